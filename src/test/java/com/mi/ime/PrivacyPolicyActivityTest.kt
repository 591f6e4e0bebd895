/*
 * Tests that the privacy policy screen opens keyboard selection and finishes whichever button is
 * tapped. Each button runs in its own freshly launched scenario, since the first tap finishes the
 * activity.
 */
package com.mi.ime

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Privacy policy: both buttons lead on to keyboard selection. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bothButtonsLeadToKeyboardSelection() {
        // Agreeing and disagreeing are held to the same outcome.
        for (button in listOf(R.string.privacy_agree, R.string.privacy_disagree)) {
            ActivityScenario.launch(PrivacyPolicyActivity::class.java).use { scenario ->
                compose.onNodeWithText(app.getString(R.string.privacy_smart_mode_title)).assertExists()
                compose.onNodeWithText(app.getString(button)).performClick()
                scenario.onActivity {
                    // The screen closes as it leads on, so back does not return to the policy.
                    assertEquals(KeyboardSelectionActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
                    assertTrue(it.isFinishing)
                }
            }
        }
    }
}
