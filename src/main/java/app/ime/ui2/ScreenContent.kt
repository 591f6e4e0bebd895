/*
 * Packs the arguments of a translation or tab-panel composable so it can be called again later as
 * a (Composer, Int) function. The first constructor always sets kind 0 and holds translation
 * inputs. The second takes kind from its type argument and holds tab-panel inputs. The four
 * generic slots carry different values for each kind, and invoke casts them back in the same order
 * they were stored.
 */
package app.ime.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState
import com.mi.ime.MiInputMethodService
import panels.MainTabPanel
import panels.SubTabPanel
import style.PanelStyle
import tabs.MainTab
import tabs.SubTab

/**
 * 重组时重新调用对应界面内容的回调。
 * kind 0: 翻译内容; 其他: 标签面板
 */
class ScreenContent : (Composer, Int) -> Unit {
    /**
     * 0 selects translation content, 1 the main tab panel, and any other value the sub tab panel.
     */
    private val kind: Int
    private val items: List<*>
    /**
     * These flags are captured at construction. invoke replays them and ignores the changed value
     * it receives.
     */
    private val changedFlags: Int
    private val owner: Any?
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val extra: Any?

    constructor(
        service: MiInputMethodService,
        state: TranslationState,
        direction: TranslateDirection,
        candidates: List<*>,
        text: String,
        extraItems: List<*>,
        changed: Int,
    ) {
        kind = 0
        owner = service
        primary = state
        secondary = direction
        items = candidates
        extra = text
        // In kind 0, tertiary holds the extra list and extra holds the text, unlike the panel
        // kinds, where those slots hold an action and the style.
        tertiary = extraItems
        changedFlags = changed
    }

    constructor(
        items: List<*>,
        tab: Enum<*>,
        onSelect: Function1<*, *>,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        style: PanelStyle,
        changed: Int,
        type: Int,
    ) {
        kind = type
        this.items = items
        // owner holds the tab, which invoke casts to MainTab or SubTab depending on kind.
        owner = tab
        primary = onSelect
        secondary = onPrimaryAction
        tertiary = onSecondaryAction
        extra = style
        changedFlags = changed
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Every branch sets the lowest bit of the stored flags before passing them through
        // updateChangedFlags.
        when (kind) {
            0 -> {
                (owner as MiInputMethodService).TranslationContent(
                    primary as TranslationState,
                    secondary as TranslateDirection,
                    items,
                    extra as String,
                    tertiary as List<*>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            1 -> {
                MainTabPanel(
                    items,
                    owner as MainTab,
                    primary as (MainTab) -> Unit,
                    secondary as () -> Unit,
                    tertiary as () -> Unit,
                    extra as PanelStyle,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                SubTabPanel(
                    items,
                    owner as SubTab,
                    primary as (SubTab) -> Unit,
                    secondary as () -> Unit,
                    tertiary as () -> Unit,
                    extra as PanelStyle,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
