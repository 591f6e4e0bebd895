package keyboard.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/**
 * Detects drag gestures, tracking the drag in [totalDrag].
 *
 * @param totalDrag Mutable state for cumulative dragging
 * @param density Screen density for converting dp to pixels
 * @param dragStartState State handed to the drag handler
 * @param dragEndState State handed to the drag handler
 */
suspend fun PointerInputScope.PointerDragCoroutine(
    totalDrag: MutableFloatState,
    density: Density,
    dragStartState: State<((Float) -> Unit)?>,
    dragEndState: State<(() -> Unit)?>
) {
    // The start callback and the drag handler share the same totalDrag state, so the handler sees
    // whatever value the start callback leaves. Both are built with the same mode value 1.
    detectDragGestures(
        onDragStart = DragStartCallback(totalDrag, 1),
        onDrag = DragAmountHandler(density, totalDrag, dragStartState, dragEndState, 1)
    )
}
