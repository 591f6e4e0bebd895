package a4

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources2.StringIds

/**
 * Decoration box content of InputRow: shows the hint while the text is empty, then the inner text field.
 */
class InnerTextFieldLambda(
        private val text: String,
        private val hintColor: Color
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit): Unit {
        Box(modifier = Modifier) {
            // The hint shows only while the text is empty and is drawn first, so the text field
            // lies above it in the Box.
            if (text.isEmpty()) {
                Text(text = stringResource(StringIds.ai_chat_input_hint), color = hintColor, style = MaterialTheme.typography.bodyMedium)
            }
            innerTextField()
        }
    }
}
