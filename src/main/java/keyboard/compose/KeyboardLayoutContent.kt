/*
 * Stores every argument of one standardKeyboardContent call so the same call can be made again.
 * These include the layout, colors, size, content lambdas, callbacks, flags, three changed-flag
 * words and the default mask.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.keyboard.layout.KeyboardLayout
import keyboard.theme.ColorScheme

// Restart block: runs standardKeyboardContent again with the captured arguments when its scope recomposes.
internal class KeyboardLayoutContent(
    val state: KeyboardLayout,
    val content: ColorScheme,
    val width: Float,
    val height: Float,
    val header: (Any?) -> Unit,
    val footer: () -> Unit,
    val item: (Any?) -> Unit,
    val action: (Any?) -> Unit,
    val extra: (Any?) -> Unit,
    val onA: () -> Unit,
    val onB: () -> Unit,
    val onC: () -> Unit,
    val onD: () -> Unit,
    val onE: (Any?) -> Unit,
    val enabled: Boolean,
    val visible: Boolean,
    val modifier: Modifier,
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val flagD: Boolean,
    val flagE: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. Only the first changed word gets bit 0 set before updateChangedFlags.
     * changed1 and changed2 only go through updateChangedFlags, and default is passed untouched.
     * Every argument is passed by position.
     */
    override fun invoke(p1: Composer, p2: Int) {
        return standardKeyboardContent(state, content, width, height, header, footer, item, action, extra, onA, onB, onC, onD, onE, enabled, visible, modifier, flagA, flagB, flagC, flagD, flagE, p1, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), default)
    }
}
