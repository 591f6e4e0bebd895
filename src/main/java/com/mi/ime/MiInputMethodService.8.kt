package com.mi.ime

import agent.AgentState
import agent.ClosedState
import agent.SubmittingState
import android.graphics.RectF
import android.inputmethodservice.InputMethodService
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.ime.ui2.ImePage
import app.ime.ui2.InputEventCollector
import app.ime.ui2.UnifiedVoiceCollector
import app.ime.ui2.VoiceResetReason
import app.translate.llm.TranslationManager
import app.voice2.UnifiedVoiceManager
import shift.ShiftState
import ime.controller.CommitController
import ime.controller.DecodingStateManager
import ime.controller.EngineManager
import ime.controller.LayoutManager
import ime.controller.UiStateManager
import ime.event.EventDispatcher
import ime.event.KeyboardVisibilityEvent
import engine.Candidate
import engine.EngineType
import keyboard.compose.candidatePageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import speech.capture.ActionItem
import speech.capture.CandidateItem

/**
 * 输入法服务核心类，继承自 [InputMethodService]。
 *
 * 职责：
 * - 管理输入法生命周期（显示/隐藏）
 * - 协调 [EngineManager]、[CommitController]、[DecodingStateManager]、[LayoutManager]、[UiStateManager]
 * - 托管 Compose UI 渲染
 */
