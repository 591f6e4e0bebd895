/*
 * Android input method service that owns the engine, layout, decoding-state, commit and UI-state
 * controllers and builds every Compose page of the keyboard from them. Key presses, candidate
 * picks and toolbar actions go either to the active engine and the editor, or to the AI chat and
 * translation text buffers, depending on the open page. onCreate must run its setup in order:
 * preferences, database and dictionary, managers, event collector, material styler, voice manager.
 * The onStartInput, onFinishInput and onWindowHidden callbacks reset the page, the engine
 * composition and the candidate state. Most text paths end in updateComposingAndCandidates, which
 * hands the engine to the decoding state manager so the decodingInfo flows collected by the
 * composables refresh.
 */
package com.mi.ime

import agent.AgentManager
import agent.AgentState
import agent.ClosedState
import agent.SubmittingState
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.RectF
import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.compose.ui.translationPanel
import app.iflytek.IflytekEngineAdapter
import app.iflytek.IflytekHandwritingEngine
import app.ime.ui.ImeCallbackLambda
import app.ime.ui2.CallbackDispatcher
import app.ime.ui2.EngineCallbackLambda
import app.ime.ui2.HwInputForwarder
import app.ime.ui2.ImeActionAdapter
import app.ime.ui2.ImeActionRunner
import app.ime.ui2.ImeContentLambda2
import app.ime.ui2.ImeContentView
import app.ime.ui2.KeyboardPage
import app.ime.ui2.InputEventCollector
import app.ime.ui2.ServiceActionLambda
import app.ime.ui2.ImeActions
import app.ime.ui2.UiStateRefreshAction
import a4.AiChatContent
import app.ime.ui2.PrimaryFlowCollector
import app.ime.ui2.SecondaryFlowCollector
import app.ime.ui2.UnifiedVoiceCollector
import app.ime.ui2.VoiceResetReason
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import app.rect.ToolbarController
import app.translate.llm.TranslationManager
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState
import app.voice2.UnifiedVoiceManager
import asr.volc.VolcAsrEngine
import asr.volc.VolcWebSocketListener
import asr.volc.awaitConnectionTimeout
import classdict.ClassDictRegistry
import com.iflytek.depend.common.base.SmartEngineManager
import com.mi.ime.data.db.ImeDatabase
import com.mi.ime.settings.ToolbarManageActivity
import config.DictConfig
import decoding.DecodingInfo
import dictionary.Dictionary
import dictionary.DictionaryItem
import dictionary.toDictionaryItem
import engine.Candidate
import engine.ComposingText
import engine.EmptyComposing
import engine.EngineListener
import engine.EngineModeRegistry
import engine.EngineType
import engine.HandwritingEngine
import engine.InputEngine
import engine.InputState
import engine.SelectResult
import feedback.HapticType
import haptic.HapticPlayer
import i4.SettingsObserver
import i4.SettingsObserverRegistry
import ime.controller.CommitController
import ime.controller.ComposeOwner
import ime.controller.DecodingStateManager
import ime.controller.DefaultHolderFactory
import ime.controller.EngineManager
import ime.controller.ImeKeyHandler
import ime.controller.LayoutManager
import ime.controller.MaterialStyler
import ime.controller.UiStateManager
import ime.event.DeleteSurroundingEvent
import ime.event.EngineChangedEvent
import ime.event.EngineReadyEvent
import ime.event.EventDispatcher
import ime.event.KeyboardVisibilityEvent
import ime.feedback.HapticFeedbackManager
import ime.feedback.KeySoundManager
import engine.CandidateList
import java.lang.ref.WeakReference
import java.util.UUID
import kaomoji.ChoiceItem
import kaomoji.RecentItemsStore
import keyboard.compose.AppsPanel
import keyboard.compose.CandidateBar
import keyboard.compose.KeyboardLayoutAdjustOverlay
import keyboard.compose.KeyboardModeSelector
import keyboard.compose.SymbolKeyboard
import keyboard.compose.CandidatePageView
import keyboard.compose.KeyboardView
import keyboard.compose.EmojiKeyboard
import keyboard.theme.AppTheme
import keyboard.theme.KeyboardTheme
import keyboard.theme.ThemeMode
import keyboard.toolbar.AppItem
import keyboard.toolbar.action
import keyboard.toolbar.ToolRegistry
import keyboard.toolbar.ToolbarAction
import keyboard.toolbar.ToolbarContent
import keyboard.toolbar.ToolbarPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import material.MaterialFeatures
import okhttp3.Request
import app.prefs.FuzzyPinyinRule
import shift.ShiftState
import source.BuiltinDictSource
import source.UserDictSource
import speech.capture.ActionItem
import speech.capture.CandidateItem
import speech.capture.EngineState
import speech.capture.HitResult
import speech.capture.NewlineHit
import speech.capture.NoHit
import speech.capture.UndoHit
import speech.capture.LayoutSpec
import speech.capture.VoiceMode
import speech.capture.VoiceMode2
import speech.capture.VoiceSessionState
import theme.KeyboardThemeParams
import keyboard.theme.KeyboardTheme.LocalColorScheme
import toolbar.AiChatAction
import toolbar.AppsAction
import toolbar.EditorAction
import toolbar.EmojiAction
import toolbar.HideKeyboardAction
import toolbar.KeyboardLayoutAction
import toolbar.SettingsAction
import toolbar.SwitchKeyboardAction
import toolbar.ToolItem
import toolbar.ToolbarManageAction
import toolbar.TraditionalChineseAction
import toolbar.TranslateAction
import toolbar.VoiceAction
import material.ViewUtils
import util.hasLocalDictFiles
import util.smartEngineEnabled

// Input method service that renders its Compose screens, among them the apps panel,
// the emoji keyboard, the main IME content and the layout adjust overlay.
// This part of the service holds the key, candidate, toolbar and
// translation handling. Members declared in the other parts that this part calls:
//   fun aiChatClose()
//   fun composingTextHasChinese(): Boolean
//   fun createKeyHandlerCallbacks(): ImeActions
//   fun ensureAiAgentManager()
//   fun exitComposingEditMode()
//   fun onComposingEditChanged(s: String)
//   fun startVoiceInput(trigger: CandidateItem)
//   fun syncEditModeRawInput()
//   fun translationSelectCandidate(index: Int)
//   fun undoPartialSelection()
//   fun updateComposingAndCandidates()
//   fun confirmHwComposingIfNeeded()
//   fun translationCommitText(s: String)
//   fun translationDeleteBackward()
/**
 * MiIME 输入法服务
 *
 * 管理输入法的生命周期、输入视图的创建以及各个控制器的协调。
 */
/** Core single MiInputMethodService class. */
/**
 * 输入法服务核心类，继承自 [InputMethodService]。
 *
 * 职责：
 * - 管理输入法生命周期（显示/隐藏）
 * - 协调 [EngineManager]、[CommitController]、[DecodingStateManager]、[LayoutManager]、[UiStateManager]
 * - 托管 Compose UI 渲染
 */
