package keyboard.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a full-width line along the bottom edge of the drawing area. */
internal class DrawBehindBorder(
    private val color: Color,
    private val width: Float,
) : (DrawScope) -> Unit {

    /**
     * The line runs along y equal to the height, so half of its stroke falls outside the drawing
     * bounds.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawLine(
            color = color,
            start = Offset(0f, drawScope.size.height),
            end = Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = width,
        )
    }
}
