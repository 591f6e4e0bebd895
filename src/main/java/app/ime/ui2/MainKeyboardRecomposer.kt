/*
 * Captures the arguments for service.MainKeyboardContent so the call can be passed around as an
 * object. Each recomposition reuses the values fixed at construction.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import com.mi.ime.MiInputMethodService
import speech.capture.CandidateItem

/**
 * Recomposes [MiInputMethodService.MainKeyboardContent] with the captured parameters.
 */
public class MainKeyboardRecomposer(
    private val service: MiInputMethodService,
    private val keyTabTypes: List<KeyboardConfig>,
    private val selectedEngine: String,
    private val candidates: List<CandidateItem>,
    private val keyboardActive: Boolean
) {
    @Composable
    public operator fun invoke(): Unit {
        service.MainKeyboardContent(keyTabTypes, selectedEngine, candidates, keyboardActive)
    }
}
