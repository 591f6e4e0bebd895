/*
 * A shared set of settings callbacks keyed by kind: kinds 0 to 3 do nothing, and any other kind
 * saves the given Boolean as hyper_material_enabled.
 */
package app.ime.ui2

import app.prefs.AppPreferences

/**
 * 设置页面的回调函数
 */
class SettingsCallbacks(
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {
                // A non-Boolean or null argument throws here. When no preferences are loaded, the
                // safe calls write nothing.
                val enabled = p1 as Boolean
                AppPreferences.prefs?.edit()?.putBoolean("hyper_material_enabled", enabled)?.apply()
                return
            }
        }
    }

    companion object {
        val callbackZero = SettingsCallbacks(0)
        val callbackOne = SettingsCallbacks(1)
        val callbackTwo = SettingsCallbacks(2)
        val callbackThree = SettingsCallbacks(3)
        /**
         * The keyboard settings switch uses this instance; kind 4 falls through to the else branch
         * and saves the value.
         */
        val callbackFour = SettingsCallbacks(4)
    }
}
