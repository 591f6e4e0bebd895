package keyboard.compose

import androidx.compose.runtime.MutableState
import app.keyboard.layout.KeyData
import kotlinx.coroutines.delay

/**
 * Runs after a 300 ms hold; cancelling first, for example on release, skips both the state change
 * and the key rewrite.
 */
suspend fun DelayedStateUpdate(onShow: () -> Unit, config: KeyData, onUpdate: (KeyData) -> Unit, state: MutableState<Boolean>) {
    delay(300)
    state.value = true
    onShow()
    // After the long-press delay the key takes its long-press label as code and label.
    // The long-press label is the symbol that the key's hint shows.
    val longPressLabel = config.actualHintSymbol ?: config.hint ?: config.label
    val updated: KeyData = config.copy(code = longPressLabel.first().code, label = longPressLabel)
    // The copy keeps every other field of config.
    onUpdate(updated)
}
