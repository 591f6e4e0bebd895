/*
 * Runs Compose drag detection in a pointer-input scope. The start of each drag goes to
 * DragStartCallback and each movement to DragChangeCallback, and both share the same dragOffset
 * state.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

internal suspend fun PointerInputScope.DragGestureHandler2(
    dragOffset: MutableFloatState,
    density: Density,
    anchorState: State<Int>,
    limitState: State<Int>,
) {
    detectDragGestures(
        onDragStart = DragStartCallback(dragOffset, 0),
        onDrag = DragChangeCallback(density, dragOffset, anchorState, limitState, 0),
    )
}
