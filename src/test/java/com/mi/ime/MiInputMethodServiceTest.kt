/*
 * Tests the running keyboard through ImeHost, which starts the service on an editor, taps keys by
 * their labels and reads the editor's text. Most tests first switch to English, then check that
 * typing, shift, enter, delete, space swipes, the number layout, popups and the email-domain
 * offers all reach the editor through its InputConnection. Static state and AppPreferences are
 * reset before each test, since both outlive the per-test Application. The KeyClicks shadow
 * records key sounds so the feedback settings can be checked along with the vibrator's shadow.
 */
package com.mi.ime

import android.media.AudioManager
import android.os.Vibrator
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import app.ime.ui2.KeyboardPage
import app.prefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import keyboard.freshStatics
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import shift.ShiftState

/** The keyboard as the system starts it (ImeHost): typing into an editor through its InputConnection. */
@RunWith(RobolectricTestRunner::class)
class MiInputMethodServiceTest {
    @Before
    fun fresh() {
        // Resets the keyboard's static state, which outlives Robolectric's per-test Application.
        freshStatics()
        AppPreferences.prefs = null
    }

    /** Starts the keyboard and switches it to English (the Chinese engines end in the licence refusal here). */
    private fun english(info: EditorInfo = ImeHost.text()) = ImeHost(info).apply { tap("CN/EN") }

    /** The letter key [c] as its label shows it. */
    private fun ImeHost.key(c: Char) = texts().last { it.equals(c.toString(), ignoreCase = true) }

    @Test
    fun keyboardShowsQwertyToolbarAndCandidateArea() {
        val host = ImeHost()
        val texts = host.texts()
        // The main page's letter keys are labelled in capitals, all 26 of them.
        assertTrue(texts.containsAll("QWERTYUIOPASDFGHJKLZXCVBNM".map { it.toString() }))
        assertTrue(texts.containsAll(listOf("Emoji", "Voice", "Hide keyboard")))
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
    }

    @Test
    fun lettersReachTheEditorInEnglish() {
        val host = english()
        host.type("hi")
        assertEquals("hi", host.text)
    }

    @Test
    fun shiftCapitalisesOnceThenLocksThenReleases() {
        val host = english()
        // Trace: one shift tap capitalises only the next letter, "A" then "b". A double tap locks,
        // "CD". A third tap releases, "e". That gives "AbCDe".
        host.tap("⇧"); host.type("ab")
        host.tap("⇧"); host.tap("⇧")
        host.type("cd")
        host.tap("⇧"); host.type("e")
        assertEquals("AbCDe", host.text)
    }

    @Test
    fun enterActsOnTheEditorOrTypesANewline() {
        val host = english(ImeHost.text(imeOptions = EditorInfo.IME_ACTION_SEARCH))
        var action = -1
        // The listener returns true to consume the action, and records the id the enter key sent.
        host.editor.setOnEditorActionListener { _, id, _ -> action = id; true }
        // With IME_ACTION_SEARCH in the editor's options, the enter key is labelled with the
        // search action.
        host.tap(host.service.getString(R.string.ime_action_search))
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
        // A new plain editor gives enter its newline label, and it then types "\n" rather than
        // sending an action.
        host.startInput(ImeHost.text())
        host.type("a"); host.tap(host.service.getString(R.string.ime_action_newline))
        assertEquals("a\n", host.text)
    }

    @Test
    fun newEditorResetsComposingAndReturnsToMain() {
        val host = english()
        host.type("ab")
        // Leaves the main page and shift aside so the new editor below has state to reset.
        host.tap("Emoji")
        host.startInput(ImeHost.text())
        assertEquals(KeyboardPage.MAIN, host.service.uiStateManager.currentPage)
        // Text being composed is dropped when a new editor starts, so nothing carries over into
        // it.
        assertEquals("", host.service.decodingInfo.displayText.value)
        assertEquals(ShiftState.OFF, host.service.layoutManager.shift)
    }

