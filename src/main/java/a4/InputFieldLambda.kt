/*
 * Stores nine arguments and, when invoked from composable code, reruns AiChatPanel with exactly
 * those values.
 */
package a4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposition lambda that calls AiChatPanel again with its captured arguments.
 */
class InputFieldLambda(
        private val text: String,
        private val enabled: Boolean,
        private val singleLine: Boolean,
        private val hint: String,
        private val onValueChange: (String) -> Unit,
        private val onDone: () -> Unit,
        private val trailingIcon: (String) -> Unit,
        private val leadingIcon: () -> Unit,
        private val modifier: Modifier
) {
    @Composable
    operator fun invoke(): Unit {
        // Arguments are passed by position, so reordering the fields could silently swap values of
        // the same type, such as text and hint.
        AiChatPanel(text, enabled, singleLine, hint, onValueChange, onDone, trailingIcon, leadingIcon, modifier)
    }
}
