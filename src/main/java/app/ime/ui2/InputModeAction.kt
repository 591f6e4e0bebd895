/*
 * Zero-argument click action that writes one fixed change into state, chosen by index. Indices 0
 * to 2 set the input mode string, 3 and 6 flip a boolean, 4 and any index above 8 set true, and 5,
 * 7 and 8 set false.
 */
package app.ime.ui2

import androidx.compose.runtime.MutableState
import app.prefs.AppPreferences

/** 输入模式选择 / 布尔状态切换 / 双拼开关动作 */
class InputModeAction(
    val state: MutableState<*>,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (state as MutableState<String>).value = "T9"
            1 -> (state as MutableState<String>).value = "PINYIN"
            2 -> (state as MutableState<String>).value = "ENGLISH"
            3 -> { val state = state as MutableState<Boolean>; state.value = !state.value }
            4 -> (state as MutableState<Boolean>).value = true
            5 -> (state as MutableState<Boolean>).value = false
            6 -> {
                val state = state as MutableState<Boolean>
                state.value = !state.value
                val newValue = state.value
                // Only index 6 persists the new value, and if AppPreferences.prefs is null the
                // toggle still happens but nothing is saved.
                AppPreferences.prefs?.edit()?.putBoolean("shuangpin_enabled", newValue)?.apply()
            }
            7 -> (state as MutableState<Boolean>).value = false
            8 -> (state as MutableState<Boolean>).value = false
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
