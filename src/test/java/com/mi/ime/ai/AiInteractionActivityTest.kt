package com.mi.ime.ai

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.mi.ime.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import osbot.stub.OsbotServices

/** The AI interaction activity, started by its intent as the external app starts it, on the stand-in services. */
@RunWith(RobolectricTestRunner::class)
class AiInteractionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var services: OsbotServices

    @Before
    fun register() {
        AppPreferences.prefs = null
        services = OsbotServices.register(app)
    }

    private fun launch(source: String) = ActivityScenario.launch<AiInteractionActivity>(
        Intent(app, AiInteractionActivity::class.java).putExtra("recognition_source", source))

    @Test
    fun spokenQuestionGoesToTheAgentAndItsAnswerShows() {
        services.recorder.say("Is it late? Tell me.")
        launch("wake word").use {
            compose.waitForIdle()
            assertEquals(listOf("wake word"), services.recorder.prompts)
            compose.onNodeWithText("Is it late? Tell me.").assertExists()
            compose.onNodeWithContentDescription(app.getString(R.string.ai_stop_recording)).performClick()
            compose.waitForIdle()
            assertEquals(listOf("Is it late? Tell me."), services.agent.submitted)
            compose.onNodeWithText("Is it late?\n\nTell me.\n\n20 characters, 2 sentences").assertExists()
        }
    }
}
