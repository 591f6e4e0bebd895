/*
 * Turns drag movement into changes of two bounded integer settings, a vertical one kept in 0..30
 * and a horizontal one kept in 0..50. Pixel deltas accumulate in two float states until they
 * amount to at least one whole dp.
 */
package keyboard.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density

class DragOffsetHandler(
    private val density: Density,
    private val offsetYState: MutableFloatState,
    private val offsetXState: MutableFloatState,
    private val yValue: State<Int>,
    private val onYChange: State<(Int) -> Unit>,
    private val xState: State<Int>,
    private val onXChange: State<(Int) -> Unit>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Consuming the change keeps other pointer handlers from reacting to the same movement.
        change.consume()
        offsetYState.floatValue = offsetYState.floatValue + offset.y
        offsetXState.floatValue = offsetXState.floatValue + offset.x
        // Pixels become dp and are truncated toward zero, and dragging down lowers the value. With
        // density 2, value 10 and 8 px accumulated: 4 dp, so newY is 6.
        val newY = (yValue.value - with(density) { offsetYState.floatValue.toDp() }.value.toInt()).coerceIn(0, 30)
        if (newY != yValue.value) {
            onYChange.value.invoke(newY)
            // The accumulator is reset only after a change, so the same distance is not subtracted
            // again from the updated value on the next event.
            offsetYState.floatValue = 0.0f
        }
        val newX = (KeyboardLayoutAdjustOverlay.readIntState(xState) - with(density) { offsetXState.floatValue.toDp() }.value.toInt()).coerceIn(0, 50)
        if (newX != xState.value) {
            onXChange.value.invoke(newX)
            offsetXState.floatValue = 0.0f
        }
    }
}
