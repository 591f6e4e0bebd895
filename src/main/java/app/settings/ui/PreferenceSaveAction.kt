package app.settings.ui

import androidx.compose.runtime.MutableState
import app.prefs.AppPreferences

/**
 * Selects [value]: puts it into [state] and stores it in the shared preferences.
 * Kinds 0 and 1 store the handwriting area, all other kinds the handwriting mode.
 */
internal class PreferenceSaveAction(
    private val value: String,
    private val state: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // The state changes first, so the UI shows the selection even when preferences is null and
        // nothing is stored.
        state.value = value
        val key = when (kind) {
            0, 1 -> "handwriting_area"
            else -> "handwriting_mode"
        }
        // apply() writes asynchronously, so a read straight after may not see it on disk.
        AppPreferences.prefs?.edit()?.putString(key, value)?.apply()
    }
}
