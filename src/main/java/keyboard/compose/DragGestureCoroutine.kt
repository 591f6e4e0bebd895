package keyboard.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.ime.ui.ImeCallbackLambda

/**
 * Detects drag gestures, tracking the drag in [offsetX] and [offsetY].
 *
 * @param offsetX Mutable state for horizontal offset
 * @param offsetY Mutable state for vertical offset
 * @param density Screen density for converting dp to pixels
 * @param dragStartState State handed to the drag handler
 * @param dragChangeState State handed to the drag handler
 * @param dragEndState State handed to the drag handler
 * @param dragEnabledState State handed to the drag handler
 */
suspend fun PointerInputScope.DragGestureCoroutine(
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    density: Density,
    dragStartState: State<(() -> Unit)?>,
    dragChangeState: State<((Int) -> Unit)?>,
    dragEndState: State<(() -> Unit)?>,
    dragEnabledState: State<Boolean>
) {
    // detectDragGestures suspends for as long as the pointer input scope is active. The handler
    // gets the State holders rather than their current values, so each drag event reads whichever
    // callbacks and enabled flag are current at that moment.
    detectDragGestures(
        onDragStart = ImeCallbackLambda(7, offsetX, offsetY),
        onDrag = DragOffsetHandler(density, offsetX, offsetY, dragStartState, dragChangeState, dragEndState, dragEnabledState)
    )
}