class MiInputMethodService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val _translationInputText: MutableStateFlow<String> = MutableStateFlow("")

    // 输入引擎管理器
    lateinit var engineManager: EngineManager
    // 文本操作器
    lateinit var textOperator: CommitController
    // 解码状态管理器
    lateinit var candidateManager: DecodingStateManager
    // 布局管理器
    lateinit var layoutManager: LayoutManager
    // UI 状态管理器：负责页面切换
    lateinit var uiStateManager: UiStateManager
    var currentEditorInfo: EditorInfo? = null
    var hwComposingText: String? = null
    private var eventJob: Job? = null
    // 语音会话 ID
    var voiceSessionId: Long = 0L

    /**
     * 语音撤销/换行按钮的位置，由 [updateVoicePanelBounds] 更新。
     */
    private var voiceUndoBounds: RectF? = null
    private var voiceNewlineBounds: RectF? = null

    // AI 对话的输入、回复、会话状态与错误标志
    val _aiChatInputText: MutableStateFlow<String> = MutableStateFlow("")
    val _aiResponseText: MutableStateFlow<String> = MutableStateFlow("")
    val _aiSessionState: MutableStateFlow<AgentState> = MutableStateFlow(ClosedState)
    val _aiIsError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val translationManager = TranslationManager()

    /** 事件分发中心 */
    val eventDispatcher = EventDispatcher()

    /** 语音管理器 */
    lateinit var unifiedVoiceManager: UnifiedVoiceManager

    override fun onFinishInputView(finishing: Boolean) {
        super.onFinishInputView(finishing)
        // Pending handwriting composing text is finished before the page resets and the voice
        // release, so it stays in the editor instead of being dropped along with the view.
        confirmHwComposingIfNeeded()
        if (uiStateManager.currentPage() != ImePage.MAIN) {
            // 回到主页面
            uiStateManager.pageState.value = ImePage.MAIN
        }
        candidateManager.clearCandidatesVisible()
        // Hiding the keyboard clears candidates and resets the pending counter to zero, so a stale
        // count cannot carry over to the next time the view is shown.
        candidateManager.pendingCount.set(0)
        // getEngineType() can return null, so defaultEngineType is used in that case to keep
        // updateEditor from getting a null type.
        val engineType = engineManager.getEngineType() ?: engineManager.defaultEngineType
        layoutManager.updateEditor(currentEditorInfo, engineType)
        layoutManager.shiftState.value = ShiftState.OFF
        eventDispatcher.events.send(KeyboardVisibilityEvent(false))
        // 键盘隐藏时释放麦克风资源
        unifiedVoiceManager.release()
    }

    override fun onFinishInput() {
        super.onFinishInput()
        confirmHwComposingIfNeeded()
        candidateManager.clearCandidatesVisible()
        engineManager.currentEngine?.cleanUpState()
        candidateManager.resetDecodingInfo()
    }

    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // 切换输入框时从这些页面回到主页面
        val currentPage = uiStateManager.currentPage()
        // Only these five pages go back to MAIN when the input field changes. Other pages are
        // kept. pendingCount is reset only when a page switch actually happens.
        val targetPage = when {
            currentPage == ImePage.CANDIDATE_PAGE -> ImePage.MAIN
            currentPage == ImePage.VOICE -> ImePage.MAIN
            currentPage == ImePage.APPS -> ImePage.MAIN
            currentPage == ImePage.AI_CHAT -> ImePage.MAIN
            currentPage == ImePage.LAYOUT_ADJUST -> ImePage.MAIN
            else -> null
        }
        if (targetPage != null) {
            uiStateManager.pageState.value = targetPage
            candidateManager.pendingCount.set(0)
        }
        // 兜底：语音状态未复位时强制取消
        val isVoiceActive = unifiedVoiceManager.statusFlows.state.value != CandidateItem.NONE
        if (isVoiceActive) {
            Log.w("MiInputMethodService", "onStartInput: voice mode was not reset (sessionId=$voiceSessionId), forcing cancel")
            unifiedVoiceManager.stop()
            resetVoiceSessionState(VoiceResetReason.INPUT_FIELD_CHANGE, true)
        }
        // The editor info is stored before layoutManager.onStartInput. onStartInputView then
        // overwrites it with the info for the visible view.
        currentEditorInfo = attribute
        layoutManager.onStartInput(attribute, engineManager.getEngineType())
        // 清理引擎与解码状态
        engineManager.currentEngine?.cleanUpState()
        candidateManager.resetCommitFlag()
        candidateManager.resetDecodingInfo()
    }

    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        currentEditorInfo = editorInfo
        layoutManager.onStartInput(editorInfo, engineManager.getEngineType())
        // 从设置读取手写布局区域偏好（每次弹键盘时生效）
        if (engineManager.getEngineType() == EngineType.HANDWRITING) {
            uiStateManager.handwritingFull.value =
                (AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half") == "full"
        }
        eventDispatcher.events.send(KeyboardVisibilityEvent(true))
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
        confirmHwComposingIfNeeded()
        // The AI chat input, reply and error flag are cleared when the window hides.
        // _aiSessionState is left unchanged here.
        _aiChatInputText.value = ""
        _aiResponseText.value = ""
        _aiIsError.value = false
        val resetPage = uiStateManager.currentPage() != ImePage.MAIN
        if (resetPage) {
            // 回到主页面
            uiStateManager.pageState.value = ImePage.MAIN
        }
        candidateManager.clearCandidatesVisible()
        candidateManager.pendingCount.set(0)
        candidateManager.resetCommitFlag()
        val engineType = engineManager.getEngineType() ?: engineManager.defaultEngineType
        layoutManager.updateEditor(currentEditorInfo, engineType)
        layoutManager.shiftState.value = ShiftState.OFF
        engineManager.currentEngine?.cleanUpState()
        candidateManager.resetDecodingInfo()
        // 窗口被隐藏时释放麦克风资源
        unifiedVoiceManager.release()
    }

    private fun handleVoiceRelease(action: ActionItem, undoBounds: RectF?, newlineBounds: RectF?) {
        val voiceReleaseAction = unifiedVoiceManager.hitTest(action, undoBounds, newlineBounds)
        processVoiceReleaseAction(voiceReleaseAction)
    }

    @Composable
    fun CandidatePageContent(candidates: List<Candidate>, pinyinList: List<String>) {
        candidatePageView(
            candidates,
            pinyinList,
            { index -> candidateManager.selectCandidate(index) },
            { index -> candidateManager.selectPinyin(index) },
            { uiStateManager.pageState.value = ImePage.MAIN },
            {},
            {},
            { candidateManager.loadNextPage() },
            { index, _ -> candidateManager.selectCandidate(index) },
            null,
            uiStateManager.candidatePageState(),
            { candidateManager.clearCandidatesVisible() },
        )
    }

    /** 启动事件处理协程 */
    private fun setupEventHandlers() {
        // The job is kept in eventJob, which allows the collector to be cancelled later. Because
        // the scope uses SupervisorJob, a failure in this collector does not cancel the
        // voice-state collector in the same scope.
        eventJob = serviceScope.launch(block = InputEventCollector(this))
    }

    /** 观察语音状态变化 */
    private fun observeVoiceState() {
        serviceScope.launch(block = UnifiedVoiceCollector(this))
    }

    fun aiChatCommitText(text: String) {
        // Text is appended to the end; there is no cursor position.
        _aiChatInputText.value = _aiChatInputText.value + text
    }

    private fun aiChatDeleteBackward() {
        val currentInput = _aiChatInputText.value
        if (currentInput.isNotEmpty()) {
            // dropLast(1) removes one UTF-16 char, so a character outside the BMP is cut in half.
            // An empty input is left unchanged.
            _aiChatInputText.value = currentInput.dropLast(1)
        }
    }

    fun aiChatSubmit() {
        // Input that is blank after trimming is ignored and leaves the typed text in place.
        // Otherwise the trimmed text is sent, and the input, previous reply and error flag are
        // cleared first.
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
        // The state becomes SubmittingState only after submitText has returned.
        _aiSessionState.value = SubmittingState
    }

    /** 若存在手写 composing 文本，先确认提交 */
    fun confirmHwComposingIfNeeded() {
        // finishComposingText is called only when handwriting composing text exists, and the
        // marker is then cleared, so calling this twice commits nothing extra.
        if (hwComposingText != null) {
            textOperator.finishComposingText()
            hwComposingText = null
        }
    }

    fun translationCommitText(text: String) {
        val newVal = _translationInputText.value + text
        _translationInputText.value = newVal
        // Every append re-translates the whole accumulated text, not just the new piece.
        translationManager.translate(newVal)
    }

    private fun translationDeleteBackward() {
        val currentInput = _translationInputText.value
        if (currentInput.isNotEmpty()) {
            val newVal = currentInput.dropLast(1)
            _translationInputText.value = newVal
            // Deleting from an empty buffer triggers no translation request.
            translationManager.translate(newVal)
        }
    }

    fun updateVoicePanelBounds(undoBounds: RectF?, newlineBounds: RectF?) {
        // These bounds are the ones handleVoiceRelease hit-tests against. A null bound is passed
        // to hitTest as it is.
        voiceUndoBounds = undoBounds
        voiceNewlineBounds = newlineBounds
    }
}
