/*
 * One class serves two kinds of effect cleanup; Compose calls dispose when the effect leaves
 * composition or its keys change.
 */
package app

import android.app.Dialog
import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import app.prefs.AppPreferences

/**
 * Disposal handle of an effect; kind 2 unregisters a preference listener from AppPreferences,
 * kind 3 dismisses the dialog the effect showed (null when none was shown).
 */
class PrefsListenerHandle(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // With a null preference store the call is skipped.
            2 -> AppPreferences.prefs?.unregisterOnSharedPreferenceChangeListener(target as SharedPreferences.OnSharedPreferenceChangeListener)
            else -> {
                val dialog = target as Dialog?
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }
}
