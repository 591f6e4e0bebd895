/*
 * Opens the apps panel from the toolbar through ImeHost taps and checks each card's effect on the
 * page state and on the preferences.
 */
package keyboard.compose

import app.ime.ui2.KeyboardPage
import app.prefs.AppPreferences
import com.mi.ime.ImeHost
import com.mi.ime.R
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The apps panel: opened from the toolbar, its cards run their action, the traditional-Chinese card flips its setting, Back returns. */
@RunWith(RobolectricTestRunner::class)
class AppsPanelTest {
    @Before
    fun fresh() = freshStatics()

    @Test
    fun cardsRunTheirActionAndTheToggleFlipsItsSetting() {
        val host = ImeHost()
        val s = host.service
        host.tap(s.getString(R.string.toolbar_apps))
        assertEquals(KeyboardPage.APPS, s.uiStateManager.currentPage)
        val traditional = s.getString(R.string.apps_panel_traditional_chinese)
        // The first tap turns the setting on. The getBoolean defaults are the opposite of each
        // expected value, so neither assertion can pass just because the key is missing.
        host.tap(traditional)
        assertTrue(AppPreferences.prefs!!.getBoolean("traditional_chinese_enabled", false))
        host.tap(traditional)
        assertFalse(AppPreferences.prefs!!.getBoolean("traditional_chinese_enabled", true))
        host.tap(s.getString(R.string.apps_panel_keyboard_select))
        // The keyboard-select card leaves the panel for the mode selector page rather than
        // returning to the main page.
        assertEquals(KeyboardPage.SELECTOR, s.uiStateManager.currentPage)
    }

    @Test
    fun backIsFreeOfTheCardsAndReturnsToTheKeyboard() {
        val host = ImeHost()
        val s = host.service
        host.tap(s.getString(R.string.toolbar_apps))
        host.tap(s.getString(R.string.apps_panel_back))
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
    }
}
