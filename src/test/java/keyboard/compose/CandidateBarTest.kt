/*
 * Checks the candidate row, the full candidate page and the composing line through an English
 * engine. Typing "me@" makes the engine offer e-mail domains. The tests then pick domains from the
 * bar and from the page, page through the grid, and close the page. Because the licence refusal
 * leaves no composing engine, the composing line is driven by writing decodingInfo directly.
 */
package keyboard.compose

import app.ime.ui2.ImeActionRunner
import app.ime.ui2.KeyboardPage
import app.ime.ui2.ServiceActionLambda
import app.keyboard.layout.KeyData
import app.prefs.AppPreferences
import com.mi.ime.ImeHost
import com.mi.ime.R
import com.mi.ime.data.db.ImeDatabase
import engine.EngineType
import ime.controller.EmailHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The candidate bar, the candidate page and the composing line, with the English engine's e-mail suggestions. */
@RunWith(RobolectricTestRunner::class)
class CandidateBarTest {
    @Before
    fun fresh() {
        AppPreferences.prefs = null
        ImeDatabase.instance = null
    }

    /**
     * Switches to English, lets the switch settle, types "me@" one key at a time through
     * handleKeyPress, then idles again so the candidates reach the UI.
     */
    private fun english(): ImeHost = ImeHost().apply {
        service.switchEngine(EngineType.ENGLISH)
        // The switch's event clears the candidates when it arrives: let it arrive first.
        idle()
        "me@".forEach { service.handleKeyPress(KeyData(code = it.code, label = it.toString())) }
        idle()
    }

    private fun ImeHost.string(id: Int) = service.getString(id)

    @Test
    fun anAtBringsTheDomainsAndAPickCommitsOne() {
        val h = english()
        // The candidates must equal the full domain list in its order; on failure, the current
        // text is printed.
        assertEquals(h.text, EmailHelper.emailDomains, h.service.decodingInfo.candidates.value.map { it.text })
        assertHas(h, h.string(R.string.candidate_expand))
        h.tap("qq.com")
        assertEquals("me@qq.com", h.text)
        // Once a domain is committed the candidates are gone, so the expand arrow disappears with
        // them.
        assertFalse(h.has(h.string(R.string.candidate_expand)))
    }

    @Test
    fun theArrowOpensTheCandidatePage() {
        val h = english()
        // Each call taps the expand arrow, lets the page compose, and returns the page now
        // showing, so it can be repeated after each close.
        val page = { h.tap(h.string(R.string.candidate_expand)); h.idle(); h.service.uiStateManager.currentPage }
        // Read while the main keyboard shows; after the page opens, the toolbar is covered.
        val toolbarTop = h.node(h.string(R.string.toolbar_apps)).boundsInWindow.top
        assertEquals(KeyboardPage.CANDIDATE_PAGE, page())
        // The page takes the keyboard's whole height, so its first key stands where the toolbar stood.
        assertEquals(toolbarTop, h.node(h.string(R.string.key_backspace)).boundsInWindow.top, 8f)
        // Next page scrolls the grid past its first row, previous page back to it.
        h.tap(h.string(R.string.candidate_page_down)); h.idle()
        // The visible texts are the failure message, so a failure shows what the first row holds
        // after scrolling.
        assertFalse(h.texts().toString(), h.has("xiaomi.com"))
        h.tap(h.string(R.string.candidate_page_up)); h.idle()
        assertHas(h, "xiaomi.com")
        // Back and (with nothing composing) Delete close the page and leave the text.
        h.tap(h.string(R.string.candidate_back))
        assertEquals(KeyboardPage.MAIN, h.service.uiStateManager.currentPage)
        assertEquals(KeyboardPage.CANDIDATE_PAGE, page())
        h.tap(h.string(R.string.key_backspace))
        // Comparing pairs checks the page and the text together; Delete must not remove the "@".
        assertEquals(KeyboardPage.MAIN to "me@", h.service.uiStateManager.currentPage to h.text)
        // A domain picked on the page is committed.
        assertEquals(KeyboardPage.CANDIDATE_PAGE, page())
        h.tap("gmail.com")
        assertEquals(KeyboardPage.MAIN to "me@gmail.com", h.service.uiStateManager.currentPage to h.text)
    }

    @Test
    fun theComposingLineOpensItsEditModeAndCloses() {
        val h = ImeHost()
        val info = h.service.decodingInfo
        // What a composing engine shows; past the licence refusal none composes here.
        info.displayText.value = "nihao"
        info.rawInput.value = "nihao"
        h.idle()
        assertHas(h, "nihao")
        // Invoking this lambda against the service turns edit mode on, as the next assertion
        // shows.
        ServiceActionLambda<Unit>(h.service, 0).invoke()
        h.idle()
        assertTrue(info.isEditMode.value)
        assertHas(h, h.string(R.string.composing_edit_back))
        // Invoking this runner turns edit mode off again and removes the edit-back label.
        ImeActionRunner<Unit>(h.service, 29).invoke()
        h.idle()
        assertFalse(info.isEditMode.value)
        assertFalse(h.has(h.string(R.string.composing_edit_back)))
    }

    /**
     * The failure message lists every visible text, so a missing label shows what was there
     * instead.
     */
    private fun assertHas(h: ImeHost, label: String) = assertTrue("$label in ${h.texts()}", h.has(label))
}
