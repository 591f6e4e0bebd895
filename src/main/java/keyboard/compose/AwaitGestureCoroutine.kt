/*
 * Per-gesture pointer handler: awaitEachGesture reruns its block for every gesture in the scope,
 * and each run gets a GestureCoroutine built from the same action, char callback, letter and
 * shared pressed state.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class AwaitGestureCoroutine(
    private val action: () -> Unit,
    private val onChar: (Char) -> Unit,
    private val letter: Char,
    private val state: MutableState<Boolean>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val gestureCoroutine = GestureCoroutine(action, onChar, letter, state)
        scope.awaitEachGesture(gestureCoroutine)
    }

}
