/*
 * Changes to other keys are ignored; a null store or a missing value falls back to T9, the same
 * default the screens use when reading.
 */
package app.ime.ui2

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * Keeps [state] equal to the stored `engine_type`, so a screen showing the keyboard type follows a
 * change at once. [kind] is the creator's tag; SettingsStateLambda passes 0.
 */
class EnginePreferenceListener(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "engine_type") {
            // If the key is removed, the read falls back and state becomes T9.
            state.value = prefs?.getString("engine_type", "T9") ?: "T9"
        }
    }
}
