/*
 * Picks one of three composables by mode and passes each the same text and modifier, casting
 * action to the callback type that composable takes; any mode other than 0 or 1 gives
 * SettingsCardWithTitle.
 */
package keyboard.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settingsui.LabeledTextRow
import settingsui.SettingsCardWithTitle

@Composable
internal fun LabeledComposable(
    mode: Int,
    text: String,
    action: Function<*>,
    modifier: Modifier,
) {
    when (mode) {
        0 -> ComposingTextView(modifier, text, action as () -> Unit)
        1 -> LabeledTextRow(modifier, text, action as () -> Unit)
        else -> SettingsCardWithTitle(text, modifier, action as @Composable ColumnScope.() -> Unit)
    }
}
