package ime.controller

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.ime.ui2.ImeActionRunner2
import app.ime.ui2.KeyboardPage
import app.keyboard.layout.CandidateList
import app.keyboard.layout.KeyboardSettings
import app.prefs.AppPreferences
import keyboard.theme.ThemeMode

class UiStateManager(
    private val context: Context,
    private val callbacks: ImeActionRunner2
) {
    /**
     * Compose state: changing the page recomposes its readers.
     */
    private val _inputMode = mutableStateOf(KeyboardPage.MAIN)
    val inputMode: KeyboardPage get() = _inputMode.value

    private val _theme = mutableStateOf(ThemeMode.SYSTEM)
    private val _compactKeyboard = mutableStateOf(false)
    val sizeStore = CandidateList()
    val cache = KeyboardSettings()

    private val _keyboardCounter = mutableStateOf(0)

    private val _heightDelta = mutableIntStateOf(0)

    private val _widthMargin = mutableIntStateOf(0)

    private val _bottomPadding = mutableIntStateOf(0)

    private val _floatingMode = mutableStateOf(false)

    /**
     * These are plain fields, not Compose state, so writing them causes no recomposition.
     */
    var lastScreenWidth = 0; var lastScreenHeight = 0

    fun getCounter(): Int = _keyboardCounter.value
    fun isCompact(): Boolean = _compactKeyboard.value
    fun isFloating(): Boolean = _floatingMode.value

    fun loadSizes() {
        // Each size falls back to 0 when prefs is null or the key is absent.
        _heightDelta.intValue = AppPreferences.prefs?.getInt("keyboard_height_delta", 0) ?: 0
        _widthMargin.intValue = AppPreferences.prefs?.getInt("keyboard_width_margin", 0) ?: 0
        _bottomPadding.intValue = AppPreferences.prefs?.getInt("keyboard_bottom_padding", 0) ?: 0
    }

    fun setInputMode(mode: KeyboardPage) {
        _inputMode.value = mode
    }

}
