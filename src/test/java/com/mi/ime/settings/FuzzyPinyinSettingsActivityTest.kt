/*
 * Exercises FuzzyPinyinSettingsActivity against the mi_ime_prefs file. There fuzzy_pinyin_rules is
 * an int in which each FuzzyPinyinRule owns the bits of its mask. Each test seeds preferences,
 * launches, clicks switches by rule label and reads the int back. A stored boolean
 * fuzzy_pinyin_enabled is turned into LEGACY_ENABLED_RULES on launch and then removed, so a later
 * mask is taken as written.
 */
package com.mi.ime.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.prefs.FuzzyPinyinRule
import com.mi.ime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fuzzy pinyin: each rule's switch owns one bit of fuzzy_pinyin_rules; the old flag migrates once. */
@RunWith(RobolectricTestRunner::class)
class FuzzyPinyinSettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read reopens the file and sees what the activity committed.
     */
    private val prefs get() = app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshPreferences() {
        // Clears the statically held preferences so the launch reads the values seeded here.
        AppPreferences.prefs = null
    }

    @Test
    fun aRuleSwitchSetsAndClearsItsBit() {
        // commit writes synchronously, so the mask is stored before the activity reads it.
        prefs.edit().putInt("fuzzy_pinyin_rules", FuzzyPinyinRule.Z_ZH.mask).commit()
        ActivityScenario.launch(FuzzyPinyinSettingsActivity::class.java).use { scenario ->
            compose.onNodeWithText(FuzzyPinyinRule.N_L.label).performClick()
            // Clicking N_L ORs its bit into the seeded Z_ZH bit.
            assertEquals(FuzzyPinyinRule.Z_ZH.mask or FuzzyPinyinRule.N_L.mask, prefs.getInt("fuzzy_pinyin_rules", 0))
            compose.onNodeWithText(FuzzyPinyinRule.Z_ZH.label).performClick()
            // Clicking Z_ZH clears only its own bit and leaves N_L set.
            assertEquals(FuzzyPinyinRule.N_L.mask, prefs.getInt("fuzzy_pinyin_rules", 0))
            lateinit var activity: FuzzyPinyinSettingsActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun theOldFlagMigratesOnce() {
        // Only the old flag is stored, with no mask yet.
        prefs.edit().putBoolean("fuzzy_pinyin_enabled", true).commit()
        ActivityScenario.launch(FuzzyPinyinSettingsActivity::class.java).use {
            // Every switch shows on, so LEGACY_ENABLED_RULES covers every rule the screen lists.
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes().indices.forEach { compose.onAllNodes(isToggleable())[it].assertIsOn() }
        }
        assertEquals(FuzzyPinyinRule.LEGACY_ENABLED_RULES, prefs.getInt("fuzzy_pinyin_rules", 0))
        // The old key is removed, which keeps migration from running again.
        assertFalse(prefs.contains("fuzzy_pinyin_enabled"))
        // Later the mask stands as written: a rule turned off stays off.
        prefs.edit().putInt("fuzzy_pinyin_rules", 0).commit()
        ActivityScenario.launch(FuzzyPinyinSettingsActivity::class.java).use {
            // With the flag gone, a mask of 0 is not migrated, and the first switch shows off.
            compose.onAllNodes(isToggleable())[0].assertIsOff()
        }
    }
}
