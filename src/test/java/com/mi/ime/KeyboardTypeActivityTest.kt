/*
 * Tests the keyboard type screen by rendering its window to a bitmap and looking for the check
 * mark's accent-blue pixels inside each option's bounds. With fresh preferences T9 starts checked.
 * Tapping the 26-key option writes "PINYIN" to engine_type and moves the mark at once, and the
 * back arrow finishes the activity. Native graphics mode is set so that drawing the decor view
 * produces real pixels for the colour test.
 */
package com.mi.ime

import android.app.Application
import android.content.Context
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.robolectric.annotation.GraphicsMode

/** Keyboard type: T9 or 26 keys, written to engine_type, the check mark following at once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyboardTypeActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshPreferences() {
        // Drops the preferences AppPreferences held from an earlier test's Application.
        AppPreferences.prefs = null
    }

    /** The check mark is drawn in the accent blue, within the option's row. */
    private fun checked(activity: Activity, id: Int): Boolean {
        // The bounds are in window coordinates, the same frame as the decor view's bitmap, so they
        // index it directly.
        val r = compose.onNodeWithText(app.getString(id)).fetchSemanticsNode().boundsInWindow
        val decor = activity.window.decorView
        // The bitmap is the size of the whole decor and is drawn afresh on every call, so it
        // reflects the state after the latest click.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Scans every pixel of the text's bounds and returns true on the first one with red under
        // 100, green under 200 and blue over 200. For example, (30, 120, 240) counts as the mark,
        // while white (255, 255, 255) and black (0, 0, 0) do not.
        return (r.left.toInt() until r.right.toInt()).any { x ->
            (r.top.toInt() until r.bottom.toInt()).any { y ->
                bitmap.getPixel(x, y).let { Color.red(it) < 100 && Color.green(it) < 200 && Color.blue(it) > 200 }
            }
        }
    }

    @Test
    fun choosingTwentySixKeysWritesPinyinAndMovesTheCheckMark() {
        ActivityScenario.launch(KeyboardTypeActivity::class.java).use { scenario ->
            lateinit var activity: KeyboardTypeActivity
            scenario.onActivity { activity = it }
            // With no stored engine_type, T9 is the option shown as chosen.
            assertTrue(checked(activity, R.string.keyboard_type_t9))
            compose.onNodeWithText(app.getString(R.string.keyboard_type_qwerty)).performClick()
            // The 26-key option is stored under the same "PINYIN" value the selection screen uses.
            assertEquals("PINYIN", app.getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE).getString("engine_type", null))
            assertTrue(checked(activity, R.string.keyboard_type_qwerty))
            // Only one mark shows: the old option loses its blue as soon as the new one is chosen.
            assertFalse(checked(activity, R.string.keyboard_type_t9))
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
