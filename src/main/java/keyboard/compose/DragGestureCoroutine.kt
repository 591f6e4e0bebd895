package keyboard.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.ime.ui.ImeCallbackLambda

/**
 * Detects drag gestures, tracking the drag in [offsetX] and [offsetY].
 *
 * @param offsetX Mutable state for horizontal offset
 * @param offsetY Mutable state for vertical offset
 * @param density Screen density for converting dp to pixels
 * @param yValue State handed to the drag handler
 * @param onYChange State handed to the drag handler
 * @param xValue State handed to the drag handler
 * @param onXChange State handed to the drag handler
 */
suspend fun PointerInputScope.DragGestureCoroutine(
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    density: Density,
    yValue: State<Int>,
    onYChange: State<(Int) -> Unit>,
    xValue: State<Int>,
    onXChange: State<(Int) -> Unit>
) {
    // detectDragGestures suspends for as long as the pointer input scope is active. The handler
    // gets the State holders rather than their current values, so each drag event reads whichever
    // values and callbacks are current at that moment.
    detectDragGestures(
        onDragStart = ImeCallbackLambda(7, offsetX, offsetY) as (Offset) -> Unit,
        onDrag = DragOffsetHandler(density, offsetX, offsetY, yValue, onYChange, xValue, onXChange)
    )
}
