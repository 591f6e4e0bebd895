/*
 * Composes one of five rows or cards from a value, a second argument and a boolean, with kind
 * choosing the element and the meaning of flag: selected, clickable, dark theme or enabled.
 */
package app.ime.ui2

import ai.screen.ContentCard
import androidx.compose.runtime.Composable
import app.compose.ui.directionSelector
import app.settings.data.ShuangpinScheme
import app.settings.ui.shuangpinSchemeSelectorCard
import app.translate.state.TranslateDirection
import ime.ui.privacy.FeedbackToggleRow

// Kind selects which content is composed from the stored arguments.
class ParamContent(private val arg0: Any?, private val arg1: Any?, private val flag: Boolean, private val flags: Int, private val kind: Int) {

    /**
     * This constructor takes the flag before a Function and passes both to the primary constructor
     * in swapped order, so arg1 is a function whenever this path is used.
     */
    constructor(arg0: Any?, flag: Boolean, arg1: Function<*>, flags: Int, kind: Int) : this(arg0, arg1, flag, flags, kind)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                KeyboardTypeOption(judul = arg0 as String, terpilih = flag, onKlik = arg1 as () -> Unit)
            }
            1 -> {
                // Here arg1 is text, not a callback, so this kind needs the primary constructor.
                ContentCard(judul = arg0 as String, isi = arg1 as String, bisaKlik = flag)
            }
            2 -> {
                directionSelector(s = arg0 as TranslateDirection, onPickDirection = arg1 as (Any?) -> Unit, bisaKlik = flag)
            }
            3 -> {
                shuangpinSchemeSelectorCard(ac = arg0 as ShuangpinScheme, isDark = flag, onSchemeSelected = arg1 as (Any?) -> Unit)
            }
            else -> {
                FeedbackToggleRow(label = arg0 as String, enabled = flag, onCheckedChange = arg1 as (Any?) -> Unit)
            }
        }
    }
}
