/*
 * Builds the input method service and checks which engine EngineManager holds after direct
 * switches and after preference edits. Outside a device the licence check refuses. Every Chinese
 * engine type therefore leaves no engine at all, while English gets a DefaultHolder. Preference
 * changes reach the manager only through the main looper, so each edit is followed by idling it. A
 * legacy fuzzy-pinyin switch must be migrated into the rule mask.
 */
package ime.controller

import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import app.iflytek.IflytekEngineAdapter
import app.prefs.AppPreferences
import app.prefs.FuzzyPinyinRule
import com.mi.ime.MiInputMethodService
import com.mi.ime.data.db.ImeDatabase
import engine.EngineType
import holder.DefaultHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The engines as the service makes and switches them: the Chinese ones end in the licence refusal. */
@RunWith(RobolectricTestRunner::class)
class EngineManagerTest {
    @Before
    fun fresh() {
        // AppPreferences and the database are singletons that outlive the Application, so they are
        // cleared to make each service start from nothing.
        AppPreferences.prefs = null
        ImeDatabase.instance = null
        // Each test's start runs the SDK's licence check again.
        IflytekEngineAdapter.initAttempted = false
    }

    /**
     * create() alone runs the service's start-up, including the licence check, without attaching
     * any UI.
     */
    private fun service() = Robolectric.buildService(MiInputMethodService::class.java).create().get()

    @Test
    fun chineseEnginesEndInTheLicenceRefusalAndEnglishGoesOn() {
        val service = service()
        // The licence check has already failed by the time create() returns, so neither the SDK
        // nor a native engine is available.
        assertFalse(IflytekEngineAdapter.sdkInitialized)
        assertNull(service.engineManager.nativeEngine)
        for (type in listOf(EngineType.PINYIN, EngineType.T9, EngineType.STROKE, EngineType.HANDWRITING)) {
            service.switchEngine(type)
            // The type name is the assertion message, so a failure names the engine that wrongly
            // produced something.
            assertNull(type.name, service.engineManager.currentEngine)
        }
        service.switchEngine(EngineType.ENGLISH)
        assertTrue(service.engineManager.currentEngine is DefaultHolder)
        // The switch persists the engine under its enum name.
        assertEquals("ENGLISH", AppPreferences.prefs!!.getString("engine_type", null))
    }

    @Test
    fun preferenceChangesReachTheEngine() {
        val service = service()
        val prefs = AppPreferences.prefs!!
        prefs.edit().putString("engine_type", "ENGLISH").commit()
        // The service hears the commit through a listener posted on the main looper, so the looper
        // must be idled before the engine is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.engineManager.currentEngine is DefaultHolder)
        // The old on/off switch becomes the rule mask, and the switch is dropped.
        prefs.edit().putBoolean("fuzzy_pinyin_enabled", true).putInt("fuzzy_pinyin_rules", 0).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // The stored mask of 0 is replaced by LEGACY_ENABLED_RULES, so the old switch's true maps
        // to that rule set.
        assertEquals(FuzzyPinyinRule.LEGACY_ENABLED_RULES, prefs.getInt("fuzzy_pinyin_rules", 0))
        assertFalse(prefs.contains("fuzzy_pinyin_enabled"))
        // An unknown engine name falls back to pinyin, which the refusal leaves without an engine.
        prefs.edit().putString("engine_type", "KLINGON").commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(service.engineManager.currentEngine)
    }
}
