/*
 * Shows the fuzzy pinyin settings screen and loads the selected rules as an integer bitmask from
 * the app preferences. On first load it turns an old on/off setting into that bitmask, stores it
 * and deletes the old key, so this conversion happens only once. The bitmask lives in remembered
 * Compose state and is passed to the content, while the scaffold supplies the app bar, background
 * and system-bar insets.
 */
package app.settings.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.edit
import app.ime.ui2.SettingsAppBarLambda
import app.prefs.AppPreferences
import app.prefs.FuzzyPinyinRule

@Composable
fun FuzzyPinyinSettingsScreen(onNavigateBack: () -> Unit = NoOpCallback2) {
    val ctx = LocalContext.current
    val view = LocalView.current

    val selectedRules =
        remember {
            val prefs = AppPreferences.prefs
            val current =
                if (prefs == null) {
                    0
                } else if (prefs.contains("fuzzy_pinyin_enabled")) {
                    // Migrate the legacy on/off flag to the rule bitmask.
                    val legacyOn = prefs.getBoolean("fuzzy_pinyin_enabled", false)
                    val migrated =
                        if (legacyOn) FuzzyPinyinRule.LEGACY_ENABLED_RULES else 0
                    // Writing the new key and removing the old one in a single edit means later
                    // loads skip this branch and read the stored mask.
                    prefs.edit {
                        putInt("fuzzy_pinyin_rules", migrated)
                        remove("fuzzy_pinyin_enabled")
                    }
                    migrated
                } else {
                    prefs.getInt("fuzzy_pinyin_rules", 0)
                }
            mutableIntStateOf(current)
        }

    // Keyed on Unit, so the status bar styling runs once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        StatusBarAppearanceEffect(ctx, view)
    }

    Scaffold(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            topBar = SettingsAppBarLambda(4, onNavigateBack).content,
            containerColor = Color(0xFFF0F2F5),
            content = { padding -> FuzzyPinyinSettingsContent2(selectedRules)(padding) }
    )
}
