package com.mi.ime

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.RectF
import android.inputmethodservice.InputMethodService
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import ime.controller.DecodingStateManager
import ime.controller.CommitController
import ime.controller.EngineManager
import ime.controller.MaterialStyler
import ime.controller.UiStateManager
import engine.EngineOptions
import engine.EngineType
import engine.HandwritingEngine
import engine.InputEngine
import engine.InputState
import ime.event.EngineChangedEvent
import ime.event.EngineReadyEvent
import app.iflytek.IflytekHandwritingEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import settings.FuzzyRuleConfig
import app.prefs.VoiceSettings
import speech.capture.CandidateItem
import speech.capture.LayoutSpec
import speech.VoiceEnd
import speech.VoiceEnter
import speech.VoiceEvent
import speech.capture.VoiceMode
import speech.capture.VoiceMode2
import speech.capture.VoiceSessionState
import speech.VoiceStop
import state.SavedStateOwner
import app.rect.ToolbarController
import util.ViewUtils
import app.voice2.UnifiedVoiceManager

/**
 * MiIME 输入法服务
 *
 * 管理输入法的生命周期、输入视图的创建以及各个控制器的协调。
 */
class MiInputMethodService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateOwner {

    private val _voiceFingerPosition = MutableStateFlow<Offset?>(null)
    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs in this scope;
     * Main.immediate runs them at once when already on the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    lateinit var unifiedVoiceManager: UnifiedVoiceManager
    private var voiceUndoBounds = RectF()
    private var voiceNewlineBounds = RectF()
    lateinit var textOperator: CommitController
    lateinit var engineManager: EngineManager
    lateinit var uiStateManager: UiStateManager
    lateinit var candidateManager: CandidateManager
    lateinit var hyperMaterialHelper: MaterialStyler
    var currentEditorInfo: EditorInfo? = null

