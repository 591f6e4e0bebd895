/*
 * Holds every argument of an earlier handwritingCanvasContent call, plus three changed-flag words
 * and the default flags, and replays that call with whatever Composer it is given. The file-level
 * Suppress lets this code call updateChangedFlags, which the Compose runtime does not expose
 * publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import keyboard.theme.ColorScheme
import app.keyboard.layout.KeyboardLayout

/**
 * 重组时使用的重启 lambda：携带全部参数，并以更新后的 changed 标记重新调用 [handwritingCanvasContent]。
 */
class ComposableInvoker(
    private val ideographicSpace: KeyboardLayout,
    private val sizeMultiplier: ColorScheme,
    private val isValidKeyCode: Float,
    private val synchronized: Float,
    private val value: Boolean,
    private val useDarkTheme: Boolean,
    private val item: (Any?) -> Unit,
    private val nodesToFillByIndex: () -> Unit,
    private val branches: (Any?, Any?, Any?) -> Unit,
    private val onUnselect: () -> Unit,
    private val item2: (Any?, Any?, Any?, Any?) -> Unit,
    private val reparentAndReuseIgnore: Int,
    private val item3: Int,
    private val onClusterWithPreviousChanged: () -> Unit,
    private val onItemsCountChanged: () -> Unit,
    private val onLastChanged: () -> Unit,
    private val valueAssignor: Boolean,
    private val onAllChildrenRemoved: (Any?) -> Unit,
    private val listener: (Any?) -> Unit,
    private val onSemanticsChanged: (Any?) -> Unit,
    private val onChildAdded: () -> Unit,
    private val onAction: () -> Unit,
    private val callback: (Any?) -> Unit,
    private val item4: Boolean,
    private val type: Boolean,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
    private val reparentAndReuse: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is ignored. The flags captured at construction are reused, so
     * every restart sends the same flag words apart from the forced bit.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are positional and must stay in the same order as handwritingCanvasContent's
        // parameters. The first flag word gets bit 1 OR-ed in, which the Compose runtime reads as
        // a forced recomposition. The other two words are only passed through updateChangedFlags,
        // and defaultFlags goes through unchanged.
        `handwritingCanvasContent`(
            ideographicSpace,
            sizeMultiplier,
            isValidKeyCode,
            synchronized,
            value,
            useDarkTheme,
            item,
            nodesToFillByIndex,
            branches,
            onUnselect,
            item2,
            reparentAndReuseIgnore,
            item3,
            onClusterWithPreviousChanged,
            onItemsCountChanged,
            onLastChanged,
            valueAssignor,
            onAllChildrenRemoved,
            listener,
            onSemanticsChanged,
            onChildAdded,
            onAction,
            callback,
            item4,
            type,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(extraChangedFlags),
            updateChangedFlags(reparentAndReuse),
            defaultFlags
        )
    }
}
