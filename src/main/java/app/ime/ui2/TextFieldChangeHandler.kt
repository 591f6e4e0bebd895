/*
 * Handles a change from a switch or a text field. It stores the new value in textState, then
 * passes a plain Boolean or string to onTextChanged.
 */
package app.ime.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 输入变化处理器
 * mode 0：开关状态；mode 1：原样文本；其他：去除换行的单行文本
 */
class TextFieldChangeHandler(
    private val onTextChanged: (Any?) -> Unit,
    private val textState: MutableState<Any?>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        when (mode) {
            0 -> {
                val checked = newValue as Boolean
                textState.value = checked
                onTextChanged(checked)
            }
            1 -> {
                val value = newValue as TextFieldValue
                textState.value = value
                onTextChanged(value.text)
            }
            else -> {
                val value = newValue as TextFieldValue
                // The raw value is stored first, so the field keeps the user's own selection when
                // no newline has to be removed.
                textState.value = value
                val text = value.text
                val cleaned = text.replace("\n", "")
                // For example, pasting "ab\ncd" stores "abcd" with the cursor at 4, and "abcd" is
                // what gets reported.
                if (cleaned != text) {
                    textState.value = TextFieldValue(
                        text = cleaned,
                        selection = TextRange(cleaned.length)
                    )
                }
                onTextChanged(cleaned)
            }
        }
    }
}
