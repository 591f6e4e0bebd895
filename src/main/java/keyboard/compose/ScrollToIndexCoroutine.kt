/*
 * Animates the list to the position of target in items and does nothing if target is absent.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListState
import kaomoji.ToggleItem

internal suspend fun ScrollToIndexCoroutine(
    items: List<ToggleItem>,
    target: ToggleItem,
    listState: LazyListState,
) {
    val target =
        items.indexOf(target).apply {
            if (this < 0) return
        }
    listState.animateScrollToItem(target.coerceAtLeast(0))
}
