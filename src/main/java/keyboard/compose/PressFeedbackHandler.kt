/*
 * Shows press feedback for a tap: it marks the key pressed and updates the loupe at once, then
 * clears the pressed flag when the press ends.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.pressFeedbackHandler(
    offset: Offset,
    onLoupeUpdate: () -> Unit,
    onHideLoupe: () -> Unit,
    isVisulallyPressed: MutableState<Boolean>
) {
    isVisulallyPressed.value = true
    onLoupeUpdate.invoke()
    
    // True on a normal release and false if the gesture was cancelled; only a release hides the
    // loupe.
    val pressed = tryAwaitRelease()
    isVisulallyPressed.value = false
    if (pressed) {
        onHideLoupe.invoke()
    }
}