    private val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == null) return@OnSharedPreferenceChangeListener

        when (key) {
            "engine_type" -> {
                val engineType = try {
                    // A missing or unknown engine name makes valueOf throw, so the listener falls
                    // back to PINYIN instead of crashing.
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
                // Shuangpin settings only affect the PINYIN and T9 engines, so other engines are
                // not rebuilt.
                if (currentType != EngineType.PINYIN && currentType != EngineType.T9) return@OnSharedPreferenceChangeListener
                serviceScope.launch(Dispatchers.Main) {
                    switchEngine(currentType)
                }
            }
            "fuzzy_pinyin_rules" -> {
                val engine = engineManager.activeEngine
                if (engine is InputEngine) {
                    val rules = AppPreferences.prefs?.let { p ->
                        if (!p.contains("fuzzy_pinyin_enabled")) {
                            // With no legacy switch present, the stored bitmask is used as is; 0
                            // means no fuzzy rules.
                            p.getInt("fuzzy_pinyin_rules", 0)
                        } else {
                            // 兼容旧版布尔开关，迁移为规则位掩码
                            val oldEnabled = p.getBoolean("fuzzy_pinyin_enabled", false)
                            val newRules = if (oldEnabled) FuzzyRuleConfig.ALL_RULES else 0
                            // The legacy key is removed in the same edit, so later reads take the
                            // bitmask branch. Writing the rules key can fire this listener again
                            // for the same key, and that pass reads the stored int.
                            p.edit().putInt("fuzzy_pinyin_rules", newRules).remove("fuzzy_pinyin_enabled").apply()
                            newRules
                        }
                    } ?: 0
                    engine.setFuzzyRules(rules)
                }
            }
            "handwriting_area" -> {
                if (engineManager.getEngineType() == EngineType.HANDWRITING) {
                    // Only "full" selects the full area; any other value, or a missing one, means
                    // half.
                    val isFull = (AppPreferences.prefs?.getString("handwriting_area", "half") ?: "half") == "full"
                    uiStateManager.isHandwritingFullArea.value = isFull
                }
            }
            "handwriting_mode" -> {
                val engine = engineManager.activeEngine
                if (engine is HandwritingEngine) {
                    val recognizeMode = AppPreferences.prefs?.getString("handwriting_mode", "OVERLAY") ?: "OVERLAY"
                    (engine as IflytekHandwritingEngine).setRecognizeMode(recognizeMode)
                }
            }
            "handwriting_recognition_delay" -> {
                val engine = engineManager.activeEngine
                if (engine is HandwritingEngine) {
                    // The delay is clamped to 50..1000 ms, e.g. 20 becomes 50 and 3000 becomes
                    // 1000; no stored value means 500.
                    val ms = AppPreferences.prefs?.getInt("handwriting_recognition_delay", 500)?.coerceIn(50, 1000) ?: 500
                    (engine as IflytekHandwritingEngine).setRecognitionInterval(ms)
                }
            }
            "keyboard_height_delta", "keyboard_bottom_padding", "keyboard_width_margin" -> {
                uiStateManager.refreshLayout()
            }
            "hyper_material_enabled" -> {
                // Material is removed from the old view and the reference dropped before the view
                // is rebuilt, so the new view is styled from the refreshed setting.
                hyperMaterialHelper.view?.let { view ->
                    ViewUtils.applyMaterial(view, false)
                    hyperMaterialHelper.view = null
                }
                hyperMaterialHelper.refreshMaterialEnabled()
                // The input view is rebuilt so the material change takes effect without restarting
                // input.
                setInputView(onCreateInputView())
            }
        }
    }

    // ========== 语音会话状态 ==========

    var isVoiceSessionEnded = false

    var voiceSessionId = 0L

    var lastCommittedPartialText = ""

    // ========== 语音工具栏控制器 ==========

    /**
     * 语音工具栏控制器
     *
     * 负责语音输入/转写时的工具栏状态管理（IDLE/LLM_PROCESSING 等）
     */
    val voiceToolbarController = ToolbarController()

    private fun processVoiceReleaseAction(action: VoiceEvent) {
        val currentVoiceState = uiStateManager.getCurrentPage()

        val isAdvancedMode = VoiceSettings.getVoiceMode() == VoiceMode2.ADVANCED
        // Only a stop event counts as an LLM request; end and enter never enter the processing
        // state.
        val isLlmMode = action is VoiceStop

        // 释放时先重置语音输入模式
        unifiedVoiceManager.inputModeState.value = CandidateItem.NONE

        when (action) {
                is VoiceStop -> {
                    // 停止录音
                    unifiedVoiceManager.stopListening()
                }

            is VoiceEnd -> {
                isVoiceSessionEnded = true

                // Delete the partial text already committed during this session.
                val sessionState = unifiedVoiceManager.sessionState.value
                // partialText is what this session already committed, so its length in UTF-16
                // chars is deleted before the cursor.
                val textToDelete = sessionState.partialText
                if (textToDelete.isNotEmpty()) {
                    textOperator.deleteBeforeCursor(textToDelete.length)
                } else {
                    Log.w("MiIME", "[VoiceRelease] textToDelete is empty, nothing to delete!")
                }
                // NOTE: voiceSessionState is replaced when the next voice session starts.
                unifiedVoiceManager.stopListening()
            }

            is VoiceEnter -> {
                val imeAction = getCurrentImeAction()
                // A search field gets the search action; any other field gets a newline committed.
                if (imeAction == VoiceMode.SEARCH) {
                    textOperator.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                } else {
                    textOperator.commitTextDefault("\n")
                }
                unifiedVoiceManager.stopListening()
            }

            else -> {}
        }


        // In advanced mode a stop keeps the voice page open with the toolbar showing parsing;
        // every other case refreshes the normal layout.
        if (isAdvancedMode && isLlmMode) {
            unifiedVoiceManager.inputModeState.value = CandidateItem.TOOLBAR_CLICK
            uiStateManager.currentPage.value = KeyboardPage.VOICE
            KeyboardPage.VOICE.toString()
            voiceToolbarController.setState(LayoutSpec.LLM_PROCESSING)
            voiceToolbarController.setStatusText(getString(R.string.voice_processing_parsing))
            voiceToolbarController.setListening(false)
        } else {
            serviceScope.launch(Dispatchers.Main.immediate) {
                uiStateManager.refreshLayout()
            }
        }
    }

    // ========== 语音识别 ==========

    private fun resetVoiceSessionState(
        reason: SessionStartReason,
        resetEnded: Boolean = true,
        rotateSessionId: Boolean = false,
    ) {
        // Clear last committed partial text
        lastCommittedPartialText = ""
        // Callers can keep the ended flag or the session id to continue a session instead of
        // starting a new one.
        if (resetEnded) {
            isVoiceSessionEnded = false
        }
        if (rotateSessionId) {
            // The start time in milliseconds is the session id, so each new session gets a
            // different id.
            voiceSessionId = System.currentTimeMillis()
        }
        _voiceFingerPosition.value = null
        voiceUndoBounds = RectF()
        voiceNewlineBounds = RectF()
    }

    fun selectCandidate(index: Int) {
        // 优先检查 candidateManager 的 committing 状态
        val committing = candidateManager.committing
        // The committing flag is cleared only when the index hits a candidate; an out-of-range
        // index leaves it set and falls through to prediction and the engine.
        val committedText = if (!committing.get()) {
            null
        } else {
            val decodingInfo = candidateManager.decodingInfo
            val text = decodingInfo.candidates.value.getOrNull(index)?.text
            if (text != null) {
                committing.compareAndSet(true, false)
                decodingInfo.mutableCandidates.value = emptyList()
            }
            text
        }
        if (committedText != null) {
            textOperator.commitTextDefault(committedText)
            return
        }

        // Prediction is left only when the index hits a candidate, as with committing above.
        val predictedText = if (!candidateManager.predicting.get()) {
            null
        } else {
            val decodingInfo = candidateManager.decodingInfo
            val text = decodingInfo.candidates.value.getOrNull(index)?.text
            if (text != null) {
                candidateManager.exitPrediction()
                decodingInfo.mutableCandidates.value = emptyList()
            }
            text
        }
        if (predictedText != null) {
            textOperator.commitTextDefault(predictedText)
            return
        }

        // With no active engine the selection is ignored.
        val engine = engineManager.activeEngine ?: return
        val s = engine.selectCandidate(index)
        if (s.isNotEmpty()) textOperator.commitTextDefault(s)
        // The candidate bar is rebuilt from the engine's new state after each engine selection,
        // even when nothing was committed.
        candidateManager.onStateChanged(
            engine,
            currentEditorInfo,
            speechAssembler = {},
            startVoiceCallback = { startVoiceInput(it) },
            uiStateRefreshCallback = { refreshUIAfterEngineSwitch() }
        )
    }

    fun startVoiceInput(mode: CandidateItem) {
        confirmHwComposingIfNeeded()

        // 检查录音权限
        val permissionGranted = miuix.animation.styles.a_2.f(this) == PackageManager.PERMISSION_GRANTED
        if (permissionGranted) {
            resetVoiceSessionState(SessionStartReason.NEW_SESSION, resetEnded = true, rotateSessionId = true)
            // A mode left from an earlier session is cancelled so it cannot keep listening
            // alongside the new one.
            if (unifiedVoiceManager.inputMode.value != CandidateItem.NONE) {
                Log.w(
                    "MiInputMethodService",
                    "Previous voice session not properly ended (inputMode=${unifiedVoiceManager.inputMode.value}), cancelling"
                )
                unifiedVoiceManager.cancel()
            }

            // 获取当前激活引擎
            val engine = engineManager.activeEngine
            // Unfinished composing text is committed first, so recognized speech lands after it
            // instead of replacing it.
            if (engine != null && engine.getInputState() is InputState.Composing) {
                val composingText = engine.getInputState() as InputState.Composing
                // 提交未完成的组合文本
                textOperator.commitTextDefault(composingText.text)
                engine.clear()
                updateComposingAndCandidates()
                textOperator.finishComposingText()
            }

            // Long press and the AI chat page keep the current page; other modes switch to the
            // voice page.
            if (mode != CandidateItem.LONG_PRESS && uiStateManager.getCurrentPage() != KeyboardPage.AI_CHAT) {
                uiStateManager.currentPage.value = KeyboardPage.VOICE
                KeyboardPage.VOICE.toString()
            }

            voiceToolbarController.setState(LayoutSpec.IDLE)
            voiceToolbarController.setStatusText("")
            voiceToolbarController.setListening(true)
            unifiedVoiceManager.toolbarController = voiceToolbarController
            val imeAction = getCurrentImeAction()

            // Listening starts only when no voice mode is active; otherwise the request is logged
            // and dropped.
            when (unifiedVoiceManager.inputModeState.value) {
                CandidateItem.NONE -> {
                    // 切换新的语音会话状态
                    mode.toString()
                    imeAction.toString()
                    unifiedVoiceManager.inputModeState.value = mode
                    val session = VoiceSessionState(mode, imeAction)
                    unifiedVoiceManager.sessionState.value = session
                    unifiedVoiceManager.startListening()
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
        // A service has no activity task, so NEW_TASK is needed to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun switchEngine(type: EngineType) {
        val onBeforeSwitch: (InputState) -> Unit = { state ->
            if (state is InputState.Composing) textOperator.commitTextDefault(state.text)
        }
        val onAfterSwitch: (EngineType) -> Unit = { _ -> updateComposingAndCandidates() }

        // Composing text is committed before the old engine is destroyed, or it would be lost.
        engineManager.activeEngine?.let { onBeforeSwitch(it.getInputState()) }
        engineManager.activeEngine?.destroy()
        try {
            val engine = engineManager.createEngine(type)?.apply {
                initialize(engineManager.context, EngineOptions())
                // The new engine gets the manager's listener, so its callbacks reach the same
                // handlers as before.
                setListener(engineManager.engineListener)
            }
            engineManager.activeEngine = engine
            // Only the PINYIN, T9 and STROKE engines load a dictionary.
            if (type == EngineType.PINYIN || type == EngineType.T9 || type == EngineType.STROKE) {
                engineManager.loadDictionary(type)
            }
            val value = type.name
            // When the stored type differs, this write notifies the preferences listener, which
            // schedules another switch to the same type.
            AppPreferences.prefs?.edit()?.putString("engine_type", value)?.apply()
            engineManager.eventDispatcher.bus.post(EngineChangedEvent(type))
            engineManager.eventDispatcher.bus.post(EngineReadyEvent(type))
            onAfterSwitch(type)
            type.toString()
        } catch (e: Exception) {
            Log.e("ImeEngineManager", "Failed to switch engine", e)
            engineManager.activeEngine = null
        }
    }

}
