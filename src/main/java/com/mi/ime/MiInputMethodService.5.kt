package com.mi.ime

import android.graphics.RectF
import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.os.Build
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import asr.volc.VolcWebSocketListener
import classdict.ClassDictRegistry
import com.iflytek.depend.common.base.SmartEngineManager
import com.mi.ime.data.db.ImeDatabase
import config.DictConfig
import ime.controller.CommitController
import ime.controller.DecodingStateManager
import ime.controller.DefaultHolderFactory
import ime.controller.EngineManager
import ime.controller.ImeKeyHandler
import ime.controller.LayoutManager
import ime.controller.UiStateManager
import decoding.DecodingInfo
import dictionary.Dictionary
import dictionary.DictionaryItem
import dictionary.toDictionaryItem
import engine.EngineListener
import engine.EngineModeRegistry
import engine.EngineType
import engine.HandwritingEngine
import ime.event.EngineChangedEvent
import ime.event.EngineReadyEvent
import ime.event.EventDispatcher
import feedback.HapticType
import haptic.HapticPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import source.BuiltinDictSource
import source.UserDictSource
import speech.capture.EngineState
import speech.TouchPosition
import speech.VoiceReleaseAction
import util.hasLocalDictFiles
import util.loadPendingItems
import util.smartEngineEnabled
import app.voice2.UnifiedVoiceManager
import java.util.UUID

