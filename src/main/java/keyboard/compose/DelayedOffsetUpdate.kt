/*
 * Waits 300 milliseconds, sets visible to true and runs onShow. Then it writes a new
 * PopupSelectorState into position. That state holds the key's popup characters (empty when null),
 * its default popup index (0 when null) in both index slots, and the given offset.
 */
package keyboard.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.keyboard.layout.KeyData
import kotlinx.coroutines.delay

suspend fun DelayedOffsetUpdate(onShow: () -> Unit, config: KeyData, offsetX: Float, offsetY: Float, visible: MutableState<Boolean>, position: MutableState<PopupSelectorState>) {
    delay(300)
    visible.value = true
    onShow()
    val intValue: Int = config.defaultPopupIndex ?: 0
    val popupState: PopupSelectorState = PopupSelectorState(true, config.popupChars.orEmpty(), intValue, intValue, Offset(offsetX, offsetY))
    position.value = popupState
}
