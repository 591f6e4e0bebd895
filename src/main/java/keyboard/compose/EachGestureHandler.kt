/*
 * Restarts press tracking for every gesture in this scope, so each touch sequence updates pressed
 * and may fire onGesture.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.EachGestureHandler(onGesture: () -> Unit, pressed: MutableState<Boolean>) {
    awaitEachGesture {
        PressTracker(onGesture, pressed)
    }
}
