package keyboard

import app.prefs.AppPreferences
import kaomoji.RecentItemsStore
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry

/**
 * A process starts with the preferences, recent items and tool registry unread; Robolectric makes a new
 * Application for each test but keeps these objects: tests call this first.
 */
fun freshStatics() {
    AppPreferences.prefs = null
    RecentItemsStore.prefs = null
    listOf(RecentItemsStore.recentEmojis, RecentItemsStore.recentKaomojis, RecentItemsStore.recentSymbols).forEach { it.clear() }
    ToolRegistry.prefs = null
    ToolRegistry.items.clear()
    ToolRegistry.items.addAll(AppItem.defaultPinned)
    ToolRegistry.recent.clear()
}
