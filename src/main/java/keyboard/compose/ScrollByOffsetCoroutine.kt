/*
 * Animates the list forward by widthLarge.count items past the first visible one, clamped to the
 * list bounds.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollByOffsetCoroutine(listState: LazyListState) {
    val target = listState.firstVisibleItemIndex + widthLarge.count
    val maxIndex = listState.layoutInfo.totalItemsCount - 1
    val safeIndex =
        target
            .coerceAtMost(maxIndex)
            .coerceAtLeast(0)
    listState.animateScrollToItem(safeIndex)
}
