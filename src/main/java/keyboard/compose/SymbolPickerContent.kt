/*
 * Holds the arguments of SymbolPicker and runs it when invoked as a (Composer, Int) callback. It
 * forwards the stored changed flags with bit 1 set through updateChangedFlags and ignores the
 * changed value it is given.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import keyboard.theme.ColorScheme

class SymbolPickerContent(
    private val mode: Int,
    private val title: String,
    private val colorScheme: ColorScheme,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        SymbolPicker(this.mode, this.title, this.colorScheme, this.onDismiss, this.modifier, composer, updateChangedFlags(this.changedFlags or 1), this.defaultFlags)
    }


}
