package app.ime.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import com.mi.ime.MiInputMethodService
import engine.Candidate
import keyboard.theme.KeyboardTheme.KeyboardThemeProvider

/**
 * The service's IME content inside the keyboard theme: the values that ImeContent collects are
 * handed to ImeContentLambda as states, so it recomposes when any of them changes.
 */
@Composable
fun ImeContentLambda2(
    imeService: MiInputMethodService, density: Density,
    candidates: List<Candidate>, composingText: String, candidatesEnd: List<String>, allowSymbolComposing: Boolean,
    voiceStatus: Any?, voiceError: Any?, voiceText: Any?, voiceAmplitude: Any?, fingerPosition: Offset?,
    translationState: Any?, translateDirection: Any?,
) {
    val uiStateManager = imeService.uiStateManager
    val inputMode = imeService.unifiedVoiceManager.inputModeState.collectAsState()
    val body = ImeContentLambda(
        imeService, density, rememberUpdatedState(composingText), rememberUpdatedState(allowSymbolComposing),
        inputMode, rememberUpdatedState(voiceStatus), rememberUpdatedState(fingerPosition),
        rememberUpdatedState(candidatesEnd), rememberUpdatedState(candidates),
        rememberUpdatedState(translationState), rememberUpdatedState(translateDirection),
        rememberUpdatedState(voiceText), rememberUpdatedState(voiceAmplitude)
    )
    // The theme mode and the material flag are read on every recomposition, and the keyboard
    // content is ImeContentLambda with all the same states.
    KeyboardThemeProvider(
        colorScheme = uiStateManager.themeModeState.value,
        highContrast = imeService.hyperMaterialHelper.materialEnabled,
        content = { body.Content() }
    )
}