    @Test
    fun deleteRemovesTheCharacterBeforeTheCursorAndHeldDeleteSlidUpClearsTheText() {
        val host = english()
        host.type("abc")
        // The delete key shows no text label and is found by the empty string.
        host.tap("")
        assertEquals("ab", host.text)
        // 18 is the length of the text, so the cursor sits at its end.
        host.editor.setText("one two three four"); host.editor.setSelection(18)
        // Held past the repeat delay (the repeat deletes a few), then slid up and released.
        host.touch("", holdMs = 600, dy = -120f, steps = 6)
        assertEquals("", host.text)
    }

    @Test
    fun spaceTypesASpaceAndASwipeOnItMovesTheCursor() {
        val host = english()
        host.type("ab"); host.tap("空格")
        assertEquals("ab ", host.text)
        // Robolectric measures no text, so the editor's cursor keys are counted: two steps to the left
        // (past the 16 dp dead zone, 12 dp a step).
        val keys = mutableListOf<Int>()
        // The listener returns false so the keys still move the cursor; only key-down events are
        // counted.
        host.editor.setOnKeyListener { _, code, e -> if (e.action == KeyEvent.ACTION_DOWN) keys += code; false }
        // Trace: a 46 dp slide minus the 16 dp dead zone leaves 30 dp, and 30 / 12 gives two whole
        // steps, so two DPAD_LEFT keys are sent.
        host.touch("空格", dx = -46 * host.service.resources.displayMetrics.density, steps = 5)
        assertEquals(listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT), keys)
    }

    @Test
    fun numberLayoutTypesAndReturnsAndAHeldKeyTypesItsPopupAlternative() {
        val host = english()
        // "7" is typed on the number layout and the return key brings back the letters; the held
        // 'e' then types its popup alternative, giving "73".
        host.tap("123"); host.tap("7"); host.tap("返回")
        host.longPress(host.key('e'))
        assertEquals("73", host.text)
    }

    @Test
    fun atOffersEmailDomainsAndAPickedOneIsCommitted() {
        val host = english()
        // Holding 'd' types "@", after which the domain offers appear.
        host.type("me"); host.longPress(host.key('d'))
        host.tap("qq.com")
        assertEquals("me@qq.com", host.text)
    }

    @Test
    fun atOffersEmailDomainsOnlyAfterAnAddressName() {
        val host = english()
        // Cases: an empty editor, or "a." with no name before it, gets no offer, while "x a.b"
        // does.
        for ((before, offered) in listOf("" to false, "a." to false, "x a.b" to true)) {
            host.editor.setText(before); host.editor.setSelection(before.length)
            host.longPress(host.key('d'))
            // The text before the cursor is the failure message, naming the case that failed.
            assertEquals(before, offered, host.has("qq.com"))
        }
    }

    @Test
    @Config(shadows = [KeyClicks::class])
    fun keySoundAndVibrationFollowTheirSettings() {
        val host = english()
        val vibrator = shadowOf(host.service.getSystemService(Vibrator::class.java))
        // The music stream is given a non-zero volume before the sound checks.
        host.service.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        AppPreferences.prefs!!.edit().putBoolean("vibration_enabled", false).commit()
        host.type("a")
        // With vibration off and key sound not enabled, typing neither vibrates nor plays a sound.
        assertEquals(0L to 0, vibrator.milliseconds to KeyClicks.played.size)
        AppPreferences.prefs!!.edit().putBoolean("vibration_enabled", true).putString("vibration_mode", "custom")
            .putBoolean("key_sound_enabled", true).putInt("key_sound_volume", 40).commit()
        host.type("b")
        // The custom vibration mode vibrates for 20 ms on a key press.
        assertEquals(20L, vibrator.milliseconds)
        // The stored volume of 40 is played as 0.4f, using the standard key-press effect.
        assertEquals(listOf(AudioManager.FX_KEYPRESS_STANDARD to 0.4f), KeyClicks.played)
    }

    /** Robolectric's audio manager, keeping the key-press sounds played. */
    @Implements(AudioManager::class)
    class KeyClicks : ShadowAudioManager() {
        /**
         * Records the effect and volume instead of playing them.
         */
        @Implementation
        fun playSoundEffect(effect: Int, volume: Float) { played += effect to volume }

        /**
         * Kept in a companion object so the test can read it without holding the shadow instance.
         */
        companion object { val played = mutableListOf<Pair<Int, Float>>() }
    }
}
