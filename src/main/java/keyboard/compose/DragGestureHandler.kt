/*
 * Turns drag events into whole-number steps of a bounded value. Each call consumes the pointer
 * change and adds the drag along one axis to a stored pixel offset. It converts that offset to
 * whole dp and applies it to the current value. When the clamped result differs, it reports the
 * result through onValueChange and clears the offset, so drags under one dp add up across calls.
 */
package keyboard.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class DragGestureHandler(
    private val density: Density,
    private val dragOffset: MutableFloatState,
    private val currentValue: State<Int>,
    private val onValueChange: State<(Int) -> Unit>,
    private val mode: Int
) : Lambda<Unit>(2), (PointerInputChange, Offset) -> Unit {

    override operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        
        // Mode 0 drags vertically, the other modes horizontally
        val newDrag = if (this.mode == 0) {
            dragAmount.y + this.dragOffset.floatValue
        } else {
            dragAmount.x + this.dragOffset.floatValue
        }
        this.dragOffset.floatValue = newDrag
        
        // For example, an offset of 7.5 px at density 2 is 3.75 dp, which toInt truncates to 3.
        val deltaDp = with(this.density) { dragOffset.floatValue.toDp() }.value.toInt()

        val newValue = when (this.mode) {
            // For example, current 48 with deltaDp -5 gives 53, which is clamped to 50.
            0 -> (this.currentValue.value - deltaDp).coerceIn(-50, 50)
            1 -> (this.currentValue.value + deltaDp).coerceIn(0, 50)
            else -> (this.currentValue.value - deltaDp).coerceIn(0, 50)
        }

        // If clamping leaves the value unchanged, the offset is kept and keeps growing.
        if (newValue != this.currentValue.value) {
            this.onValueChange.value.invoke(newValue)
            this.dragOffset.floatValue = 0.0f
        }
    }
}
