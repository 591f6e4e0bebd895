/*
 * Wraps a settings toggle, a keyboard mode item or a vibration mode option as a composable with no
 * parameters, chosen by type. Each branch casts the untyped slots to the parameters its composable
 * needs. The two public constructors fill those slots, and a wrong cast fails only when invoke
 * runs.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ime.ui.privacy.VibrationModeOption
import keyboard.compose.KeyboardModeItem
import keyboard.compose.ModeItemView

/**
 * Composable包装器
 * type 0：开关项；1：键盘模式选项；其他：振动模式选项
 */
class ComposableWrapper private constructor(
    private val type: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?
) : @Composable () -> Unit {

    /**
     * General form for types 1 and up: onClick always goes into the second slot, which both of
     * those branches read as the click handler.
     */
    constructor(first: Any?, flag: Boolean, onClick: () -> Unit, third: Any?, type: Int) :
        this(type, first, flag, onClick, third)

    /**
     * Always builds type 0, putting the subtitle in the second slot and the state callback in the
     * third.
     */
    constructor(title: String, subtitle: String, isEnabled: Boolean, onStateChange: (Boolean) -> Unit) :
        this(0, title, isEnabled, subtitle, onStateChange)

    @Composable
    override fun invoke() = when (type) {
        0 -> {
            // first=title, second=subtitle, flag=isEnabled, third=onStateChange
            SettingsComponents.toggleItem(
                title = first as String,
                subtitle = second as String,
                checked = flag,
                onCheckedChange = third as (Boolean) -> Unit
            )
        }
        1 -> {
            // first=option, flag=isSelected, second=onClick, third=onFocused
            ModeItemView(first as KeyboardModeItem, flag, second as () -> Unit, third as () -> Unit)
        }
        else -> {
            // first=title, flag=isSelected, second=onClick, third=modifier
            VibrationModeOption(first as String, flag, second as () -> Unit, third as Modifier)
        }
    }
}
