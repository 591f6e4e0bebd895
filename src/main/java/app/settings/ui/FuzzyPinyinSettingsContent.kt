/*
 * Puts FuzzyPinyinSettingsScreen on screen for the given activity, with a back action built from
 * that activity.
 */
package app.settings.ui

import app.ime.ui2.ComposableContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.o0_2
import com.mi.ime.settings.FuzzyPinyinSettingsActivity

// Content of FuzzyPinyinSettingsActivity: kind 0 shows the fuzzy pinyin screen; any other kind shows it inside the material theme.
class FuzzyPinyinSettingsContent(private val activity: FuzzyPinyinSettingsActivity, private val kind: Int) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            0 -> {
                // Remembered with the activity as its key, so recomposition reuses the same back
                // action and rebuilds it only if the activity changes.
                val backNav = remember(activity) { o0_2(activity, 14) }
                FuzzyPinyinSettingsScreen(onNavigateBack = { backNav() })
            }
            else -> MaterialTheme { FuzzyPinyinSettingsContent(activity, 0).Content() }
        }
    }
}
