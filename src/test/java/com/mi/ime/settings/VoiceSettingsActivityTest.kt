/*
 * Drives the voice settings screen with Compose test finders and checks the values that
 * VoiceSettings reports and stores. Choosing advanced mode makes the feature choices appear.
 * Picking the custom feature and typing a prompt must reach both the getters and the stored
 * preferences. The back arrow must finish the activity.
 */
package com.mi.ime.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.VoiceSettings
import com.mi.ime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import speech.capture.VoiceFeature
import speech.capture.VoiceMode2

/** Voice settings: mode, feature and the custom prompt, written to the voice preferences. */
@RunWith(RobolectricTestRunner::class)
class VoiceSettingsActivityTest {
    /**
     * An empty rule, because ActivityScenario launches the activity and the rule is used only to
     * find and act on its nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        // Drops the preferences VoiceSettings holds, so values written by one test do not carry
        // over into the next.
        VoiceSettings.prefs = null
    }

    @Test
    fun modeFeatureAndPromptAreWritten() {
        ActivityScenario.launch(VoiceSettingsActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.voice_feature_title)).assertDoesNotExist()
            compose.onNodeWithText(app.getString(R.string.voice_mode_advanced_desc)).performClick()
            compose.onNodeWithText(app.getString(R.string.voice_feature_custom_desc)).performScrollTo().performClick()
            compose.onNodeWithText(app.getString(R.string.voice_feature_custom_hint)).performScrollTo().performTextInput("Answer in verse.")
            assertEquals(VoiceMode2.ADVANCED, VoiceSettings.getVoiceMode())
            assertEquals(VoiceFeature.CUSTOM, VoiceSettings.getFeatureType())
            assertEquals("Answer in verse.", VoiceSettings.getCustomSystemPrompt())
            val prefs = app.getSharedPreferences("mi_ime_voice_prefs", Context.MODE_PRIVATE)
            // The mode is stored under its enum name, so renaming VoiceMode2.ADVANCED changes what
            // earlier installs read back.
            assertEquals("ADVANCED", prefs.getString("voice_mode", null))
            lateinit var activity: VoiceSettingsActivity
            // The activity is captured before Back, so that isFinishing can be read after the
            // click.
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
