/*
 * Tests the start-up guide by writing the system's secure input-method settings directly and
 * reading back which activity MainActivity starts. Step one is enabled until this keyboard appears
 * in the enabled list. Step two then opens the system picker and, once this keyboard is the
 * default, leads on to keyboard selection. A user who is already set up is sent straight to
 * settings. The last test calls Application.onCreate again to check that a saved previous input
 * method is restored once and its entry then deleted.
 */
package com.mi.ime

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide of the program's start: MainActivity with MainScreen, and MiImeApplication's recovery. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The component name this keyboard is listed under in the secure settings, compared with the
     * value read back from default_input_method.
     */
    private val ours = "com.xiaomi.type/com.mi.ime.MiInputMethodService"

    // One process has one Application on a device; Robolectric makes a new one for each test.
    @Before
    fun freshPreferences() {
        AppPreferences.prefs = null
    }

    /**
     * enabled_input_methods is a colon-separated list: with enabled it holds the other keyboard
     * and this one, and without it only the other. default_input_method names this keyboard or the
     * other.
     */
    private fun ime(enabled: Boolean, default: Boolean) {
        Settings.Secure.putString(app.contentResolver, "enabled_input_methods", if (enabled) "other/.Ime:$ours" else "other/.Ime")
        Settings.Secure.putString(app.contentResolver, "default_input_method", if (default) ours else "other/.Ime")
    }

    /**
     * commit() writes synchronously, so MainActivity sees the flag as soon as it is created.
     */
    private fun selectionCompleted() =
        app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE).edit().putBoolean("keyboard_selection_completed", true).commit()

    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun firstStartShowsTheGuideWithOnlyStepOneEnabled() {
        ime(enabled = false, default = false)
        ActivityScenario.launch(MainActivity::class.java).use {
            text(R.string.welcome_title).assertIsDisplayed()
            text(R.string.step_one_enable_ime).assertIsEnabled()
            // While this keyboard is not enabled, step two is shown but cannot be tapped.
            text(R.string.step_two_switch_ime).assertIsNotEnabled()
        }
    }

    @Test
    fun stepOneOpensTheInputMethodSettings() {
        ime(enabled = false, default = false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            text(R.string.step_one_enable_ime).performClick()
            // This is the action string of Settings.ACTION_INPUT_METHOD_SETTINGS, the system
            // screen where keyboards are switched on.
            scenario.onActivity { assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(it).nextStartedActivity.action) }
        }
    }

    @Test
    fun stepTwoShowsThePickerThenLeadsToKeyboardSelectionOnceDefault() {
        ime(enabled = true, default = false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            text(R.string.step_two_switch_ime).assertIsEnabled().performClick()
            // The picker is a system dialog, so tapping step two starts no activity.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
            // The user picks this keyboard; the system reports the change of the default.
            ime(enabled = true, default = true)
            // Changing the setting alone gives no signal, so the change is announced on the
            // setting's URI for the screen's observer to react to.
            app.contentResolver.notifyChange(Settings.Secure.getUriFor("default_input_method"), null)
            // Once this keyboard is the default, the step's label changes to the settings text,
            // and tapping that opens keyboard selection.
            text(R.string.step_two_settings).performClick()
            scenario.onActivity {
                assertEquals(KeyboardSelectionActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }

    @Test
    fun readyUserGoesStraightToSettings() {
        ime(enabled = true, default = true)
        selectionCompleted()
        // setup() runs create, start and resume synchronously, so the redirect has already
        // happened when get() returns.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applicationRestoresThePreviousInputMethodOnce() {
        // The switching data is kept in its own preferences file, apart from "mi_ime_prefs".
        val switch = app.getSharedPreferences("ai_ime_switch", Context.MODE_PRIVATE)
        ime(enabled = true, default = true)
        switch.edit().putString("previous_ime", "other/.Ime").commit()
        // Calling onCreate directly reruns the application's start-up on the same Application as a
        // fresh process would.
        app.onCreate()
        assertEquals("other/.Ime", Settings.Secure.getString(app.contentResolver, "default_input_method"))
        // The entry is removed after the restore, which is why a second start does not switch
        // again.
        assertNull(switch.getString("previous_ime", null))
        // Without a saved entry nothing changes.
        ime(enabled = true, default = true)
        app.onCreate()
        assertEquals(ours, Settings.Secure.getString(app.contentResolver, "default_input_method"))
    }
}
