/*
 * A composable wrapper that hands the item list, selected index, color scheme and modifier
 * straight to popupSelector.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import keyboard.theme.ColorScheme

@Composable
internal fun SectionComposable(items: List<*>, selectedIndex: Int, colorScheme: ColorScheme, modifier: Modifier) {
    popupSelector(items, selectedIndex, colorScheme, modifier)
}
