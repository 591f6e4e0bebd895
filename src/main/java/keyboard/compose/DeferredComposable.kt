/*
 * Packages the arguments of one functionKeys or ToolbarButton call into a (Composer, Int) callback
 * that repeats that call when invoked. Each public constructor fixes the mode and stores its
 * arguments in shared untyped slots, and invoke casts them back according to the mode.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import keyboard.theme.ColorScheme
import keyboard.toolbar.ToolbarButton

/**
 * Recomposition callback that calls a composable again with its captured arguments.
 * Mode 0 = functionKeys, mode 1 = ToolbarButton.
 */
class DeferredComposable private constructor(
    private val mode: Int,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: Any?,
    private val onFourth: Any?,
    private val style: ColorScheme,
    private val modifier: Modifier,
    private val capturedOnClick: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Mode 0 layout: onEnter and onBackspace fill onThird and onFourth, and onNumpadAction fills
     * capturedOnClick.
     */
    constructor(
        onSpaceBack: () -> Unit,
        onSpaceForward: () -> Unit,
        onEnter: () -> Unit,
        onBackspace: () -> Unit,
        style: ColorScheme,
        modifier: Modifier,
        onNumpadAction: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(0, onSpaceBack, onSpaceForward, onEnter, onBackspace, style, modifier, onNumpadAction, changed, defaults)

    /**
     * Mode 1 layout: the click handlers fill onFirst and onSecond, icon and description fill
     * onThird and onFourth, and tint fills capturedOnClick.
     */
    constructor(
        icon: Painter,
        description: String,
        style: ColorScheme,
        modifier: Modifier,
        tint: Color?,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, onClick, onLongClick, icon, description, style, modifier, tint, changed, defaults)

    /**
     * The casts hold because the private primary constructor is reached only through the two
     * constructors above, each pairing a mode with its own slot layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedBits: Int) {
        when (mode) {
            0 -> {
                // Setting the lowest bit with changed or 1 means a stored changed of 6 reaches
                // updateChangedFlags as 7, while defaults is passed on unchanged.
                functionKeys(
                    onSpaceBack = onFirst,
                    onSpaceForward = onSecond,
                    onEnter = onThird as () -> Unit,
                    onBackspace = onFourth as () -> Unit,
                    colors = style,
                    modifier = modifier,
                    onNumpadAction = capturedOnClick as () -> Unit,
                    composer = composer,
                    changed = updateChangedFlags(changed or 1),
                    changedInstance = defaults,
                )
            }
            else -> {
                // Every mode other than 0 lands here, and tint may be null because its slot holds
                // a Color?.
                ToolbarButton(
                    icon = onThird as Painter,
                    description = onFourth as String,
                    colors = style,
                    modifier = modifier,
                    tint = capturedOnClick as Color?,
                    onClick = onFirst,
                    onLongClick = onSecond,
                    composer = composer,
                    changed = updateChangedFlags(changed or 1),
                    changedInstance = defaults,
                )
            }
        }
    }
}
