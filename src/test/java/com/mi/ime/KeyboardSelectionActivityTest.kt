/*
 * Tests the keyboard selection screen in its two modes, driven through Compose and read back from
 * the shared preferences. On first run, picking a keyboard only marks it, and Confirm saves the
 * choice, sets the completed flag, starts SettingsActivity and finishes the screen. When opened
 * with the from_settings extra, the screen has no Confirm button, saves each tap at once and stays
 * open until the back arrow is pressed. Each test starts with AppPreferences cleared so that no
 * preferences object is left over from an earlier test's Application.
 */
package com.mi.ime

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Keyboard selection: the three keyboards, first run (confirm, then settings) and from settings. */
@RunWith(RobolectricTestRunner::class)
class KeyboardSelectionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so every read calls getSharedPreferences again on the "mi_ime_prefs" file,
     * the file the screen writes engine_type and the completed flag to.
     */
    private val prefs get() = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshPreferences() {
        // Robolectric builds a new Application for each test, so the preferences object
        // AppPreferences holds is dropped here to keep one test's data from reaching the next.
        AppPreferences.prefs = null
    }

    /**
     * Finds a node by the resolved string of a resource, so a test holds no matter which language
     * the labels are in.
     */
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun firstRunConfirmSavesTheChoiceAndOpensSettings() {
        // With no extras the activity opens in its first-run form.
        ActivityScenario.launch(KeyboardSelectionActivity::class.java).use { scenario ->
            text(R.string.keyboard_t9_pinyin).assertExists()
            // Tapping an option is only a choice here; the assertions below show that the Confirm
            // tap is what writes it.
            text(R.string.keyboard_26_pinyin).performClick()
            text(R.string.keyboard_confirm).performClick()
            // The 26-key pinyin option is stored as "PINYIN"; the test below shows that T9 is
            // stored as "T9" and 26-key English as "ENGLISH".
            assertEquals("PINYIN", prefs.getString("engine_type", null))
            assertTrue(prefs.getBoolean("keyboard_selection_completed", false))
            scenario.onActivity {
                // The first run goes on to settings and closes the selection screen behind it, so
                // back does not return to it.
                assertEquals(SettingsActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
                assertTrue(it.isFinishing)
            }
        }
    }

    @Test
    fun fromSettingsEachChoiceIsSavedAtOnceAndTheScreenStays() {
        // commit() writes synchronously, so the value is stored before the activity reads it on
        // launch.
        prefs.edit().putString("engine_type", "PINYIN").commit()
        val intent = Intent(app, KeyboardSelectionActivity::class.java).putExtra("from_settings", true)
        ActivityScenario.launch<KeyboardSelectionActivity>(intent).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.keyboard_confirm)).assertDoesNotExist()
            // Several choices in a row, ending on the one stored at open: each is saved.
            for ((label, type) in listOf(R.string.keyboard_t9_pinyin to "T9", R.string.keyboard_26_english to "ENGLISH",
                    R.string.keyboard_26_pinyin to "PINYIN")) {
                text(label).performClick()
                // Lets the click's work settle before the stored value is read.
                compose.waitForIdle()
                assertEquals(type, prefs.getString("engine_type", null))
            }
            // The activity is kept outside onActivity so that isFinishing can be read again after
            // the back tap below.
            lateinit var activity: KeyboardSelectionActivity
            // Robolectric's nextStartedActivity returns null when nothing was started, so no tap
            // in the loop led to another screen.
            scenario.onActivity { activity = it; assertNull(shadowOf(it).nextStartedActivity) }
            assertFalse(activity.isFinishing)
            // The back arrow has no text and is found by its content description.
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
