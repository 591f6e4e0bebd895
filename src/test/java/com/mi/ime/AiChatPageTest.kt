/*
 * Opens the keyboard's AI chat page in an ImeHost and types "hi" into its input, then checks
 * sending, committing an answer paragraph and closing. The services registered by OsbotServices
 * answer the question and record what was submitted.
 */
package com.mi.ime

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ime.ui2.ImeActionAdapter
import app.ime.ui2.ImeActionRunner
import app.ime.ui2.KeyboardPage
import app.keyboard.layout.KeyData
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import osbot.stub.OsbotServices

/** The keyboard's AI chat page on the stand-in agent service. */
@RunWith(RobolectricTestRunner::class)
class AiChatPageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var services: OsbotServices
    private lateinit var host: ImeHost

    @Before
    fun openChat() {
        // Cleared before each test, so a preferences object from an earlier test does not carry
        // over.
        AppPreferences.prefs = null
        services = OsbotServices.register(app)
        host = ImeHost()
        // The toolbar's AI entry opens the chat page; letters typed there go to the chat input,
        // not to the editor.
        host.tap(app.getString(R.string.toolbar_ai))
        // Keys as the chat page's keyboard hands them on (a tapped key opens a preview popup the host can't idle past).
        "hi".forEach { ImeActionAdapter<Unit>(host.service, 5)(KeyData(code = it.code, label = it.toString())) }
        host.idle()
    }

    @Test
    fun typedQuestionIsAnsweredAndATappedParagraphIsCommitted() {
        assertEquals("", host.text)
        assertEquals("hi", host.service._aiChatInputText.value)
        // The panel's send, paragraph and close actions as the page hands them on (taps on the panel don't land in the host yet).
        ImeActionRunner<Unit>(host.service, 0)()
        host.idle()
        assertEquals(listOf("hi"), services.agent.submitted)
        // For the question "hi" the reply reads "2 characters, 1 sentences". Committing that
        // paragraph puts it in the editor and returns to the main keyboard page.
        assertTrue(host.has("2 characters, 1 sentences"))
        ImeActionAdapter<Unit>(host.service, 1)("2 characters, 1 sentences")
        host.idle()
        assertEquals("2 characters, 1 sentences", host.text)
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
    }

    @Test
    fun closeEndsTheSessionAndReturnsToTheKeyboard() {
        // After sending, the question stays shown; closing then leaves the page without committing
        // anything.
        ImeActionRunner<Unit>(host.service, 0)()
        host.idle()
        assertTrue(host.has("hi"))
        ImeActionRunner<Unit>(host.service, 1)()
        host.idle()
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
        assertFalse(host.has(app.getString(R.string.ai_chat_title)))
        assertEquals("", host.text)
    }
}
