/*
 * Handles one gesture. pressed becomes true on the first down, even if that down was already
 * consumed. onTap runs only if the pointer lifts normally; waitForUpOrCancellation returns null on
 * cancellation, so a cancelled gesture skips onTap.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.TapDetector(
    onTap: () -> Unit,
    pressed: MutableState<Boolean>
) {
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    val up = waitForUpOrCancellation()
    if (up != null) {
        onTap()
    }
    // pressed is cleared whether the gesture ended in a lift or a cancellation.
    pressed.value = false
}
