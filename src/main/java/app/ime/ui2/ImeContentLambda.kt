package app.ime.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mi.ime.MiInputMethodService
import engine.Candidate
import engine.EngineType
import androidx.compose.ui.geometry.Offset
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState
import speech.capture.VoiceState
import keyboard.compose.ComposingEditView
import keyboard.compose.ComposingTextView
import keyboard.compose.HandwritingCanvas
import keyboard.compose.KeyboardTopDivider
import keyboard.compose.KeyboardView
import keyboard.compose.voiceInputPanel
import keyboard.theme.AppTheme
import app.rect.LongPressVoicePanel
import app.rect.ToolbarVoicePanel
import app.prefs.AppPreferences
import speech.capture.CandidateItem

class ImeContentLambda(
    val service: MiInputMethodService,
    val density: Density,
    val inputText: State<String>,
    val showCandidates: State<Boolean>,
    val pressState: State<CandidateItem>,
    val pressedKey: State<Any?>,
    val hoverState: State<Offset?>,
    val candidateList: State<List<String>>,
    val layoutState: State<List<Candidate>>,
    val translationState: State<Any?>,
    val translationResult: State<Any?>,
    val keyboardState: State<Any?>,
    val toolbarState: State<Any?>
) : ComposableContent() {

    /**
     * Reads the numeric state during composition, so the caller recomposes whenever that value
     * changes. Any Number is truncated toward zero by toInt, for example 3.9 gives 3.
     */
    fun intValueOf(state: State<Number>): Int = state.value.toInt()

    /**
     * Delegates to the stored content lambda, so the whole window tree is built from that single
     * composable field.
     */
    @Composable
    override fun Content() {
        content()
    }

    /**
     * The suppression covers the casts of the action objects to suspend CoroutineScope blocks in
     * the LaunchedEffect calls below. Those casts are not fully checked at runtime because of
     * erasure.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val uiState = service.uiStateManager
        val density = density

        Box(
            modifier = Modifier.fillMaxSize().background(Color.Transparent),
            contentAlignment = Alignment.BottomCenter
        ) {
            // LaunchedEffect runs its block on first composition and again each time a key
            // changes, cancelling the running block first. Here any new pendingCommit value,
            // including the reset to 0 further down, restarts the block.
            LaunchedEffect(uiState.pendingCommit, RefreshDecorViewAction(service, null) as suspend CoroutineScope.() -> Unit)
            // Showing or hiding handwriting, in either direction, reruns this action once.
            LaunchedEffect(uiState.isHandwritingVisible, RelayoutDecorViewAction(service, null) as suspend CoroutineScope.() -> Unit)
            // A change in any one of the three int keys restarts the block. For example, going
            // from candidateCount 5 to 6 with the same cursor position and composing length still
            // reruns it.
            LaunchedEffect(uiState.candidateCount.intValue, uiState.cursorPosition.intValue, uiState.composingLength.intValue, RequestLayoutAction(service, null) as suspend CoroutineScope.() -> Unit)

            // The composing strip appears only on the MAIN or CANDIDATE_PAGE page with non-empty
            // input. An empty string or any other page falls through to the else branch.
            if ((uiState.currentPage == KeyboardPage.MAIN || uiState.currentPage == KeyboardPage.CANDIDATE_PAGE) && inputText.value.length > 0) {
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The adapter receives this box's layout coordinates each time it is
                        // placed, so it tracks the composing view whichever variant is shown.
                        Box(
                            modifier = Modifier.onGloballyPositioned(
                                ImeActionAdapter(service, 23)
                            )
                        ) {
                            // When true, the editable view with a cursor is shown. When false, a
                            // read-only text view with a click action is shown.
                            if (showCandidates.value) {
                                // The cursor flow is collected only while this branch is composed.
                                // Switching to the read-only view stops the collection.
                                val state = service.decodingInfo.editCursor.collectAsState()
                                ComposingEditView(
                                    composingText = inputText.value,
                                    cursorIndex = intValueOf(state),
                                    onCursorChange = ImeActionAdapter(service, 24),
                                    onRawInputChange = ImeActionAdapter(service, 25),
                                    onExitEditMode = ImeActionRunner(service, 29)
                                )
                            } else {
                                ComposingTextView(
                                    text = inputText.value,
                                    onClick = ServiceActionLambda(service, 0)
                                )
                            }
                        }
                        // bottomInset is treated as pixels and turned into dp through density. For
                        // example, 48 at density 2.0 gives a 24dp gap below the composing view.
                        Spacer(modifier = Modifier.height(with(density) { uiState.bottomInset.toDp() }))
                    }
                }
            } else {
                // When the strip is hidden, a nonzero pendingCommit is cleared. The guard skips
                // the write when it is already 0, so repeated recompositions do not write again.
                if (uiState.pendingCommit != 0) uiState.pendingCommit = 0
            }

            // The canvas needs four things together: handwriting visible, the handwriting engine
            // active, a positive height, and a non-null hwEngine. A height of 0 or a null engine
            // draws nothing.
            if (uiState.isHandwritingVisible) {
                if (service.engineManager.getEngineType() == EngineType.HANDWRITING) {
                    if (uiState.handwritingHeight > 0) {
                        if (service.hwEngine() != null) {
                            // The canvas is aligned TopStart, while the keyboard sits at the
                            // bottom of the same Box. The recognition delay falls back to 500 when
                            // the preferences object is null or the key is absent. The clear
                            // trigger is read as intValue, so a new value recomposes the canvas
                            // with it.
                            HandwritingCanvas(
                                modifier = Modifier.fillMaxWidth().height(with(density) { uiState.handwritingHeight.toDp() }).align(Alignment.TopStart),
                                strokeColor = Color.Gray.copy(alpha = 0.3f),
                                onForwardMotionEvent = HwInputForwarder(service, 0),
                                onStrokesChanged = ServiceActionLambda(service, 1),
                                onRecognizeCallback = { l, t, r, b -> EngineCallbackLambda(service, 0).invoke(l, t, r, b) },
                                recognitionDelayMs = AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500) ?: 500,
                                fullScreenClearStrokesTrigger = service._fullScreenClearStrokesTrigger.intValue
                            )
                        }
                    }
                }
            }

            // One radius value rounds both top corners in the clip below.
            val animatedRadius = AppTheme.cornerRadius

            // Modifier order matters here. The position listener sits before padding, so it
            // reports the full-width outer bounds. The clip comes after padding, so it rounds the
            // inset area that all children, including the AndroidView backdrop, are drawn in.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned(ImeOffsetListener(service, density))
                    .padding(
                        start = AppTheme.horizontalPadding,
                        top = 0.dp,
                        end = AppTheme.horizontalPadding,
                        bottom = AppTheme.bottomPadding
                    )
                    .clip(RoundedCornerShape(topStart = animatedRadius, topEnd = animatedRadius))
            ) {
                // The platform View backdrop is composed only when material is enabled.
                // matchParentSize sizes it to the Box without adding to the Box's measured size,
                // so the Column alone sets the height.
                if (service.hyperMaterialHelper.materialEnabled) {
                    AndroidView(
                        factory = ImeActionAdapter(service, 16),
                        modifier = Modifier.matchParentSize()
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {
                    KeyboardTopDivider()

                    // This is computed once and used in two places: by the main keyboard page and
                    // by the overlay condition further down.
                    val isLongPress = pressState.value == CandidateItem.LONG_PRESS

                    // On the VOICE page the layout depends on the press state. Every other page
                    // dispatches on the current page instead.
                    if (uiState.currentPage == KeyboardPage.VOICE) {
                        // Dispatches on the ordinal of the press state
                        when (pressState.value.ordinal) {
                            // Ordinals 0 and 1 share one panel. The start action always passes
                            // TOOLBAR_CLICK whichever of the two is active. pressedKey must hold a
                            // VoiceState here, or the cast throws.
                            0, 1 -> {
                                voiceInputPanel(
                                    state = pressedKey.value as VoiceState,
                                    onStopClick = ImeActionRunner(service, 23),
                                    onStartClick = { service.startVoiceInput(CandidateItem.TOOLBAR_CLICK) },
                                    onCancelClick = ImeActionRunner(service, 24)
                                )
                            }

                            // Ordinal 2 stacks a fixed-height voice toolbar above a full keyboard
                            // inside the same Column.
                            2 -> {
                                Box(
                                    modifier = Modifier.fillMaxWidth().height(AppTheme.voicePanelHeight)
                                ) {
                                    // Any non-Number or null toolbar state gives a level of 0.5.
                                    // An Int 1 becomes 1.0f.
                                    ToolbarVoicePanel(
                                        voiceState = pressedKey.value as VoiceState,
                                        onStopClick = ImeActionRunner(service, 20),
                                        level = (toolbarState.value as? Number)?.toFloat() ?: 0.5f,
                                        toolbarController = service.voiceToolbarController,
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }

                                val layout = service.layoutManager.layout
                                val candidateList = candidateList.value
                                val showTopBar = uiState.isSpaceVisible
                                val isAppendMode = inputText.value.length > 0
                                val isEnglishMode = service.engineManager.getEngineType() == EngineType.ENGLISH
                                // The preference is read on each composition and defaults to true
                                // when the preferences object is null. The cursor lambdas capture
                                // this value, so a changed setting applies after the next
                                // recomposition.
                                val swipeCursorEnabled = AppPreferences.prefs?.getBoolean("swipe_cursor_enabled", true) ?: true

                                // candidateList is passed as the T9 symbols. Each swipe event
                                // moves the cursor by one position left or right, and does nothing
                                // when swiping is disabled.
                                KeyboardView(
                                    layout = layout,
                                    t9Symbols = candidateList,
                                    onKeyPress = ImeActionAdapter(service, 18),
                                    performKeyFeedback = ImeActionRunner(service, 26),
                                    onCursorLeft = { if (swipeCursorEnabled) service.moveCursor(-1) },
                                    onCursorRight = { if (swipeCursorEnabled) service.moveCursor(1) },
                                    onSwipeUp = ImeActionRunner(service, 21),
                                    onSwipeDown = ImeActionRunner(service, 22)
                                )
                            }

                            else -> {}
                        }
                    } else {
                        // Inside a Box, later children draw over earlier ones, which lets the
                        // long-press panel overlay whatever page content came first.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // Dispatches on the ordinal of the current page; pages without content here draw nothing
                            when (uiState.currentPage.ordinal) {
                                0 -> service.MainKeyboardContent(layoutState.value, inputText.value, candidateList.value, isLongPress)
                                1 -> service.SymbolKeyboardContent()
                                2 -> service.EmojiKeyboardContent()
                                4 -> service.SelectorContent()
                                8 -> service.AiChatContent(layoutState.value, inputText.value, candidateList.value)
                                5 -> service.CandidatePageContent(layoutState.value, candidateList.value)
                                6 -> service.AppsPanelContent()
                                // This page requires translationState to hold a TranslationState
                                // and translationResult to hold a TranslateDirection. Either cast
                                // throws otherwise.
                                7 -> service.TranslationContent(translationState.value as TranslationState, translationResult.value as TranslateDirection, layoutState.value, inputText.value, candidateList.value)
                                9 -> service.LayoutAdjustContent(layoutState.value, inputText.value, candidateList.value)
                                else -> {}
                            }

                            // The overlay appears on every page except AI_CHAT while a long press
                            // is active. Its indicator uses the same 0.5 fallback as the toolbar
                            // level, and the voice manager's text state is read during
                            // composition, so changes to it recompose the panel.
                            if (isLongPress && uiState.currentPage != KeyboardPage.AI_CHAT) {
                                LongPressVoicePanel(
                                    voiceState = pressedKey.value as VoiceState,
                                    sessionState = service.unifiedVoiceManager.textState.value,
                                    onBoundsChanged = CandidateUpdateAction(service, 2),
                                    touchPosition = hoverState.value,
                                    indicatorRatio = (toolbarState.value as? Number)?.toFloat() ?: 0.5f,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
