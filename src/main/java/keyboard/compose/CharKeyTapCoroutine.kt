/*
 * Handles one tap on a character key. The first down marks the key pressed and fires onTap, then a
 * normal lift sends the key, and the pressed flag is cleared.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType

internal suspend fun AwaitPointerEventScope.CharKeyTapCoroutine(
    onTap: () -> Unit,
    onKeyClick: (KeyData) -> Unit,
    label: Char,
    pressed: MutableState<Boolean>,
) {
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    onTap()
    // A cancelled gesture yields null and sends no key.
    waitForUpOrCancellation()
        ?.apply {
            // For label 'a' this sends text "a" with code 97.
            onKeyClick(
                KeyData(
                    label = label.toString(),
                    code = label.code,
                    type = KeyType.CHAR,
                ),
            )
        }
    // Reached after both a lift and a cancel.
    pressed.value = false
}
