/*
 * Zero-argument action that records the chosen input engine in preferences under "engine_type": id
 * 0 stores "T9", id 1 stores "PINYIN", and any other id does nothing.
 */
package app.ime.ui2

import app.prefs.AppPreferences

class EngineTypeAction(
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // If AppPreferences.prefs is null, the safe calls skip the write. apply() saves
            // asynchronously.
            0 -> AppPreferences.prefs?.edit()?.putString("engine_type", "T9")?.apply()
            1 -> AppPreferences.prefs?.edit()?.putString("engine_type", "PINYIN")?.apply()
        }
    }

    companion object {
        val setT9EngineAction = EngineTypeAction(0)
        val setPinyinEngineAction = EngineTypeAction(1)
        val noOpActionTwo = EngineTypeAction(2)
        val noOpActionThree = EngineTypeAction(3)
        val noOpActionFour = EngineTypeAction(4)
        val noOpActionFive = EngineTypeAction(5)
        val noOpActionSix = EngineTypeAction(6)
        val noOpActionSeven = EngineTypeAction(7)
    }
}
