/*
 * Reads the three recent lists from SharedPreferences into in-memory lists that keep the same
 * instances. prefs must be assigned before load is called.
 */
package kaomoji

import android.content.SharedPreferences

/**
 * The recently picked emojis, kaomojis and symbols, newest first, kept in the
 * "recent_manager_prefs" preferences under recent_emojis, recent_kaomojis and recent_symbols
 * (items joined with NUL).
 */
object RecentItemsStore {
    @JvmStatic
    var prefs: SharedPreferences? = null

    @JvmStatic
    val recentEmojis: MutableList<String> = mutableListOf()

    @JvmStatic
    val recentKaomojis: MutableList<String> = mutableListOf()

    @JvmStatic
    val recentSymbols: MutableList<String> = mutableListOf()

    /** Reads the three lists from [prefs]. */
    @JvmStatic
    fun load() {
        // With prefs unset, load returns early and leaves the lists unchanged.
        val p = prefs ?: return
        read(p, "recent_emojis", recentEmojis)
        read(p, "recent_kaomojis", recentKaomojis)
        read(p, "recent_symbols", recentSymbols)
    }

    private fun read(p: SharedPreferences, key: String, into: MutableList<String>) {
        // Clearing first keeps repeated loads from appending duplicates, and a missing key leaves
        // the list empty.
        into.clear()
        p.getString(key, null)?.split('\u0000')?.filterTo(into) { it.isNotEmpty() }
    }
}
