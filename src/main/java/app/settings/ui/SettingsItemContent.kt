/*
 * Holds one dictionary item's toggle state and change callback, and when invoked as a composable,
 * draws them through DictToggleItem.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import dictionary.DictionaryItem

class SettingsItemContent(
    private val item: DictionaryItem,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Every field except changedFlags is passed straight through to the toggle row.
        DictToggleItem(
            item = item,
            checked = checked,
            enabled = enabled,
            visible = visible,
            onChange = onChange,
        )
    }
}
