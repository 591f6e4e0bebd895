package com.mi.ime

import android.inputmethodservice.InputMethodService
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.t
import androidx.lifecycle.y0_2
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import keyboard.toolbar.ToolbarContent
import keyboard.theme.Dimens
import engine.Candidate
import j3.EngineModeRegistry
import engine.EngineType
import ime.controller.EngineManager
import ime.controller.LayoutManager
import ime.controller.MaterialStyler
import ime.controller.UiStateManager
import app.ime.ui.ImeCallbackLambda
import ui.viewlookup.ViewLookup
import app.prefs.AppPreferences
import app.ime.ui2.CallbackDispatcher
import app.ime.ui2.EngineCallbackLambda
import app.ime.ui2.HwInputForwarder
import app.ime.ui2.ImeActionAdapter
import app.ime.ui2.ServiceActionLambda
import keyboard.compose.CandidateBarContent
import keyboard.compose.KeyboardModeSelector
import keyboard.compose.SymbolKeyboard
import keyboard.compose.keyboardView

class MiInputMethodService : InputMethodService(), t, y0_2, ViewLookup {

    // ── Controllers ──
    lateinit var uiStateManager: UiStateManager
    lateinit var hyperMaterialHelper: MaterialStyler
    lateinit var layoutManager: LayoutManager

    lateinit var engineManager: EngineManager

    @JvmField
    val modeEngineMap: Map<String, EngineType>

