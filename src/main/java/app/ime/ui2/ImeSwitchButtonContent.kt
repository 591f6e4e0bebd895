/*
 * Three-argument callback chosen by index. Index 0 draws the step-two button label at 16sp, using
 * the settings text when the target MutableState<Boolean> is true and the switch text otherwise.
 * Index 1 and all others forward their arguments and target to other functions and return what
 * those return.
 */
package app.ime.ui2

import com.mi.ime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/** 按 index 分发的 lambda：0 为第二步按钮文字（按默认输入法状态切换），其余构造流操作的内部 lambda */
class ImeSwitchButtonContent(
    val target: Any?,
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val state = target as MutableState<Boolean>
                val text = if (state.value) R.string.step_two_settings else R.string.step_two_switch_ime
                Text(text = stringResource(text), fontSize = 16.sp)
                Unit
            }
            1 -> {
                val collector = p1 as s5.g_2
                a.f_2(p3, target as n5.e_2, collector, 4)
            }
            else -> l1.b_2(11, target as t5.d_2, p2)
        }
    }
}
