package keyboard.compose

import androidx.test.core.app.ApplicationProvider
import app.keyboard.layout.KeyboardSettings
import kaomoji.RecentItemsStore
import keyboard.freshStatics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The emoji and kaomoji panel's recent picks (RecentPicksRecorder, RecentItemsStore). */
@RunWith(RobolectricTestRunner::class)
class EmojiKeyboardTest {
    @Before
    fun fresh() = freshStatics()

    @Test
    fun recentPicksMoveToTheFrontKeepFiftyAndAreReadBack() {
        RecentItemsStore.prefs = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("recent_manager_prefs", 0)
        val state = KeyboardSettings()
        state.keepOpen.value = false
        var closed = 0
        val typed = mutableListOf<String>()
        val emoji = RecentPicksRecorder({}, { typed += it }, state, { closed++ }, 0)
        (1..51).forEach { emoji("e$it") }
        emoji("e10")
        assertEquals(52, typed.size)
        assertEquals(52, closed)
        val expected = listOf("e10") + (51 downTo 2).map { "e$it" }.filter { it != "e10" }
        assertEquals(expected, RecentItemsStore.recentEmojis)
        // Kept open, the panel stays; kaomojis have their own list.
        state.keepOpen.value = true
        RecentPicksRecorder({}, {}, state, { closed++ }, 1)("(^_^)")
        assertEquals(52, closed)
        RecentItemsStore.recentEmojis.clear()
        RecentItemsStore.recentKaomojis.clear()
        RecentItemsStore.load()
        assertEquals(expected, RecentItemsStore.recentEmojis)
        assertEquals(listOf("(^_^)"), RecentItemsStore.recentKaomojis)
    }
}
