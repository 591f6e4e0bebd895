/*
 * Once a second, rereads whether the keyboard is enabled and active and copies both values into
 * the two Compose states, so screens observing them update.
 */
package app.ime.ui2

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 输入法状态轮询器
 */
class InputMethodStatePoller(
    context: Context,
    imeEnabled: MutableState<Boolean>,
    imeActive: MutableState<Boolean>,
) {
    private val context: Context = context
    private val imeEnabledState: MutableState<Boolean> = imeEnabled
    private val imeActiveState: MutableState<Boolean> = imeActive

    suspend fun poll() {
        var active: Boolean
        var enabled: Boolean
        while (true) {
            // The loop never exits on its own; it ends only when the calling coroutine is
            // cancelled while waiting in delay.
            delay(1000)
            // True only when the enabled list contains that package string; a null setting counts
            // as disabled.
            enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS)?.contains("com.xiaomi.type") == true
            active = isXiaomiImeActive(context)
            // Both states are written together, and only when either value has changed.
            if (enabled != imeEnabledState.value || active != imeActiveState.value) {
                imeEnabledState.value = enabled
                imeActiveState.value = active
            }
        }
    }
}
