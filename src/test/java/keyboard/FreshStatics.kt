/*
 * Resets the singletons that Robolectric keeps across tests, so every test starts from an unread
 * state. The preferences, the three recent lists and the tool registry are cleared, and the
 * registry is refilled with the default pinned tools. Compose's shared main dispatcher is then
 * unstuck. Tests call freshStatics before anything else, and call it again mid-test to simulate a
 * restart.
 */
package keyboard

import androidx.compose.ui.platform.AndroidUiDispatcher
import app.prefs.AppPreferences
import kaomoji.RecentItemsStore
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A process starts with the preferences, recent items and tool registry unread; Robolectric makes a new
 * Application for each test but keeps these objects: tests call this first.
 */
fun freshStatics() {
    AppPreferences.prefs = null
    RecentItemsStore.prefs = null
    // The in-memory lists are cleared as well as the preferences, because clearing only the
    // preferences would leave the old picks showing.
    listOf(RecentItemsStore.recentEmojis, RecentItemsStore.recentKaomojis, RecentItemsStore.recentSymbols).forEach { it.clear() }
    ToolRegistry.prefs = null
    ToolRegistry.items.clear()
    // The registry is refilled with the defaults so the toolbar holds the same items a new process
    // would show.
    ToolRegistry.items.addAll(AppItem.defaultPinned)
    ToolRegistry.recent.clear()
    freshComposeDispatcher()
}

/**
 * Compose's main dispatcher outlives the test that made it. Robolectric empties the looper when a test ends,
 * dropping the post (or frame) the dispatcher waits for while it still marks it scheduled, so no coroutine of
 * Compose's ran again: state changes (a page change) were never applied or redrawn in later tests.
 * The marks are cleared and a dispatch is posted anew.
 */
fun freshComposeDispatcher() {
    // Takes the dispatcher out of the Main context as its interceptor element; the cast fails if
    // Compose ever wraps it differently.
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        // Reflection on private fields, so these names must match the fields of the Compose
        // version in use, or getDeclaredField throws.
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
    }
    // An empty runnable makes the dispatcher post a new dispatch, which restarts the draining of
    // its queued coroutines.
    main.dispatch(EmptyCoroutineContext, Runnable {})
}
