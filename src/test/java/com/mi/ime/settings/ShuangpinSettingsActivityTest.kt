/*
 * Launches ShuangpinSettingsActivity, turns on its only switch and picks the ziranma scheme. It
 * then checks shuangpin_enabled and shuangpin_scheme in mi_ime_prefs and that the back arrow
 * finishes the activity. Each click is written at once, with no save step.
 */
package com.mi.ime.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** Shuangpin: the switch and the schemes write shuangpin_enabled / shuangpin_scheme. */
@RunWith(RobolectricTestRunner::class)
class ShuangpinSettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        // Clears the statically held preferences so the switch starts from its stored default.
        AppPreferences.prefs = null
    }

    @Test
    fun switchAndSchemeAreWritten() {
        ActivityScenario.launch(ShuangpinSettingsActivity::class.java).use { scenario ->
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText(app.getString(R.string.shuangpin_scheme_ziranma)).performScrollTo().performClick()
            val prefs = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)
            assertTrue(prefs.getBoolean("shuangpin_enabled", false))
            // The scheme is stored by its enum name.
            assertEquals("ZIRANMA", prefs.getString("shuangpin_scheme", null))
            lateinit var activity: ShuangpinSettingsActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            // Back finishes the activity rather than leaving it in place.
            assertTrue(activity.isFinishing)
        }
    }
}
