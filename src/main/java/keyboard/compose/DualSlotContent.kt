/*
 * Holds the arguments for one call to either TextActionButton or TextKeyButton, so the same call
 * can be repeated on recomposition.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import keyboard.theme.ColorScheme

// Shared restart block for two composables with the same parameters; variant 0 selects TextActionButton.
internal class DualSlotContent(
    val label: String,
    val size: Float,
    val colors: ColorScheme,
    val onClick: () -> Unit,
    val changed: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The p2 argument is ignored. Instead, the stored changed flags, with bit 0 set, go through
     * updateChangedFlags. Any variant other than 0, negative values included, takes the
     * TextKeyButton branch.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> TextActionButton(label, size, colors, onClick, p1, updateChangedFlags(changed or 1))
            else -> TextKeyButton(label, size, colors, onClick, p1, updateChangedFlags(changed or 1))
        }
    }
}
