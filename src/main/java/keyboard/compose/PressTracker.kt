/*
 * Tracks one press. It sets pressed on the first down, even an already consumed one, calls onTap
 * only if the pointer lifts rather than cancels, and then clears pressed.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.PressTracker(onTap: () -> Unit, pressed: MutableState<Boolean>) {
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    if (waitForUpOrCancellation() != null) onTap()
    pressed.value = false
}
