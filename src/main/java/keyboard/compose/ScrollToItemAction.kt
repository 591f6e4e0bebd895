/*
 * Animates the list to target's position in items. It does nothing when indexOf returns -1.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListState
import kaomoji.ChoiceItem

suspend fun ScrollToItemAction(items: List<ChoiceItem>, target: ChoiceItem, listState: LazyListState) {
    val index = items.indexOf(target)
    if (index >= 0) {
        listState.animateScrollToItem(index.coerceAtLeast(0))
    }
}
