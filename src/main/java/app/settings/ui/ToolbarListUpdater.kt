/*
 * Returns a callback that copies the current toolbar list, removes selectedIcon when itemDragged
 * is 0 or appends it otherwise, and saves the copy through ToolRegistry.
 */
package app.settings.ui

import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import androidx.compose.runtime.State

private fun ToolbarListUpdater(
    itemDragged: Int,
    selectedIcon: AppItem,
    itemMoved1: State<MutableList<AppItem>>
) = {
    val list = itemMoved1.value.toMutableList()
    if (itemDragged == 0) {
        list.remove(selectedIcon)
    } else {
        list.add(selectedIcon)
    }
    ToolRegistry.save(list)
    Unit
}
