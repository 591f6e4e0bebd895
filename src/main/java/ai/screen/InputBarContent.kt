/*
 * Holds the input bar's text value, flag and four callbacks so that a composable slot can later
 * render InputBar with them, passed in constructor order.
 */
package ai.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

class InputBarContent(
    private val value: TextFieldValue,
    private val flag: Boolean,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onSendClick: () -> Unit,
    private val onMicClick: () -> Unit,
    private val onSettingsClick: () -> Unit
) {
    @Composable
    fun invoke() {
        InputBar(value, flag, onValueChange, onSendClick, onMicClick, onSettingsClick)
    }
}
