/*
 * Draws a text field's placeholder: while text is empty, a hint string is laid out in a Box before
 * the supplied inner field. The inner field is composed last, so it sits above the hint. When text
 * is non-empty only the field is drawn.
 */
package app.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ime.ui2.ScopedComposableContent
import app.resources2.StringIds

class TranslationInputDecorator(
    val text: String,
    val isFocused: Boolean,
) : ScopedComposableContent<@Composable () -> Unit>() {

    @Composable
    override fun Content(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
        ) {
            if (text.isEmpty()) {
                Text(
                    text = stringResource(StringIds.translation_hint),
                    color = Color(if (isFocused) 0xFF6A6D73 else 0xFFBBBBBB),
                    fontSize = 15.sp,
                )
            }
            innerTextField()
        }
    }
}
