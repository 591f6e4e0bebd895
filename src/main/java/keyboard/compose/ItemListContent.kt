/*
 * Fills a lazy list or grid with one composable per item, casting the untyped scope it receives
 * according to variant.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import kaomoji.ToggleItem
import keyboard.theme.ColorScheme

// Content of a LazyRow (variant 0) or a LazyVerticalGrid (any other variant) over the given items.
class ItemListContent(
    private val items: List<Any?>,
    private val listState: ToggleItem,
    private val onItemSelected: (Any?) -> Unit,
    private val colors: ColorScheme,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        when (variant) {
            // The scope must match the variant; a grid scope with variant 0, or a list scope with
            // any other variant, fails the cast with ClassCastException.
            0 -> with(scope as LazyListScope) {
                items(items) { item ->
                    ListItemContent(item, listState, onItemSelected, colors)
                }
            }
            else -> with(scope as LazyGridScope) {
                // Grid keys join listState's string form and the index, so they are unique within
                // one grid and all change when that string changes; the list branch passes no key.
                items(
                    count = items.size,
                    key = { index -> "$listState:$index" }
                ) { index ->
                    GridItemContent(items[index], onItemSelected, colors)
                }
            }
        }
    }
}
