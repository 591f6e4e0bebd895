/*
 * Passes its arguments straight to SettingsTopBar, keeping the default container colour.
 */
package ime.ui.privacy

import androidx.compose.runtime.Composable
import components.SettingsTopBar

/** The app bar of the About screen: [title] and a back button that runs [onBackClick]. */
@Composable
fun useSettingsAppBar(title: String, onBackClick: () -> Unit) {
    SettingsTopBar(title = title, onNavigateBack = onBackClick)
}