class MiInputMethodService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    /**
     * Assigned in initializeManagers during onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException. The composables read the current page, the size
     * percentages, the theme mode and the handwriting area flag from it.
     */
    lateinit var uiStateManager: UiStateManager

    /**
     * Shared state holder created eagerly so initializeManagers can hand it to
     * DecodingStateManager. The composables collect its flows, and the key, edit-mode and
     * candidate methods below write rawInput, editCursor, isEditMode and displayText directly.
     */
    @JvmField
    val decodingInfo = DecodingInfo()

    /**
     * Process-wide translation manager. ImeContent collects its state and mode, and every change
     * to the translation input buffer calls translate with the whole buffer.
     */
    val translationManager: TranslationManager = TranslationManager.getInstance()

    /**
     * Created in onCreate only after initializeManagers, because the voice paths also use
     * uiStateManager and the controllers. Its status, text and amplitude flows feed ImeContent.
     */
    lateinit var unifiedVoiceManager: UnifiedVoiceManager

    /**
     * Position of the finger during a held-space or voice-button slide. It is null when no finger
     * is tracked, and both release and resetVoiceSessionState set it back to null.
     */
    private val _voiceFingerPosition = MutableStateFlow<Offset?>(null)

    /**
     * Apps page: a toolbar row of fixed toolbar height above the apps grid. The
     * traditional-Chinese tile shows a toggle state kept in this composable.
     */
    @Composable
    fun AppsPanelContent() {
        // Read once when the composable first enters composition. remember has no keys, so a later
        // change to the preference made elsewhere does not update the tile until the composable is
        // created again.
        var isTraditionalChinese by remember {
            mutableStateOf(
                // Falls back to false while the preferences are not available.
                AppPreferences.prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
            )
        }

        // The traditional-Chinese tile flips the local flag so its toggle redraws at once, then
        // calls handleToolbarAction, which flips the stored preference and pushes it to the
        // engine. Every other tile passes its own action straight to handleToolbarAction.
        val onAppClick: (AppItem) -> Unit = { app ->
            when (app) {
                AppItem.TRADITIONAL_CHINESE -> {
                    isTraditionalChinese = !isTraditionalChinese
                    handleToolbarAction(TraditionalChineseAction)
                }
                else -> handleToolbarAction(app.action)
            }
        }

        // Column starting at the top, so the toolbar Box comes first and the apps panel takes the
        // space below it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.toolbarHeight)
            ) {
                ToolbarWithState(ImeActionAdapter(this@MiInputMethodService, 12))
            }

            // Back goes through runner code 12 (to MAIN) and the tap feedback through code 13,
            // while tool clicks go to onAppClick.
            AppsPanel(
                onBackClick = ImeActionRunner(this@MiInputMethodService, 12),
                onAction = onAppClick,
                onHapticFeedback = ImeActionRunner(this@MiInputMethodService, 13),
                toggleStates = mapOf(
                    AppItem.TRADITIONAL_CHINESE to isTraditionalChinese
                )
            )
        }
    }

    /**
     * Emoji page. It uses uiStateManager.keyboardSettings, whose category handleToolbarAction sets
     * to RECENT just before it switches to this page.
     */
    @Composable
    fun EmojiKeyboardContent() {
        EmojiKeyboard(
            uiStateManager.keyboardSettings,
            ImeActionAdapter(this@MiInputMethodService, 15),
            ImeActionRunner(this@MiInputMethodService, 17),
            ImeActionRunner(this@MiInputMethodService, 18),
            ImeActionRunner(this@MiInputMethodService, 19)
        )
    }

    /**
     * Main page. Every flow is collected at the top, so any emission recomposes this composable
     * and ImeContentLambda2 gets a fresh snapshot of candidates, composition, voice and
     * translation values.
     */
    @Composable
    fun ImeContent() {
        val candidates by decodingInfo.candidates.collectAsState()
        val composingText by decodingInfo.displayText.collectAsState()
        val candidatesEnd by decodingInfo.segments.collectAsState()
        val allowSymbolComposing by decodingInfo.allowSymbolComposing.collectAsState()

        val voiceStatus by unifiedVoiceManager.status.collectAsState()
        // Takes the voice manager's inputMode, which stays CandidateItem.NONE while no voice
        // session runs, the same value startVoiceInput checks before starting a session.
        val voiceError by unifiedVoiceManager.inputMode.collectAsState()
        val voiceText by unifiedVoiceManager.text.collectAsState()
        val voiceAmplitude by unifiedVoiceManager.amplitude.collectAsState()
        // Non-null only while a voice slide is being tracked, because
        // handleVoiceSlidePositionChanged sets it and release and reset clear it.
        val fingerPosition by _voiceFingerPosition.collectAsState()
        val translationState by translationManager.state.collectAsState()
        val translateDirection by translationManager.mode.collectAsState()

        val density = LocalDensity.current

        // These are reads of Compose int states, so a change made from the layout adjust overlay
        // recomposes this page with the new percentages.
        val keyboardHeightPercent = uiStateManager.heightDeltaState.intValue
        val keyboardWidthPercent = uiStateManager.widthMarginState.intValue
        val keyboardBottomOffsetPercent = uiStateManager.bottomPaddingState.intValue

        // The three size percentages are wrapped into one params object and provided through
        // LocalColorScheme, so anything inside ImeContentLambda2 can read them without passing
        // them down.
        val colorScheme = KeyboardThemeParams(
            heightPercent = keyboardHeightPercent,
            widthPercent = keyboardWidthPercent,
            bottomOffsetPercent = keyboardBottomOffsetPercent
        )

        CompositionLocalProvider(
            LocalColorScheme provides colorScheme,
        ) {
            ImeContentLambda2(
                imeService = this@MiInputMethodService,
                density = density,
                candidates = candidates,
                composingText = composingText,
                candidatesEnd = candidatesEnd,
                allowSymbolComposing = allowSymbolComposing,
                voiceStatus = voiceStatus,
                voiceError = voiceError,
                voiceText = voiceText,
                voiceAmplitude = voiceAmplitude,
                fingerPosition = fingerPosition,
                translationState = translationState,
                translateDirection = translateDirection
            )
        }
    }

    /**
     * Layout adjust page. The real main keyboard is drawn, and the overlay is laid on top of it
     * with matchParentSize, so the overlay covers exactly the keyboard's measured area while the
     * user drags the size handles.
     */
    @Composable
    fun LayoutAdjustContent(
        candidates: List<Candidate>,
        composingText: String,
        symbols: List<String>
    ) {
        // The Box sizes itself to the keyboard, and the overlay only matches that size, so the
        // overlay never changes the height of the page.
        Box(modifier = Modifier.fillMaxWidth()) {
            MainKeyboardContent(
                candidates = candidates,
                composingText = composingText,
                engineList = symbols
            )

            // Height, width and offset changes go through adapter codes 26 to 28, while confirm
            // and reset go through service codes 3 and 2.
            KeyboardLayoutAdjustOverlay(
                height = uiStateManager.heightDeltaState.intValue,
                widthMargin = uiStateManager.widthMarginState.intValue,
                bottomPadding = uiStateManager.bottomPaddingState.intValue,
                onHeightDeltaChange = ImeActionAdapter(this@MiInputMethodService, 26),
                onWidthMarginChange = ImeActionAdapter(this@MiInputMethodService, 27),
                onBottomPaddingChange = ImeActionAdapter(this@MiInputMethodService, 28),
                onDone = ServiceActionLambda(this@MiInputMethodService, 3),
                onReset = ServiceActionLambda(this@MiInputMethodService, 2),
                modifier = Modifier.matchParentSize()
            )
        }
    }

    // ── Controllers ──
    lateinit var hyperMaterialHelper: MaterialStyler
    lateinit var layoutManager: LayoutManager

    lateinit var engineManager: EngineManager

    @JvmField
    val modeEngineMap: Map<String, EngineType> = mapOf(
        "qwerty_chinese" to EngineType.PINYIN, "t9_chinese" to EngineType.T9, "stroke_chinese" to EngineType.STROKE,
        "handwriting_chinese" to EngineType.HANDWRITING, "qwerty_english" to EngineType.ENGLISH
    )

    /**
     * Toolbar or candidate bar on top of the keyboard, shared by the main page, the layout adjust
     * page and the AI chat page. Callers can replace the key handler and the candidate-index
     * handler. Without an index handler, candidate picks go to the handwriting-aware callback.
     */
    @Composable
    fun MainKeyboardContent(
        candidates: List<Candidate>,
        composingText: String,
        engineList: List<String>,
        hasSelection: Boolean = false,
        // The AI chat page hands keys and candidate picks to its own input instead of the editor.
        onKeyPress: (KeyData) -> Unit = CallbackDispatcher(this, 1),
        onCandidateIndex: ((Int) -> Unit)? = null
    ) {
        // True only when the current engine is a HandwritingEngine. In that case the T9 symbol
        // column is emptied and refreshUi runs on each recomposition.
        val hasHw = hwEngine() != null
        // Remembered counter shared by the candidate-pick callback and KeyboardView's
        // canvasResetKey, so any change made through the callback reaches the keyboard as a new
        // key value.
        val onlineCount = remember { mutableIntStateOf(0) }
        val hwOfferCallback = ImeCallbackLambda(3, this@MiInputMethodService, onlineCount)
        val hwLifecycle = HwInputForwarder(this@MiInputMethodService, 1)
        val hwCancelCallback = ServiceActionLambda<Unit>(this@MiInputMethodService, 15)
        val engineListCallback = EngineCallbackLambda(this@MiInputMethodService, 1)
        if (hasHw) {
            // refreshUi is also called below to compute isCompact, so during handwriting it runs
            // twice per recomposition.
            uiStateManager.refreshUi()
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().height(AppTheme.toolbarHeight)) {
                // With material styling off, the toolbar is always drawn and a non-empty candidate
                // bar is drawn on top of it in the same Box. With it on, the toolbar is drawn only
                // while there are no candidates.
                val topBarVisible = !hyperMaterialHelper.materialEnabled || candidates.isEmpty()
                if (topBarVisible) {
                    ToolbarWithState(onAction = ImeActionAdapter(this@MiInputMethodService, 29))
                }
                if (candidates.isNotEmpty()) {
                    // The picked Candidate is mapped back to a position with indexOf. Equal
                    // candidates therefore resolve to the first match, and a candidate missing
                    // from the list gives -1.
                    CandidateBar(
                        candidates = candidates,
                        onCandidateSelected = { c -> (onCandidateIndex ?: hwOfferCallback)(candidates.indexOf(c)) },
                        onExpandClick = ServiceActionLambda(this@MiInputMethodService, 4),
                        onCloseClick = ServiceActionLambda(this@MiInputMethodService, 5),
                        onCandidateLongPress = ServiceActionLambda(this@MiInputMethodService, 6)
                    )
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                // Reading layoutManager.layout here ties the keyboard to whatever layout the
                // LayoutManager currently exposes. refreshLayout and setEngineLayout in the
                // lifecycle callbacks change it.
                val currentLayout = layoutManager.layout
                // Handwriting hides the T9 column, so the symbol press handler only ever sees an
                // empty list in that mode.
                val engineForDisplay = if (hasHw) emptyList() else engineList
                // Read at composition with a default of true. Turning the preference off stops the
                // swipe handlers below from moving the cursor after the next recomposition.
                val swipeCursorEnabled = AppPreferences.prefs?.getBoolean("swipe_cursor_enabled", true) ?: true
                KeyboardView(
                    layout = currentLayout, t9Symbols = engineForDisplay,
                    isCompact = uiStateManager.refreshUi(),
                    onKeyPress = onKeyPress,
                    // A tap on the T9 column picks that pinyin segment.
                    onSymbolPress = { s -> handlePinyinSegmentClick(engineForDisplay.indexOf(s)) },
                    performKeyFeedback = ServiceActionLambda(this@MiInputMethodService, 11),
                    // A long press on delete clears the text before the cursor; on space it starts voice
                    // input, whose slide and release the held space reports.
                    onKeyLongPress = { key -> if (key.type == KeyType.BACKSPACE) clearAll() else if (key.type == KeyType.SPACE) startVoiceInput(CandidateItem.LONG_PRESS) },
                    onCursorLeft = { if (swipeCursorEnabled) moveCursor(-1) },
                    onCursorRight = { if (swipeCursorEnabled) moveCursor(1) },
                    onHandwritingTouch = { action, x, y -> hwLifecycle(x.toInt(), y.toInt(), action) },
                    onHandwritingClear = hwCancelCallback,
                    recognitionDelayMs = AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500) ?: 500,
                    canvasResetKey = onlineCount.intValue,
                    isHandwritingFullScreen = uiStateManager.handwritingFullArea.value,
                    onSpaceLongPressMove = CallbackDispatcher(this@MiInputMethodService, 4),
                    onSpaceLongPressEnd = CallbackDispatcher(this@MiInputMethodService, 5)
                )
            }
        }
    }

    /**
     * Mode selector page. The current engine type is mapped to a mode id, and any type not listed,
     * PINYIN included, maps to "qwerty_chinese".
     */
    @Composable
    fun SelectorContent() {
        val engineType = engineManager.getEngineType()
        val currentMode = when (engineType) {
            EngineType.T9 -> "t9_chinese"
            EngineType.STROKE -> "stroke_chinese"
            EngineType.HANDWRITING -> "handwriting_chinese"
            EngineType.ENGLISH -> "qwerty_english"
            else -> "qwerty_chinese"
        }
        // Computed once, because remember has no keys. A mode is enabled when the native engine
        // exists and the mode is one of the four Chinese engines, or when its engine type is in
        // EngineModeRegistry.modeEngines. ENGLISH is registered in initializeManagers, so
        // "qwerty_english" qualifies through the registry.
        val registered = remember {
            modeEngineMap.filter { (_, engine) ->
                (engineManager.nativeEngine != null && engine in listOf(EngineType.PINYIN, EngineType.T9, EngineType.HANDWRITING, EngineType.STROKE)) || engine in EngineModeRegistry.modeEngines
            }.keys
        }
        KeyboardModeSelector(
            currentModeId = currentMode,
            onModeSelected = CallbackDispatcher(this@MiInputMethodService, 6),
            onBack = ServiceActionLambda(this@MiInputMethodService, 16),
            onSecondary = ServiceActionLambda(this@MiInputMethodService, 17),
            enabledModes = registered
        )
    }

    /**
     * Symbol page built from the symbol panel list in uiStateManager. The shift state is passed in
     * so the panel draws its shifted variant.
     */
    @Composable
    fun SymbolKeyboardContent() {
        val symbolList = uiStateManager.symbolPanel
        SymbolKeyboard(
            symbolList = symbolList,
            onSymbolClick = CallbackDispatcher(this@MiInputMethodService, 7),
            onSelectionKey = ServiceActionLambda(this@MiInputMethodService, 18),
            onDelete = ServiceActionLambda(this@MiInputMethodService, 19),
            onEnter = ServiceActionLambda(this@MiInputMethodService, 20),
            shiftedState = uiStateManager.isShifted()
        )
    }

    /**
     * Toolbar that follows the tool registry. Its three flows (local tools, dynamic tools,
     * customized flag) recompose it whenever the registry publishes.
     */
    @Composable
    fun ToolbarWithState(onAction: (ToolbarAction) -> Unit) {
        val toolbarItems by ToolRegistry.localTools.collectAsState()
        val dynamicItems by ToolRegistry.dynamicTools.collectAsState()
        val localToolbarCustomized by ToolRegistry.toolbarCustomized.collectAsState()
        // Marks the toolbar entry that belongs to the currently open mode
        val currentModeItem = when (uiStateManager.currentPage.ordinal) {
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

    /**
     * Set in onStartInput and then again in onStartInputView. It is read by getCurrentImeAction,
     * by every processState call and by setEngineLayout when the keyboard hides.
     */
    @JvmField
    var currentEditorInfo: EditorInfo? = null
    /**
     * Created lazily by ensureAiAgentManager. onDestroy disconnects it and sets it back to null.
     */
    private var miclawAgentManager: AgentManager? = null
    /**
     * Text being typed on the AI chat page. Keys and candidate picks on that page append to it
     * through aiChatCommitText instead of writing to the editor.
     */
    val _aiChatInputText = MutableStateFlow("")
    val _aiResponseText = MutableStateFlow("")
    val _aiIsError = MutableStateFlow(false)
    /**
     * Lazy, so the manager is created on first use. onCreateInputView binds the root view to it,
     * and performHapticFeedback uses that view for the standard key-tap haptic.
     */
    private val hapticFeedbackManager: HapticFeedbackManager by lazy { HapticFeedbackManager(this) }
    private val keySoundManager: KeySoundManager by lazy { KeySoundManager(this) }
    /**
     * Text being translated. Each change made through translationCommitText or
     * translationDeleteBackward triggers a new translate call with the whole buffer.
     */
    val _translationInputText = MutableStateFlow("")

    /**
     * Translation page: the panel with input and result, then a toolbar row with the candidate bar
     * over it, then the keyboard, whose keys go to handleTranslationKeyPress.
     */
    @Composable
    fun TranslationContent(
        state: TranslationState,
        direction: TranslateDirection,
        candidates: List<Candidate>,
        lastInput: String,
        suggestions: List<String>,
    ) {
        // Collected so the panel redraws on every append or deletion made by the translation key
        // handler.
        val translationInput by _translationInputText.collectAsState()
        // The translation input is emptied when the page opens, so text from an earlier visit is not
        // carried over (keyed on the state, it wiped the text being translated on every request).
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs only when the composable enters composition, so changes to
            // state or direction while the page is open leave the buffer alone.
            _translationInputText.value = ""
        }
        Column(Modifier.fillMaxWidth()) {
            // The result is committed to the editor with commitTextDefault, and collapsing only
            // switches back to the main page, leaving the buffer to be emptied on the next visit.
            translationPanel(
                state,
                direction,
                translationInput,
                onInputTextChange = { _translationInputText.value = it },
                onCommitResult = { textOperator.commitTextDefault(it) },
                onCollapse = { uiStateManager.switchPage(KeyboardPage.MAIN) },
                onClearInput = { _translationInputText.value = "" },
                onDirectionChange = CallbackDispatcher(this@MiInputMethodService, 10),
                modifier = Modifier.height(AppTheme.toolbarHeight * 2.5f)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.toolbarHeight)
            ) {
                // The toolbar stays hidden behind the candidate bar only in material mode
                if (!hyperMaterialHelper.materialEnabled || candidates.isEmpty()) {
                    // Toolbar taps go straight to handleToolbarAction, unlike the main page, which
                    // routes them through an action adapter.
                    ToolbarWithState { handleToolbarAction(it) }
                }
                if (candidates.isNotEmpty()) {
                    // A candidate pick appends the chosen text to the translation buffer through
                    // translationSelectCandidate instead of committing it to the editor.
                    CandidateBar(
                        candidates = candidates,
                        onCandidateSelected = { c ->
                            translationSelectCandidate(candidates.indexOf(c))
                        },
                        onExpandClick = {}
                    )
                }
            }

            // Main keyboard
            KeyboardView(
                layout = layoutManager.layout,
                t9Symbols = suggestions,
                onKeyPress = CallbackDispatcher(this@MiInputMethodService, 14),
                performKeyFeedback = { performHapticFeedback() },
                onKeyLongPress = { if (it.type == KeyType.BACKSPACE) clearAll() },
                onSymbolPress = { textOperator.commitTextDefault(it) }
            )
        }
    }

    /**
     * Leaves the AI chat: empties the three AI flows, drops the engine composition, refreshes the
     * decoding state so the candidate bar empties, finishes any composing span in the editor, and
     * returns to the main page.
     */
    fun aiChatClose() {
        _aiChatInputText.value = ""
        _aiResponseText.value = ""
        _aiIsError.value = false
        engineManager.currentEngine?.clear()
        updateComposingAndCandidates()
        textOperator.finishComposing()
        uiStateManager.switchPage(KeyboardPage.MAIN)
    }

    /**
     * Candidate pick on the AI chat page. Text chosen from the engine is appended to the chat
     * buffer, and the decoding state manager then refreshes candidates, with its commits also sent
     * to the chat buffer.
     */
    fun aiChatSelectCandidate(index: Int) {
        val engine = engineManager.currentEngine ?: return
        val manager = candidateManager
        // selectCandidate returns the text that leaves the composition. It is empty when the pick
        // only narrowed the composition, and in that case nothing is appended.
        val text = engine.selectCandidate(index)
        if (text.length > 0) {
            aiChatCommitText(text)
        }
        // Given the current editor info and callbacks. Any text the manager commits is appended to
        // the chat buffer, and clearing goes to the editor's composing span.
        manager.processState(
            engine,
            currentEditorInfo,
            { aiChatCommitText(it) },
            { textOperator.clearComposing() },
            CallbackDispatcher(this, 3)
        )
    }

    /**
     * Long press on backspace. An active composition is dropped first, so the composing span is
     * finished before the text before the cursor is read and deleted.
     */
    fun clearAll() {
        // Backspace long press: drop the composition first, then everything before the cursor
        val engine = engineManager.currentEngine
        if (engine != null && engine.composingInfo is ComposingText) {
            engine.clear()
            updateComposingAndCandidates()
            textOperator.finishComposing()
        }
        val operator = textOperator
        val connection = operator.inputConnectionProvider() ?: return
        // Reads at most 100000 characters before the cursor, so older text stays. A null
        // connection or a null read means nothing is deleted and no event is sent.
        val textBeforeCursor: CharSequence = connection.getTextBeforeCursor(100000, 0) ?: return
        val length = textBeforeCursor.length
        if (length > 0) {
            connection.deleteSurroundingText(length, 0)
            // The deletion length goes out as an event so collectors of the dispatcher learn how
            // many characters were removed.
            operator.eventDispatcher.events.tryEmit(DeleteSurroundingEvent(length))
        }
    }

    /**
     * True once chosen syllables have become characters in the display text. For example "你hao" is
     * true and "nihao" is false. Only the basic block U+4E00 to U+9FFF is checked.
     */
    private fun composingTextHasChinese(): Boolean {
        // CJK Unified Ideographs block
        return decodingInfo.displayText.value.any { it in '\u4e00'..'\u9fff' }
    }

    /**
     * A new ImeActions wrapper is built on every call, so each key press gets its own callbacks
     * object bound to this service.
     */
    private fun createKeyHandlerCallbacks(): ImeActions {
        return ImeActions(this)
    }

    /**
     * Lazily creates the agent manager. On first use it connects the manager and launches two
     * collectors on serviceScope that watch it; later calls return the same instance. The
     * collectors end when onDestroy cancels serviceScope.
     */
    private fun ensureAiAgentManager(): AgentManager {
        var manager = miclawAgentManager
        if (manager == null) {
            manager = AgentManager(this, serviceScope, null)
            miclawAgentManager = manager
            manager.connect()
            serviceScope.launch {
                SecondaryFlowCollector(manager, this@MiInputMethodService).collect()
            }
            serviceScope.launch {
                PrimaryFlowCollector(manager, this@MiInputMethodService).collect()
            }
        }
        return manager
    }

    /**
     * Switches the composition into in-place editing. The engine's edit text is preferred.
     * Otherwise the raw input is reduced to its lowercase letters, so "ni'hao" becomes "nihao",
     * and it is set only when that changed something. The cursor goes to the end, and the editor's
     * composing text is emptied so the editing happens in decodingInfo.
     */
    fun enterComposingEditMode() {
        val editText = engineManager.currentEngine?.editText ?: ""
        if (editText.length > 0) {
            decodingInfo.setEditText(editText)
        } else {
            val input = decodingInfo.rawInput.value
            // Keep only the lowercase latin letters of the raw input
            val letters = input.filter { it in 'a'..'z' }
            if (letters != input) {
                decodingInfo.setEditText(letters)
            }
        }
        decodingInfo.isEditMode.value = true
        decodingInfo.editCursor.value = decodingInfo.editText.value.length
        textOperator.setComposingText("")
    }

    /**
     * Only flags and cursor are reset; display text and candidates stay, so callers that continue
     * through keyHandler see the current composition.
     */
    fun exitComposingEditMode() {
        decodingInfo.isEditMode.value = false
        decodingInfo.editCursor.value = 0
    }

    /**
     * Picks what a voice release onto the newline area does. The action bits are masked out of
     * imeOptions, so IME_ACTION_SEARCH combined with any IME_FLAG value still gives SEARCH. A null
     * editor info or any other action gives NEWLINE.
     */
    private fun getCurrentImeAction(): VoiceMode {
        val editorInfo = currentEditorInfo ?: return VoiceMode.NEWLINE
        return if ((editorInfo.imeOptions and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
            VoiceMode.SEARCH
        } else {
            VoiceMode.NEWLINE
        }
    }

    /**
     * Key handling for the AI chat page. It branches on the ordinal of the key type, so it depends
     * on the declaration order of KeyType. Ordinals not listed (6, 7 and above 9) do nothing.
     */
    fun handleAiChatKeyPress(key: KeyData) {
        when (key.type.ordinal) {
            // Character key
            0 -> {
                val engine = engineManager.currentEngine
                val code = key.code
                val text = key.label
                // A non-letter character first commits the top candidate of an active composition
                // to the chat buffer and then appends the character, so typing a comma after a
                // pinyin syllable yields the top candidate followed by the comma.
                if (!Character.isLetter(code.toChar())) {
                    if (engine != null && engine.composingInfo is ComposingText) {
                        aiChatSelectCandidate(0)
                    }
                    aiChatCommitText(text)
                    return
                }
                if (engine != null) {
                    // Letters go to the engine first. A consumed key may still produce committed
                    // text, which is appended before the candidates refresh.
                    val result = engine.processKey(code)
                    if (result.consumed) {
                        result.commitText?.let { aiChatCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                // Reached when there is no engine or the engine did not consume the letter, so the
                // key's label is appended as typed.
                aiChatCommitText(text)
            }
            // Backspace
            1 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    val result = engine.backspace()
                    if (result.consumed) {
                        result.commitText?.let { aiChatCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                // With no composition, or when the engine does not consume the backspace, the last
                // character of the chat buffer is removed instead.
                aiChatDeleteBackward()
            }
            // Drops the pending composition
            2 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    engine.clear()
                    updateComposingAndCandidates()
                    textOperator.finishComposing()
                }
            }
            // These key types go through the normal key path, which works on the editor through
            // keyHandler rather than on the chat buffer.
            3, 5, 8, 9 -> handleKeyPress(key)
            // Space
            4 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    // Space while composing commits the top candidate to the chat buffer. Without
                    // a composition it appends a plain space.
                    aiChatSelectCandidate(0)
                } else {
                    aiChatCommitText(" ")
                }
            }
        }
    }

    /**
     * Editor backspace. Any composition that is not EmptyComposing is offered to the engine first.
     * If the engine consumes it, only the composition changes. Otherwise one character before the
     * cursor is deleted.
     */
    fun handleBackspace() {
        val engine = engineManager.currentEngine
        if (engine != null && engine.composingInfo !is EmptyComposing) {
            val result = engine.backspace()
            if (result.consumed) {
                result.commitText?.let { textOperator.commitTextDefault(it) }
                updateComposingAndCandidates()
                return
            }
        }
        textOperator.deleteSurroundingText(1)
    }

    /**
     * Backspace on the candidate page. While the composition survives the backspace, the page
     * stays open and pendingCount is set to the number of candidates now loaded. Once the
     * composition is gone or the key is not consumed, the count and page index are reset and the
     * main page is shown.
     */
    fun handleCandidatePageBackspace() {
        val engine = engineManager.currentEngine ?: return
        val manager = candidateManager
        val commit: (String) -> Unit = { textOperator.commitTextDefault(it) }
        val update: () -> Unit = { updateComposingAndCandidates() }
        // pendingCount is the manager's counter of loaded candidates. It is set here, in the page
        // selection and segment handlers, and reset to 0 whenever the page closes.
        val loadedCount = manager.pendingCount
        if (engine.composingInfo !is EmptyComposing) {
            val result = engine.backspace()
            if (result.consumed) {
                result.commitText?.let { commit(it) }
                update()
                // Still composing: stay on the candidate page
                if (engine.composingInfo !is EmptyComposing) {
                    loadedCount.set(manager.decodingInfo.candidates.value.size)
                    return
                }
            }
        }
        loadedCount.set(0)
        manager.decodingInfo.pageIndex.value = 0
        val page = KeyboardPage.MAIN
        uiStateManager.pageState.value = page
    }

    /**
     * Non-null while handwritten text sits in the editor as composing text.
     * confirmHwComposingIfNeeded finishes it, and a backspace in handleKeyPress discards it.
     */
    @JvmField
    var hwComposingText: String? = null

    // ==================================================================================================
    // Key Handling Methods
    // ==================================================================================================

    /** 处理键盘按键事件 */
    fun handleKeyPress(keyData: KeyData) {
        // 编辑模式拦截
        if (decodingInfo.isEditMode.value) {
            // Edit mode consumes every key, so keyHandler sees none until handleEditModeKeyPress
            // leaves edit mode itself.
            handleEditModeKeyPress(keyData)
            return
        }

        // 手写 composingText 确认逻辑
        if (hwComposingText != null) {
            // A pending handwriting result is removed whole by backspace: the composing span is
            // emptied and finished and the raw input cleared, with no further handling. Any other
            // key first commits it and then continues.
            when (keyData.type) {
                KeyType.BACKSPACE -> {
                    textOperator.setComposingText("")
                    textOperator.finishComposing()
                    hwComposingText = null
                    decodingInfo.rawInput.value = ""
                    return
                }
                else -> confirmHwComposingIfNeeded()
            }
        }

        // 所有键（数字、字母、功能键）统一走 KeyHandler → Engine 路径
        keyHandler.handleKey(keyData, createKeyHandlerCallbacks())
    }

    // ==================================================================================================
    // Edit Mode
    // ==================================================================================================

    /** 候选框拼音段点击 → 选择音节段 */
    fun handlePinyinSegmentClick(index: Int) {
        // Selects a pinyin segment through the engine. The index can be -1 when the symbol was not
        // found in the list; it is passed on and the engine decides. The UI refreshes only when
        // the selection was consumed.
        val actions = createKeyHandlerCallbacks()
        val d = actions.getDecodingState()
        if (d is InputEngine) {
            val result = d.selectSegment(index)
            if (result.consumed) {
                actions.resetAndUpdate()
            }
        }
    }

    /** 候选页拼音段点击 → 选择音节段并刷新候选页 */
    fun handleCandidatePagePinyinSegmentClick(index: Int) {
        // Segment pick on the candidate page. After a consumed selection, the full list from
        // position 0 up to the engine's current candidate count is loaded into the page, and
        // pendingCount is set to the size of that list.
        val d = engineManager.currentEngine ?: return
        val manager = candidateManager
        val refresh = { updateComposingAndCandidates() }
        if (d is InputEngine) {
            if (d.selectSegment(index).consumed) {
                refresh()
                val candidates = d.getNextCandidates(0, d.candidates.size)
                val info = manager.decodingInfo
                info.setCandidates(candidates)
                manager.pendingCount.set(info.candidates.value.size)
            }
        }
    }

    /** 编辑模式下处理按键：编辑 composing 文本 */
    fun handleEditModeKeyPress(keyData: KeyData) {
        // The cursor is clamped to the display text, so a stale cursor of 9 on "nihao" becomes 5.
        val text = decodingInfo.displayText.value
        val cursor = decodingInfo.editCursor.value.coerceIn(0, text.length)

        // T9 模式：使用数字编辑拼音
        val isT9 = engineManager.currentEngine?.type == EngineType.T9

        when (keyData.type) {
            KeyType.CHAR -> {
                // 如果有已部分上屏的音节，先用剩余拼音替换
                if (composingTextHasChinese()) {
                    undoPartialSelection()
                    if (composingTextHasChinese()) return
                    // 已无上屏中文，继续编辑拼音
                    val newText = decodingInfo.displayText.value
                    val safeCursor = decodingInfo.editCursor.value.coerceIn(0, newText.length)
                    val ch = if (isT9) {
                        val c = keyData.code.toChar()
                        // In T9 mode only digit keys 2 to 9 can be inserted; any other key is
                        // ignored.
                        if (c !in '2'..'9') return
                        c
                    } else {
                        val c = keyData.label.lowercase()
                        // In letter mode the label must lowercase to a single a to z character, so
                        // "A" is accepted as "a" and digits are ignored.
                        if (c.length != 1 || c[0] !in 'a'..'z') return
                        c[0]
                    }
                    val updated = newText.substring(0, safeCursor) + ch.toString() + newText.substring(safeCursor)
                    decodingInfo.editCursor.value = safeCursor + 1
                    onComposingEditChanged(updated)
                    return
                }
                val ch = if (isT9) {
                    val c = keyData.code.toChar()
                    if (c !in '2'..'9') return
                    c
                } else {
                    val c = keyData.label.lowercase()
                    if (c.length != 1 || c[0] !in 'a'..'z') return
                    c[0]
                }
                // Insertion at the cursor. For example "nhao" with cursor 1 and key "i" gives
                // "nihao" with cursor 2, which onComposingEditChanged then sends to the engine.
                val updated = text.substring(0, cursor) + ch.toString() + text.substring(cursor)
                decodingInfo.editCursor.value = cursor + 1
                onComposingEditChanged(updated)
            }
            KeyType.BACKSPACE -> {
                // 有已部分上屏的中文时，回退最后一个已选音节级别
                if (composingTextHasChinese()) {
                    undoPartialSelection()
                    return
                }
                // Removes the letter left of the cursor. For example "nihao" with cursor 2 gives
                // "nhao" with cursor 1. At cursor 0 nothing happens.
                if (cursor > 0) {
                    val updated = text.substring(0, cursor - 1) + text.substring(cursor)
                    decodingInfo.editCursor.value = cursor - 1
                    onComposingEditChanged(updated)
                }
            }
            // Function and space keys, and every other type below, leave edit mode first so
            // keyHandler treats the key as a normal press on the current composition.
            KeyType.FUNCTION,
            KeyType.SPACE -> {
                exitComposingEditMode()
                keyHandler.handleKey(keyData, createKeyHandlerCallbacks())
            }
            else -> {
                exitComposingEditMode()
                keyHandler.handleKey(keyData, createKeyHandlerCallbacks())
            }
        }
    }

    // ==================================================================================================
    // Toolbar Action Handling
    // ==================================================================================================

    /** 处理工具栏功能图标点击 */
    fun handleToolbarAction(action: ToolbarAction) {
        // 记录最近使用
        val tool = when (action) {
            is AppsAction -> AppItem.APPS
            is SwitchKeyboardAction -> AppItem.SWITCH_KEYBOARD
            is EmojiAction -> AppItem.EMOJI
            is VoiceAction -> AppItem.VOICE
            is TranslateAction -> AppItem.TRANSLATE
            is EditorAction -> AppItem.EDITOR
            is AiChatAction -> AppItem.AI_CHAT
            is KeyboardLayoutAction -> AppItem.KEYBOARD_LAYOUT
            is SettingsAction -> AppItem.SETTINGS
            is ToolbarManageAction -> AppItem.TOOLBAR_MANAGE
            is TraditionalChineseAction -> AppItem.TRADITIONAL_CHINESE
            else -> null
        }
        // Only tools that can sit on the toolbar, are not currently visible there and are not APPS
        // are recorded as recently used. The list is locked while it is changed, saved and
        // published.
        if (tool != null && tool != AppItem.APPS && (tool.placement == ToolbarPlacement.TOOLBAR_ONLY || tool.placement == ToolbarPlacement.BOTH) && tool !in ToolRegistry.visible.value) {
            // 更新最近使用记录：如果已存在则更新时间戳，否则添加新记录
            synchronized(ToolRegistry.recent) {
                val now = System.currentTimeMillis()
                val existingIndex = ToolRegistry.recent.indexOfFirst { it.tool == tool }
                // A tool already listed only gets a new timestamp, so the list never holds two
                // entries for the same tool.
                if (existingIndex >= 0) {
                    // 已存在，更新时间戳
                    ToolRegistry.recent[existingIndex] = ToolItem(ToolRegistry.recent[existingIndex].tool, now)
                } else {
                    // 不存在，添加新记录
                    if (ToolRegistry.recent.size >= 5) {
                        val oldest = ToolRegistry.recent.indices.minByOrNull { ToolRegistry.recent[it].timestamp }
                        ToolRegistry.recent.removeAt(oldest ?: 0)
                    }
                    ToolRegistry.recent.add(ToolItem(tool, now))
                }
                ToolRegistry.persist()
                ToolRegistry.publish()
            }
        }

        // 语音：开始会话
        if (action is VoiceAction) {
            // The voice tool starts a session marked as a toolbar trigger, which also opens the
            // voice page unless the AI chat page is open.
            startVoiceInput(CandidateItem.TOOLBAR_CLICK)
            return
        }
        // 翻译：进入翻译页面
        if (action is TranslateAction) {
            // Any running translation is cancelled before the page opens, so a result from an
            // earlier request is not shown on the new page.
            translationManager.cancel()
            uiStateManager.pageState.value = KeyboardPage.TRANSLATION
            return
        }
        // AI 聊天：进入 AI 聊天页面
        if (action is AiChatAction) {
            // The AI chat tool toggles the page: closing goes through aiChatClose so buffers and
            // composition are cleared, and opening makes sure the agent manager exists first.
            if (uiStateManager.currentPage == KeyboardPage.AI_CHAT) {
                aiChatClose()
            } else {
                ensureAiAgentManager()
                uiStateManager.pageState.value = KeyboardPage.AI_CHAT
            }
            return
        }
        // 设置：启动设置 Activity
        if (action is SettingsAction) {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
            val intent = Intent(this, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        // 工具栏管理：启动管理 Activity
        if (action is ToolbarManageAction) {
            val intent = Intent(this, ToolbarManageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        // 繁体中文：切换开关并应用
        if (action is TraditionalChineseAction) {
            // Flips the stored flag. apply updates the in-memory preferences at once, so the value
            // read again below is the new one. When the SDK is not initialized, only the
            // preference changes and a warning is logged.
            val current = AppPreferences.prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
            AppPreferences.prefs?.edit()?.putBoolean("traditional_chinese_enabled", !current)?.apply()
            if (!IflytekEngineAdapter.sdkInitialized) {
                Log.w("IflytekEngineAdapter", "applyTraditionalChineseSettings: SDK not initialized, skipping")
            } else {
                val traditional = AppPreferences.prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
                try {
                    // Errors from the SDK are caught and logged, so a failure leaves the
                    // preference flipped while the engine keeps its previous setting.
                    SmartEngineManager.get().pinyinEngine.setIsTraditional(traditional)
                } catch (e: Exception) {
                    Log.e("IflytekEngineAdapter", "Error applying traditional Chinese settings (enabled=$traditional)", e)
                }
            }
            return
        }

        // 应用：进入应用页面/返回键盘
        if (action is AppsAction) {
            // Toggles the apps page: from any other page it opens, and from the apps page it
            // returns to main.
            uiStateManager.pageState.value = if (uiStateManager.currentPage != KeyboardPage.APPS) KeyboardPage.APPS else KeyboardPage.MAIN
            return
        }
        // 键盘切换：进入键盘选择页面
        if (action is SwitchKeyboardAction) {
            uiStateManager.pageState.value = KeyboardPage.SELECTOR
            return
        }
        // 表情：进入表情页面
        if (action is EmojiAction) {
            if (uiStateManager.currentPage != KeyboardPage.EMOJI) {
                // Opening the emoji page always starts at the recent category. A second tap on the
                // tool while it is open returns to main.
                uiStateManager.keyboardSettings.openToCategory(ChoiceItem.RECENT)
                uiStateManager.pageState.value = KeyboardPage.EMOJI
            } else {
                uiStateManager.pageState.value = KeyboardPage.MAIN
            }
            return
        }
        // 编辑器：不做处理
        if (action is EditorAction) {
            return
        }
        // 以下带内置处理的 action 已在上方 return，无需到达此处
        if (action is VoiceAction || action is TranslateAction || action is AiChatAction) return

        // 隐藏键盘
        if (action is HideKeyboardAction) {
            // 0 passes no flags to requestHideSelf.
            requestHideSelf(0)
            return
        }
        // 键盘布局调整
        if (action is KeyboardLayoutAction) {
            // Actions matching none of the checks above fall through without any effect.
            uiStateManager.pageState.value = KeyboardPage.LAYOUT_ADJUST
        }
    }

    // ==================================================================================================
    // Candidate Page Selection
    // ==================================================================================================

    /** 处理候选页中候选词的点击选择 */
    fun handleCandidatePageSelection(index: Int) {
        // Candidate pick on the candidate page. InputEngine reports both the text and whether it
        // was committed. Other engines count any non-empty text as committed. A commit closes the
        // page, while a partial pick keeps it open and refreshes.
        val d = engineManager.currentEngine ?: return
        val wasEditMode = decodingInfo.isEditMode.value
        val manager = candidateManager
        // Commits through the current input connection with cursor position 1 (after the text),
        // bypassing textOperator. With no connection the commit does nothing.
        val commit = { text: String -> currentInputConnection?.commitText(text, 1) }
        val refresh = { updateComposingAndCandidates() }

        val info = manager.decodingInfo
        val candidates = info.candidates.value
        // An index outside the loaded list gives an empty candidate text, which is still passed to
        // the engine.
        val candidateText = candidates.getOrNull(index)?.text ?: ""
        // 选择结果：上屏文本及是否已提交
        val (text, committed) = if (d is InputEngine) {
            d.selectCandidateWithResult(index, candidateText)
        } else {
            val s = d.selectCandidate(index)
            SelectResult(s, s.isNotEmpty())
        }
        val candidateCount = manager.pendingCount
        if (committed && text.isNotEmpty()) {
            commit(text)
            candidateCount.set(0)
            // When the pick ended the composition the manager is reset. Otherwise the remaining
            // composition is refreshed before the page switches to main.
            if (d.composingInfo is EmptyComposing) {
                manager.reset()
            } else {
                refresh()
            }
            if (wasEditMode) exitComposingEditMode()
            uiStateManager.pageState.value = KeyboardPage.MAIN
        } else {
            // Not committed: the page stays open, the candidates refresh and, in edit mode, the
            // raw input is synced to the engine's edit text.
            candidateCount.set(0)
            refresh()
            if (wasEditMode) syncEditModeRawInput()
        }
    }

    // ==================================================================================================
    // Button Handlers
    // ==================================================================================================

    fun handleVoiceCancelPreconnect() {
        // Drops the connection opened early by handleVoicePreconnect when the voice button is
        // released without starting a session.
        unifiedVoiceManager.cancelVolcPreconnect()
    }

    // ==================================================================================================
    // Translation Page Key Handling
    // ==================================================================================================

    /** 处理翻译页面的按键事件（复用拼音引擎） */
    fun handleTranslationKeyPress(keyData: KeyData) {
        // Key handling for the translation page, the same routing as the AI chat but switched on
        // KeyType. Typed and chosen text go to the translation buffer, which is translated again
        // on every change.
        when (keyData.type) {
            KeyType.CHAR -> {
                val engine = engineManager.currentEngine
                if (engine != null) {
                    val result = engine.processKey(keyData.code)
                    if (result.consumed) {
                        result.commitText?.let { translationCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                // With no engine, or a character the engine did not consume, the key's label is
                // appended to the buffer as typed.
                translationCommitText(keyData.label)
            }
            KeyType.BACKSPACE -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    val result = engine.backspace()
                    if (result.consumed) {
                        result.commitText?.let { translationCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                // Without a composition, backspace removes the last buffer character and
                // translates the shorter text again.
                translationDeleteBackward()
            }
            KeyType.FUNCTION -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    engine.clear()
                    updateComposingAndCandidates()
                    textOperator.finishComposing()
                }
            }
            // Shift, layout switch and symbol keys go through the normal key path so the page can
            // change layouts.
            KeyType.SHIFT, KeyType.SWITCH, KeyType.SYMBOL, KeyType.SYMBOL_SHIFT -> handleKeyPress(keyData)
            KeyType.SPACE -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingInfo is ComposingText) {
                    translationSelectCandidate(0)
                } else {
                    translationCommitText(" ")
                }
            }
            else -> { /* 忽略其他类型 */ }
        }
    }



    /**
     * Set in initializeManagers. Edit mode and the normal key path both hand keys to it with a
     * fresh ImeActions.
     */
    lateinit var keyHandler: ImeKeyHandler
        private set
    /**
     * Set in initializeDatabase. Both dictionary sources read its word DAO.
     */
    lateinit var database: ImeDatabase
        private set
    lateinit var dictionaryManager: Dictionary
        private set

    /**
     * Shared by EngineManager, CommitController and ImeKeyHandler. Events go out with tryEmit and
     * are collected by the InputEventCollector that setupEventHandlers launches.
     */
    val eventDispatcher = EventDispatcher()

    /**
     * Owns decodingInfo and serviceScope. Its processState is the common step that turns engine
     * state into candidates and commits, and pendingCount tracks loaded candidate-page entries.
     */
    lateinit var candidateManager: DecodingStateManager

    /**
     * Built with lambdas, so every call reaches the input connection current at that moment and
     * sends key events through sendDownUpKeyEvents.
     */
    lateinit var textOperator: CommitController

    /**
     * SupervisorJob keeps one failing child from cancelling the rest. Everything launched here
     * runs on the main dispatcher unless given another, and onDestroy cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // ========== 语音输入相关 ==========
    // 撤销 / 换行区域的边界（用于松手与滑动判定）
    private var voiceUndoBounds = RectF()
    /**
     * Both rects stay empty until updateVoicePanelBounds reports the panel layout.
     * handleVoiceRelease falls back to the highlight flags while both are empty.
     */
    private var voiceNewlineBounds = RectF()


    /**
     * 语音按钮按下时的预连接回调
     * 未使用离线引擎时提前建立 WebSocket 连接
     */
    fun handleVoicePreconnect() {
        // Opens the streaming ASR socket while the voice button is pressed. It runs only for the
        // online engine and only when no engine instance exists yet, storing the new instance and
        // mode on the voice manager.
        val voiceManager = unifiedVoiceManager
        val prefs = VoiceSettings.prefs
        val useOffline = prefs?.getBoolean("voice_use_offline_engine", false) ?: false

        val mode = VoiceSettings.getVoiceMode()

        if (!useOffline && voiceManager.volcEngine == null) {
            // 获取并初始化 volcEngine
            val volcEngine = voiceManager.engineFactory.value.createEngine(mode)
            voiceManager.volcEngine = volcEngine
            voiceManager.volcMode = mode
            val connected = volcEngine.isAuthenticated
            // The authenticated flag is set to true before the socket opens, so a second press
            // before the connection finishes skips this block. An engine still UNINITIALIZED is
            // moved to IDLE first.
            if (!connected.get() && volcEngine.webSocket == null) {
                if (volcEngine.state == EngineState.UNINITIALIZED) {
                    volcEngine.setState(EngineState.IDLE)
                }
                connected.set(true)
                // A fresh id per connection goes both into the connect-id header and into the
                // socket listener.
                val connectId = UUID.randomUUID().toString()
                val request = Request.Builder()
                    .url(VolcAsrEngine.asrUrl())
                    .header("X-Api-App-Key", volcEngine.appKey)
                    .header("X-Api-Access-Key", volcEngine.accessKey)
                    .header("X-Api-Resource-Id", "volc.seedasr.sauc.duration")
                    .header("X-Api-Connect-Id", connectId)
                    .build()

                volcEngine.webSocket = volcEngine.httpClient.newWebSocket(request, VolcWebSocketListener(connectId, volcEngine, 1))
                // The timeout job is kept on the engine and runs in the engine's own scope, not in
                // serviceScope.
                volcEngine.idleTimeoutJob = volcEngine.scope.launch {
                    volcEngine.awaitConnectionTimeout()
                }
            }
        }
    }

    /**
     * 语音按钮松开回调
     * 优先使用几何判定，边界为空时回退到当前高亮状态
     */
    fun handleVoiceRelease(finalPosition: ActionItem) {
        // The finger position is cleared first, so the overlay stops drawing the tracked finger
        // whatever the outcome.
        _voiceFingerPosition.value = null
        // When the layout never reported bounds, both rects are empty and the undo and newline
        // flags set during the slide decide instead. Undo wins over newline, and neither gives
        // NoHit.
        val action = if (voiceUndoBounds.isEmpty && voiceNewlineBounds.isEmpty) {
            Log.w(
                "MiInputMethodService",
                "handleVoiceRelease: bounds are empty, layout may have delayed or failed. Using highlight state fallback."
            )
            val currentHighlighted = unifiedVoiceManager.textState.value
            if (currentHighlighted.inUndo) UndoHit
            else if (currentHighlighted.inNewline) NewlineHit
            else NoHit
        } else {
            // With bounds known, the release point is hit-tested against the two rects by the
            // voice manager.
            unifiedVoiceManager.hitTest(finalPosition, voiceUndoBounds, voiceNewlineBounds)
        }
        processVoiceReleaseAction(action)
    }

    /**
     * 手指滑动位置变化回调：更新手指位置与撤销 / 换行高亮状态
     */
    fun handleVoiceSlidePositionChanged(position: ActionItem) {
        // RectF.contains is false for an empty rect, so before the bounds are reported both flags
        // stay false. copy keeps the other fields of the session state.
        _voiceFingerPosition.value = Offset(position.x, position.y)
        val newInUndo = voiceUndoBounds.contains(position.x, position.y)
        val newInNewline = voiceNewlineBounds.contains(position.x, position.y)
        val textState = unifiedVoiceManager.textState
        textState.value = textState.value.copy(inUndo = newInUndo, inNewline = newInNewline)
    }

    /**
     * 获取当前手写引擎
     */
    fun hwEngine(): HandwritingEngine? = engineManager.currentEngine as? HandwritingEngine

    /**
     * The Dictionary is created outside the try, so it exists even when the database fails, and
     * the service then continues with no sources.
     */
    private fun initializeDatabase() {
        dictionaryManager = Dictionary()

        try {
            // 使用 BuildConfig 标志区分是否加载本地词库
            val hasLocalDict: Boolean = BuildConfig.HAS_LOCAL_DICT
            database = ImeDatabase.getInstance(this, hasLocalDict)

            // With the local-dictionary build flag, the built-in source is added first and its
            // data is loaded on the IO dispatcher without blocking onCreate. The user source is
            // added in both builds.
            if (hasLocalDict) {
                // Local dictionary builds: built-in dictionary source
                dictionaryManager.addSource(BuiltinDictSource(database.wordDao()))
                serviceScope.launch(Dispatchers.IO) {
                    database.loadDaoData()
                }
            }

            // Both builds: user dictionary from the database
            dictionaryManager.addSource(UserDictSource(database.wordDao()))
        } catch (e: Exception) {
            Log.e("MiInputMethodService", "Database initialization failed, continuing with empty dictionary", e)
        }
    }

    /**
     * Builds the controllers in dependency order: EngineManager needs the dictionary from
     * initializeDatabase, the engine is restored before the class dictionaries are synced, and the
     * layout, decoding, UI, commit and key managers follow. setupEventHandlers and the voice
     * manager rely on all of these being set.
     */
    private fun initializeManagers() {
        // 初始化 EngineManager
        engineManager = EngineManager(this, dictionaryManager, eventDispatcher)

        // Local dictionary files are looked for on disk only when the config does not already say
        // a local dictionary exists.
        val dictConfig = DictConfig()
        if (!dictConfig.hasLocalDict) {
            dictConfig.hasLocalDict = hasLocalDictFiles(engineManager.context)
        }
        engineManager.dictConfig = dictConfig

        // 注册原生引擎模式
        EngineModeRegistry.register(
            EngineType.ENGLISH,
            DefaultHolderFactory
        )

        // 恢复引擎类型和状态
        val restoredType = try {
            // A stored name that is not an EngineType makes valueOf throw, which falls back to
            // PINYIN. For example "FOO" restores PINYIN.
            val typeStr =
                AppPreferences.prefs?.getString("engine_type", EngineType.PINYIN.name)
            EngineType.valueOf(typeStr ?: EngineType.PINYIN.name)
        } catch (e: Exception) {
            EngineType.PINYIN
        }
        val restoredChineseType = try {
            val typeStr =
                AppPreferences.prefs?.getString(
                    "last_chinese_engine_type",
                    EngineType.PINYIN.name
                )
            EngineType.valueOf(typeStr ?: EngineType.PINYIN.name)
        } catch (e: Exception) {
            EngineType.PINYIN
        }

        // 先设置 engineType，再创建引擎实例
        engineManager.setEngineType(restoredChineseType)

        // Any engine already present is destroyed before a new one is created.
        engineManager.currentEngine?.destroy()

        try {
            // The engine created is restoredType, which may differ from the Chinese type set just
            // above. For example ENGLISH can be restored while the last Chinese type stays T9.
            val engine = engineManager.createEngine(restoredType)
            // 调用 init() 和 attach() 激活引擎
            engine?.let {
                it.init(engineManager.context, EngineListener())
                it.setDictionary(engineManager.configStore)
            }
            engineManager.currentEngine = engine
            engine?.let {
                // Change and ready events go out only when an engine was created.
                eventDispatcher.events.tryEmit(EngineChangedEvent(restoredType))
                eventDispatcher.events.tryEmit(EngineReadyEvent(restoredType))
            }
        } catch (e: Exception) {
            Log.e("ImeEngineManager", "Failed to restore engine", e)
            // A failed restore leaves no engine, so the key, candidate and refresh methods that
            // return early on a null engine do nothing until a switch succeeds.
            engineManager.currentEngine = null
        }

        (if (smartEngineEnabled) {
            // The decoder manager is requested only when the smart engine is enabled. Any error
            // gives null, which leads to an empty dictionary list below.
            try {
                SmartEngineManager.get().smartEngine.getDecoderManager()
            } catch (e: Exception) {
                Log.e("IflytekEngineAdapter", "Error getting DecoderManager", e)
                null
            }
        } else {
            null
        }).let { decoder ->
            val dictList: List<DictionaryItem> = if (decoder == null) {
                Log.w("IflytekClassDictMgr", "DecoderManager not available")
                emptyList()
            } else {
                try {
                    val dicts = decoder.loadInnerClassDicts()
                    dicts?.map { def ->
                        def.toDictionaryItem()
                    } ?: emptyList()
                } catch (e: Exception) {
                    Log.e("IflytekClassDictMgr", "Error loading inner class dicts", e)
                    emptyList()
                }
            }

            for (dict in dictList) {
                val id = dict.dictId
                // A dictionary counts as enabled unless its id is in the disabled set. Enabled and
                // unloaded ones are loaded, disabled and loaded ones are unloaded, and the rest
                // are left as they are.
                val isEnabled = id !in (AppPreferences.prefs?.getStringSet(
                    "disabled_class_dicts",
                    emptySet()
                ) ?: emptySet())
                val isInner = dict.isLoaded

                if (isEnabled && !isInner) {
                    // Enabled but not loaded
                    ClassDictRegistry.loadDict(dict)
                } else if (!isEnabled && isInner) {
                    // Disabled but loaded
                    ClassDictRegistry.unloadDict(dict)
                }
            }

            // Runs even when the list was empty, so pending registry items are processed whatever
            // the decoder's state.
            ClassDictRegistry.loadPendingItems()
        }

        layoutManager = LayoutManager(this)
        // layout_id fills layoutState and previous_layout_id fills previousLayout. Both default to
        // "qwerty" when the preference is missing.
        val loadedLayout = layoutManager.createLayout(
            AppPreferences.prefs?.getString("layout_id", "qwerty") ?: "qwerty"
        )
        layoutManager.layoutState.value = loadedLayout

        layoutManager.previousLayout = layoutManager.createLayout(
            AppPreferences.prefs?.getString("previous_layout_id", "qwerty") ?: "qwerty"
        )

        // Shares decodingInfo with the composables and serviceScope for its own coroutines.
        candidateManager = DecodingStateManager(decodingInfo, serviceScope)

        // Initialize the remaining managers
        uiStateManager = UiStateManager(this, { currentInputEditorInfo })
        // The connection is fetched through a lambda on each use, because currentInputConnection
        // changes between editors.
        textOperator = CommitController(
            { currentInputConnection },
            { keyCode: Int -> sendDownUpKeyEvents(keyCode) },
            eventDispatcher
        )
        keyHandler = ImeKeyHandler(eventDispatcher = eventDispatcher)
    }

    /**
     * Moves the cursor with arrow key events. For example -3 sends three DPAD_LEFT presses, and 0
     * sends none. Handwriting composing is committed first, so the arrows never act on it.
     */
    fun moveCursor(count: Int) {
        confirmHwComposingIfNeeded()
        val operator = textOperator
        val keyCode =
            if (count > 0) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT

        repeat(kotlin.math.abs(count)) {
            operator.commitCallback(keyCode)
        }
    }

    /**
     * Applies an edited composition. Empty text hides the composition, resets the selection and
     * clears the engine. Other text is recomposed by the engine, and display text, candidates and
     * raw input are replaced. With no engine nothing changes.
     */
    fun onComposingEditChanged(newText: String) {
        if (newText.isEmpty()) {
            decodingInfo.composingVisible.value = false
            decodingInfo.selectedIndex.value = 0
            engineManager.currentEngine?.clear()
            updateComposingAndCandidates()
        } else {
            val composeResult =
                engineManager.currentEngine?.updateComposition(newText) ?: return
            decodingInfo.displayText.value = composeResult.composingText
            decodingInfo.candidates.value = composeResult.candidates
            decodingInfo.rawInput.value = newText
        }
    }

    /**
     * Key feedback. For haptics, a custom pattern is tried first (custom mode, player present,
     * device support), then the view's keyboard-tap haptic ignoring the view setting, then a
     * fallback on the IO dispatcher. A key sound follows when enabled.
     */
    fun performHapticFeedback() {
        val hapticManager = hapticFeedbackManager
        val hapticType = HapticType.KEY_PRESS
        val prefs = AppPreferences.prefs
        // A missing preference counts as enabled, and so does missing preferences, because null is
        // not false.
        if (prefs?.getBoolean("vibration_enabled", true) != false) {
            val mode = prefs?.getString("vibration_mode", "system") ?: "system"
            val useCustom = mode == "custom" && hapticManager.player != null && HapticPlayer.supportsCustom
            val customPlayed = if (useCustom) {
                // The stored intensity is a percentage, so 50 becomes 0.5. A player that is absent
                // or returns false leads to the view haptic.
                val intensity = (AppPreferences.prefs?.getInt("vibration_intensity", 50) ?: 50) / 100.0
                hapticManager.player?.playCustom(miuix.view.d_2.k, intensity) ?: false
            } else {
                false
            }
            if (!customPlayed) {
                var playedHaptic = false
                hapticManager.view?.let { v ->
                    playedHaptic = v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                }
                if (!playedHaptic) {
                    serviceScope.launch(Dispatchers.IO) {
                        hapticManager.playHapticFallback(hapticType)
                    }
                }
            }
        }

        val soundManager = keySoundManager
        // Sound plays only when the preference is explicitly true, so missing preferences mean
        // silence. A music stream volume of 0 or a muted stream on API 23 or later also suppresses
        // it.
        if (AppPreferences.prefs?.getBoolean("key_sound_enabled", false) == true) {
            val audioManager = soundManager.audioManager
            val ringerVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (ringerVolume != 0 &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !audioManager.isStreamMute(AudioManager.STREAM_MUSIC))
            ) {
                // The stored volume is a percentage, so 50 plays at 0.5.
                val volume = (AppPreferences.prefs?.getInt("key_sound_volume", 50) ?: 50) / 100f
                soundManager.audioManager.playSoundEffect(
                    AudioManager.FX_KEYPRESS_STANDARD,
                    volume
                )
            }
        }
    }



    /**
     * Reacts to preference changes while the service runs, and only for the keys listed. A null
     * key, which newer Android versions send when the preferences are cleared, is ignored.
     */
    val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == null) return@OnSharedPreferenceChangeListener

        when (key) {
            "engine_type" -> {
                // An invalid stored name falls back to PINYIN, and the switch is launched on the
                // main thread.
                val engineType = try {
                    EngineType.valueOf(AppPreferences.prefs?.getString("engine_type", "PINYIN") ?: "PINYIN")
                } catch (e: Exception) {
                    EngineType.PINYIN
                }
                serviceScope.launch(Dispatchers.Main) {
                    switchEngine(engineType)
                }
            }
            "shuangpin_scheme", "shuangpin_enabled" -> {
                val currentType = engineManager.getEngineType()
                // Shuangpin settings reload only the pinyin and T9 engines, by switching again to
                // the same type.
                if (currentType != EngineType.PINYIN && currentType != EngineType.T9) return@OnSharedPreferenceChangeListener
                serviceScope.launch(Dispatchers.Main) {
                    switchEngine(currentType)
                }
            }
            "fuzzy_pinyin_rules" -> {
                val engine = engineManager.currentEngine
                if (engine is InputEngine) {
                    // Without the old boolean key, the stored rule mask is used. With it, the
                    // boolean is turned into a mask (LEGACY_ENABLED_RULES when true, 0 when
                    // false), written back, and the old key removed.
                    val rules = AppPreferences.prefs?.let { p ->
                        if (!p.contains("fuzzy_pinyin_enabled")) {
                            p.getInt("fuzzy_pinyin_rules", 0)
                        } else {
                            // 兼容旧版布尔开关，迁移为规则位掩码
                            val oldEnabled = p.getBoolean("fuzzy_pinyin_enabled", false)
                            val newRules = if (oldEnabled) FuzzyPinyinRule.LEGACY_ENABLED_RULES else 0
                            p.edit().putInt("fuzzy_pinyin_rules", newRules).remove("fuzzy_pinyin_enabled").apply()
                            newRules
                        }
                    } ?: 0
                    engine.setFuzzyRules(rules)
                }
            }
            "handwriting_area" -> {
                // Applied at once only while the handwriting engine is active. Otherwise
                // onStartInputView reads the preference the next time the keyboard shows.
                if (engineManager.getEngineType() == EngineType.HANDWRITING) {
                    val isFull = (AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half") == "full"
                    uiStateManager.handwritingFullArea.value = isFull
                }
            }
            "handwriting_mode" -> {
                val engine = engineManager.currentEngine
                if (engine is HandwritingEngine) {
                    val recognizeMode = AppPreferences.prefs?.getString("handwriting_mode", "OVERLAY") ?: "OVERLAY"
                    (engine as IflytekHandwritingEngine).setRecognizeMode(recognizeMode)
                }
            }
            "handwriting_recognition_delay" -> {
                val engine = engineManager.currentEngine
                if (engine is HandwritingEngine) {
                    // The delay is clamped before it reaches the engine, so 20 becomes 50 and 2000
                    // becomes 1000.
                    val ms = AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500)?.coerceIn(50, 1000) ?: 500
                    (engine as IflytekHandwritingEngine).setRecognitionInterval(ms)
                }
            }
            "keyboard_height_delta", "keyboard_bottom_padding", "keyboard_width_margin" -> {
                uiStateManager.refreshLayout()
            }
            "hyper_material_enabled" -> {
                // Material styling is turned off on the old root and the reference dropped, the
                // flag is recomputed, and a new input view is built so the styling is applied from
                // scratch.
                hyperMaterialHelper.view?.let { view ->
                    ViewUtils.setMaterialEnabled(view, false)
                    hyperMaterialHelper.view = null
                }
                hyperMaterialHelper.refreshMaterialEnabled()
                setInputView(onCreateInputView())
            }
        }
    }

    // ========== 语音会话状态 ==========

    var isVoiceSessionEnded = false

    /**
     * Set to the current time in milliseconds when a session starts with rotateSessionId, and
     * logged when onStartInput has to cancel a leftover session.
     */
    var voiceSessionId = 0L

    /**
     * Emptied by resetVoiceSessionState at the start of every session.
     */
    var lastCommittedPartialText = ""

    // ========== 语音工具栏控制器 ==========

    /**
     * 语音工具栏控制器
     *
     * 负责语音输入/转写时的工具栏状态管理（IDLE/LLM_PROCESSING 等）
     */
    val voiceToolbarController = ToolbarController()

    /**
     * Carries out a voice release. isLlmMode must be computed before inputModeState is reset to
     * NONE just below, or it would always be false.
     */
    private fun processVoiceReleaseAction(action: HitResult) {
        val currentVoiceState = uiStateManager.currentPage

        val isAdvancedMode = VoiceSettings.getVoiceMode() == VoiceMode2.ADVANCED
        // Only a stop event of a running session counts as an LLM request (a session ended by an
        // error has nothing to rewrite); end and enter never enter the processing state.
        val isLlmMode = action is NoHit && unifiedVoiceManager.inputModeState.value != CandidateItem.NONE

        // 释放时先重置语音输入模式
        unifiedVoiceManager.inputModeState.value = CandidateItem.NONE

        when (action) {
                is NoHit -> {
                    // 停止录音
                    unifiedVoiceManager.release()
                }

            is UndoHit -> {
                // Undo deletes as many characters before the cursor as the session's recognized
                // text has. With no text nothing is deleted and a warning is logged.
                isVoiceSessionEnded = true

                // Delete the partial text already committed during this session.
                val sessionState = unifiedVoiceManager.textState.value
                val textToDelete = sessionState.text
                if (textToDelete.isNotEmpty()) {
                    textOperator.deleteSurroundingText(textToDelete.length)
                } else {
                    Log.w("MiIME", "[VoiceRelease] textToDelete is empty, nothing to delete!")
                }
                // NOTE: voiceSessionState is replaced when the next voice session starts.
                unifiedVoiceManager.stop()
            }

            is NewlineHit -> {
                // In a search field the newline area performs the search action. Everywhere else
                // it commits a newline character.
                val imeAction = getCurrentImeAction()
                if (imeAction == VoiceMode.SEARCH) {
                    textOperator.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                } else {
                    textOperator.commitTextDefault("\n")
                }
                unifiedVoiceManager.stop()
            }

            else -> {}
        }


        // In advanced mode a plain release of a running session switches to the voice page in the
        // processing phase with the toolbar hidden, marking the input mode as a toolbar trigger
        // again. Every other case only refreshes the layout on the main thread.
        if (isAdvancedMode && isLlmMode) {
            unifiedVoiceManager.inputModeState.value = CandidateItem.TOOLBAR_CLICK
            uiStateManager.pageState.value = KeyboardPage.VOICE
            voiceToolbarController.setPhase(LayoutSpec.LLM_PROCESSING)
            voiceToolbarController.setText(getString(R.string.voice_processing_parsing))
            voiceToolbarController.setVisible(false)
        } else {
            serviceScope.launch(Dispatchers.Main.immediate) {
                uiStateManager.refreshLayout()
            }
        }
    }

    // ========== 语音识别 ==========

    fun resetVoiceSessionState(
        reason: VoiceResetReason,
        resetEnded: Boolean = true,
        rotateSessionId: Boolean = false,
    ) {
        // Clear last committed partial text
        lastCommittedPartialText = ""
        // Both bounds become empty rects, so until the panel reports its layout again a release
        // uses the highlight fallback.
        if (resetEnded) {
            isVoiceSessionEnded = false
        }
        if (rotateSessionId) {
            voiceSessionId = System.currentTimeMillis()
        }
        _voiceFingerPosition.value = null
        voiceUndoBounds = RectF()
        voiceNewlineBounds = RectF()
    }

    /**
     * Candidate pick on the main page in three tiers: text the manager is committing, then an
     * active prediction list, then the engine. The first tier that finds text at the index commits
     * it with commitTextDefault and returns.
     */
    fun selectCandidate(index: Int) {
        // 优先检查 candidateManager 的 committing 状态
        val committing = candidateManager.isCommitting
        // The committing flag is cleared and the list emptied only when the index hits a
        // candidate. An index out of range leaves the flag set and falls through to the next tier.
        val committedText = if (!committing.get()) {
            null
        } else {
            val decodingInfo = candidateManager.decodingInfo
            val text = decodingInfo.candidates.value.getOrNull(index)?.text
            if (text != null) {
                committing.compareAndSet(true, false)
                decodingInfo.setCandidates(emptyList())
            }
            text
        }
        if (committedText != null) {
            textOperator.commitTextDefault(committedText)
            return
        }

        // Same rule for predictions: the active flag is cleared only when the index hits a
        // candidate.
        val predictedText = if (!candidateManager.isActive.get()) {
            null
        } else {
            val decodingInfo = candidateManager.decodingInfo
            val text = decodingInfo.candidates.value.getOrNull(index)?.text
            if (text != null) {
                candidateManager.isActive.set(false)
                decodingInfo.setCandidates(emptyList())
            }
            text
        }
        if (predictedText != null) {
            textOperator.commitTextDefault(predictedText)
            return
        }

        val engine = engineManager.currentEngine ?: return
        val s = engine.selectCandidate(index)
        if (s.isNotEmpty()) textOperator.commitTextDefault(s)
        // After an engine pick, processState is called with a no-op commit callback and a callback
        // that refreshes the UI in a coroutine.
        candidateManager.processState(
            engine,
            currentEditorInfo,
            {},
            { refreshUIAfterEngineSwitch() },
            CallbackDispatcher(this, 3)
        )
    }

    /**
     * Starts a voice session. Handwriting composing is confirmed first. Without the record-audio
     * permission, a permission activity is opened and no session starts.
     */
    fun startVoiceInput(mode: CandidateItem) {
        confirmHwComposingIfNeeded()

        // 检查录音权限
        val permissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if (permissionGranted) {
            resetVoiceSessionState(VoiceResetReason.NEW_SESSION, resetEnded = true, rotateSessionId = true)
            // A session still marked active is stopped first, so the check below normally sees
            // NONE.
            if (unifiedVoiceManager.inputMode.value != CandidateItem.NONE) {
                Log.w(
                    "MiInputMethodService",
                    "Previous voice session not properly ended (inputMode=${unifiedVoiceManager.inputMode.value}), cancelling"
                )
                unifiedVoiceManager.stop()
            }

            // 获取当前激活引擎
            val engine = engineManager.currentEngine
            // The raw input of the composition is committed as typed, so pending "nihao" is
            // written as "nihao", before the engine is cleared.
            if (engine != null && engine.composingInfo is ComposingText) {
                val composingText = engine.composingInfo as ComposingText
                // 提交未完成的组合文本
                textOperator.commitTextDefault(composingText.rawInput)
                engine.clear()
                updateComposingAndCandidates()
                textOperator.finishComposing()
            }

            // A long-press start keeps the current page so the held space can report the slide,
            // and the AI chat page also stays open.
            if (mode != CandidateItem.LONG_PRESS && uiStateManager.currentPage != KeyboardPage.AI_CHAT) {
                uiStateManager.pageState.value = KeyboardPage.VOICE
            }

            voiceToolbarController.setPhase(LayoutSpec.IDLE)
            voiceToolbarController.setText("")
            voiceToolbarController.setVisible(true)
            unifiedVoiceManager.toolbarController = voiceToolbarController
            val imeAction = getCurrentImeAction()

            // A new session state is created and recording started only when no mode is active.
            // Otherwise only a warning is logged.
            when (unifiedVoiceManager.inputModeState.value) {
                CandidateItem.NONE -> {
                    // 切换新的语音会话状态
                    unifiedVoiceManager.inputModeState.value = mode
                    val session = VoiceSessionState(mode, imeAction)
                    unifiedVoiceManager.textState.value = session
                    unifiedVoiceManager.start()
                }

                else -> {
                    Log.w(
                        "UnifiedVoiceManager",
                        "Cannot start listening: mode ${unifiedVoiceManager.inputModeState.value} already active"
                    )
                }
            }
            return
        }

        // 无录音权限 → 打开 PermissionRequestActivity 请求授权
        val intent = Intent(this, PermissionRequestActivity::class.java)
        intent.putExtra("permission", android.Manifest.permission.RECORD_AUDIO)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Replaces the engine. The raw input of any composition is committed, the old engine
     * destroyed, the new one created and initialized, dictionaries loaded for the pinyin, T9 and
     * stroke types, the type saved, events sent and the decoding state refreshed.
     */
    fun switchEngine(type: EngineType) {
        val onBeforeSwitch: (InputState) -> Unit = { state ->
            if (state is ComposingText) textOperator.commitTextDefault(state.rawInput)
        }
        val onAfterSwitch: (EngineType) -> Unit = { _ -> updateComposingAndCandidates() }

        engineManager.currentEngine?.let { onBeforeSwitch(it.composingInfo) }
        engineManager.currentEngine?.destroy()
        try {
            val engine = engineManager.createEngine(type)?.apply {
                init(engineManager.context, EngineListener())
                setDictionary(engineManager.configStore)
            }
            engineManager.currentEngine = engine
            if (type == EngineType.PINYIN || type == EngineType.T9 || type == EngineType.STROKE) {
                engineManager.loadDictionary(type)
            }
            val value = type.name
            AppPreferences.prefs?.edit()?.putString("engine_type", value)?.apply()
            engineManager.eventDispatcher.events.tryEmit(EngineChangedEvent(type))
            engineManager.eventDispatcher.events.tryEmit(EngineReadyEvent(type))
            onAfterSwitch(type)
        } catch (e: Exception) {
            Log.e("ImeEngineManager", "Failed to switch engine", e)
            // A failure leaves currentEngine null, and the engine-dependent methods of this class
            // then return early.
            engineManager.currentEngine = null
        }
    }


    // --- Core Managers ---

    // Lifecycle integration via ComposeOwner composition
    private val lifecycleManager = ComposeOwner()

    /**
     * Handle of the event collector coroutine, kept so onDestroy can cancel it explicitly.
     */
    private var eventJob: Job? = null

    /**
     * Hands the current engine to the decoding state manager. On the translation page, commits are
     * swallowed, and the raw input and cursor are saved and restored around the refresh. On other
     * pages a commit reaches the editor and clears the display and candidates.
     */
    fun updateComposingAndCandidates() {
        val engine = engineManager.currentEngine ?: return
        val isTranslationMode = uiStateManager.currentPage == KeyboardPage.TRANSLATION

        val onCommit: (String) -> Unit = if (isTranslationMode) {
            { _ -> }
        } else {
            { text ->
                textOperator.commitText(1, text)
                decodingInfo.displayText.value = ""
                decodingInfo.setCandidates(emptyList())
                candidateManager.reset()
                uiStateManager.updateKeyboardHeight()
            }
        }
        // Translation mode keeps the typed text; it is restored after the candidate refresh
        val savedText = if (isTranslationMode) decodingInfo.rawInput.value else null
        // For example, raw input "nihao" with cursor 3 is restored after processState. The cursor
        // is clamped to 0 to 5.
        val savedCursor = if (isTranslationMode) decodingInfo.editCursor.value else 0
        val onError = { msg: String -> decodingInfo.errorMessage.value = msg }

        candidateManager.processState(
            engine,
            currentEditorInfo,
            onCommit,
            { syncEditModeRawInput() },
            CallbackDispatcher(this, 3)
        )

        // The restore runs after processState so it overrides whatever raw text the refresh
        // wrote.
        if (isTranslationMode && savedText != null) {
            decodingInfo.rawInput.value = savedText
            decodingInfo.editCursor.value = (savedCursor.coerceIn(0, savedText.length))
        }
    }

    /**
     * Translation mode selection - commits the selected candidate text directly.
     */
    fun translationSelectCandidate(index: Int) {
        // Candidate pick on the translation page. The chosen text goes to the translation buffer,
        // and the manager's commit callback only empties the candidate list.
        val engine = engineManager.currentEngine ?: return

        val chineseText = engine.selectCandidate(index)
        if (chineseText.isNotEmpty()) {
            translationCommitText(chineseText)
        }

        val onError = { msg: String -> decodingInfo.errorMessage.value = msg }

        candidateManager.processState(
            engine,
            currentEditorInfo,
            { decodingInfo.setCandidates(emptyList()) },
            { syncEditModeRawInput() },
            CallbackDispatcher(this, 3)
        )
    }

    /**
     * Undoes a partial selection. The raw input is composed again, so "你hao" built from raw
     * "nihao" goes back to "nihao" with the cursor at 5. Nothing changes when the engine does not
     * consume it.
     */
    private fun undoPartialSelection() {
        val engine = engineManager.currentEngine ?: return
        // The whole raw input is composed again, which drops the syllables already chosen.
        val s = engine.setRawInput(decodingInfo.rawInput.value)
        if (!s.consumed) return

        // Text the engine still commits while recomposing goes to the editor as a symbol.
        s.commitText?.let { textOperator.inputSymbol(it) }
        decodingInfo.displayText.value = s.composingText
        decodingInfo.setCandidates(s.candidates)
        decodingInfo.editCursor.value = s.composingText.length
        syncEditModeRawInput()
    }

    /**
     * Keeps the edit-mode raw input in step with the engine. The engine's edit text is preferred.
     * Otherwise only the letters of the raw input are kept, so "ni'hao" becomes "nihao". The
     * cursor is clamped to the display length.
     */
    private fun syncEditModeRawInput() {
        val engine = engineManager.currentEngine ?: return
        val cursorPos = decodingInfo.editCursor.value

        var rawInput = engine.editText
        if (rawInput.isEmpty()) {
            rawInput = decodingInfo.rawInput.value.filter { it in 'a'..'z' }
        }
        decodingInfo.rawInput.value = rawInput

        decodingInfo.editCursor.value = (
            cursorPos.coerceIn(0, decodingInfo.displayText.value.length)
        )
    }

    fun getCurrentEngine(): CandidateList? = engineManager.currentEngine

    /**
     * Uses the engine manager's stored type field when getEngineType returns null.
     */
    fun getCurrentEngineType(): EngineType = engineManager.getEngineType() ?: engineManager.engineType

    /**
     * All three owner interfaces are served by one ComposeOwner, the same object onCreateInputView
     * installs on the views.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleManager.lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = lifecycleManager.savedStateController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() = lifecycleManager.viewModelStore

    /**
     * Limits touches to the keyboard. With a known keyboard height, the content and visible insets
     * start at the top offset. Normally the touchable band runs from the top offset minus the
     * extra bottom pixels down to the keyboard bottom. For example offset 1200, extra 100 and
     * height 900 give rows 1100 to 2100. Expanded handwriting makes it reach the window top.
     */
    override fun onComputeInsets(outInsets: Insets) {
        super.onComputeInsets(outInsets)

        val contentView = window?.window?.decorView ?: return

        // Before the keyboard height is known, the insets from super are kept unchanged.
        if (uiStateManager.getKeyboardHeightPx() <= 0) return

        outInsets.contentTopInsets = uiStateManager.getTopOffsetPx()
        outInsets.visibleTopInsets = uiStateManager.getTopOffsetPx()

        // Only the touchable region takes touches, so app windows receive touches outside it
        outInsets.touchableInsets = Insets.TOUCHABLE_INSETS_REGION

        // Set touchable region to only the keyboard area (not full IME window)
        // This prevents the UNFOCUSABLE IME window from intercepting taps on app UI above keyboard
        outInsets.touchableRegion.setEmpty()

        // Expanded handwriting panel: touchable from the top of the window down to the keyboard bottom
        if (uiStateManager.isCandidatesExpanded && getCurrentEngineType() == EngineType.HANDWRITING) {
            outInsets.touchableRegion.set(
                0,
                0,
                contentView.width,
                uiStateManager.getTopOffsetPx() + uiStateManager.getKeyboardHeightPx()
            )
        } else {
            outInsets.touchableRegion.set(
                0,
                uiStateManager.getTopOffsetPx() - uiStateManager.getBottomExtraPx(),
                contentView.width,
                uiStateManager.getTopOffsetPx() + uiStateManager.getKeyboardHeightPx()
            )
        }
    }

    /**
     * Material styling is enabled only when the preference, the feature flag and device support
     * all agree. When it is enabled it is reset and applied again on the current root. When it is
     * disabled the root is left as it is.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-check HyperMaterial support on configuration change
        val materialEnabled = AppPreferences.prefs?.getBoolean("hyper_material_enabled", false) == true
            && MaterialFeatures.enabled
            && MaterialFeatures.isSupported(hyperMaterialHelper.context)
        hyperMaterialHelper.materialEnabled = materialEnabled
        hyperMaterialHelper.view?.let { root ->
            if (materialEnabled) {
                ViewUtils.setMaterialEnabled(root, false)
                hyperMaterialHelper.applyMaterial(root)
            }
        }
    }

    /**
     * Service setup. The saved-state controller is attached and restored before ON_CREATE, and
     * preferences are initialized before anything reads AppPreferences.prefs. Database, managers,
     * event loop, material styler and voice manager must follow in this order.
     */
    override fun onCreate() {
        super.onCreate()

        // Lifecycle - initialize ComposeOwner
        val savedStateController = lifecycleManager.savedStateController
        savedStateController.performAttach()
        savedStateController.performRestore(null)
        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        AppPreferences.INSTANCE.initPrefs(this)

        // Recent items store (initialized once)
        if (RecentItemsStore.prefs == null) {
            // Checked again inside the lock, so the recent-items preferences are opened and loaded
            // only once even with concurrent callers.
            synchronized(RecentItemsStore) {
                if (RecentItemsStore.prefs == null) {
                    RecentItemsStore.prefs =
                        applicationContext.getSharedPreferences("recent_manager_prefs", Context.MODE_PRIVATE)
                    RecentItemsStore.load()
                }
            }
        }

        // Toolbar
        ToolRegistry.initialize(this)

        // Voice settings
        VoiceSettings.INSTANCE.init(this)

        // Database
        initializeDatabase()

        // Initialize decoupled components
        initializeManagers()

        // Event Loop
        setupEventHandlers()

        // Translation system
        if (translationManager.callbackRef == null) {
            // A weak reference to the application context, set only when none is stored.
            translationManager.callbackRef = WeakReference(applicationContext)
        }

        // HyperMaterial support

        hyperMaterialHelper = MaterialStyler(this).apply { refreshMaterialEnabled() }

        // Unified voice input manager


        unifiedVoiceManager = UnifiedVoiceManager(this)
        observeVoiceState()

        // Preference change listener
        AppPreferences.prefs?.registerOnSharedPreferenceChangeListener(prefsChangeListener)

        // Initialize persistence and runtime state
        uiStateManager.loadPersistentData()

        // Register for system settings changes (e.g., bottom IME visibility)
        val key = hashCode()
        // Observers are keyed by this service's hash code. An old entry is unregistered first, so
        // at most one observer per key is stored. A missing setting counts as 1, which means
        // enabled.
        val observers = SettingsObserverRegistry.observers
        if (observers.containsKey(key)) {
            Log.w("SystemSettings", "Context already registered, unregistering old observer")
            SettingsObserverRegistry.unregister(this)
        }
        val bottomViewEnabled =
            Settings.Secure.getInt(contentResolver, "enable_miui_ime_bottom_view", 1) != 0
        SettingsObserverRegistry.bottomViewEnabled.value = bottomViewEnabled
        val uri = Settings.Secure.getUriFor("enable_miui_ime_bottom_view")
        val handler = Handler(Looper.getMainLooper())
        val observer = i4.SettingsObserver(this, key, handler)
        contentResolver.registerContentObserver(uri, false, observer)
        observers[key] = observer
    }

    /**
     * Builds the root view. The lifecycle is moved to STARTED and RESUMED on each call, and
     * prefsChangeListener calls this again to rebuild after a material toggle.
     */
    override fun onCreateInputView(): android.view.View {
        val decorView = window?.window?.decorView
        if (decorView != null) {
            decorView.setViewTreeLifecycleOwner(lifecycleManager)
            decorView.setViewTreeViewModelStoreOwner(lifecycleManager)
            decorView.setViewTreeSavedStateRegistryOwner(lifecycleManager)
        } else {
            android.util.Log.w(
                "ImeLifecycleManager",
                "Window not ready, skipping ViewTree owners installation"
            )
        }

        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val isMaterialOn = hyperMaterialHelper.materialEnabled
        // Navigation bar colour follows the theme mode, with SYSTEM resolved from the night bits
        // of the configuration. Material mode makes the bar transparent. Otherwise the keyboard
        // background is used, its 0 to 1 components scaled to 0 to 255, so alpha 1.0 becomes 255.
        uiStateManager.windowProvider()?.let { w ->
            val isDark = when (uiStateManager.themeModeState.value) {
                ThemeMode.DARK -> true
                ThemeMode.LIGHT -> false
                ThemeMode.SYSTEM ->
                    (uiStateManager.svc.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
            if (isMaterialOn) {
                w.navigationBarColor = android.graphics.Color.TRANSPARENT
                WindowCompat.getInsetsController(w, w.decorView).apply {
                    isAppearanceLightNavigationBars = !isDark
                }
            } else {
                val bgColor = if (isDark) KeyboardTheme.DarkColors.background else KeyboardTheme.LightColors.background
                w.navigationBarColor = android.graphics.Color.argb(
                    (bgColor.alpha * 255).toInt(),
                    (bgColor.red * 255).toInt(),
                    (bgColor.green * 255).toInt(),
                    (bgColor.blue * 255).toInt()
                )
                WindowCompat.getInsetsController(w, w.decorView).apply {
                    isAppearanceLightNavigationBars = !isDark
                }
            }
        }

        val stateManager = uiStateManager
        try {
            // The system value 2 marks gesture navigation. A missing setting counts as 0, and any
            // failure is only logged.
            val mode = Settings.Secure.getInt(
                stateManager.svc.contentResolver,
                "navigation_mode",
                0
            ) == 2
            stateManager.isGesturalMode = mode
            stateManager.updateKeyboardHeight()
            stateManager.updateKeyboardHeight()
        } catch (e: Exception) {
            android.util.Log.w("ImeUiStateManager", "Failed to detect navigation mode", e)
        }

        // A fully transparent background, so only the drawn keyboard is visible in the window.
        window?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))

        // The owners are also installed on the root, because the decor view may not exist yet. The
        // haptic manager gets this root for the view haptic.
        return ImeContentView(this).also { root ->
            root.setViewTreeLifecycleOwner(lifecycleManager)
            root.setViewTreeViewModelStoreOwner(lifecycleManager)
            root.setViewTreeSavedStateRegistryOwner(lifecycleManager)
            hapticFeedbackManager.bindRootView(root)
        }
    }

    /**
     * Teardown in reverse. The lifecycle is moved to DESTROYED and the ViewModels cleared, then
     * the coroutines cancelled, the engine and SDK released, the agent disconnected, the voice
     * resources freed, the listener and observer unregistered and the material view detached,
     * before super.onDestroy.
     */
    override fun onDestroy() {
        val lifecycleRegistry = lifecycleManager.lifecycleRegistry
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleManager.viewModelStore.clear()

        // Cancel event subscription
        eventJob?.cancel()

        serviceScope.cancel()

        // Release engine and native resources to prevent leaks
        engineManager.currentEngine?.destroy()
        engineManager.currentEngine = null
        // The SDK is released only when it reports itself initialized, and its flag is reset so a
        // new service instance starts it again.
        engineManager.nativeEngine?.let { nativeEngine ->
            if (IflytekEngineAdapter.sdkInitialized) {
                try {
                    SmartEngineManager.get().release()
                } catch (e: Exception) {
                    Log.e("IflytekEngineAdapter", "Error releasing SDK", e)
                }
                IflytekEngineAdapter.sdkInitialized = false
            }
            nativeEngine.initialized = false
        }
        engineManager.nativeEngine = null

        // Disconnect miclaw agent manager
        miclawAgentManager?.disconnect()
        miclawAgentManager = null

        // Release voice input engine resources
        unifiedVoiceManager.volcEngine?.closeConnection()
        unifiedVoiceManager.volcEngine = null
        unifiedVoiceManager.stop()
        // The on-device engine is lazy. The isInitialized check avoids creating it just to cancel
        // recognition.
        if (unifiedVoiceManager.onDeviceEngine.isInitialized()) unifiedVoiceManager.onDeviceEngine.value.cancelRecognition()
        unifiedVoiceManager.scope.cancel()

        keySoundManager.release()
        hapticFeedbackManager.release()
        // Unregister prefs change listener
        try {
            val prefs = AppPreferences.prefs
            prefs?.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
        } catch (e: Exception) {
            Log.w("MiInputMethodService", "Failed to unregister prefs listener", e)
        }

        // Unregister system settings observer
        SettingsObserverRegistry.unregister(this)

        val handoutView = hyperMaterialHelper.view
        handoutView?.let {
            ViewUtils.setMaterialEnabled(it, false)
            hyperMaterialHelper.view = null
        }

        super.onDestroy()
    }
    // AI 对话的输入、回复、会话状态与错误标志
    val _aiSessionState: MutableStateFlow<AgentState> = MutableStateFlow(ClosedState.INSTANCE)

    /** Bumped to clear the strokes of the full-screen handwriting canvas. */
    val _fullScreenClearStrokesTrigger = mutableIntStateOf(0)

    /** After an engine switch the UI returns to the main page, in a coroutine on the main thread. */
    fun refreshUIAfterEngineSwitch() {
        // The cast lets UiStateRefreshAction run as the coroutine body on serviceScope, so the
        // refresh happens on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        serviceScope.launch(block = UiStateRefreshAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The AI chat page: the chat panel of the AI part above the keyboard. */
    @Composable
    fun AiChatContent(candidates: List<Candidate>, composingText: String, pinyinList: List<String>) {
        // AI chat page: chat panel above the shared keyboard. ensureAiAgentManager is called on
        // each recomposition and returns the same instance after the first.
        val input by _aiChatInputText.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            AiChatContent(
                agentManager = ensureAiAgentManager(), inputText = input,
                onInputChange = ImeActionAdapter(this@MiInputMethodService, 0),
                onSend = ImeActionRunner(this@MiInputMethodService, 0),
                onCommit = ImeActionAdapter(this@MiInputMethodService, 1),
                onClose = ImeActionRunner(this@MiInputMethodService, 1)
            )
            // The keyboard below the chat gets chat-specific key and candidate-index handlers, so
            // its input goes to the chat buffer.
            MainKeyboardContent(candidates, composingText, pinyinList,
                onKeyPress = ImeActionAdapter(this@MiInputMethodService, 5),
                onCandidateIndex = ImeActionAdapter(this@MiInputMethodService, 3))
        }
    }
    /**
     * When the keyboard view closes, handwriting text is committed, the page returns to main,
     * candidates are hidden, the layout is reset for the editor, shift is turned off, a hidden
     * event is sent and the microphone released.
     */
    override fun onFinishInputView(finishing: Boolean) {
        super.onFinishInputView(finishing)
        confirmHwComposingIfNeeded()
        if (uiStateManager.currentPage != KeyboardPage.MAIN) {
            // 回到主页面
            uiStateManager.pageState.value = KeyboardPage.MAIN
        }
        candidateManager.hideCandidates()
        candidateManager.pendingCount.set(0)
        val engineType = engineManager.getEngineType() ?: engineManager.engineType
        layoutManager.setEngineLayout(currentEditorInfo, engineType)
        layoutManager.shiftState.value = ShiftState.OFF
        eventDispatcher.events.tryEmit(KeyboardVisibilityEvent(false))
        // 键盘隐藏时释放麦克风资源
        unifiedVoiceManager.release()
    }

    /**
     * Ends the input session. Handwriting text is committed, and candidates, engine composition
     * and manager state are cleared.
     */
    override fun onFinishInput() {
        super.onFinishInput()
        confirmHwComposingIfNeeded()
        candidateManager.hideCandidates()
        engineManager.currentEngine?.clear()
        candidateManager.reset()
    }

    /**
     * New editor. Candidate, voice, apps, AI chat and layout adjust pages return to main, while
     * other pages such as emoji or translation stay. A leftover voice session is cancelled, and
     * engine and decoding state are reset.
     */
    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // 切换输入框时从这些页面回到主页面
        val currentPage = uiStateManager.currentPage
        val targetPage = when {
            currentPage == KeyboardPage.CANDIDATE_PAGE -> KeyboardPage.MAIN
            currentPage == KeyboardPage.VOICE -> KeyboardPage.MAIN
            currentPage == KeyboardPage.APPS -> KeyboardPage.MAIN
            currentPage == KeyboardPage.AI_CHAT -> KeyboardPage.MAIN
            currentPage == KeyboardPage.LAYOUT_ADJUST -> KeyboardPage.MAIN
            else -> null
        }
        if (targetPage != null) {
            uiStateManager.pageState.value = targetPage
            candidateManager.pendingCount.set(0)
        }
        // 兜底：语音状态未复位时强制取消
        val isVoiceActive = unifiedVoiceManager.inputModeState.value != CandidateItem.NONE
        if (isVoiceActive) {
            Log.w("MiInputMethodService", "onStartInput: voice mode was not reset (sessionId=$voiceSessionId), forcing cancel")
            unifiedVoiceManager.stop()
            resetVoiceSessionState(VoiceResetReason.INPUT_FIELD_CHANGE, true)
        }
        // The editor info is stored before layoutManager.refreshLayout. onStartInputView then
        // overwrites it with the info for the visible view.
        currentEditorInfo = attribute
        layoutManager.refreshLayout(attribute, engineManager.getEngineType() ?: engineManager.engineType)
        // 清理引擎与解码状态
        engineManager.currentEngine?.clear()
        candidateManager.resetCommitState()
        candidateManager.reset()
    }

    /**
     * The editor info and layout are refreshed each time the view shows, the handwriting area
     * preference is read again, and a visible event is sent.
     */
    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        currentEditorInfo = editorInfo
        layoutManager.refreshLayout(editorInfo, engineManager.getEngineType() ?: engineManager.engineType)
        // 从设置读取手写布局区域偏好（每次弹键盘时生效）
        if (engineManager.getEngineType() == EngineType.HANDWRITING) {
            uiStateManager.handwritingFullArea.value =
                (AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half") == "full"
        }
        eventDispatcher.events.tryEmit(KeyboardVisibilityEvent(true))
    }

    /**
     * The window hides. The AI chat buffers are emptied and every page, candidate, layout and
     * engine state goes back to its starting point, as in onFinishInputView, with the commit state
     * reset as well.
     */
    override fun onWindowHidden() {
        super.onWindowHidden()
        confirmHwComposingIfNeeded()
        _aiChatInputText.value = ""
        _aiResponseText.value = ""
        _aiIsError.value = false
        val resetPage = uiStateManager.currentPage != KeyboardPage.MAIN
        if (resetPage) {
            // 回到主页面
            uiStateManager.pageState.value = KeyboardPage.MAIN
        }
        candidateManager.hideCandidates()
        candidateManager.pendingCount.set(0)
        candidateManager.resetCommitState()
        val engineType = engineManager.getEngineType() ?: engineManager.engineType
        layoutManager.setEngineLayout(currentEditorInfo, engineType)
        layoutManager.shiftState.value = ShiftState.OFF
        engineManager.currentEngine?.clear()
        candidateManager.reset()
        // 窗口被隐藏时释放麦克风资源
        unifiedVoiceManager.release()
    }

    /**
     * Release overload with explicit bounds. A null rect becomes empty, and unlike the public
     * overload there is no fallback to the highlight flags.
     */
    private fun handleVoiceRelease(action: ActionItem, undoBounds: RectF?, newlineBounds: RectF?) {
        val voiceReleaseAction = unifiedVoiceManager.hitTest(action, undoBounds ?: RectF(), newlineBounds ?: RectF())
        processVoiceReleaseAction(voiceReleaseAction)
    }

    /**
     * Candidate page. Back only switches the page and leaves pendingCount as it is, while picks
     * and backspace go through the handlers above.
     */
    @Composable
    fun CandidatePageContent(candidates: List<Candidate>, pinyinList: List<String>) {
        CandidatePageView(
            candidates,
            pinyinList,
            onCandidateSelected = { index -> handleCandidatePageSelection(index) },
            onPinyinSegmentClick = { index -> handleCandidatePagePinyinSegmentClick(index) },
            onBackspace = { handleCandidatePageBackspace() },
            onPageUp = {},
            onPageDown = {},
            onBack = { uiStateManager.pageState.value = KeyboardPage.MAIN },
            // More candidates are appended after the ones already loaded.
            onLoadMore = { begin, count ->
                (engineManager.currentEngine as? InputEngine)?.let { decodingInfo.setCandidates(decodingInfo.candidates.value + it.getNextCandidates(begin, count)) }
            },
        )
    }

    /** 启动事件处理协程 */
    private fun setupEventHandlers() {
        // The job is stored so onDestroy can cancel the collector before the scope.
        eventJob = serviceScope.launch(block = InputEventCollector(this))
    }

    /** 观察语音状态变化 */
    private fun observeVoiceState() {
        // Runs for the life of serviceScope, which onDestroy cancels.
        serviceScope.launch { UnifiedVoiceCollector(this@MiInputMethodService).run() }
    }

    /**
     * Appends to the chat buffer. Committed candidates and raw keys both go through here, and
     * empty text leaves the buffer unchanged.
     */
    fun aiChatCommitText(text: String) {
        _aiChatInputText.value = _aiChatInputText.value + text
    }

    /**
     * Removes one character from the end of the chat buffer. An empty buffer stays empty.
     */
    private fun aiChatDeleteBackward() {
        val currentInput = _aiChatInputText.value
        if (currentInput.isNotEmpty()) {
            _aiChatInputText.value = currentInput.dropLast(1)
        }
    }

    /**
     * Sends the trimmed buffer, so "  hi " is sent as "hi". Whitespace-only input returns early
     * and leaves the buffer untouched. Otherwise the buffers are cleared, the agent output reset
     * and the session marked as submitting.
     */
    fun aiChatSubmit() {
        val input = _aiChatInputText.value.trim()
        if (input.isEmpty()) {
            return
        }
        _aiChatInputText.value = ""
        _aiResponseText.value = ""
        _aiIsError.value = false

        val mgr = ensureAiAgentManager()
        mgr.clearOutput()
        mgr.submitText(input)
        _aiSessionState.value = SubmittingState.INSTANCE
    }

    /** 若存在手写 composing 文本，先确认提交 */
    fun confirmHwComposingIfNeeded() {
        // Finishing the composing span keeps the handwritten text in the editor as normal text.
        // The field is cleared so later keys skip this step.
        if (hwComposingText != null) {
            textOperator.finishComposing()
            hwComposingText = null
        }
    }

    /**
     * Each append sends the whole buffer to translate, so typing "ab" one character at a time
     * requests "a" and then "ab".
     */
    fun translationCommitText(text: String) {
        val newVal = _translationInputText.value + text
        _translationInputText.value = newVal
        translationManager.translate(newVal)
    }

    /**
     * Each removal translates the shorter buffer. Nothing is sent when the buffer is already
     * empty.
     */
    private fun translationDeleteBackward() {
        val currentInput = _translationInputText.value
        if (currentInput.isNotEmpty()) {
            val newVal = currentInput.dropLast(1)
            _translationInputText.value = newVal
            translationManager.translate(newVal)
        }
    }

    /**
     * Called once the voice panel is laid out. A null rect becomes empty, so that area can never
     * be hit until it is reported again.
     */
    fun updateVoicePanelBounds(undoBounds: RectF?, newlineBounds: RectF?) {
        voiceUndoBounds = undoBounds ?: RectF()
        voiceNewlineBounds = newlineBounds ?: RectF()
    }
}
