package com.mi.ime

import android.content.SharedPreferences
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.EditorInfo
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
import keyboard.toolbar.ToolRegistry
import com.iflytek.depend.common.base.SmartEngineManager
import kaomoji.RecentItemsStore
import agent.AgentManager
import keyboard.theme.KeyboardTheme
import keyboard.theme.ThemeMode
import i4.SettingsObserver
import i4.SettingsObserverRegistry
import j3.CandidateList
import engine.EngineType
import engine.InputEngine
import ime.event.EventDispatcher
import ime.controller.CommitController
import ime.controller.ComposeOwner
import ime.controller.DecodingStateManager
import ime.controller.EngineManager
import ime.controller.MaterialStyler
import ime.controller.UiStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import decoding.DecodingInfo
import app.translate.llm.TranslationManager
import speech.capture.EngineState
import o6.HyperMaterialSupport
import o6.ViewUtils
import app.voice2.UnifiedVoiceManager
import app.prefs.AppPreferences
import app.prefs.VoiceSettings
import app.iflytek.IflytekEngineAdapter
import app.ime.ui2.ImeContentView
import java.lang.ref.WeakReference

/** Core single MiInputMethodService class. */
class MiInputMethodService : InputMethodService(),
    LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    // --- Core Managers ---
    lateinit var engineManager: EngineManager
    lateinit var candidateManager: DecodingStateManager
    lateinit var hyperMaterialHelper: MaterialStyler
    lateinit var unifiedVoiceManager: UnifiedVoiceManager
    lateinit var textOperator: CommitController
    lateinit var uiStateManager: UiStateManager

    // --- UI & State ---
    val decodingInfo = DecodingInfo()

    // Lifecycle integration via ComposeOwner composition
    private val lifecycleManager = ComposeOwner()

    // Translation
    val translationManager = TranslationManager()

    // Event Bus for decoupled communication
    val eventDispatcher = EventDispatcher()
    private var eventJob: Job? = null

    // Coroutine scope of the service
    private val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Miclaw Agent manager
    private var miclawAgentManager: AgentManager? = null

    // Listener for preference changes
    private val prefsChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> }

    // --- Editor Support ---
    var currentEditorInfo: EditorInfo? = null

    fun updateComposingAndCandidates() {
        val engine = engineManager.getCurrentEngine() ?: return
        val isTranslationMode = decodingInfo.isActive

        // In translation mode a selected candidate must not reach the editor, so the commit
        // callback is a no-op there; translationSelectCandidate commits the text itself.
        val onCommit: (String) -> Unit = if (isTranslationMode) {
            { _ -> }
        } else {
            { text ->
                textOperator.commitText(text, 1)
                decodingInfo.composingHolder.setComposing("")
                decodingInfo.candidatesHolder.setCandidates(emptyList())
                decodingInfo.resetState()
                uiStateManager.updateKeyboardHeight()
            }
        }
        // Translation mode keeps the typed text; it is restored after the candidate refresh
        val savedText = if (isTranslationMode) decodingInfo.composingHolder.composingText else null
        val savedCursor = if (isTranslationMode) decodingInfo.cursorHolder.cursorIndex else 0
        val onError = { msg: String -> decodingInfo.setErrorMessage(msg) }

        candidateManager.onStateChanged(
            engine = engine,
            info = currentEditorInfo,
            onCommit = onCommit,
            syncRawText = { syncEditModeRawInput() },
            onError = onError
        )

        // The restore runs after onStateChanged so it overrides whatever raw text the refresh
        // wrote.
        if (isTranslationMode && savedText != null) {
            decodingInfo.setRawText(savedText)
            decodingInfo.setSelection(savedCursor.coerceIn(0, savedText.length))
        }
    }

    /**
     * Translation mode selection - commits the selected candidate text directly.
     */
    fun translationSelectCandidate(index: Int) {
        val engine = engineManager.getCurrentEngine() ?: return

        // An empty result means nothing was chosen, so nothing is committed, but the candidate
        // state is still refreshed below.
        val chineseText = engine.selectCandidate(index)
        if (chineseText.isNotEmpty()) {
            translationCommitText(chineseText)
        }

        val onError = { msg: String -> decodingInfo.setErrorMessage(msg) }

        // After a translation selection the engine's follow-up commit only clears the candidate
        // list, and editor text is never written twice.
        candidateManager.onStateChanged(
            engine = engine,
            info = currentEditorInfo,
            onCommit = { decodingInfo.candidatesHolder.setCandidates(emptyList()) },
            syncRawText = { syncEditModeRawInput() },
            onError = onError
        )
    }

    /**
     * This runs only when the engine reports a valid composition; a remainder, if present, is
     * typed back as a symbol before the pending text and candidates are restored.
     */
    private fun undoPartialSelection() {
        val engine = engineManager.getCurrentEngine() ?: return
        val s = engine.getComposition()
        if (!s.isValid) return

        s.remainder?.let { textOperator.inputSymbol(it) }
        decodingInfo.pendingTextHolder.setPendingText(s.text)
        decodingInfo.candidatesHolder.setCandidates(s.candidates)
        decodingInfo.setCursorIndex(engine.getCursorIndex())
        // Only InputEngine exposes a partial length; other engines leave the previous value in
        // decodingInfo.
        if (engine is InputEngine) {
            decodingInfo.setPartialLength(engine.partialLength())
        }
        syncEditModeRawInput()
    }

    private fun syncEditModeRawInput() {
        val engine = engineManager.getCurrentEngine() ?: return
        val cursorPos = decodingInfo.cursorHolder.cursorIndex

        // When the engine holds no raw text, the last known raw text is reused with everything but
        // the letters a to z removed, so "ni'hao" becomes "nihao".
        var rawInput = engine.rawText()
        if (rawInput.isEmpty()) {
            rawInput = decodingInfo.rawTextHolder.rawText.filter { it in 'a'..'z' }
        }
        decodingInfo.setRawText(rawInput)

        // The cursor is clamped to the composing text, which may be shorter than the raw text; a
        // cursor of 5 on a three-character composition becomes 3.
        decodingInfo.setSelection(
            cursorPos.coerceIn(0, decodingInfo.composingHolder.composingText.length)
        )
    }

    fun getCurrentEngine(): CandidateList? = engineManager.getCurrentEngine()

    fun getCurrentEngineType(): EngineType = engineManager.getEngineType()

    override val lifecycle: Lifecycle
        get() = lifecycleManager.lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = lifecycleManager.savedStateController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() = lifecycleManager.viewModelStore

    override fun onComputeInsets(outInsets: Insets) {
        super.onComputeInsets(outInsets)

        val contentView = window?.window?.decorView ?: return

        // Before a keyboard height is known the default insets from super are kept untouched.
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
            // The expanded handwriting panel draws strokes above the keyboard top, so the whole
            // area from the window top to the keyboard bottom accepts touches.
            outInsets.touchableRegion.set(
                0,
                0,
                contentView.width,
                uiStateManager.getTopOffsetPx() + uiStateManager.getKeyboardHeightPx()
            )
        } else {
            // In every other state the region starts the bottom-extra margin above the keyboard
            // top; with a top offset of 800 and an extra of 40 it begins at 740.
            outInsets.touchableRegion.set(
                0,
                uiStateManager.getTopOffsetPx() - uiStateManager.getBottomExtraPx(),
                contentView.width,
                uiStateManager.getTopOffsetPx() + uiStateManager.getKeyboardHeightPx()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-check HyperMaterial support on configuration change
        HyperMaterialSupport.clearCachedResult()
        val materialEnabled = AppPreferences.isHyperMaterialEnabled()
            && HyperMaterialSupport.getDefaultSupported()
            && HyperMaterialSupport.isSupported(hyperMaterialHelper.getContext())
        hyperMaterialHelper.setMaterialEnabled(materialEnabled)
        hyperMaterialHelper.getView()?.let { root ->
            if (materialEnabled) {
                // The root is disabled before the material is reapplied, and it stays untouched
                // when material is off.
                ViewUtils.setViewEnabled(root, false)
                hyperMaterialHelper.applyMaterial(root)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Lifecycle - initialize ComposeOwner
        val savedStateController = lifecycleManager.savedStateController
        // The saved-state controller must be attached and restored before the lifecycle reaches
        // CREATED; the registry is only readable after performRestore, and Compose views created
        // later read it through the view tree.
        savedStateController.performAttach()
        savedStateController.performRestore(null)
        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        AppPreferences.init(this)

        // Recent items store (initialized once)
        if (RecentItemsStore.prefs == null) {
            // Double-checked: the outer null test skips the lock on later creations, and the inner
            // test stops two callers from both loading the store.
            synchronized(RecentItemsStore) {
                if (RecentItemsStore.prefs == null) {
                    RecentItemsStore.prefs =
                        applicationContext.getSharedPreferences("recent_manager_prefs", 0)
                    RecentItemsStore.load()
                }
            }
        }

        // Toolbar
        ToolRegistry.initialize(this)

        // Voice settings
        VoiceSettings.initialize(this)

        // Database
        initializeDatabase()

        // Initialize decoupled components
        initializeManagers()

        // Event Loop
        setupEventHandlers()

        // Translation system
        if (translationManager.callbackRef == null) {
            // A weak reference keeps the translation callback from holding the application context
            // alive; it is set only once.
            translationManager.callbackRef = WeakReference(applicationContext)
        }

        // HyperMaterial support

        hyperMaterialHelper = MaterialStyler(this).apply { updateMaterialEnabled() }

        // Unified voice input manager


        unifiedVoiceManager = UnifiedVoiceManager(this)
        observeVoiceState()

        // Preference change listener
        AppPreferences.prefs?.registerOnSharedPreferenceChangeListener(prefsChangeListener)

        // Initialize persistence and runtime state
        uiStateManager.loadPersistentData()

        // Register for system settings changes (e.g., bottom IME visibility)
        val key = hashCode()
        // Observers are keyed by this service's hash code, so a leftover registration under the
        // same key is removed before a new one is added.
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
        val observer = SettingsObserver(this, key, handler)
        contentResolver.registerContentObserver(uri, false, observer)
        observers[key] = observer
    }

    override fun onCreateInputView(): android.view.View {
        val decorView = window?.window?.decorView
        if (decorView != null) {
            // Owners are installed on the decor view so Compose content anywhere in the IME window
            // can resolve lifecycle, view model store and saved state.
            decorView.setViewTreeLifecycleOwner(lifecycleManager)
            decorView.setViewTreeViewModelStoreOwner(lifecycleManager)
            decorView.setViewTreeSavedStateRegistryOwner(lifecycleManager)
        } else {
            android.util.Log.w(
                "ImeLifecycleManager",
                "Window not ready, skipping ViewTree owners installation"
            )
        }

        // The lifecycle is advanced to RESUMED here rather than in onCreate, because Compose only
        // starts composing once its owner is at least STARTED.
        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleManager.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val isMaterialOn = hyperMaterialHelper.getMaterialEnabled()
        uiStateManager.windowProvider()?.let { w ->
            val isDark = when (uiStateManager.preferredTheme) {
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
                // Theme colors hold channels in the 0 to 1 range and are scaled to 0 to 255; an
                // alpha of 0.5 gives 127.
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
            // A navigation_mode value of 2 is treated as gestural navigation; a missing setting
            // reads as 0, which is not gestural.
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

        // A transparent window background lets only the drawn keyboard show above the app.
        window?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))

        return ImeContentView(this).also { root ->
            root.setViewTreeLifecycleOwner(lifecycleManager)
            root.setViewTreeViewModelStoreOwner(lifecycleManager)
            root.setViewTreeSavedStateRegistryOwner(lifecycleManager)
            hapticFeedbackManager.bindRootView(root)
        }
    }

    override fun onDestroy() {
        val lifecycleRegistry = lifecycleManager.lifecycleRegistry
        // The lifecycle is walked down through PAUSE and STOP before DESTROY so observers see
        // every step, then the view models are cleared.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleManager.viewModelStore.clear()

        // Cancel event subscription
        eventJob?.cancel()

        serviceScope.cancel()

        // Release engine and native resources to prevent leaks
        engineManager.getCurrentEngine()?.destroy()
        engineManager.setCurrentEngine(null)
        engineManager.getNativeEngine()?.let { nativeEngine ->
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
        engineManager.setNativeEngine(null)

        // Disconnect miclaw agent manager
        miclawAgentManager?.disconnect()
        miclawAgentManager = null

        // Release voice input engine resources
        unifiedVoiceManager.volcEngine?.release()
        unifiedVoiceManager.volcEngine = null
        unifiedVoiceManager.volcListener = null
        unifiedVoiceManager.stopListening()
        unifiedVoiceManager.asrEngineFactory.apply {
            engine = null
            config = null
            listener = null
        }
        unifiedVoiceManager.recognizerSession.apply {
            stop()
            listener = null
            state = EngineState.UNINITIALIZED
        }
        unifiedVoiceManager.scope.cancel()

        keySoundManager.release()
        hapticFeedbackManager.hapticPlayer?.release()
        // Unregister prefs change listener
        try {
            val prefs = AppPreferences.prefs
            prefs?.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
        } catch (e: Exception) {
            Log.w("MiInputMethodService", "Failed to unregister prefs listener", e)
        }

        // Unregister system settings observer
        SettingsObserverRegistry.unregister(this)

        val handoutView = hyperMaterialHelper.getView()
        handoutView?.let {
            ViewUtils.setViewEnabled(it, false)
            hyperMaterialHelper.setView(null)
        }

        // super.onDestroy runs last so every resource above is released while the service is still
        // valid.
        super.onDestroy()
    }
}
