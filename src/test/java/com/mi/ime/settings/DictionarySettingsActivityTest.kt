/*
 * Covers the dictionary settings screen and SettingsStateHolder. The screen draws a switch only
 * for dictionaries the engine adapter reports, so with the adapter uninitialized it shows its
 * title and no switches. The holder keeps the ids of dictionaries switched off in a set read
 * through the static disabledIds.
 */
package com.mi.ime.settings

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.iflytek.IflytekEngineAdapter
import app.prefs.AppPreferences
import com.mi.ime.R
import dictionary.DictionaryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.SettingsStateHolder

/** The dictionary settings: the class dictionaries the engine reports, and their switches. */
@RunWith(RobolectricTestRunner::class)
class DictionarySettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() {
        AppPreferences.prefs = null
        // Points AppPreferences at this test's Application, so the disabled set is stored and read
        // there.
        AppPreferences.INSTANCE.initPrefs(app)
    }

    @Test
    fun listsNoDictionaryPastTheLicenceRefusal() {
        // initialize is called, yet the adapter reports itself uninitialized, and the screen below
        // is launched in that state.
        IflytekEngineAdapter.initialize(app)
        assertFalse(IflytekEngineAdapter.sdkInitialized)
        ActivityScenario.launch(DictionarySettingsActivity::class.java).use {
            compose.onNodeWithText(app.getString(R.string.dict_settings_title)).assertIsDisplayed()
            // The title shows but no toggleable node exists, so no dictionary is listed.
            compose.onAllNodes(isToggleable()).assertCountEquals(0)
        }
    }

    @Test
    fun aSwitchKeepsTheDisabledSet() {
        // Only the id "7" is checked below. The other fields just make a valid item.
        val item = DictionaryItem("7", "Cities", "place", "", "", "dict/7.bin", 1, isLoaded = false, isInAssets = true)
        val model = SettingsStateHolder()
        model.setEnabled(item, false)
        // disabledIds is read statically, not from this holder, so the id reached the shared
        // stored set.
        assertEquals(setOf("7"), SettingsStateHolder.disabledIds())
        // The holder's enabled map agrees with the stored set.
        assertEquals(false, model.enabled["7"])
        model.setEnabled(item, true)
        // Turning the item back on removes its id, leaving an empty set.
        assertEquals(emptySet<String>(), SettingsStateHolder.disabledIds())
    }
}
