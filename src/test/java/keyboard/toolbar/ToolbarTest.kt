/*
 * Tests the toolbar through the service's handleToolbarAction and through ToolRegistry, the shared
 * object that holds the pinned list, the recent tools and the show-recent flag. A registry change
 * is saved to toolbar_prefs. ToolRegistry.init reads it back, so a restart is simulated by
 * freshStatics followed by init. The recent list keeps five tools, ordered by each entry's number,
 * with the highest first. Pinned tools and the apps tool are never recorded.
 */
package keyboard.toolbar

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ime.ui2.KeyboardPage
import com.mi.ime.ImeHost
import com.mi.ime.MiInputMethodService
import com.mi.ime.R
import com.mi.ime.SettingsActivity
import com.mi.ime.settings.ToolbarManageActivity
import kaomoji.ChoiceItem
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import toolbar.AppsAction
import toolbar.EditorAction
import toolbar.EmojiAction
import toolbar.KeyboardLayoutAction
import toolbar.SettingsAction
import toolbar.SwitchKeyboardAction
import toolbar.ToolItem
import toolbar.ToolbarManageAction
import java.time.Duration

/** The toolbar: the service's handleToolbarAction, the recent tools it remembers and ToolRegistry's stored lists. */
@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each access fetches the preferences from the current Application.
     */
    private val stored get() = app.getSharedPreferences("toolbar_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshRegistry() = freshStatics()

    /**
     * A bare created service, so tool actions run without any keyboard view.
     */
    private fun service() = Robolectric.buildService(MiInputMethodService::class.java).create().get()

    @Test
    fun theToolbarShowsThePinnedToolsRunsThemAndCollapses() {
        val host = ImeHost()
        val s = host.service
        // Every default pinned tool must show its label in the toolbar.
        AppItem.defaultPinned.forEach { assertTrue(host.has(s.getString(it.label))) }
        host.tap(s.getString(R.string.toolbar_collapse))
        // The keyboard asks the system to hide it.
        assertTrue(ShadowLog.getLogs().any { "HIDE_SOFT_INPUT_FROM_IME" in it.msg })
    }

    @Test
    fun toolsOpenTheirPagesAndScreens() {
        val service = service()
        val page = service.uiStateManager.pageState
        service.uiStateManager.keyboardSettings.selectedItem.value = ChoiceItem.FOOD
        service.handleToolbarAction(EmojiAction)
        assertEquals(KeyboardPage.EMOJI, page.value)
        // The emoji page always opens on the recent tab, whatever category was selected before.
        assertEquals(ChoiceItem.RECENT, service.uiStateManager.keyboardSettings.selectedItem.value)
        service.handleToolbarAction(EmojiAction)
        // The same action again closes the page, returning to the main keyboard.
        assertEquals(KeyboardPage.MAIN, page.value)
        service.handleToolbarAction(AppsAction)
        assertEquals(KeyboardPage.APPS, page.value)
        service.handleToolbarAction(SwitchKeyboardAction)
        assertEquals(KeyboardPage.SELECTOR, page.value)
        service.handleToolbarAction(KeyboardLayoutAction)
        assertEquals(KeyboardPage.LAYOUT_ADJUST, page.value)
        service.handleToolbarAction(SettingsAction)
        // nextStartedActivity takes the intent off the queue, so the next check sees only the
        // following start.
        assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        service.handleToolbarAction(ToolbarManageAction)
        assertEquals(ToolbarManageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun unpinnedToolbarToolsAreRememberedFiveAtMostAndSurviveARestart() {
        val service = service()
        // Only EMOJI is pinned, so all the tools below count as unpinned.
        ToolRegistry.save(listOf(AppItem.EMOJI))
        ToolRegistry.recent.addAll(listOf(ToolItem(AppItem.TRANSLATE, 5), ToolItem(AppItem.VOICE, 1), ToolItem(AppItem.AI_CHAT, 3),
            ToolItem(AppItem.SWITCH_KEYBOARD, 4), ToolItem(AppItem.EDITOR, 2)))
        // A sixth tool pushes out the oldest one, wherever it stands in the list.
        service.handleToolbarAction(KeyboardLayoutAction)
        // The list is ordered by each entry's number, highest first. VOICE has the lowest (1), so
        // it is dropped when KEYBOARD_LAYOUT arrives at the front.
        assertEquals(listOf(AppItem.KEYBOARD_LAYOUT, AppItem.TRANSLATE, AppItem.SWITCH_KEYBOARD, AppItem.AI_CHAT, AppItem.EDITOR),
            ToolRegistry.recentTools.value)
        // A tool used again moves to the front; pinned, panel-only and the apps tool are not recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        service.handleToolbarAction(EditorAction)
        service.handleToolbarAction(EmojiAction)
        service.handleToolbarAction(SettingsAction)
        service.handleToolbarAction(AppsAction)
        // Editor moves to the front. Emoji is pinned, and Settings and Apps are not recorded, so
        // nothing else changes.
        val expected = listOf(AppItem.EDITOR, AppItem.KEYBOARD_LAYOUT, AppItem.TRANSLATE, AppItem.SWITCH_KEYBOARD, AppItem.AI_CHAT)
        assertEquals(expected, ToolRegistry.recentTools.value)
        // None of the recent tools is pinned, so the toolbar shows all five.
        assertEquals(expected, ToolRegistry.dynamicTools.value)

        freshRegistry()
        ToolRegistry.init(app)
        assertEquals(expected, ToolRegistry.recentTools.value)
        assertEquals(listOf(AppItem.EMOJI), ToolRegistry.localTools.value)
        // Saving a pinned list marks the toolbar as customized, and that mark also survives the
        // reload.
        assertTrue(ToolRegistry.toolbarCustomized.value)
    }

    @Test
    fun storedListsSkipUnknownEntriesAndShowRecentHidesTheRecentTools() {
        // Pinned entries are comma-separated names and recent entries are name:number pairs.
        // "gone" is an unknown name and "translate:x" has no number, so both are skipped.
        stored.edit().putString("toolbar_pinned", "voice,gone,editor")
            .putString("toolbar_recent", "emoji:7,translate:x,gone:9,voice:8,ai_chat:3").commit()
        ToolRegistry.init(app)
        assertEquals(listOf(AppItem.VOICE, AppItem.EDITOR), ToolRegistry.localTools.value)
        // The surviving recent entries are ordered by their numbers, highest first: voice 8, emoji
        // 7, ai_chat 3.
        assertEquals(listOf(AppItem.VOICE, AppItem.EMOJI, AppItem.AI_CHAT), ToolRegistry.recentTools.value)
        // The toolbar shows only recent tools that are not pinned, and none while show-recent is off.
        assertEquals(listOf(AppItem.EMOJI, AppItem.AI_CHAT), ToolRegistry.dynamicTools.value)
        ToolRegistry.setShowRecent(false)
        assertEquals(emptyList<AppItem>(), ToolRegistry.dynamicTools.value)
        freshRegistry()
        ToolRegistry.init(app)
        assertFalse(ToolRegistry.showRecent.value)
        // The show-recent choice is stored, so it stays off after the reload.
        assertEquals(emptyList<AppItem>(), ToolRegistry.dynamicTools.value)
    }
}
