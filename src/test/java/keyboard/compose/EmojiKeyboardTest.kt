/*
 * Walks the emoji panel through ImeHost. The test opens it, picks in the emoji and kaomoji tabs,
 * holds backspace until the text is empty, and goes back. After a simulated restart the picks must
 * be read back from storage into the recent tabs. A separate test drives RecentPicksRecorder
 * directly to check ordering and the cap of fifty.
 */
package keyboard.compose

import app.ime.ui2.KeyboardPage
import app.keyboard.layout.KeyboardSettings
import com.mi.ime.ImeHost
import com.mi.ime.R
import kaomoji.RecentItemsStore
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The emoji and kaomoji panel: tabs, categories, picks typed and kept as recent, the repeating backspace, back. */
@RunWith(RobolectricTestRunner::class)
class EmojiKeyboardTest {
    @Before
    fun fresh() = freshStatics()

    /** Taps the category [label], waits for the pager to settle (a tap while it scrolls only stops it), taps [item]. */
    private fun ImeHost.pick(label: String, item: String) {
        tap(label)
        // Five idles give the pager time to finish scrolling to the category.
        repeat(5) { idle() }
        tap(item)
    }

    @Test
    fun picksAreTypedAndShownAsRecentNextTime() {
        var host = ImeHost()
        val s = host.service
        host.tap(s.getString(R.string.toolbar_emoji))
        assertEquals(KeyboardPage.EMOJI, s.uiStateManager.currentPage)
        assertTrue(host.has(s.getString(R.string.emoji_no_recent)))
        host.pick("😀", "😃")
        host.tap(s.getString(R.string.emoji_kaomoji_tab))
        host.pick("^_^", "(＾▽＾)")
        // Both picks are typed into the same field, so the text is their concatenation.
        assertEquals("😃(＾▽＾)", host.text)
        // A tap deletes one character; held, backspace repeats until the text is gone.
        host.touch(s.getString(R.string.key_backspace), holdMs = 1000, steps = 50)
        assertEquals("", host.text)
        host.tap(s.getString(R.string.nav_back))
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
        // Next time (a new start reads the recents back), the recent tabs show the picks.
        freshStatics()
        host = ImeHost()
        host.tap(s.getString(R.string.toolbar_emoji))
        assertTrue(host.has("😃"))
        host.tap(s.getString(R.string.emoji_kaomoji_tab))
        assertTrue(host.has("(＾▽＾)"))
    }

    @Test
    fun recentPicksMoveToTheFrontAndKeepFifty() {
        // No-op callbacks, so only the recording into RecentItemsStore.recentEmojis is exercised.
        val emoji = RecentPicksRecorder({}, {}, KeyboardSettings(), {}, 0)
        (1..51).forEach { emoji("e$it") }
        emoji("e10")
        // Picks e1 to e51 fill 51 slots, so e1, the oldest, is dropped to keep 50. Picking e10
        // again moves it to the front. The result is e10 followed by e51 down to e2 without e10,
        // which is 1 + 49 = 50 entries.
        assertEquals(listOf("e10") + (51 downTo 2).map { "e$it" }.filter { it != "e10" }, RecentItemsStore.recentEmojis)
    }
}
