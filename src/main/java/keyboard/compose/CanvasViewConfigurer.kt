/*
 * Applies fixed stroke, background, timing and callback settings to a HandwritingView when invoked
 * with one, so the object can serve as a (HandwritingView) -> Unit configuration function.
 */
package keyboard.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import handwriting.HandwritingView

class CanvasViewConfigurer(
    private val strokeColor: Int,
    private val backgroundColor: Color,
    private val recognitionDelayMs: Int,
    private val onTouch: (Any?, Any?, Any?) -> Unit,
    private val onFinishInput: () -> Unit,
    private val onCanvasReady: (Any?, Any?, Any?, Any?) -> Unit,
) : (HandwritingView) -> Unit {
    override fun invoke(view: HandwritingView) {
        view.setStrokeColor(strokeColor)
        // The view takes a packed ARGB int, so the Compose Color is converted here, while
        // strokeColor already arrives as an int.
        view.setBackgroundColor(backgroundColor.toArgb())
        view.setRecognitionDelayMs(recognitionDelayMs)
        view.setOnTouchCallback(onTouch)
        view.setOnFinishInputCallback(onFinishInput)
        view.setOnCanvasReadyCallback(onCanvasReady)
    }
}
