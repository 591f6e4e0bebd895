/*
 * Drives AiInteractionActivity under Robolectric through its launch intent. The services that
 * OsbotServices.register installs provide a recorder and an agent, and the tests read what each
 * one received. Each test launches with a recognition_source extra, lets Compose settle, and
 * clicks the mic or send control by content description. It then checks the recorder's prompts,
 * the agent's submitted texts and sessions, the latest toast, or whether the activity is
 * finishing. Registering happens in the @Before step, so the services are in place before any
 * launch.
 */
package com.mi.ime.ai

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.mi.ime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import osbot.stub.OsbotServices
import java.time.Duration

/** The AI interaction activity, started by its intent as the external app starts it, on the stand-in services. */
@RunWith(RobolectricTestRunner::class)
class AiInteractionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var services: OsbotServices

    @Before
    fun register() {
        // Drops the preferences held statically from an earlier test, so this test reads them
        // through its own Application.
        AppPreferences.prefs = null
        // Kept in a field so a test can queue what the recorder hears before launch and read the
        // agent's calls afterwards.
        services = OsbotServices.register(app)
    }

    /**
     * The source string travels as the recognition_source extra. The first test shows it becomes
     * the recorder's first prompt: "wake word" gives prompts ["wake word"].
     */
    private fun launch(source: String) = ActivityScenario.launch<AiInteractionActivity>(
        Intent(app, AiInteractionActivity::class.java).putExtra("recognition_source", source))

    @Test
    fun spokenQuestionGoesToTheAgentAndItsAnswerShows() {
        // Queued before launch, so the recording the activity starts by itself returns this text.
        services.recorder.say("Is it late? Tell me.")
        launch("wake word").use {
            compose.waitForIdle()
            // Launching alone starts exactly one recording, prompted with the launch source.
            assertEquals(listOf("wake word"), services.recorder.prompts)
            compose.onNodeWithText("Is it late? Tell me.").assertExists()
            // While recording, the mic carries the stop description. Clicking it ends the
            // recording and hands the transcript to the agent.
            compose.onNodeWithContentDescription(app.getString(R.string.ai_stop_recording)).performClick()
            compose.waitForIdle()
            assertEquals(listOf("Is it late? Tell me."), services.agent.submitted)
            compose.onNodeWithText("thinking").assertExists()
            // The answer splits the two sentences with blank lines and adds counts. "Is it late?
            // Tell me." is 11 + 1 + 8 = 20 characters and 2 sentences.
            compose.onNodeWithText("Is it late?\n\nTell me.\n\n20 characters, 2 sentences").assertExists()
        }
    }

    @Test
    fun theMicRecordsAgainAndAnExpiredSessionShowsItsErrorAsAToast() {
        launch("wake word").use {
            compose.waitForIdle()
            mic(R.string.ai_stop_recording)
            // Emptying the agent's sessions leaves the activity holding a session id the agent no
            // longer knows, so the next submit fails.
            services.agent.sessions.clear()
            services.recorder.say("And now?")
            // After a stop, the mic offers voice input again. This recording is prompted "manual",
            // not the launch source.
            mic(R.string.ai_voice_input)
            assertEquals(listOf("wake word", "manual"), services.recorder.prompts)
            mic(R.string.ai_stop_recording)
            // The agent's failure message reaches the user unchanged, as a toast.
            assertEquals("unknown session session-1-zh-CN", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun typedTextIsSentWithTheSendButtonInANewSession() {
        launch("").use {
            compose.waitForIdle()
            // An empty source still starts a recording at launch. Stopping it with nothing said
            // submits nothing, as the single entry checked below shows.
            mic(R.string.ai_stop_recording)
            val field = compose.onNodeWithContentDescription(app.getString(R.string.ai_input_placeholder))
            field.performTextInput("Typed.")
            compose.onNodeWithContentDescription(app.getString(R.string.ai_send)).performClick()
            compose.waitForIdle()
            assertEquals(listOf("Typed."), services.agent.submitted)
            // The typed send opens exactly one session.
            assertEquals(1, services.agent.sessions.size)
            // After sending, the field's editable text is empty, while its placeholder text
            // remains.
            field.assertTextEquals(app.getString(R.string.ai_input_placeholder), "")
        }
    }

    @Test
    fun aFailedBindIsRetriedAndRecordsWithTheSavedPrompt() {
        // Every bindService call throws, so the activity cannot reach the recorder at first.
        shadowOf(app).setThrowInBindService(SecurityException("not yet"))
        launch("wake word").use {
            compose.waitForIdle()
            // Nothing is recorded while binding fails.
            assertEquals(emptyList<String>(), services.recorder.prompts)
            shadowOf(app).setThrowInBindService(null)
            // Advancing the main looper one second lets the retry run. The retry records with the
            // source saved from the intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.waitForIdle()
            assertEquals(listOf("wake word"), services.recorder.prompts)
        }
    }

    @Test
    fun theScreenTurningOffClosesIt() {
        launch("wake word").use {
            compose.waitForIdle()
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            // The broadcast is delivered on the main looper, so it must be idled before the check.
            shadowOf(Looper.getMainLooper()).idle()
            it.onActivity { activity -> assertTrue(activity.isFinishing) }
        }
    }

    /**
     * Clicks a control by its content description and waits for Compose, so each state change
     * lands before the next assertion.
     */
    private fun mic(description: Int) {
        compose.onNodeWithContentDescription(app.getString(description)).performClick()
        compose.waitForIdle()
    }
}
