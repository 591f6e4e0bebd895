/*
 * Turns a kind code into a call to one of the service's composable panels: apps, emoji, IME,
 * selector or symbol keyboard.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import com.mi.ime.MiInputMethodService

// Kind selects which panel of the input method service is composed.
class MiInputMethodServiceContent(private val service: MiInputMethodService, private val flags: Int, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                service.AppsPanelContent()
            }
            1 -> {
                service.EmojiKeyboardContent()
            }
            2 -> {
                service.ImeContent()
            }
            3 -> {
                service.SelectorContent()
            }
            else -> {
                service.SymbolKeyboardContent()
            }
        }
    }
}
