/*
 * Opens the symbol panel from its key, types a symbol from the English tab, and checks the text,
 * the page and the recent symbols stored in their own preferences file.
 */
package keyboard.compose

import app.ime.ui2.KeyboardPage
import com.mi.ime.ImeHost
import com.mi.ime.R
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The symbol panel: opened by the symbol key, its tabs, a tap types the symbol and the recent tab keeps it. */
@RunWith(RobolectricTestRunner::class)
class SymbolKeyboardTest {
    @Before
    fun fresh() = freshStatics()

    @Test
    fun aTappedSymbolIsTypedAndShownUnderRecent() {
        val host = ImeHost()
        val s = host.service
        host.tap("符")
        assertEquals(KeyboardPage.SYMBOL, s.uiStateManager.currentPage)
        assertTrue(host.has(s.getString(R.string.emoji_no_recent)))
        host.tap(s.getString(R.string.symbol_english))
        host.tap("#")
        assertEquals("#", host.text)
        // A symbol tap closes the panel, so each further symbol needs the panel opened again.
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
        // The recent list is saved at once under recent_symbols; with one pick it holds just that
        // symbol.
        assertEquals("#", s.getSharedPreferences("recent_manager_prefs", 0).getString("recent_symbols", null))
        host.tap("符")
        host.tap("#")
        // The second pick appends to the text, giving two symbols.
        assertEquals("##", host.text)
        host.tap("符")
        host.tap(s.getString(R.string.symbol_back))
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
    }
}
