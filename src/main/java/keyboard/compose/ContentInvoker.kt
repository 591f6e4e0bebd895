/*
 * Restart lambda that redraws PunctuationItem with the captured letter, text size, colors and
 * callbacks. It ignores the changed value it receives and passes the stored bitmask with bit 1
 * set, which forces recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import keyboard.theme.ColorScheme

class ContentInvoker(
    private val letter: Char,
    private val textSize: Float,
    private val style: ColorScheme,
    private val onClickChar: (Char) -> Unit,
    private val onLongPress: () -> Unit,
    private val bitmask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PunctuationItem(letter, textSize, style, onClickChar, onLongPress, composer, updateChangedFlags(bitmask or 1))
    }
}
