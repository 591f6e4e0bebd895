/*
 * Tests ToolbarManageActivity, whose pin and unpin buttons change both ToolRegistry's flows and
 * the toolbar_prefs file. The pinned list is stored as comma-joined tool ids in toolbar order, and
 * a new pin is appended at the end. Pinned rows come first on screen, followed by the tools
 * available to pin. The show-recent switch writes toolbar_show_recent and the showRecent flow
 * together.
 */
package com.mi.ime.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mi.ime.R
import keyboard.freshStatics
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar management screen: pin and unpin reach the toolbar's flows and the stored list; the show-recent switch. */
@RunWith(RobolectricTestRunner::class)
class ToolbarManageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stored get() = app.getSharedPreferences("toolbar_prefs", Context.MODE_PRIVATE)

    @Before
    fun fresh() = freshStatics()

    private fun text(id: Int) = app.getString(id)

    @Test
    fun pinUnpinAndShowRecentAreSavedAndShown() {
        ActivityScenario.launch(ToolbarManageActivity::class.java).use {
            // Available tools follow the pinned ones: the first "Pin" is the keyboard switch.
            compose.onAllNodesWithText(text(R.string.toolbar_manage_pin))[0].performScrollTo().performClick()
            compose.waitForIdle()
            // The new pin is appended after the default pinned tools.
            assertEquals(AppItem.defaultPinned + AppItem.SWITCH_KEYBOARD, ToolRegistry.localTools.value)
            // The default pinned order reads emoji, voice, translate, ai_chat, and the switch
            // joins at the end.
            assertEquals("emoji,voice,translate,ai_chat,switch_keyboard", stored.getString("toolbar_pinned", null))
            // The first pinned row is the emoji tool.
            compose.onAllNodesWithText(text(R.string.toolbar_manage_unpin))[0].performScrollTo().performClick()
            compose.waitForIdle()
            // Unpinning removes emoji from the flow; the remaining tools keep their order.
            assertFalse(AppItem.EMOJI in ToolRegistry.localTools.value)
            assertEquals("voice,translate,ai_chat,switch_keyboard", stored.getString("toolbar_pinned", null))
            // Three tools can now be pinned, emoji among them.
            compose.onAllNodesWithText(text(R.string.toolbar_manage_pin)).assertCountEquals(3)

            compose.onNodeWithText(text(R.string.toolbar_manage_show_recent)).assertExists()
            // The show-recent switch is the screen's only toggleable node. It starts on, so one
            // click turns it off.
            compose.onNode(isToggleable()).performScrollTo().performClick()
            compose.waitForIdle()
            assertFalse(ToolRegistry.showRecent.value)
            // The default true in the read proves false was actually written.
            assertFalse(stored.getBoolean("toolbar_show_recent", true))
            compose.onNode(isToggleable()).assertIsOff()
        }
    }
}
