package app.ime.ui2

import android.content.Intent
import com.mi.ime.KeyboardSelectionActivity
import com.mi.ime.SettingsActivity
import app.prefs.AppPreferences

/** Saves the selected engine type, marks the keyboard selection as completed and, unless [setupCompleted], opens SettingsActivity in a new task. */
class KeyboardSelectedCallback(private val setupCompleted: Boolean, private val activity: KeyboardSelectionActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val selectedType = p1 as String
        // The two edits are applied separately and asynchronously. Nothing is saved if preferences
        // is null.
        AppPreferences.prefs?.edit()?.putString("engine_type", selectedType)?.apply()
        AppPreferences.prefs?.edit()?.putBoolean("keyboard_selection_completed", true)?.apply()
        if (!setupCompleted) {
            val intent = Intent(activity, SettingsActivity::class.java)
            // SettingsActivity starts in a new task that replaces the existing one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
        return Unit
    }
}
