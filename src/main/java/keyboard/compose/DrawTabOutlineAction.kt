/*
 * Strokes an open outline along the top edge and down the right side, rounding the top-right
 * corner with a quadratic curve; the left and bottom edges are not drawn.
 */
package keyboard.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class DrawTabOutlineAction(
    private val color: Long,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        p1.drawPath(
            path =
                Path().apply {
                    moveTo(x = 0f, y = 0f)
                    lineTo(p1.size.width - cornerRadius, 0f)
                    // The control point is the corner itself, so with a 100 by 40 area and radius
                    // 8 the curve runs from (92,0) to (100,8).
                    quadraticBezierTo(p1.size.width, 0f, p1.size.width, cornerRadius)
                    lineTo(p1.size.width, p1.size.height)
                },
            // The packed color value as held by Color.
            color = Color(color.toULong()),
            style = Stroke(width = strokeWidth),
        )
    }
}
