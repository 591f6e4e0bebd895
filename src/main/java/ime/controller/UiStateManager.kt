/*
 * Holds the keyboard's Compose-observable UI state: current page, theme mode, size adjustments,
 * panel and handwriting flags, and measured window offsets. Size deltas come from preferences
 * through loadSizes. refreshLayout reloads them and bumps a counter so that anything keyed on
 * getCounter recomposes. The shift query reads the service's layoutManager.
 */
package ime.controller

import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mi.ime.MiInputMethodService
import app.ime.ui2.KeyboardPage
import app.keyboard.layout.CandidateList
import app.keyboard.layout.KeyboardSettings
import app.prefs.AppPreferences
import keyboard.theme.ThemeMode
import shift.ShiftState

class UiStateManager(
    val svc: MiInputMethodService,
    private val callbacks: () -> Any?
) {
    val pageState = mutableStateOf(KeyboardPage.MAIN)
    val currentPage: KeyboardPage get() = pageState.value

    val themeModeState = mutableStateOf(ThemeMode.SYSTEM)
    private val _compactKeyboard = mutableStateOf(false)
    val symbolPanel = CandidateList()
    val keyboardSettings = KeyboardSettings()

    /**
     * Its value carries no meaning beyond changing. updateKeyboardHeight adds one each time.
     */
    private val _keyboardCounter = mutableStateOf(0)

    val heightDeltaState = mutableIntStateOf(0)

    val widthMarginState = mutableIntStateOf(0)

    val bottomPaddingState = mutableIntStateOf(0)

    private val _floatingMode = mutableStateOf(false)

    var lastScreenWidth = 0; var lastScreenHeight = 0

    fun getCounter(): Int = _keyboardCounter.value
    fun isCompact(): Boolean = _compactKeyboard.value
    fun isFloating(): Boolean = _floatingMode.value

    fun loadSizes() {
        // A missing preferences object or key leaves each adjustment at 0.
        heightDeltaState.intValue = AppPreferences.prefs?.getInt("keyboard_height_delta", 0) ?: 0
        widthMarginState.intValue = AppPreferences.prefs?.getInt("keyboard_width_margin", 0) ?: 0
        bottomPaddingState.intValue = AppPreferences.prefs?.getInt("keyboard_bottom_padding", 0) ?: 0
    }

    fun switchPage(page: KeyboardPage) {
        pageState.value = page
    }

    // Window state the service and the IME content read and write.
    val panelOpen = mutableStateOf(false)
    val keyboardShownState = mutableStateOf(true)
    val handwritingFullArea = mutableStateOf(false)
    val imeOffsetY = mutableStateOf(0)
    var iHeight = 0
    var measuredHeight by mutableIntStateOf(0)
    var pendingCommit by mutableIntStateOf(0)
    var isSpaceVisible by mutableStateOf(true)
    var isGesturalMode = false
    val candidateCount = mutableIntStateOf(0)
    val cursorPosition = mutableIntStateOf(0)
    val composingLength = mutableIntStateOf(0)

    fun isPanelOpen(): Boolean = panelOpen.value
    fun isKeyboardShown(): Boolean = keyboardShownState.value
    fun isHandwritingFullArea(): Boolean = handwritingFullArea.value
    /**
     * Any shift state other than OFF counts as shifted.
     */
    fun isShifted(): Boolean = svc.layoutManager.shift != ShiftState.OFF
    fun isShiftActive(): Boolean = isShifted()
    val isHandwritingVisible: Boolean get() = handwritingFullArea.value
    val isCandidatesExpanded: Boolean get() = handwritingFullArea.value
    /** Height of the full-area handwriting canvas: everything above the keyboard's bottom. */
    val handwritingHeight: Int get() = imeOffsetY.value + iHeight
    /**
     * In gestural navigation the stored bottom padding is ignored and the inset is 0.
     */
    val bottomInset: Int get() = if (isGesturalMode) 0 else bottomPaddingState.intValue
    fun windowProvider(): Window? = svc.window?.window
    fun getKeyboardHeightPx(): Int = iHeight
    fun getTopOffsetPx(): Int = imeOffsetY.value
    fun getBottomExtraPx(): Int = measuredHeight
    fun refreshUi(): Boolean = isCompact()
    fun candidatePageState(): Int = candidateCount.intValue
    fun updateKeyboardHeight() { _keyboardCounter.value = _keyboardCounter.value + 1 }
    fun refreshLayout() { loadSizes(); updateKeyboardHeight() }

    fun loadPersistentData() {
        loadSizes()
        // Only a stored "full" enables the full area. A missing value defaults to "half", which
        // gives false.
        handwritingFullArea.value = (AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half") == "full"
    }

}
