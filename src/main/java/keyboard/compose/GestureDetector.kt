/*
 * Starts TapDetector again for each pointer gesture. It passes onLongPress as TapDetector's tap
 * callback and shares the same pressed state.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.GestureDetector(
    onLongPress: () -> Unit,
    pressed: MutableState<Boolean>
) {
    awaitEachGesture {
        TapDetector(onLongPress, pressed)
    }
}
