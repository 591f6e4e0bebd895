/*
 * Dispatches to one of four composables by mode, casting the untyped content and extra arguments
 * to the types that composable takes; flags is only passed on for mode 0.
 */
package keyboard.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.ui.DictionarySettingsScreen
import dictionary.DictionaryRepository
import keyboard.theme.ColorScheme
import settingsui.CardDescriptionText
import settingsui.SettingsCard

@Composable
internal fun ComposableAction(
    mode: Int,
    flags: Int,
    content: Any,
    extra: Any,
) {
    // Any mode other than 0, 1 or 2 falls through to SettingsCard.
    when (mode) {
        0 -> emojiTopTabBar(flags, content as (Int) -> Unit, extra as ColorScheme)
        1 -> DictionarySettingsScreen(content as DictionaryRepository, extra as () -> Unit)
        2 -> CardDescriptionText(content as String, extra as Modifier)
        else -> SettingsCard(content as Modifier, extra as @Composable ColumnScope.() -> Unit)
    }
}
