/*
 * Tests the keyboard's translate page from typed keys through to the LLM server and back. Each
 * test resets the shared TranslationManager, starts the keyboard, points the voice API settings at
 * the local server and opens the page from the toolbar. Keys go straight to the page's callback,
 * and settle() pumps the main looper until the manager leaves its translating and idle states. The
 * tests cover the result and its Use button, automatic and switched direction with the prompts
 * sent, and the failed, no-network and over-length states, of which only the first reaches the
 * server.
 */
package com.mi.ime

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ime.ui2.CallbackDispatcher
import app.keyboard.layout.KeyData
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import app.translate.llm.TranslationManager
import app.translate.state.IdleState
import app.translate.state.TranslateDirection
import app.translate.state.TranslatingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import voice.stub.LlmStubServer

/** The keyboard's translate tool: typed text goes to the LLM stand-in and the result shows with "Use". */
@RunWith(RobolectricTestRunner::class)
class TranslationPageTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val llm = LlmStubServer()
    /**
     * The same instance is used across tests, which is why its callback and mode are reset before
     * each one.
     */
    private val manager = TranslationManager.getInstance()
    private lateinit var host: ImeHost

    @Before
    fun openTranslation() {
        AppPreferences.prefs = null
        VoiceSettings.prefs = null
        // The manager is a process-wide singleton; Robolectric makes a new Application per test.
        manager.callbackRef = null
        // Writing the backing flow directly puts the direction back to AUTO without going through
        // any switch logic.
        manager._mode.value = TranslateDirection.AUTO
        host = ImeHost()
        // VoiceSettings.prefs was nulled above, so this depends on ImeHost() having loaded it
        // again; the API address and key are set before the page first sends.
        VoiceSettings.prefs!!.edit().putString("voice_api_base_url", llm.baseUrl()).putString("voice_api_key", "test-key").commit()
        // Opens the translate page from its toolbar button.
        host.tap(app.getString(R.string.toolbar_translate))
    }

    @After
    fun stop() = llm.close()

    /** The request runs on IO threads: lets the main looper run until the manager has an answer. */
    private fun settle() {
        // At most 200 rounds of 10 ms, about 2 s of real time, each one running what the main
        // looper has queued.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = manager.state.value
            // Any state other than translating or idle counts as an answer, whether a result or an
            // error; the host is idled once more so its views catch up.
            if (state !is TranslatingState && state !is IdleState) return host.idle()
            Thread.sleep(10)
        }
        host.idle()
    }

    /** Keys as the translation page's keyboard hands them on (a tapped key opens a preview popup the host can't idle past). */
    private fun type(text: String) = text.forEach { keys(KeyData(code = it.code, label = it.toString())) }

    /**
     * A getter, so every key builds a new dispatcher.
     */
    private val keys get() = CallbackDispatcher(host.service, 14)

    /**
     * Takes the system message from each recorded request body; the non-greedy group stops at the
     * first quote, and !! fails if a request has no system message.
     */
    private fun prompts() = llm.requests.map { Regex("\"system\",\"content\":\"(.*?)\"").find(it)!!.groupValues[1] }

    @Test
    fun typedTextIsTranslatedAndTheResultShowsWithUse() {
        type("hi")
        settle()
        // On failure the message shows the current engine and the shown texts; "hi." is the text
        // the server returns for "hi".
        assertTrue("${host.service.engineManager.currentEngine} ${host.texts()}", host.has("hi."))
        host.tap(app.getString(R.string.translation_confirm))
        assertEquals("hi.", host.text)
    }

    @Test
    fun autoPicksTheDirectionByScriptAndASwitchTranslatesAgain() {
        type("hi")
        settle()
        // The direction menu's choice, as the panel hands it on.
        CallbackDispatcher(host.service, 10)(TranslateDirection.ZH_TO_EN)
        settle()
        assertTrue(host.has(app.getString(R.string.translation_zh_to_en)))
        assertEquals(TranslateDirection.ZH_TO_EN, manager.mode.value)
        val prompts = prompts()
        // The first request, made for Latin input under AUTO, asks for English into Chinese, and
        // the last, after the switch, asks for Chinese into English.
        assertTrue(prompts.toString(), prompts.first().contains("将以下英文翻译为中文") && prompts.last().contains("将以下中文翻译为英文"))
        // The switch sends the same text again rather than clearing it.
        assertTrue(llm.requests.last().contains("\"content\":\"hi\""))
    }

    @Test
    fun overLongTextNoNetworkAndAnApiErrorShowTheirStates() {
        // With an empty model name, the request that is sent comes back as an error, shown as the
        // retry state.
        VoiceSettings.prefs!!.edit().putString("voice_model_name", "").commit()
        type("x")
        settle()
        assertTrue(host.has(app.getString(R.string.translation_failed_retry)))

        // With no active network the page shows the network error, and no request is sent.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        type("y")
        settle()
        assertTrue(host.has(app.getString(R.string.translation_network_error)))

        // 501 characters is over the limit, so the text is refused before anything is sent, as the
        // final count of one request shows.
        host.service.translationCommitText("a".repeat(501))
        settle()
        assertTrue(host.has(app.getString(R.string.translation_char_limit)))
        assertEquals(1, llm.requests.size)
    }
}
