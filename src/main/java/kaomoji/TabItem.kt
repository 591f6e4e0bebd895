/*
 * Lists the symbol panel's tabs in display order; each entry carries the string resource of its
 * tab label.
 */
package kaomoji

import com.mi.ime.R

/** The tabs of the symbol panel; RECENT shows [RecentItemsStore.recentSymbols]. */
enum class TabItem(val labelRes: Int) {
    RECENT(R.string.symbol_recent),
    CHINESE(R.string.symbol_chinese),
    ENGLISH(R.string.symbol_english),
    BRACKETS(R.string.symbol_brackets),
    MATH(R.string.symbol_math),
    SEQUENCE(R.string.symbol_sequence),
    NETWORK(R.string.symbol_network),
}
