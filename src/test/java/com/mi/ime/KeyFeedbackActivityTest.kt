/*
 * Launches KeyFeedbackActivity on cleared preferences and flips the sound and vibration switches.
 * It picks custom vibration, sets both sliders and chooses the system sound scheme. It then reads
 * the stored values straight from the "mi_ime_prefs" file, checks that the vibrator played the
 * preview, and checks that back finishes the activity.
 */
package com.mi.ime

import android.app.Application
import android.content.Context
import android.os.Vibrator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Key feedback: sound and vibration settings written to their keys, with the previews. */
@RunWith(RobolectricTestRunner::class)
class KeyFeedbackActivityTest {
    /**
     * An empty rule: the activity comes from ActivityScenario, and the rule only reaches its
     * Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        // Cleared so that this test starts without a preferences object from an earlier one.
        AppPreferences.prefs = null
    }

    @Test
    fun soundAndVibrationAreWrittenAndPreviewed() {
        ActivityScenario.launch(KeyFeedbackActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.key_feedback_sound)).performClick()
            // One click each: sound goes from off to on and vibration from on to off, as the
            // checks below expect.
            compose.onNodeWithText(app.getString(R.string.key_feedback_vibration)).performClick()
            compose.onNodeWithText(app.getString(R.string.key_feedback_vibration_mode_custom)).performClick()
            // Sliders are the nodes with range info, in tree order: first the sound volume, then
            // the vibration intensity. SetProgress takes values in the slider's own units, which
            // are stored as 80 and 30.
            val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(80f) }
            sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
            compose.onNodeWithText(app.getString(R.string.key_feedback_sound_scheme)).performClick()
            // The picker's entry is the last node with the system scheme's text.
            compose.onAllNodesWithText(app.getString(R.string.sound_scheme_system)).onLast().performClick()
            // Read straight from the file, so the checks do not go through AppPreferences.
            val prefs = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)
            // Each read's default is the opposite of the expected value, so a key that was never
            // written fails its check.
            assertTrue(prefs.getBoolean("key_sound_enabled", false))
            assertEquals(80, prefs.getInt("key_sound_volume", 0))
            assertEquals("SYSTEM", prefs.getString("key_sound_scheme", null))
            assertFalse(prefs.getBoolean("vibration_enabled", true))
            assertEquals("custom", prefs.getString("vibration_mode", null))
            assertEquals(30, prefs.getInt("vibration_intensity", 0))
            // The vibration preview (the key-press effect, 20 ms) played once the slider was let go.
            assertEquals(20L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
            lateinit var activity: KeyFeedbackActivity
            // The activity is captured so isFinishing can be read after back.
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
