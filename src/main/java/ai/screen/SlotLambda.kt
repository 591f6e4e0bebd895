/*
 * Supplies a measure step that lets content overhang its slot by 8dp on every side, and an
 * animated-visibility slot that shows ThinkingBar.
 */
package ai.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class SlotLambda(private val index: Int) {

    // 以 8dp 向四周扩展测量范围，再按偏移放回原尺寸内
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val i = 8.dp
        val j = with(scope) { i.roundToPx() }
        // Example: at density 2, j is 16px, so a slot 300px wide lets the child measure up to
        // 332px, and the minimum constraints stay unchanged.
        val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + j * 2, maxHeight = constraints.maxHeight + j * 2))
        // The layout keeps the original maximum size, and PlaceOffset shifts the child by -j so
        // the extra space spreads over both edges.
        return scope.layout(constraints.maxWidth, constraints.maxHeight, placementBlock = PlaceOffset(placeable, j))
    }

    @Composable
    fun visibility(scope: AnimatedVisibilityScope) {
        ThinkingBar()
    }

    companion object {
        val MEASURE = SlotLambda(0)
        val VISIBILITY = SlotLambda(1)
    }
}
