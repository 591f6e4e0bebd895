/*
 * One class serves as several different callbacks, and the mode set by its constructor picks the
 * behavior. Its four untyped slots hold different things in each mode, such as callbacks, state
 * objects, lists or a scheme. Each branch casts them back, so a slot of the wrong type throws
 * ClassCastException. invoke dispatches on mode: list and grid modes add items to lazy scopes, and
 * mode 1 reconciles a text field with a target word. Mode 4 runs an action and launches a page
 * scroll, and the remaining modes go through handleSelection.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kaomoji.ChoiceItem
import kaomoji.RecentItemsStore
import kaomoji.SymbolCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import panel.TabItemHolder
import app.prefs.AppPreferences
import keyboard.theme.ColorScheme

@Suppress("UNCHECKED_CAST")
class SymbolActionLambda private constructor(
    private val mode: Int,
    private val onSelect: Any?,
    private val stateHolder: Any?,
    private val secondaryAction: Any?,
    private val primaryAction: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 5 records a picked symbol as most recent, reports it, and then closes unless the holder
     * says to stay open.
     */
    constructor(
        onDismiss: () -> Unit,
        onSymbolSelected: (String) -> Unit,
        holder: TabItemHolder,
        onClose: () -> Unit
    ) : this(5, onSymbolSelected, holder, onClose, onDismiss)

    /**
     * Mode 4 keeps the pager state in onSelect and the coroutine scope that launches the scroll in
     * secondaryAction.
     */
    constructor(
        onDismiss: () -> Unit,
        holder: TabItemHolder,
        scope: CoroutineScope,
        pagerState: PagerState
    ) : this(4, pagerState, holder, scope, onDismiss)

    /**
     * Mode 6 reaches the else branch of handleSelection, which saves the picked string as the
     * sound scheme and previews it at the current volume.
     */
    constructor(
        onVolumePreview: (Float) -> Unit,
        schemeState: MutableState<String>,
        volumeState: MutableFloatState,
        expandedState: MutableState<Boolean>
    ) : this(6, onVolumePreview, schemeState, volumeState, expandedState)

    /**
     * Mode 1 keeps the target word in stateHolder and the text field state in primaryAction.
     */
    constructor(
        target: String,
        onCursorChange: (Int) -> Unit,
        onTextChange: (String) -> Unit,
        fieldState: MutableState<TextFieldValue>
    ) : this(1, onCursorChange, target, onTextChange, fieldState)

    /**
     * The caller picks the mode. Mode 0 needs a List and a ColorScheme extra, and mode 3 needs a
     * Set or null and a String extra.
     */
    constructor(
        collection: Collection<*>?,
        extra: Any?,
        onDismiss: () -> Unit,
        onItemClick: Function1<*, *>,
        mode: Int
    ) : this(mode, onItemClick, collection, extra, onDismiss)

    /**
     * Mode 2 is rendered by the else branch of the LazyListScope overload, with the ChoiceItem
     * held in primaryAction.
     */
    constructor(
        list: List<*>,
        item: ChoiceItem,
        onItemClick: Function1<*, *>,
        colorScheme: ColorScheme
    ) : this(2, onItemClick, list, colorScheme, item)

    /**
     * Mode 5 updates the recent list and persists it. The other modes save the string as the key
     * sound scheme, preview it and collapse the menu.
     */
    fun handleSelection(symbol: String) {
        when (this.mode) {
            5 -> {
                (this.primaryAction as () -> Unit).invoke()

                // Removing the symbol before inserting it avoids duplicates: with recents [a, b,
                // c], picking b gives [b, a, c].
                val recents = RecentItemsStore.recentSymbols
                recents.remove(symbol)
                recents.add(0, symbol)
                // Only the 50 most recent symbols are kept
                if (recents.size > 50) {
                    // Each call adds at most one entry, so a single removal restores the cap when
                    // the list held at most 50 before the call.
                    recents.removeAt(recents.size - 1)
                }

                RecentItemsStore.prefs?.apply {
                    // The list is saved as one string joined with NUL characters. If prefs or the
                    // editor is null, the save is skipped.
                    edit()?.putString("recent_symbols", recents.joinToString("\u0000"))?.apply()
                }

                (this.onSelect as (String) -> Unit).invoke(symbol)
                // The stayOpen state decides whether onClose runs after the symbol is reported.
                val keepOpen = (this.stateHolder as TabItemHolder).stayOpen.value
                if (!keepOpen) {
                    (this.secondaryAction as () -> Unit).invoke()
                }
            }
            else -> {
                (this.stateHolder as MutableState<String>).value = symbol

                // The scheme is saved under "key_sound_scheme" before the preview callback runs
                // with the current volume.
                AppPreferences.prefs?.apply {
                    edit()?.putString("key_sound_scheme", symbol)?.apply()
                }

                (this.onSelect as (Float) -> Unit).invoke((this.secondaryAction as MutableFloatState).floatValue)
                (this.primaryAction as MutableState<Boolean>).value = false
            }
        }
    }

    /**
     * Modes 0 and 2 forward to the LazyListScope overload. Modes 5 and 6 both reach
     * handleSelection, which splits them again.
     */
    override operator fun invoke(symbol: Any?) {
        when (this.mode) {
            0 -> invoke(symbol as LazyListScope)
            1 -> {
                // Only the letters a to z count, so for target "it's" the input "its" matches and
                // the field is reset to the target itself.
                val newValue = symbol as TextFieldValue
                // Only the letters a to z are compared
                val filtered = newValue.text.filter { it in 'a'..'z' }
                val target = this.stateHolder as String
                val filteredTarget = target.filter { it in 'a'..'z' }
                // coerceAtMost keeps take within the text. For example, "ab-c" with the selection
                // at 3 gives "ab-", which holds 2 letters.
                val cursor = newValue.text
                    .take(newValue.selection.start.coerceAtMost(newValue.text.length))
                    .count { it in 'a'..'z' }
                val onCursorChange = this.onSelect as (Int) -> Unit
                // On a mismatch, onTextChange gets the letters alone: "abX d" becomes "abd".
                if (filtered != filteredTarget) {
                    onCursorChange(cursor)
                    (this.secondaryAction as (String) -> Unit).invoke(filtered)
                } else {
                    onCursorChange(cursor)
                    // The letter count is mapped back to a position inside target, so the cursor
                    // stays at the same letter after the reset.
                    val offset = letterIndexToOffset(cursor, target)
                    (this.primaryAction as MutableState<TextFieldValue>).value =
                        TextFieldValue(target, TextRange(offset))
                }
            }
            2 -> invoke(symbol as LazyListScope)
            3 -> {
                val scope = symbol as LazyGridScope
                // A null set shows every symbol item, and a non-null set keeps only items whose
                // key it contains.
                val allowed = this.stateHolder as Set<*>?
                val list = if (allowed != null) {
                    allSymbolItems.filter { allowed.contains(it.key) }
                } else {
                    allSymbolItems
                }
                scope.items(
                    list.size,
                    null,
                    null,
                    MappedContentType(DefaultContentType.grid, list, 4),
                    composableLambdaInstance(
                        699646206,
                        true,
                        SymbolItemContent(list, this.secondaryAction as String, this.primaryAction as () -> Unit, this.onSelect as Function1<*, *>, 3)
                    )
                )
            }
            // The argument is only checked by the cast. The stored action runs before the scroll
            // is launched in the stored scope.
            4 -> {
                symbol as SymbolCategory
                (this.primaryAction as () -> Unit).invoke()
                (this.secondaryAction as CoroutineScope).launch(block = ScrollToPageAction(this.onSelect as PagerState, 0, null))
            }
            5 -> handleSelection(symbol as String)
            else -> handleSelection(symbol as String)
        }
    }

    /**
     * Mode 0 gives each item a key from IndexedItemKey and a per-item content type. The else
     * branch, reached by mode 2, adds items without keys.
     */
    fun invoke(scope: LazyListScope) {
        when (this.mode) {
            0 -> {
                val list = this.stateHolder as List<*>
                scope.items(
                    list.size,
                    IndexedItemKey(list, 0, KeySelector.itemKey),
                    ItemContentType(list, 0),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        SymbolItemContent(list, this.secondaryAction as ColorScheme, this.primaryAction as () -> Unit, this.onSelect as Function1<*, *>, 0)
                    )
                )
            }
            else -> {
                // In this branch primaryAction holds the ChoiceItem and secondaryAction the
                // ColorScheme, the reverse of mode 0's layout.
                val list = this.stateHolder as List<*>
                scope.items(
                    list.size,
                    null,
                    MappedContentType(DefaultContentType.list, list, 0),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        SymbolItemContent(list, this.primaryAction as ChoiceItem, this.onSelect as Function1<*, *>, this.secondaryAction as ColorScheme, 1)
                    )
                )
            }
        }
    }

}
