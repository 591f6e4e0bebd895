/*
 * Opens layout adjust from the apps panel, drags its handles far past their limits, and checks the
 * clamped values in the preferences and in the UI state. It then checks that reset zeroes them and
 * that done returns to the main page.
 */
package keyboard.compose

import app.ime.ui2.KeyboardPage
import app.prefs.AppPreferences
import com.mi.ime.ImeHost
import com.mi.ime.R
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layout adjust: the overlay's handles change height, width margin and bottom padding within their ranges, saved by the service. */
@RunWith(RobolectricTestRunner::class)
class LayoutAdjustTest {
    @Before
    fun fresh() = freshStatics()

    /**
     * Reads height delta, width margin and bottom padding; -99 marks a missing key, so the values
     * must have been written, not just defaulted.
     */
    private fun saved() = listOf("keyboard_height_delta", "keyboard_width_margin", "keyboard_bottom_padding").map { AppPreferences.prefs!!.getInt(it, -99) }

    @Test
    fun dragsAreClampedAndSavedResetClearsThemDoneCloses() {
        val host = ImeHost()
        val s = host.service
        host.tap(s.getString(R.string.toolbar_apps))
        host.tap(s.getString(R.string.apps_panel_keyboard_layout))
        assertEquals(KeyboardPage.LAYOUT_ADJUST, s.uiStateManager.currentPage)
        // Up raises the height to 50 at most; the middle handle pulled right and up widens the margins to 50 and raises the padding to 30.
        host.touch("\u2195", dy = -1000f, steps = 10)
        host.touch("\u271b", dx = 1000f, dy = -1000f, steps = 10)
        // A thousand-pixel drag ends at each maximum: 50 for the height, 50 for the margins and 30
        // for the padding.
        assertEquals(listOf(50, 50, 30), saved())
        // The live state matches the saved value, so the keyboard resizes without rereading
        // preferences.
        assertEquals(50, s.uiStateManager.heightDeltaState.intValue)
        host.tap("重置")
        // Reset writes zeros rather than removing the keys; a removed key would read back as -99.
        assertEquals(listOf(0, 0, 0), saved())
        host.tap("完成")
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
    }
}
