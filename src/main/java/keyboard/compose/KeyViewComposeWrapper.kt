/*
 * Holds the settings, a text callback, three action callbacks and a modifier, and when composed
 * passes them unchanged, in that order, to emojiKeyboard.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.layout.KeyboardSettings

internal class KeyViewComposeWrapper(
    private val settings: KeyboardSettings,
    private val onText: (Any?) -> Unit,
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val onC: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        emojiKeyboard(settings, onText, onA, onB, onC, modifier)
    }
}
