/*
 * Fills a lazy list with one item per TabItem entry. Each item's content type comes from an
 * IndexedItemMapper, and its content comes from ListItemContent, and both are built over the same
 * entry list.
 */
package keyboard.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import kaomoji.TabItem
import app.keyboard.layout.CandidateList
import keyboard.theme.ColorScheme

/** Adds one lazy-column item per [TabItem] entry. */
internal class LazyKeyColumnBuilder(
    private val candidateList: CandidateList,
    private val colorScheme: ColorScheme,
    private val columnScope: ColumnScope,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val items = TabItem.entries
        val size = items.size
        // A null key makes the lazy list key each item by its position.
        scope.items(
            count = size,
            key = null,
            contentType = IndexedItemMapper(ItemContentType, items, 5),
            itemContent = ListItemContent(
                items,
                candidateList,
                colorScheme,
                columnScope,
            ),
        )
    }
}
