package app.settings.ui

import app.ime.ui2.ComposableContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mi.ime.settings.VoiceSettingsActivity

/** Content of VoiceSettingsActivity: the voice settings screen in the material theme; [kind] is the creator's tag. */
class VoiceSettingsContent(private val activity: VoiceSettingsActivity, private val kind: Int) : ComposableContent() {
    @Composable
    override fun Content() {
        val safeActivity: VoiceSettingsActivity = activity
        MaterialTheme {
            // Keyed on the activity so the back lambda is recreated only if the activity instance
            // changes; it closes the activity.
            val onNavigateBack = remember(safeActivity) { { safeActivity.finish() } }
            VoiceSettingsScreen(onNavigateBack)
        }
    }
}
