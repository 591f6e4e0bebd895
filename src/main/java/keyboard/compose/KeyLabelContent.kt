/*
 * Stores each SymbolCell argument as a field, whatever its name, and passes it back in the same
 * position.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kaomoji.InputMode
import keyboard.theme.ColorScheme

// Restart block: runs SymbolCell again with the captured arguments when its scope recomposes.
internal class KeyLabelContent(
    val style: String,
    val content: InputMode,
    val onClick: ColorScheme,
    val unit: Float,
    val color: Boolean,
    val layoutDirection: Boolean,
    val text: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored, and bit 0 of the stored changed flags is set. Fields are passed by position,
     * so the order of fields must match SymbolCell's parameter order.
     */
    override fun invoke(p1: Composer, p2: Int){
        SymbolCell(style, content, onClick, unit, color, layoutDirection, text, p1, updateChangedFlags(changed or 1))
    }
}