    @Composable
    fun MainKeyboardContent(
        candidates: List<Candidate>,
        composingText: String,
        engineList: List<String>,
        hasSelection: Boolean = false
    ) {
        val hasHw = hwEngine() != null
        // Remembered so the count survives recomposition; hwOfferCallback receives it and
        // keyboardView reads intValue, so updates from the callback trigger recomposition.
        val onlineCount = remember { mutableIntStateOf(0) }
        // Callback objects are rebuilt on every recomposition; the integer argument selects which
        // action each one performs, so the same number must keep meaning the same action.
        val hwOfferCallback = ImeCallbackLambda(3, this@MiInputMethodService, onlineCount)
        val hwLifecycle = HwInputForwarder(this@MiInputMethodService, 1)
        val hwCancelCallback = ServiceActionLambda(this@MiInputMethodService, 15)
        val engineListCallback = EngineCallbackLambda(this@MiInputMethodService, 1)
        if (hasHw) {
            // refreshUi runs during composition here and again for useLightAnimation below, so it
            // executes on every recomposition and twice when hasHw is true.
            uiStateManager.refreshUi()
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().height(Dimens.toolbarHeight)) {
                // With material styling on, candidates replace the toolbar in the same
                // fixed-height box; without it the toolbar is always drawn and candidates are
                // layered over it when present.
                val topBarVisible = !hyperMaterialHelper.materialEnabled || candidates.isEmpty()
                if (topBarVisible) {
                    ToolbarWithState(onAction = ImeActionAdapter(this@MiInputMethodService, 29))
                }
                if (candidates.isNotEmpty()) {
                    CandidateBarContent(
                        candidates = candidates,
                        isComposingEmpty = composingText.isEmpty(),
                        onSelect = hwOfferCallback,
                        onOpenGlobalSearch = ServiceActionLambda(this@MiInputMethodService, 4),
                        onMicClick = ServiceActionLambda(this@MiInputMethodService, 5),
                        onAddWord = ServiceActionLambda(this@MiInputMethodService, 6)
                    )
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                val currentLayout = layoutManager.currentLayout()
                // When a handwriting engine is present the engine list is hidden from the keyboard
                // view by passing an empty list.
                val engineForDisplay = if (hasHw) emptyList() else engineList
                keyboardView(
                    layout = currentLayout, engineList = engineForDisplay,
                    shiftedState = uiStateManager.isShifted(), hasCandidates = composingText.isNotEmpty(),
                    isEnglish = engineManager.getEngineType() == EngineType.ENGLISH,
                    isPasswordField = hasSelection,
                    onKeyPress = CallbackDispatcher(this@MiInputMethodService, 1),
                    onEngineSelect = CallbackDispatcher(this@MiInputMethodService, 2),
                    onShiftToggle = ServiceActionLambda(this@MiInputMethodService, 11),
                    onSymbolLongPress = CallbackDispatcher(this@MiInputMethodService, 3),
                    onSpaceTap = CallbackDispatcher(this@MiInputMethodService, 4),
                    onSystemSettings = CallbackDispatcher(this@MiInputMethodService, 5),
                    onEnter = ServiceActionLambda(this@MiInputMethodService, 12),
                    onSwipeSpaceLeft = ServiceActionLambda(this@MiInputMethodService, 13),
                    onSwipeSpaceRight = ServiceActionLambda(this@MiInputMethodService, 14),
                    onHideKeyboard = ServiceActionLambda(this@MiInputMethodService, 7),
                    onLanguageToggle = CallbackDispatcher(this@MiInputMethodService, 0),
                    swipeCursorEnabled = AppPreferences.prefs?.getBoolean("swipe_cursor_enabled", true) ?: true,
                    isComposing = composingText.isNotEmpty(),
                    onHwInput = hwLifecycle, onHwOffer = hwCancelCallback,
                    onHwCancel = engineListCallback,
                    hwRecognitionDelay = AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500) ?: 500,
                    onlineCount = onlineCount.intValue,
                    onClipboard = ServiceActionLambda(this@MiInputMethodService, 8),
                    onLaserPointer = ServiceActionLambda(this@MiInputMethodService, 9),
                    onFileExplorer = ServiceActionLambda(this@MiInputMethodService, 10),
                    useLightAnimation = uiStateManager.refreshUi()
                )
            }
        }
    }

    @Composable
    fun SelectorContent() {
        val engineType = engineManager.getEngineType()
        // Any engine type not listed, including pinyin, maps to "qwerty_chinese".
        val currentMode = when (engineType) {
            EngineType.T9 -> "t9_chinese"
            EngineType.STROKE -> "stroke_chinese"
            EngineType.HANDWRITING -> "handwriting_chinese"
            EngineType.ENGLISH -> "qwerty_english"
            else -> "qwerty_chinese"
        }
        // Computed once per composition: later changes to nativeEngine or
        // EngineModeRegistry.modeEngines are not reflected until this composable leaves and
        // re-enters composition. Pinyin, T9, handwriting and stroke modes count only when
        // nativeEngine is set; other modes count when their engine is in modeEngines.
        val registered = remember {
            modeEngineMap.filter { (_, engine) ->
                (engineManager.nativeEngine != null && engine in listOf(EngineType.PINYIN, EngineType.T9, EngineType.HANDWRITING, EngineType.STROKE)) || engine in EngineModeRegistry.modeEngines
            }.keys
        }
        KeyboardModeSelector(
            currentMode = currentMode,
            onModeSelected = CallbackDispatcher(this@MiInputMethodService, 6),
            canHwBack = ServiceActionLambda(this@MiInputMethodService, 16),
            canHwForward = ServiceActionLambda(this@MiInputMethodService, 17),
            registeredModes = registered
        )
    }

    @Composable
    fun SymbolKeyboardContent() {
        // Reads the symbol list at composition time; it is not collected as state, so changes show
        // only after something else recomposes this function.
        val symbolList = uiStateManager.symbolList
        SymbolKeyboard(
            symbolList = symbolList,
            onSymbolClick = CallbackDispatcher(this@MiInputMethodService, 7),
            onSelectionKey = ServiceActionLambda(this@MiInputMethodService, 18),
            onDelete = ServiceActionLambda(this@MiInputMethodService, 19),
            onEnter = ServiceActionLambda(this@MiInputMethodService, 20),
            shiftedState = uiStateManager.isShifted()
        )
    }

    @Composable
    fun ToolbarWithState(onAction: (AppItem) -> Unit) {
        // Each collectAsState subscribes to a registry flow, so the toolbar recomposes when local
        // tools, dynamic tools or the customization flag change.
        val toolbarItems by ToolRegistry.localTools.collectAsState()
        val dynamicItems by ToolRegistry.dynamicTools.collectAsState()
        val localToolbarCustomized by ToolRegistry.toolbarCustomized.collectAsState()
        // Marks the toolbar entry that belongs to the currently open mode
        val currentModeItem = when (uiStateManager.currentMode().ordinal) {
            2 -> AppItem.EMOJI
            6 -> AppItem.APPS
            7 -> AppItem.TRANSLATE
            8 -> AppItem.AI_CHAT
            else -> null
        }
        ToolbarContent(
            dynamicTools = dynamicItems, localTools = toolbarItems,
            localToolbarCustomized = localToolbarCustomized, selectedItemId = currentModeItem,
            onAction = onAction
        )
    }

}
