package keyboard.compose

import android.graphics.Canvas
import android.view.MotionEvent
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
 * Compose 手写画布
 */
@Composable
fun HandwritingCanvas(
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    color: Color? = null,
    onTouchEvent: (MotionEvent, Int, Boolean) -> Unit,
    onFinishInput: () -> Unit,
    onCanvasReady: (Canvas, HandWritePainter, Int, Int) -> Unit,
    recognitionDelaysMs: Int = 500,
    cacheIndex: Int = 0
) {
    val dark = AppTheme.isDarkTheme()
    // Pen color is derived from the theme alone, and update sets it again, so a theme switch
    // recolors the existing view.
    val penColor = if (dark) 0xFFD0D0D0.toInt() else 0xFF333333.toInt()
    // Without an explicit color: transparent when showBorder is set, otherwise the theme background
    val backgroundColor = color ?: if (showBorder) Color.Transparent else AppTheme.colorScheme().background

    // Keeps a handle to the view created by the factory so the effects can reach it.
    var canvasView by remember { mutableStateOf<HandWritePadView?>(null) }

    // canvasView is still null on the first composition, because the factory sets it later; the
    // initial cacheIndex is therefore never applied, and only later changes reach the view.
    LaunchedEffect(cacheIndex) {
        canvasView?.cacheView(cacheIndex)
    }

    // Update recognition delay dynamically
    LaunchedEffect(recognitionDelaysMs) {
        // Also skipped while canvasView is null; the factory passes the delay in directly, and
        // update sets it again on each recomposition.
        canvasView?.recognitionDelayMs = recognitionDelaysMs
    }

    AndroidView(
        factory = { ctx ->
            HandWritePadView(
                context = ctx,
                delay = recognitionDelaysMs,
                penColor = penColor,
                onPadWriteFinish = onFinishInput,
            ).also { view ->
                view.onAddPathCallback = { canvas, painter, bgColor, strokeW -> onCanvasReady(canvas, painter, bgColor, strokeW) }
                // The callbacks are wrapped in lambdas here, and update wraps them again so the
                // view always calls the latest parameters.
                view.onTouchEventCallback = { motionEvent, n, b -> onTouchEvent(motionEvent, n, b) }
                // Set in the factory as well as in update, so the first frame already has the
                // background.
                view.backgroundColor = backgroundColor.toArgb()
                canvasView = view
            }
        },
        modifier = modifier,
        update = { view ->
            view.backgroundColor = backgroundColor.toArgb()
            view.penColor = penColor
            view.recognitionDelayMs = recognitionDelaysMs
            view.onPadWriteFinish = onFinishInput
            view.onAddPathCallback = { canvas, painter, bgColor, strokeW -> onCanvasReady(canvas, painter, bgColor, strokeW) }
            view.onTouchEventCallback = { motionEvent, n, b -> onTouchEvent(motionEvent, n, b) }
        }
    )
}
