/*
 * Draws a blurred, horizontally graded rounded rectangle that fades in and out with visible. It
 * uses either one flat theme color or the theme's list of colors.
 */
package app.ui.effect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.LocalInputStyle

/**
 * 渐变光，模拟灯光环绕效果
 * 光环绕的形状是圆角矩形
 */
@Composable
fun SurroundLightEffect(
    visible: Boolean,
    singleColor: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Both enter and exit fade over 300ms, and the content leaves the composition once the
    // fade-out ends.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        val inputStyle = LocalInputStyle.current

        // In single-color mode the one color is doubled so the two-stop gradient renders flat.
        val colors = if (singleColor) listOf(inputStyle.surroundColor ,inputStyle.surroundColor) else inputStyle.surroundColors
        // Multi-color stops are fixed at 0, 0.36, 0.66 and 1. The zip below pairs them with colors
        // by index, so with three colors the 1.0 stop is dropped, and with five colors the fifth
        // color is dropped.
        val stops = if (singleColor) floatArrayOf(0f, 1f) else floatArrayOf(0f, 0.36f, 0.66f, 1f)

        // The unbounded edge treatment lets the 6dp blur spread past the canvas bounds, which
        // gives the glow around the shape.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .blur(6.dp, BlurredEdgeTreatment.Unbounded)
        ) {
            val boxW = size.width

            // 颜色与停靠点一一配对，多余的部分被忽略
            val stopsList = if (stops.size == 0) emptyList() else if (stops.size == 1) listOf(stops[0]) else stops.toList()
            val stopPairs = stopsList.zip(colors).toTypedArray()
            // The gradient runs from the left edge to the full canvas width at y=0, so the color
            // changes only across the width.
            val gradient = Brush.linearGradient(
                *stopPairs,
                start = Offset.Zero,
                end = Offset(boxW, 0f)
            )
            // The 20dp corners match the corner radius used by InputBarBackground.
            drawRoundRect(brush = gradient, cornerRadius = CornerRadius(20.dp.toPx()))
        }
    }
}
