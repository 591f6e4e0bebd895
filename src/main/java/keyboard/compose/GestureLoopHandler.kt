package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the tap gesture handler for every gesture in this pointer input scope.
 */
private suspend fun PointerInputScope.gestureLoopHandler(
    onGesture: () -> Unit,
    scope: CoroutineScope,
    pressedState: MutableState<Boolean>,
    dragState: MutableState<Boolean>,
) {
    // awaitEachGesture restarts the block after every gesture ends, so each new press runs a fresh
    // TapGestureCoroutine3 with the same states.
    awaitEachGesture(
        TapGestureCoroutine3 (
            onGesture = onGesture,
            scope = scope,
            pressedState = pressedState,
            dragState = dragState)
    )
}
