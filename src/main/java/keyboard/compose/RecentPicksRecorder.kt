/*
 * Moves a picked string to the front of one of two recents lists, emoji for kind 0 and kaomoji for
 * any other kind, saves that list, then passes the pick on. Each pick runs beforeAction, reorders
 * and trims the list, writes it to preferences, calls onPicked and, unless keepOpen is set,
 * afterAction.
 */
package keyboard.compose

import app.keyboard.layout.KeyboardSettings
import kaomoji.RecentItemsStore

class RecentPicksRecorder(
    val beforeAction: () -> Unit,
    val onPicked: (String) -> Unit,
    val keyboardState: KeyboardSettings,
    val afterAction: () -> Unit,
    val kind: Int,
) : (String) -> Unit {

    fun recordRecent(item: String) {
        when (kind) {
            0 -> {
                beforeAction.invoke()
                val recents = RecentItemsStore.recentEmojis
                // Removing before inserting at index 0 moves a repeated pick to the front instead
                // of duplicating it, and the list is capped at 50 by dropping the oldest entry.
                recents.remove(item)
                recents.add(0, item)
                if (recents.size > 50) recents.removeAt(recents.lastIndex)
                // Entries are joined with a NUL separator, and the write is skipped when prefs is
                // null.
                RecentItemsStore.prefs
                    ?.edit()
                    ?.putString("recent_emojis", recents.joinToString("\u0000"))
                    ?.apply()
                onPicked.invoke(item)
                if (!(keyboardState.keepOpen.value)) {
                    afterAction.invoke()
                }
            }

            else -> {
                beforeAction.invoke()
                val recentItems = RecentItemsStore.recentKaomojis
                recentItems.remove(item)
                recentItems.add(0, item)
                if (recentItems.size > 50) recentItems.removeAt(recentItems.lastIndex)
                RecentItemsStore.prefs
                    ?.edit()
                    ?.putString(
                        "recent_kaomojis",
                        recentItems.joinToString("\u0000")
                    )
                    ?.apply()
                onPicked.invoke(item)
                if (!(keyboardState.keepOpen.value)) {
                    afterAction.invoke()
                }
            }
        }
    }

    override fun invoke(p1: String) {
        recordRecent(p1)
    }
}
