/*
 * Fills a lazy list with one row per dictionary item, taking row keys from
 * SettingsActionLambda.itemKey, which is the item's dictId, and content types from
 * itemContentType, which is always null. Both are wrapped in IndexedItemMapper, while
 * ListItemContent draws rows from checkedMap and actions.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dictionary.DictionaryActions
import app.dictionary.DictionaryItem
import keyboard.compose.IndexedItemMapper
import keyboard.compose.ListItemContent

internal class ToolbarListContent(
    private val items: List<DictionaryItem>,
    private val checkedMap: SnapshotStateMap<DictionaryItem, Boolean>,
    private val actions: DictionaryActions
) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    override operator fun invoke(obj: LazyListScope) {
        val itemKey = SettingsActionLambda.itemKey
        val itemContentType = SettingsActionLambda.itemContentType

        // Because dictId serves as the key, it must be unique across items, since Compose rejects
        // duplicate keys within one lazy list.
        obj.items(
            items.size,
            IndexedItemMapper( itemKey, items, 6),
            IndexedItemMapper( itemContentType, items, 7),
            ListItemContent( items, items, checkedMap, actions, 5)
        )
    }
}
