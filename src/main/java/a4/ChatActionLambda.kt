/*
 * Stores eight arguments and, when invoked from composable code, reruns InputRow with exactly
 * those values.
 */
package a4

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

/**
 * Recomposition lambda that calls InputRow again with its captured arguments.
 */
class ChatActionLambda(
        private val text: String,
        private val enabled: Boolean,
        private val onValueChange: (String) -> Unit,
        private val onClick: () -> Unit,
        private val background: Color,
        private val contentColor: Color,
        private val borderColor: Color,
        private val disabledColor: Color
) {
    @Composable
    operator fun invoke(): Unit {
        // Arguments are passed by position, so the field order must match InputRow's parameter
        // order.
        InputRow(text, enabled, onValueChange, onClick, background, contentColor, borderColor, disabledColor)
    }
}
