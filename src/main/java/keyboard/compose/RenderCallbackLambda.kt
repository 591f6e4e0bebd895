/*
 * Wraps one row composable as a (Composer, Int) callback, and mode picks which one: a choice row,
 * a toggle row, a tab item or a voice settings radio item. The public constructors pack their
 * arguments into the shared label and extra slots. invoke casts those slots back to the types the
 * chosen composable expects. Each call passes the stored changed flags with bit 1 set through
 * updateChangedFlags, and ignores the changed value it receives.
 */
package keyboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kaomoji.ChoiceItem
import kaomoji.ToggleItem
import kotlin.jvm.internal.Lambda
import settings.VoiceSettingsRadioItem
import keyboard.theme.ColorScheme

class RenderCallbackLambda private constructor(
    private val mode: Int,
    private val label: Any?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val extra: Any?,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The caller's mode must match the item and extra types, or the casts in invoke throw
     * ClassCastException.
     */
    constructor(item: Any?, enabled: Boolean, onClick: () -> Unit, colorScheme: ColorScheme, changedFlags: Int, mode: Int) :
        this(mode, item, enabled, onClick, colorScheme, changedFlags)

    /**
     * Fixes mode 3, so invoke sends title and subtitle to VoiceSettingsRadioItem in the else
     * branch.
     */
    constructor(enabled: Boolean, title: String, subtitle: String, onClick: () -> Unit, changedFlags: Int) :
        this(3, title, enabled, onClick, subtitle, changedFlags)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (this.mode) {
            0 -> ChoiceRow(this.label as ChoiceItem, this.enabled, this.onClick, this.extra as ColorScheme, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> ToggleRow(this.label as ToggleItem, this.enabled, this.onClick, this.extra as ColorScheme, composer, updateChangedFlags(this.changedFlags or 1))
            2 -> TabItem(this.label as String, this.enabled, this.onClick, this.extra as ColorScheme, composer, updateChangedFlags(this.changedFlags or 1))
            else -> VoiceSettingsRadioItem(this.enabled, this.label as String, this.extra as String, this.onClick, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }

}
