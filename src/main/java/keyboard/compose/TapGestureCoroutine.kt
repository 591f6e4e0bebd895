/*
 * Runs tap detection on a pointer scope and hands each press, with its offset, both callbacks and
 * the pressed state, to pressFeedbackHandler.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects tap gestures, handling presses with pressFeedbackHandler.
 */
suspend fun PointerInputScope.tapGestureCoroutine(
    onPress: () -> Unit,
    onClick: () -> Unit,
    isPressed: MutableState<Boolean>,
) {
    // Only onPress is supplied, so no separate tap or long-press handler is registered here.
    detectTapGestures(
        onPress = { offset -> pressFeedbackHandler(offset, onPress, onClick, isPressed) },
    )
}
