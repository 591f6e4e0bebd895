/*
 * Keeps the text, selection, colors, click handler, enabled flag and modifier of one SidebarItem
 * call, with its flag words, so the call can run again.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import keyboard.theme.ColorScheme

// Restart block: runs SidebarItem again with the captured arguments when its scope recomposes.
internal class TextFieldContent(
    val text: String,
    val selected: Boolean,
    val colors: ColorScheme,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. The captured changed flags get bit 0 set and go through updateChangedFlags,
     * while default is passed unchanged as the last argument.
     */
    override operator fun invoke(p1: Composer, p2: Int) { SidebarItem(text, selected, colors, onClick, enabled, modifier, p1, updateChangedFlags(changed or 1), default) }
}
