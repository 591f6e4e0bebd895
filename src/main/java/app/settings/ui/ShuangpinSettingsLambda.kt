package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.mi.ime.settings.ShuangpinSettingsActivity

// Content that ShuangpinSettingsActivity shows, wrapped in the Material theme.
fun shuangpinSettingsContent(activity: ShuangpinSettingsActivity): @Composable () -> Unit = {
    MaterialTheme {
        // Going back ends the activity rather than popping a navigation stack.
        ShuangpinSettingsScreen({ activity.finish() })
    }
}
