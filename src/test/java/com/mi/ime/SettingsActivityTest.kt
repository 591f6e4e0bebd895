/*
 * Tests the settings hub by scrolling its list to each row, tapping it and reading the intent
 * Robolectric recorded. Every row opens its own activity, and the keyboard type row passes
 * from_settings so the selection screen works in its settings mode. The input-method row starts
 * nothing. The single toggle writes hyper_material_enabled, and the voice row shows the mode
 * stored in the voice preferences file. Both AppPreferences and VoiceSettings are cleared before
 * each test, since their held preferences outlive the per-test Application.
 */
package com.mi.ime

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import com.mi.ime.settings.DictionarySettingsActivity
import com.mi.ime.settings.FuzzyPinyinSettingsActivity
import com.mi.ime.settings.HandwritingSettingsActivity
import com.mi.ime.settings.ShuangpinSettingsActivity
import com.mi.ime.settings.VoiceSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings hub: its rows open their screens through NavigationAction, and its switch. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        AppPreferences.prefs = null
        // Voice settings hold preferences of their own, from the separate voice file, so they are
        // dropped as well.
        VoiceSettings.prefs = null
    }

    /**
     * Returns the intent the tap started, or null when it started none. nextStartedActivity takes
     * that intent off Robolectric's queue, so each call sees only its own tap.
     */
    private fun click(scenario: ActivityScenario<SettingsActivity>, row: Int): Intent? {
        // The row may be off screen, so the list is scrolled to it first; the screen has exactly
        // one scrollable node.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(app.getString(row)))
        compose.onNodeWithText(app.getString(row)).performClick()
        var next: Intent? = null
        // onActivity runs the block on the main thread, and the result is carried out through the
        // local variable.
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        return next
    }

    @Test
    fun eachRowOpensItsScreen() {
        val rows = listOf(
            R.string.settings_voice to VoiceSettingsActivity::class.java,
            R.string.settings_dict_management to DictionarySettingsActivity::class.java,
            R.string.settings_keyboard_type to KeyboardSelectionActivity::class.java,
            R.string.settings_fuzzy_pinyin to FuzzyPinyinSettingsActivity::class.java,
            R.string.settings_handwriting to HandwritingSettingsActivity::class.java,
            R.string.shuangpin_settings_title to ShuangpinSettingsActivity::class.java,
            R.string.settings_key_feedback to KeyFeedbackActivity::class.java,
            R.string.settings_about to AboutActivity::class.java,
        )
        ActivityScenario.launch(SettingsActivity::class.java).use { scenario ->
            for ((row, screen) in rows) {
                val next = click(scenario, row)
                assertEquals(screen.name, next?.component?.className)
                // Only the keyboard type row must pass the from_settings flag, which keeps the
                // selection screen in its settings mode.
                if (screen == KeyboardSelectionActivity::class.java) assertTrue(next!!.getBooleanExtra("from_settings", false))
            }
            // The input-method picker is a system dialog: no activity of ours starts.
            assertNull(click(scenario, R.string.settings_switch_ime))
        }
    }

    @Test
    fun hyperMaterialSwitchWritesItsPreference() {
        ActivityScenario.launch(SettingsActivity::class.java).use {
            // onNode fails if more than one toggleable node matches, so the hub has a single
            // switch.
            compose.onNode(hasScrollAction()).performScrollToNode(isToggleable())
            // The switch turns on at the first tap.
            compose.onNode(isToggleable()).performClick().assertIsOn()
            val prefs = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)
            assertTrue(prefs.getBoolean("hyper_material_enabled", false))
        }
    }

    @Test
    fun voiceRowShowsTheStoredMode() {
        // The voice mode lives in "mi_ime_voice_prefs", not in "mi_ime_prefs".
        app.getSharedPreferences("mi_ime_voice_prefs", Context.MODE_PRIVATE).edit().putString("voice_mode", "ADVANCED").commit()
        ActivityScenario.launch(SettingsActivity::class.java).use {
            // "ADVANCED" is shown on the voice row with its own label.
            compose.onNodeWithText(app.getString(R.string.voice_mode_advanced)).assertExists()
        }
    }
}
