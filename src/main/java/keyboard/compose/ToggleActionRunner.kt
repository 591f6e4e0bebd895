/*
 * A zero-argument action whose behaviour depends on mode. Mode 0 runs flag or intState as a
 * callback, and any other mode flips a fuzzy pinyin rule's bits and saves them. The untyped fields
 * are cast at run time, so types that don't match the mode throw ClassCastException.
 */
package keyboard.compose

import androidx.compose.runtime.MutableIntState
import app.prefs.AppPreferences
import app.prefs.FuzzyPinyinRule

class ToggleActionRunner(
    private val mode: Int,
    private val flag: Any,
    private val enable: Boolean,
    private val intState: Any,
) : () -> Unit {
    override fun invoke() {
        applyAction()
    }

    private fun applyAction() {
        when (this.mode) {
            0 -> { // runs one of the two callbacks
                // When enable is true, flag is run; otherwise intState is run.
                val actionLambda = (if (this.enable) flag else intState) as () -> Unit
                actionLambda()
            }
            else -> { // toggles a fuzzy pinyin rule bit and saves the result
                val mutableState = intState as MutableIntState
                val rule = this.flag as FuzzyPinyinRule
                // When enable is true the rule's bits are cleared, otherwise they are set. For
                // example, state 0b0110 with mask 0b0010 gives 0b0100 when enabled and stays
                // 0b0110 when not.
                mutableState.intValue = if (this.enable) mutableState.intValue and rule.mask.inv() else mutableState.intValue or rule.mask
                val newValue = mutableState.intValue
                // Saved under fuzzy_pinyin_rules with apply, which writes asynchronously. If prefs
                // is null the state still changes but nothing is stored.
                AppPreferences.prefs?.edit()?.putInt("fuzzy_pinyin_rules", newValue)?.apply()
            }
        }
    }
}
