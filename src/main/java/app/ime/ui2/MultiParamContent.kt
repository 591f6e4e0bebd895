/*
 * Composes one of seven keyboard or settings elements from three untyped arguments, casting them
 * to the types the element needs: the candidate page, emoji or kaomoji grids, microphone or voice
 * control buttons, a translation body or a sound scheme dialog. The caller must supply arguments
 * whose order and types match kind, because nothing checks them before the casts.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import com.mi.ime.MiInputMethodService
import app.compose.ui.translationBody
import app.translate.state.TranslationState
import ime.ui.privacy.SoundSchemeDialog
import keyboard.compose.emojiScrollableGrid
import keyboard.compose.kaomojiScrollableGrid
import keyboard.compose.micButton
import keyboard.compose.voiceControlButton
import keyboard.theme.ColorScheme
import kaomoji.ChoiceItem
import kaomoji.ToggleItem
import speech.capture.VoiceState

// Kind selects which content is composed from the three stored arguments.
class MultiParamContent(private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val flags: Int, private val kind: Int) {

    /**
     * A mismatched argument throws ClassCastException at its cast; element types of the Lists are
     * not checked, so a list holding other items fails only when its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                (arg0 as MiInputMethodService).CandidatePageContent(symbols = arg1 as List<String>, candidates = arg2 as List<String>)
            }
            1 -> {
                emojiScrollableGrid(itemSelector = arg0 as ChoiceItem, kategoriList = arg1 as (Any?) -> Unit, cs = arg2 as ColorScheme)
            }
            2 -> {
                kaomojiScrollableGrid(itemSelector = arg0 as ToggleItem, kategoriList = arg1 as (Any?) -> Unit, cs = arg2 as ColorScheme)
            }
            3 -> {
                micButton(state = arg0 as VoiceState, onStart = arg1 as () -> Unit, onStop = arg2 as () -> Unit)
            }
            4 -> {
                voiceControlButton(title = arg0 as String, palette = arg1 as ColorScheme, onClick = arg2 as () -> Unit)
            }
            5 -> {
                translationBody(state = arg0 as TranslationState, modifier = arg1 as String, onRetry = arg2 as (Any?) -> Unit)
            }
            else -> {
                // Kind 6, and every value outside 0 to 5, lands on the sound scheme dialog.
                SoundSchemeDialog(currentScheme = arg0 as String, onSchemeSelected = arg1 as (Any?) -> Unit, onDismiss = arg2 as () -> Unit)
            }
        }
    }
}
