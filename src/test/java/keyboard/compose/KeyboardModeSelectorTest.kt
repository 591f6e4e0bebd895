/*
 * Checks the mode selector and the layouts it switches to, all behind the licence refusal. The
 * selector lists only English, yet a Chinese mode can still be dispatched: it leaves no engine but
 * loads its layout. Stroke, number and handwriting layouts must show their keys. The handwriting
 * pad is found in the view tree and its point callback is wrapped to watch the touch actions.
 */
package keyboard.compose

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.ime.ui2.CallbackDispatcher
import app.ime.ui2.KeyboardPage
import app.prefs.AppPreferences
import com.mi.ime.ImeHost
import com.mi.ime.R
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
import org.robolectric.RobolectricTestRunner

/** The mode selector and the layouts it leads to: T9, stroke, number, handwriting (with its pad). */
@RunWith(RobolectricTestRunner::class)
class KeyboardModeSelectorTest {
    @Before
    fun fresh() {
        AppPreferences.prefs = null
        ImeDatabase.instance = null
    }

    @Test
    fun theSelectorOffersWhatTheEnginesAllowAndSwitches() {
        val h = ImeHost()
        val s = h.service
        // The page is set directly instead of through the toolbar; three idles let it compose.
        s.uiStateManager.pageState.value = KeyboardPage.SELECTOR
        repeat(3) { h.idle() }
        assertHas(h, s.getString(R.string.mode_selector_title))
        // Past the licence refusal only English is registered, so its tile is the only one listed.
        assertFalse(h.texts().toString(), h.has(s.getString(R.string.mode_t9_chinese)))
        h.tap(s.getString(R.string.mode_qwerty_english))
        assertTrue(s.engineManager.currentEngine is DefaultHolder)
        assertEquals(KeyboardPage.MAIN, s.uiStateManager.currentPage)
        // A Chinese mode chosen anyway ends in the refusal: no engine, its layout, the keys go on.
        CallbackDispatcher(s, 6).invoke("t9_chinese")
        h.idle()
        assertNull(s.engineManager.currentEngine)
        // The layout follows the requested mode even though no engine exists to type with it.
        assertEquals("t9", s.layoutManager.layout.id)
        assertHas(h, "ABC")
    }

    @Test
    fun strokeNumberAndHandwritingLayoutsShow() {
        val h = ImeHost()
        val s = h.service
        s.switchEngine(EngineType.STROKE)
        h.idle()
        assertHas(h, "一")
        s.switchEngine(EngineType.ENGLISH)
        h.idle()
        // Presses the English layout's key labelled "123" the way a tap would; first throws if no
        // such key exists.
        s.handleKeyPress(s.layoutManager.layout.rows.flatMap { it.keys }.first { it.label == "123" })
        h.idle()
        assertEquals("number", s.layoutManager.layout.id)
        assertHas(h, "9")
        s.switchEngine(EngineType.HANDWRITING)
        h.idle()
        assertHas(h, s.getString(R.string.handwriting_fullscreen_btn))
    }

    @Test
    fun theHandwritingPadDrawsAStrokeAndHandsItsPointsOn() {
        val h = ImeHost()
        h.service.switchEngine(EngineType.HANDWRITING)
        h.idle()
        // The pad is a classic View inside the decor, so it is found by walking the view tree, not
        // through Compose finders.
        val pad = find(h.decor)!!
        val points = ArrayList<Int>()
        val program = pad.onPointCallback!!
        // The wrapper records each action and then calls the original callback, so recognition
        // still receives the points.
        pad.onPointCallback = { x, y, a -> points += a; program(x, y, a) }
        val t = SystemClock.uptimeMillis()
        for ((a, x) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 30f)) {
            // Each event has the same down and event time, a y of 10 and no meta state; only the
            // action and the x change.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, 10f, 0))
        }
        // The Android action codes are ACTION_DOWN 0, ACTION_UP 1 and ACTION_MOVE 2, so down,
        // move, up arrive as 0, 2, 1.
        assertEquals(listOf(0, 2, 1), points)
        // A single down-to-up sequence forms one stroke.
        assertEquals(1, pad.strokes.size)
        // After the recognition delay the input ends and the pad is cleared.
        h.idle(); h.idle()
        assertTrue(pad.strokes.isEmpty())
    }

    /**
     * Depth-first search that returns the first pad in child order, or null if none is found.
     */
    private fun find(v: View): HandWritePadView? = v as? HandWritePadView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun assertHas(h: ImeHost, label: String) = assertTrue("$label in ${h.texts()}", h.has(label))
}
