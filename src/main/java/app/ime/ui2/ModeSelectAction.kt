/*
 * Serves as a plain click callback whose behaviour is fixed at construction by the action code; it
 * reads or writes the shared globalState and reports through modeState.
 */
package app.ime.ui2

import androidx.compose.runtime.MutableState
import app.translate.state.TranslateDirection

/**
 * 按 action 序号分发的点击回调：0 回传当前值，1 切换开关后回传新值，
 * 其余选择翻译方向并把状态置为 false。
 */
class ModeSelectAction(
    private val modeState: (Any?) -> Unit,
    private val globalState: MutableState<Any?>,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // globalState must hold a String for action 0 and a Boolean for action 1, or the
            // as-cast throws ClassCastException.
            0 -> modeState(globalState.value as String)
            1 -> {
                val newValue = !(globalState.value as Boolean)
                globalState.value = newValue
                modeState(newValue)
            }
            2 -> {
                modeState(TranslateDirection.AUTO)
                globalState.value = false
            }

            3 -> {
                modeState( TranslateDirection.ZH_TO_EN)
                globalState.value = false
            }
            else -> {
                modeState( TranslateDirection.EN_TO_ZH)
                globalState.value = false
            }
        }
    }
}
