/*
 * Tests voice input end to end. A synthetic 440 Hz tone feeds AudioRecord, a local recognition
 * server is reached through the voice.asr.url system property, and a local LLM server handles the
 * advanced-mode rewrite. Tests start recognition from the toolbar, the service or a held space
 * key, then poll with waitFor, which sleeps in real time for the network threads while moving the
 * main looper's clock forward. They check the partial and final text, level, permission, rewrite,
 * fallback, gesture and error paths, and that every session ends with inputMode NONE and an idle
 * or error status. Servers and the property are cleaned up after each test.
 */
package com.mi.ime

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import app.ime.ui2.ImeActionRunner
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration
import speech.capture.CandidateItem
import speech.capture.PartialResultEvent
import speech.capture.RecognizingEvent
import speech.capture.ErrorEvent
import speech.capture.VoiceStateIdle
import app.ime.ui2.KeyboardPage
import keyboard.freshStatics
import voice.stub.AsrStubServer
import voice.stub.LlmStubServer
import kotlin.math.sin

/** Voice input from the keyboard, against the recognition and LLM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The argument decides how the server answers; the error test builds one with a value that
     * makes it refuse.
     */
    private val asr = AsrStubServer(null)
    private val llm = LlmStubServer()
    private val tone = Tone()
    private lateinit var host: ImeHost

    @Before
    fun setUp() {
        freshStatics()
        VoiceSettings.prefs = null
        // The recognition client reads its server address from this property, and it is cleared
        // again in tearDown.
        System.setProperty("voice.asr.url", asr.url())
        // Every AudioRecord read in the test is answered from the tone below.
        ShadowAudioRecord.setSource(tone)
    }

    @After
    fun tearDown() {
        asr.close()
        llm.close()
        System.clearProperty("voice.asr.url")
    }

    /** A 440 Hz tone of [volume], as fast as a microphone gives it. */
    private class Tone : ShadowAudioRecord.AudioRecordSource {
        /**
         * The sample counter runs on across reads, so the sine wave has no jumps between buffers.
         */
        var t = 0
        /**
         * Volatile because the test thread changes it while the recording thread reads it.
         */
        @Volatile var volume = 8000
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            // At 16000 samples a second of 16 bits, 32 bytes make one millisecond, so sleeping
            // bytes / 32 ms paces reads like a real microphone; 3200 bytes take 100 ms.
            Thread.sleep(sizeInBytes / 32L)
            for (i in 0 until sizeInBytes / 2) {
                // A 440 Hz sine sampled at 16000 Hz with a peak of volume, 8000 by default, well
                // within the 16-bit range.
                val v = (volume * sin(2 * Math.PI * 440 * t++ / 16000)).toInt()
                // Each sample is stored little-endian, low byte first and then the high byte.
                audioData[offsetInBytes + 2 * i] = v.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
            }
            return sizeInBytes
        }
    }

    private fun keyboard(): MiInputMethodService {
        host = ImeHost()
        return host.service
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Each wait fails after 8 s of real time, with what it was waiting for in the message.
        val end = System.currentTimeMillis() + 8000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(16)
            // The real sleep lets network and recording threads progress, and the main looper's
            // clock moves 16 ms with it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * Writes strings to the voice preferences file; mode 0 is MODE_PRIVATE and commit() finishes
     * before returning.
     */
    private fun prefs(vararg pairs: Pair<String, String>) =
        app.getSharedPreferences("mi_ime_voice_prefs", 0).edit().apply { pairs.forEach { putString(it.first, it.second) } }.commit()

    /**
     * The server logs "audio N" with N bytes received; dropping the six-character prefix and
     * dividing by 32 gives milliseconds, so "audio 64000" becomes "2000 ms at level".
     */
    private fun recognised() = "${asr.log.last { it.startsWith("audio ") }.substring(6).toLong() / 32} ms at level"

    private fun voice(service: MiInputMethodService) = service.unifiedVoiceManager

    /** Starts voice input as the mic does and waits until the server's text comes back. */
    private fun listen(service: MiInputMethodService, trigger: CandidateItem = CandidateItem.TOOLBAR_CLICK) {
        service.startVoiceInput(trigger)
        // Recognition counts as started at a recognising status or at the first non-empty partial
        // text.
        waitFor("recognition") { voice(service).status.value.let { it is RecognizingEvent || (it as? PartialResultEvent)?.text?.isNotEmpty() == true } }
    }

    private fun waitForIdle(service: MiInputMethodService) =
        waitFor("the end of the session") { voice(service).inputMode.value == CandidateItem.NONE && voice(service).status.value.let { it is VoiceStateIdle || it is ErrorEvent } }

    @Test
    fun micRecognisesShowsPartialTextAndStopCommitsTheFinalText() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        keyboard()
        host.tap(app.getString(R.string.toolbar_voice))
        waitFor("recognition") { host.text.isNotEmpty() }
        // The partial text shows the milliseconds heard and the level as 0. followed by two
        // digits.
        assertTrue(host.text, host.text.matches(Regex("\\d+ ms at level 0\\.\\d\\d")))
        host.tap(app.getString(R.string.voice_listening_tap_to_end))
        waitForIdle(host.service)
        // The final text starts with the length of all the audio the server received.
        assertTrue(host.text, host.text.startsWith(recognised()))
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
        // The finished session's connection is closed, not left open.
        waitFor("the socket's close") { asr.log.last() == "close" }
    }

    @Test
    fun theToolbarPanelShowsListeningThenRecognisingAndTheLevelFollowsTheAudio() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Advanced mode sends the recognised text on to the LLM server for a rewrite.
        prefs("voice_mode" to "ADVANCED", "voice_api_base_url" to llm.baseUrl())
        // The 1 s delay keeps the rewrite pending long enough for the parsing state to be seen
        // below.
        llm.delayMillis = 1000
        keyboard()
        host.tap(app.getString(R.string.toolbar_voice))
        // Advanced mode shows no partial text: its status goes straight to "Recognising…".
        waitFor("recognition") { voice(host.service).status.value == RecognizingEvent(app.getString(R.string.voice_recognizing)) }
        waitFor("the level") { voice(host.service).amplitude.value > 0.1f }
        // Silencing the tone must bring the level down to nearly zero.
        tone.volume = 0
        waitFor("the level to fall") { voice(host.service).amplitude.value < 0.01f }
        host.tap(app.getString(R.string.voice_listening_tap_to_end))
        // After stopping, the panel shows the parsing state while the rewrite is under way.
        assertTrue(host.texts().toString(), host.has(app.getString(R.string.voice_processing_parsing)))
        waitForIdle(host.service)
        host.idle()
        // Once the session ends, the toolbar's voice button is shown again.
        assertTrue(host.texts().toString(), host.has(app.getString(R.string.toolbar_voice)))
    }

    @Test
    fun withoutTheMicrophonePermissionThePermissionScreenOpens() {
        val service = keyboard()
        // No permission is granted in this test, so starting voice input opens the permission
        // screen instead.
        service.startVoiceInput(CandidateItem.TOOLBAR_CLICK)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PermissionRequestActivity::class.java.name, started.component?.className)
        assertEquals(Manifest.permission.RECORD_AUDIO, started.getStringExtra("permission"))
        // The voice session never starts without the permission.
        assertEquals(CandidateItem.NONE, voice(service).inputMode.value)
    }

    @Test
    fun advancedModeCommitsTheRewriteMadeWithTheChosenFeaturesPrompt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        prefs("voice_mode" to "ADVANCED", "voice_api_base_url" to llm.baseUrl(), "voice_feature_type" to "REMOVE_COLLOQUIAL")
        val service = keyboard()
        listen(service)
        // This call is what ends listening here; waitForIdle then waits for the rewrite and the
        // commit.
        ImeActionRunner<Unit>(service, 20).invoke()
        waitForIdle(service)
        // The committed text is the recognised text with a final period, which marks it as the
        // rewritten one.
        assertTrue(host.text, host.text.matches(Regex(Regex.escape(recognised()) + " 0\\.\\d\\d\\.")))
        // Exactly one POST is sent, and its body carries the prompt of the feature chosen in the
        // settings.
        val post = llm.requests.single { it.startsWith("POST ") }
        assertTrue(post, post.contains(app.getString(R.string.voice_prompt_remove_colloquial)))
    }

    @Test
    fun advancedModeCommitsTheRecognisedTextWhenTheRewriteFailsOrTimesOut() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Nothing listens on port 1, so the rewrite fails and the recognised text is committed
        // without the period.
        prefs("voice_mode" to "ADVANCED", "voice_api_base_url" to "http://127.0.0.1:1/v1/chat/completions")
        val service = keyboard()
        listen(service)
        ImeActionRunner<Unit>(service, 20).invoke()
        waitForIdle(service)
        assertTrue(host.text, host.text.matches(Regex(Regex.escape(recognised()) + " 0\\.\\d\\d")))

        // The server answers after the 15 s limit.
        host.editor.setText("")
        prefs("voice_api_base_url" to llm.baseUrl())
        // The server holds its answer for 3 s of real time while the main looper's clock is moved
        // 16 s at once, so the 15 s limit passes first.
        llm.delayMillis = 3000
        listen(service)
        ImeActionRunner<Unit>(service, 20).invoke()
        waitFor("the rewrite") { llm.requests.any { it.startsWith("POST ") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        waitFor("the recognised text") { host.text.matches(Regex(Regex.escape(recognised()) + " 0\\.\\d\\d")) }
        // After the timeout the session still ends fully, with the recognised text committed.
        assertEquals(CandidateItem.NONE, voice(service).inputMode.value)
        waitFor("the idle status") { voice(service).status.value is VoiceStateIdle }
    }

    /** Holds space until the server's text shows on the long-press panel, slides to the [zone] named so and lets go. */
    private fun longPressSpace(zone: Int? = null) {
        // Finger presses the space key and keeps it held until up() is called.
        val finger = host.Finger("空格")
        waitFor("recognition") { voice(host.service).text.value.text.isNotEmpty() }
        host.idle()
        // While space is held, the panel shows the hint to release to end.
        assertTrue(host.has(app.getString(R.string.voice_release_to_end)))
        // Slides the held finger onto the zone whose label is given before letting go.
        zone?.let { finger.moveTo(app.getString(it)) }
        finger.up()
        waitForIdle(host.service)
    }

    @Test
    fun longPressOnSpaceSlidingToUndoDropsTheTextToNewlineOrSearchSendsItAndReleaseCommits() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        keyboard()
        // Sliding to undo drops the recognised text, so the editor stays empty.
        longPressSpace(R.string.voice_undo_input)
        assertEquals("", host.text)
        longPressSpace(R.string.voice_newline)
        // The newline zone commits the text followed by "\n".
        assertTrue(host.text, host.text.matches(Regex("\\d+ ms at level 0\\.\\d\\d\n")))
        longPressSpace()
        // A plain release commits the text, which lands after that newline.
        assertTrue(host.text, host.text.substringAfter("\n").startsWith(recognised()))

        host.startInput(ImeHost.text(imeOptions = EditorInfo.IME_ACTION_SEARCH))
        val actions = mutableListOf<Int>()
        host.editor.setOnEditorActionListener { _, action, _ -> actions.add(action); true }
        // The search zone sends the editor's search action once.
        longPressSpace(R.string.voice_search)
        assertEquals(listOf(EditorInfo.IME_ACTION_SEARCH), actions)
    }

    @Test
    fun aServerErrorShowsAsTheErrorStateAndTheKeyboardReturnsToIdle() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The default server is closed so that only the refusing one is in use.
        asr.close()
        AsrStubServer("the app key").use { refusing ->
            System.setProperty("voice.asr.url", refusing.url())
            val service = keyboard()
            service.startVoiceInput(CandidateItem.TOOLBAR_CLICK)
            waitFor("the error") { voice(service).status.value is ErrorEvent }
            waitForIdle(service)
            // The status carries the authentication failure message, shown to the user as it
            // stands here.
            assertEquals("认证失败，请检查 App ID 和 Access Token 是否有效", (voice(service).status.value as ErrorEvent).message)
            assertEquals(KeyboardPage.MAIN, service.uiStateManager.currentPage)
            assertEquals("", host.text)
            host.idle()
            assertTrue(host.has(app.getString(R.string.toolbar_voice)))
        }
    }

    @Test
    fun withNoServerALongPressInAdvancedModeEndsInTheErrorStateAndItsReleaseLeavesTheKeyboardIdle() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        prefs("voice_mode" to "ADVANCED", "voice_api_base_url" to llm.baseUrl())
        // Nothing listens at this address, so recognition fails while space is still held.
        System.setProperty("voice.asr.url", "ws://127.0.0.1:1/api/v3/sauc/bigmodel_async")
        keyboard()
        val finger = host.Finger("空格")
        waitFor("the error") { voice(host.service).status.value is ErrorEvent }
        waitForIdle(host.service)
        // Releasing space after the error leaves the keyboard on its main page with the voice
        // button back.
        finger.up()
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
        assertTrue(host.texts().toString(), host.has(app.getString(R.string.toolbar_voice)))
    }
}
