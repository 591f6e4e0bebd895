package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import keyboard.theme.AppTheme

/**
 * Compose 手写画布: strokes drawn in strokeColor; each point goes to onForwardMotionEvent(x, y,
 * action), the pad's size to onRecognizeCallback(left, top, right, bottom) as the writing area, and
 * onStrokesChanged runs once the pen has been up for recognitionDelayMs. A change of
 * fullScreenClearStrokesTrigger clears the strokes.
 */
@Composable
fun HandwritingCanvas(
    modifier: Modifier = Modifier,
    strokeColor: Color,
    onForwardMotionEvent: (Int, Int, Int) -> Unit,
    onStrokesChanged: () -> Unit,
    onRecognizeCallback: (Int, Int, Int, Int) -> Unit,
    recognitionDelayMs: Int = 500,
    fullScreenClearStrokesTrigger: Int = 0
) {
    val penColor = strokeColor.toArgb()
    val backgroundColor = AppTheme.colorScheme().background

    // Keeps a handle to the view created by the factory so the effects can reach it.
    var canvasView by remember { mutableStateOf<HandWritePadView?>(null) }

    // A new trigger value clears the strokes written so far.
    LaunchedEffect(fullScreenClearStrokesTrigger) {
        canvasView?.clearStrokes()
    }

    // Update recognition delay dynamically
    LaunchedEffect(recognitionDelayMs) {
        canvasView?.recognitionDelayMs = recognitionDelayMs
    }

    AndroidView(
        factory = { ctx ->
            HandWritePadView(
                context = ctx,
                delay = recognitionDelayMs,
                penColor = penColor,
                onPadWriteFinish = onStrokesChanged,
            ).also { view ->
                view.onPointCallback = { x, y, action -> onForwardMotionEvent(x, y, action) }
                view.onWritingAreaCallback = { l, t, r, b -> onRecognizeCallback(l, t, r, b) }
                // Set in the factory as well as in update, so the first frame already has the
                // background.
                view.padBackgroundColor = backgroundColor.toArgb()
                canvasView = view
            }
        },
        modifier = modifier,
        update = { view ->
            view.padBackgroundColor = backgroundColor.toArgb()
            view.penColor = penColor
            view.recognitionDelayMs = recognitionDelayMs
            view.onPadWriteFinish = onStrokesChanged
            view.onPointCallback = { x, y, action -> onForwardMotionEvent(x, y, action) }
            view.onWritingAreaCallback = { l, t, r, b -> onRecognizeCallback(l, t, r, b) }
        }
    )
}
