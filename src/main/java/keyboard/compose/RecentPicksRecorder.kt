package keyboard.compose

import app.compose.callbacks.OneArgFunction
import app.compose.callbacks.ZeroArgFunction
import app.keyboard.layout.KeyboardSettings
import kaomoji.RecentItemsStore

/**
 * Records a picked item at the front of a recent list (kind 0 for emojis, otherwise kaomojis),
 * persists it, then reports the pick.
 */
class RecentPicksRecorder(
    val beforeAction: ZeroArgFunction,
    val onPicked: OneArgFunction<String>,
    val keyboardState: KeyboardSettings,
    val afterAction: ZeroArgFunction,
    val kind: Int,
) : OneArgFunction<String> {

    fun recordRecent(item: String) {
        when (kind) {
            0 -> {
                beforeAction.invoke()
                val recents = RecentItemsStore.getRecentEmojis()
                recents.remove(item)
                recents.add(0, item)
                // Caps the list at 50 by dropping the oldest entry; a re-pick moves an existing
                // item forward instead of duplicating it.
                if (recents.size > 50) recents.removeAt(recents.lastIndex)
                // Items are joined with a NUL separator, so an item containing NUL would split
                // into two on reload.
                RecentItemsStore.getPrefs()
                    ?.edit()
                    ?.putString("recent_emojis", recents.joinToString("\u0000"))
                    ?.apply()
                onPicked.invoke(item)
                // The keyboard is closed via afterAction only when keepOpen is false; a
                // non-Boolean value throws here.
                if (!(keyboardState.keepOpen.value as Boolean)) {
                    afterAction.invoke()
                }
            }

            else -> {
                beforeAction.invoke()
                val recentItems = RecentItemsStore.getRecentKaomojis()
                recentItems.remove(item)
                recentItems.add(0, item)
                if (recentItems.size > 50) recentItems.removeAt(recentItems.lastIndex)
                RecentItemsStore.getPrefs()
                    ?.edit()
                    ?.putString(
                        "recent_kaomojis",
                        recentItems.joinToString("\u0000")
                    )
                    ?.apply()
                onPicked.invoke(item)
                if (!(keyboardState.keepOpen.value as Boolean)) {
                    afterAction.invoke()
                }
            }
        }
    }

    override fun invoke(p1: String) {
        recordRecent(p1)
    }
}
