@file:JvmName("TextFieldValues")

package ai.screen

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A field value with the caret at [cursor]; Java can't call TextFieldValue's constructor, whose
 * TextRange parameter is an inline class.
 */
fun textFieldValue(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))
