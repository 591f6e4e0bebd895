package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mi.ime.settings.VoiceSettingsActivity

@Composable
fun VoiceSettingsContent(activity: VoiceSettingsActivity) {
    val safeActivity: VoiceSettingsActivity = activity
    MaterialTheme {
        // Keyed on the activity so the back lambda is recreated only if the activity instance
        // changes; it closes the activity.
        val onNavigateBack = remember(safeActivity) { { safeActivity.finish() } }
        VoiceSettingsScreen(onNavigateBack)
    }
}
