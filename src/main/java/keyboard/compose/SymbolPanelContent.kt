/*
 * Holds the arguments of PunctuationColumn so it can run later as a (Composer, Int) composable
 * callback. Each call forwards the sizes, both item lists, both change callbacks and the close
 * action unchanged, and defaultFlags as given. The stored changed flags get bit 1 set through
 * updateChangedFlags. The changed value passed to invoke is ignored.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import keyboard.theme.ColorScheme

class SymbolPanelContent(
    private val modifier: Modifier,
    private val colorScheme: ColorScheme,
    private val itemWidth: Float,
    private val itemHeight: Float,
    private val recentItems: List<*>,
    private val allItems: List<*>,
    private val onRecentChange: (String) -> Unit,
    private val onAllChange: (String) -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        PunctuationColumn(
            this.modifier,
            this.colorScheme,
            this.itemWidth,
            this.itemHeight,
            this.recentItems,
            this.allItems,
            this.onRecentChange,
            this.onAllChange,
            this.onClose,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags
        )
    }

}
