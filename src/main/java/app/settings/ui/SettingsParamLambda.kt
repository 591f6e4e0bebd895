package app.settings.ui

import androidx.compose.runtime.Composable
import app.compose.callbacks.OneArgFunction
import ime.ui.privacy.VibrationModeSelector

/**
 * Recomposition entry for a text value and its change callback.
 * [kind] 0 renders the custom prompt input field, any other kind the vibration mode selector.
 */
internal class SettingsParamLambda(
    private val text: String,
    private val callback: OneArgFunction,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 selects the prompt field; every other value, negatives included, shows the
        // vibration selector, with text as the selected mode.
        when (kind) {
            0 -> CustomPromptInputField(value = text, onValueChange = { callback(it) })
            else -> VibrationModeSelector(mode = text, onModeChange = { callback(it) })
        }
    }
}
