/*
 * Launches HandwritingSettingsActivity, chooses the full area, continuous mode and a slider delay,
 * then reads the values back from mi_ime_prefs. The area is stored as "full", the mode by its enum
 * name and the delay as whole milliseconds. The screen writes each choice when it is made, with no
 * save step, and the back arrow finishes it.
 */
package com.mi.ime.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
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

/** Handwriting: area, mode and the recognition delay (rounded to 100 ms) are written. */
@RunWith(RobolectricTestRunner::class)
class HandwritingSettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        AppPreferences.prefs = null
    }

    @Test
    fun areaModeAndDelayAreWritten() {
        ActivityScenario.launch(HandwritingSettingsActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.handwriting_area_full_desc)).performClick()
            // Scrolled first so the option is on screen when clicked.
            compose.onNodeWithText(app.getString(R.string.handwriting_mode_continuous)).performScrollTo().performClick()
            // The slider is found as the only node carrying range information.
            val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).performScrollTo()
            // The fourth of six steps: 300 + 4/7 of 700 ms.
            slider.performSemanticsAction(SemanticsActions.SetProgress) { it(4 / 7f) }
            // The label, formatted with 700, confirms the slider fraction was stored as exactly
            // 700.
            compose.onNodeWithText(app.getString(R.string.handwriting_delay_value, 700)).assertExists()
            val prefs = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)
            assertEquals("full", prefs.getString("handwriting_area", null))
            // The mode is stored by its enum name, in upper case.
            assertEquals("CONTINUOUS", prefs.getString("handwriting_mode", null))
            // Stored as an int of milliseconds; the default 0 would show that nothing was written.
            assertEquals(700, prefs.getInt("handwriting_recognition_delay", 0))
            lateinit var activity: HandwritingSettingsActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            // The back arrow finishes the activity.
            assertTrue(activity.isFinishing)
        }
    }
}
