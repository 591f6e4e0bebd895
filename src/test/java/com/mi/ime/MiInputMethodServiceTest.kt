package com.mi.ime

import android.view.inputmethod.EditorInfo
import app.ime.ui2.KeyboardPage
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shift.ShiftState

/** The keyboard as the system starts it (ImeHost): typing into an editor through its InputConnection. */
@RunWith(RobolectricTestRunner::class)
class MiInputMethodServiceTest {
    @Before
    fun fresh() {
        AppPreferences.prefs = null
    }

    /** Starts the keyboard and switches it to English (the Chinese engines end in the licence refusal here). */
    private fun english(info: EditorInfo = ImeHost.text()) = ImeHost(info).apply { tap("CN/EN") }

    @Test
    fun keyboardShowsQwertyToolbarAndCandidateArea() {
        val host = ImeHost()
        val texts = host.texts()
        assertTrue(texts.containsAll("QWERTYUIOPASDFGHJKLZXCVBNM".map { it.toString() }))
        assertTrue(texts.containsAll(listOf("Emoji", "Voice", "Hide keyboard")))
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
    }

    @Test
    fun lettersReachTheEditorInEnglish() {
        val host = english()
        host.type("hi")
        assertEquals("hi", host.text)
    }

    @Test
    fun shiftCapitalisesOnceThenLocksThenReleases() {
        val host = english()
        host.tap("⇧"); host.type("ab")
        host.tap("⇧"); host.tap("⇧")
        host.type("cd")
        host.tap("⇧"); host.type("e")
        assertEquals("AbCDe", host.text)
    }

    @Test
    fun enterActsOnTheEditorOrTypesANewline() {
        val host = english(ImeHost.text(imeOptions = EditorInfo.IME_ACTION_SEARCH))
        var action = -1
        host.editor.setOnEditorActionListener { _, id, _ -> action = id; true }
        host.tap(host.service.getString(R.string.ime_action_search))
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
        host.startInput(ImeHost.text())
        host.type("a"); host.tap(host.service.getString(R.string.ime_action_newline))
        assertEquals("a\n", host.text)
    }

    @Test
    fun newEditorResetsComposingAndReturnsToMain() {
        val host = english()
        host.type("ab")
        host.tap("Emoji")
        host.startInput(ImeHost.text())
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
        assertEquals("", host.service.decodingInfo.displayText.value)
        assertEquals(ShiftState.OFF, host.service.layoutManager.shift)
    }
}
