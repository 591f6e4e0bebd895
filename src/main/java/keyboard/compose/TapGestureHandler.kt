package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Handle a tap gesture by flipping the pressed state on down and invoking [onTap] if the
 * pointer is lifted without the gesture being cancelled.
 */
private suspend fun AwaitPointerEventScope.tapGestureHandler(
    onTap: () -> Unit,
    pressed: MutableState<Boolean>,
) {
    // requireUnconsumed = false lets a down already consumed by another handler still start this
    // gesture, so the key shows as pressed.
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    val up = waitForUpOrCancellation()
    if (up != null) onTap()
    // Reset after both lift and cancellation, so a cancelled gesture never leaves the key stuck
    // pressed.
    pressed.value = false
}