class MiInputMethodService : InputMethodService(),
    SavedStateRegistryOwner,
    ViewModelStoreOwner,
    LifecycleOwner {

    // 底层引擎容器
    lateinit var engineManager: EngineManager

    // 语音输入管理器
    lateinit var unifiedVoiceManager: UnifiedVoiceManager

    // 语音按钮上手指的当前位置
    private val _voiceFingerPosition = MutableStateFlow<Offset?>(null)
    lateinit var keyHandler: ImeKeyHandler
        private set
    lateinit var database: ImeDatabase
        private set
    lateinit var dictionaryManager: Dictionary
        private set
    val decodingInfo = DecodingInfo()

    val eventDispatcher = EventDispatcher()

    lateinit var layoutManager: LayoutManager

    lateinit var candidateManager: DecodingStateManager

    lateinit var textOperator: CommitController

    lateinit var uiStateManager: UiStateManager

    /**
     * SupervisorJob keeps one failed child job from cancelling the others. Children run on Main
     * unless they pass another dispatcher, as the IO launches here do.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // ========== 语音输入相关 ==========
    // 撤销 / 换行区域的边界（用于松手与滑动判定）
    private var voiceUndoBounds = RectF()
    private var voiceNewlineBounds = RectF()


    /**
     * 语音按钮按下时的预连接回调
     * 未使用离线引擎时提前建立 WebSocket 连接
     */
    fun handleVoicePreconnect() {
        val voiceManager = unifiedVoiceManager
        val prefs = VoiceSettings.prefs
        val useOffline = prefs?.getBoolean("voice_use_offline_engine", false) ?: false

        val mode = VoiceSettings.currentMode()

        // A new engine is built only when the offline engine is off and no online engine exists
        // yet. An existing engine is reused as it is, even if its mode differs from the current
        // one.
        if (!useOffline && voiceManager.volcEngine == null) {
            // 获取并初始化 volcEngine
            val volcEngine = voiceManager.engineFactory.create(mode)
            voiceManager.volcEngine = volcEngine
            voiceManager.volcMode = mode
            val connected = volcEngine.connected
            if (!connected.get() && volcEngine.webSocket == null) {
                if (volcEngine.state == EngineState.UNINITIALIZED) {
                    volcEngine.updateState(EngineState.IDLE)
                }
                // Each fresh connection starts its reconnect count at zero.
                volcEngine.reconnectAttempts = 0
                // The flag is set before the socket is opened, so a second press that arrives
                // before the handshake finishes sees it set and does not open a second connection.
                connected.set(true)
                val connectId = UUID.randomUUID().toString()
                val request = Request.Builder()
                    .url("wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_async")
                    .header("X-Api-App-Key", volcEngine.appKey)
                    .header("X-Api-Access-Key", volcEngine.accessKey)
                    .header("X-Api-Resource-Id", "volc.seedasr.sauc.duration")
                    .header("X-Api-Connect-Id", connectId)
                    .build()

                volcEngine.webSocket = volcEngine.httpClient.newWebSocket(request, VolcWebSocketListener(connectId, volcEngine, 1))
                // The timeout runs in the engine's own scope, separate from the service scope.
                volcEngine.timeoutJob = volcEngine.scope.launch {
                    volcEngine.awaitConnectionTimeout()
                }
            }
        }
    }

    /**
     * 语音按钮松开回调
     * 优先使用几何判定，边界为空时回退到当前高亮状态
     */
    fun handleVoiceRelease(finalPosition: TouchPosition) {
        // The finger position is cleared first, so the finger marker goes away whichever action
        // follows.
        _voiceFingerPosition.value = null
        // Empty bounds mean the undo and newline areas were never measured. In that case the
        // highlight state from the last slide event decides the action instead of a hit test.
        val action = if (voiceUndoBounds.isEmpty && voiceNewlineBounds.isEmpty) {
            Log.w(
                "MiInputMethodService",
                "handleVoiceRelease: bounds are empty, layout may have delayed or failed. Using highlight state fallback."
            )
            val currentHighlighted = unifiedVoiceManager.textState.value
            if (currentHighlighted.inUndo) VoiceReleaseAction.Undo
            else if (currentHighlighted.inNewline) VoiceReleaseAction.Newline
            else VoiceReleaseAction.Commit
        } else {
            unifiedVoiceManager.hitTest(finalPosition, voiceUndoBounds, voiceNewlineBounds)
        }
        processVoiceReleaseAction(action)
    }

    /**
     * 手指滑动位置变化回调：更新手指位置与撤销 / 换行高亮状态
     */
    fun handleVoiceSlidePositionChanged(position: TouchPosition) {
        _voiceFingerPosition.value = Offset(position.x, position.y)
        val newInUndo = voiceUndoBounds.contains(position.x, position.y)
        val newInNewline = voiceNewlineBounds.contains(position.x, position.y)
        val textState = unifiedVoiceManager.textState
        // copy() keeps every other field of the text state and changes only the two highlight
        // flags.
        textState.value = textState.value.copy(inUndo = newInUndo, inNewline = newInNewline)
    }

    /**
     * 获取当前手写引擎
     */
    fun hwEngine(): HandwritingEngine? = engineManager.currentEngine as? HandwritingEngine

    private fun initializeDatabase() {
        dictionaryManager = Dictionary()

        try {
            // 使用 BuildConfig 标志区分是否加载本地词库
            val hasLocalDict: Boolean = BuildConfig.HAS_LOCAL_DICT
            // If anything in this block throws, the dictionary is left with whatever sources were
            // added before the failure, possibly none.
            database = ImeDatabase.getInstance(this, hasLocalDict)

            if (hasLocalDict) {
                // Local dictionary builds: built-in dictionary source
                dictionaryManager.addSource(BuiltinDictSource(database.wordDao()))
                // Loading runs on IO so the service's main thread is not blocked.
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

    private fun initializeManagers() {
        // 初始化 EngineManager
        engineManager = EngineManager(this, dictionaryManager, eventDispatcher)

        val dictConfig = DictConfig()
        // Local dictionary files are only checked when the config does not already report a local
        // dictionary.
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

        // The old engine is destroyed before a replacement is created, so two engines are never
        // live at once.
        engineManager.currentEngine?.destroy()

        try {
            val engine = engineManager.createEngine(restoredType)
            // 调用 init() 和 attach() 激活引擎
            engine?.let {
                it.init(engineManager.context, EngineListener())
                it.attach(engineManager.configStore)
            }
            // This is set even when createEngine returns null, which leaves no current engine.
            engineManager.currentEngine = engine
            // Change and ready events are sent only when an engine actually exists.
            engine?.let {
                eventDispatcher.events.tryEmit(EngineChangedEvent(restoredType))
                eventDispatcher.events.tryEmit(EngineReadyEvent(restoredType))
            }
        } catch (e: Exception) {
            Log.e("ImeEngineManager", "Failed to restore engine", e)
            engineManager.currentEngine = null
        }

        (if (smartEngineEnabled) {
            try {
                SmartEngineManager.get().a.a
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
                    dicts?.size
                    // A null result from the decoder becomes an empty list.
                    dicts?.map { def ->
                        def.dictName
                        def.dictId
                        def.isLoaded
                        def.state
                        def.dictPath
                        def.toDictionaryItem()
                    } ?: emptyList()
                } catch (e: Exception) {
                    Log.e("IflytekClassDictMgr", "Error loading inner class dicts", e)
                    emptyList()
                }
            }

            for (dict in dictList) {
                val id = dict.dictId
                // A dictionary counts as enabled unless its id is in the disabled set. With no
                // preference store, every dictionary counts as enabled.
                val isEnabled = id !in (AppPreferences.prefs?.getStringSet(
                    "disabled_class_dicts",
                    emptySet()
                ) ?: emptySet())
                val isInner = dict.isInnerClassDict

                // Each dictionary is reconciled so that its load state matches its enabled
                // preference. Dictionaries that already match are left alone.
                if (isEnabled && !isInner) {
                    // Enabled but not loaded
                    ClassDictRegistry.unloadDict(dict.dictName)
                } else if (!isEnabled && isInner) {
                    // Disabled but loaded
                    ClassDictRegistry.loadDict(dict.dictCategory, id)
                }
            }

            val pending = loadPendingItems()

            dictList.size
            pending.size
        }

        layoutManager = LayoutManager(this)
        // layout_id fills layoutState and previous_layout_id fills currentLayout. Both default to
        // "qwerty" when the preference is missing.
        val loadedLayout = layoutManager.loadLayout(
            AppPreferences.prefs?.getString("layout_id", "qwerty") ?: "qwerty"
        )
        layoutManager.layoutState.value = loadedLayout

        layoutManager.currentLayout = layoutManager.loadLayout(
            AppPreferences.prefs?.getString("previous_layout_id", "qwerty") ?: "qwerty"
        )

        layoutManager.activeLayout().id
        layoutManager.currentLayout.id

        candidateManager = DecodingStateManager(decodingInfo, serviceScope)

        // Initialize the remaining managers
        uiStateManager = UiStateManager(this, { currentInputEditorInfo })
        // These lambdas read currentInputConnection and currentInputEditorInfo each time they run.
        // They therefore follow the editor that is bound at that moment, not the one bound at
        // init.
        textOperator = CommitController(
            editorActions = { currentInputConnection },
            commitCallback = { keyCode: Int -> sendDownUpKeyEvents(keyCode) },
            eventDispatcher = eventDispatcher
        )
        keyHandler = ImeKeyHandler(eventDispatcher = eventDispatcher)
    }

    fun moveCursor(count: Int) {
        // Pending handwriting composition is confirmed first, so the cursor does not move away
        // from uncommitted text.
        confirmHwComposingIfNeeded()
        val operator = textOperator
        val keyCode =
            if (count > 0) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT

        // One D-pad key is sent per step. For example, -3 sends LEFT three times and 0 sends
        // nothing.
        repeat(kotlin.math.abs(count)) {
            operator.commitCallback(keyCode)
        }
    }

    fun onComposingEditChanged(newText: String) {
        // Empty text ends composition: the selection goes back to the first candidate and the
        // engine state is cleared.
        if (newText.isEmpty()) {
            decodingInfo.isComposing.value = false
            decodingInfo.selectedIndex.value = 0
            engineManager.currentEngine?.clear()
            updateComposingAndCandidates()
        } else {
            val composeResult =
                engineManager.currentEngine?.compose(newText) ?: return
            decodingInfo.composingText.value = composeResult.text
            decodingInfo.candidates.value = composeResult.candidates
            decodingInfo.updateRawInput(newText)
        }
    }

    fun performHapticFeedback() {
        val hapticManager = getHapticFeedbackManager()
        val hapticType = HapticType.KEY_PRESS
        val prefs = AppPreferences.prefs
        // Using "!= false" means a missing preference store counts as vibration on.
        if (prefs?.getBoolean("vibration_enabled", true) != false) {
            val mode = prefs?.getString("vibration_mode", "system") ?: "system"
            val useCustom = mode == "custom" && hapticManager.player != null && HapticPlayer.supportsCustom
            val customPlayed = if (useCustom) {
                // The stored value is a percentage. The default of 50 becomes an intensity of 0.5.
                val intensity = (AppPreferences.prefs?.getInt("vibration_intensity", 50) ?: 50) / 100.0
                hapticManager.player?.playCustom(miuix.view.d_2.k, intensity) ?: false
            } else {
                false
            }
            // The fallback order is the custom player, then view haptics, then the manager's
            // fallback, which runs on IO only when the view is missing or reports no feedback.
            if (!customPlayed) {
                var playedHaptic = false
                hapticManager.view?.let { v ->
                    playedHaptic = v.performHapticFeedback(3, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                }
                if (!playedHaptic) {
                    serviceScope.launch(Dispatchers.IO) {
                        hapticManager.playHapticFallback(hapticType)
                    }
                }
            }
        }

        val soundManager = getKeySoundManager()
        // Using "== true" means key sound stays off when the preference store is missing.
        if (AppPreferences.prefs?.getBoolean("key_sound_enabled", false) == true) {
            val audioManager = soundManager.audioManager
            val ringerVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // No sound plays while music stream volume is zero.
            if (ringerVolume != 0 &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !miuix.animation.styles.a_2.s(audioManager))
            ) {
                // The percentage is scaled to 0..1. For example, 50 becomes 0.5f.
                val volume = (AppPreferences.prefs?.getInt("key_sound_volume", 50) ?: 50) / 100f
                soundManager.audioManager.playSoundEffect(
                    AudioManager.FX_KEYPRESS_STANDARD,
                    volume
                )
            }
        }
    }

}
