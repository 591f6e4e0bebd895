/*
 * Loops over pointer gestures, setting pressed while a finger is down and calling onGesture once
 * at each first down.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.PointerGestureCoroutine(
    onGesture: () -> Unit,
    pressed: MutableState<Boolean>,
) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        pressed.value = true
        onGesture()
        waitForUpOrCancellation()
        // Cleared after either a lift or a cancel.
        pressed.value = false
    }
}
