package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.dictionary.DictionaryManager
import com.mi.ime.settings.DictionarySettingsActivity

// Content that DictionarySettingsActivity shows, wrapped in the Material theme.
fun dictionarySettingsContent(
    model: DictionaryManager,
    activity: DictionarySettingsActivity,
): @Composable () -> Unit = {
    MaterialTheme {
        // Back from the dictionary screen ends the hosting activity.
        DictionarySettingsScreen(model, { activity.finish() })
    }
}
