package com.mi.ime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import android.inputmethodservice.InputMethodService
import androidx.lifecycle.t
import androidx.lifecycle.y0_2
import kotlinx.coroutines.flow.MutableStateFlow

import app.ime.ui2.ImeActionAdapter
import app.ime.ui2.ImeActionRunner
import app.ime.ui2.ImeContentLambda2
import app.ime.ui2.ServiceActionLambda
import engine.Candidate
import ime.controller.UiStateManager
import decoding.DecodingInfo
import keyboard.compose.AppsPanel
import keyboard.compose.KeyboardLayoutAdjustOverlay
import keyboard.emojiKeyboard
import owner.RegistryOwner
import app.prefs.AppPreferences
import selection.SelectResult
import keyboard.theme.AppTheme
import theme.KeyboardThemeParams
import theme.LocalColorScheme
import keyboard.toolbar.AppItem
import app.translate.llm.TranslationManager
import app.voice2.UnifiedVoiceManager

// Input method service that renders its Compose screens, among them the apps panel,
// the emoji keyboard, the main IME content and the layout adjust overlay.
class MiInputMethodService : InputMethodService(), t, y0_2, RegistryOwner {

    /**
     * Lateinit: must be assigned before any of these composables run, since each reads its state
     * directly and would throw if it is still unset.
     */
    lateinit var uiStateManager: UiStateManager

    val decodingInfo = DecodingInfo()

    val translationManager = TranslationManager()

    /**
     * Lateinit like uiStateManager; ImeContent collects its flows, so it has to be set before that
     * screen is composed.
     */
    lateinit var unifiedVoiceManager: UnifiedVoiceManager

    /**
     * Starts as null, meaning no finger position is known yet; ImeContent collects it alongside
     * the voice state.
     */
    private val _voiceFingerPosition = MutableStateFlow<Offset?>(null)

    @Composable
    fun AppsPanelContent() {
        // Read once when first composed and kept by remember, so later preference changes are not
        // picked up until the composable leaves and re-enters composition.
        var isTraditionalChinese by remember {
            mutableStateOf(
                // Falls back to false while the preferences are not available.
                AppPreferences.prefs?.getBoolean("traditional_chinese_enabled", false) ?: false
            )
        }

        val onAppClick: (AppItem) -> Unit = { app ->
            when (app) {
                AppItem.TRADITIONAL_CHINESE -> {
                    // The local flag is flipped before the toolbar action runs, so the panel's
                    // selected state updates at once instead of waiting for the preference to be
                    // read again.
                    isTraditionalChinese = !isTraditionalChinese
                    ActionHandler.handleToggleToolbarAction(ToolbarAction.TOGGLE_TRADITIONAL_CHINESE, this@MiInputMethodService, uiStateManager, ActionArg.None)
                }
                else -> {}
            }
        }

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

            // Voice input reuses code 12, the same code given to the toolbar adapter above, while
            // handwriting clicks go to onAppClick, which only reacts to the traditional Chinese
            // item.
            AppsPanel(
                onVoiceInput = ImeActionRunner(this@MiInputMethodService, 12),
                onHandwriting = onAppClick,
                onSettings = ImeActionRunner(this@MiInputMethodService, 13),
                apps = listOf(
                    SelectResult(AppItem.TRADITIONAL_CHINESE, isTraditionalChinese)
                )
            )
        }
    }

    @Composable
    fun EmojiKeyboardContent() {
        emojiKeyboard(
            emojiState = uiStateManager.emojiState,
            ImeActionAdapter(this@MiInputMethodService, 15),
            ImeActionRunner(this@MiInputMethodService, 17),
            ImeActionRunner(this@MiInputMethodService, 18),
            ImeActionRunner(this@MiInputMethodService, 19)
        )
    }

    @Composable
    fun ImeContent() {
        // Each collectAsState subscribes for as long as this composable is shown, and any new
        // value recomposes the content.
        val candidates by decodingInfo.candidatesState.collectAsState()
        val composingText by decodingInfo.composingTextState.collectAsState()
        val candidatesEnd by decodingInfo.candidatesEndState.collectAsState()
        val allowSymbolComposing by decodingInfo.allowSymbolComposingState.collectAsState()

        val voiceStatus by unifiedVoiceManager.status.collectAsState()
        val voiceError by unifiedVoiceManager.error.collectAsState()
        val voiceText by unifiedVoiceManager.text.collectAsState()
        val voiceAmplitude by unifiedVoiceManager.amplitude.collectAsState()
        val fingerPosition by _voiceFingerPosition.collectAsState()
        val translationState by translationManager.state.collectAsState()
        val translateDirection by translationManager.mode.collectAsState()

        val density = LocalDensity.current

        // Reading intValue here ties recomposition to the size and offset percentages, so changing
        // any of them rebuilds the theme params.
        val keyboardHeightPercent = uiStateManager.keyboardHeightPercentState.intValue
        val keyboardWidthPercent = uiStateManager.keyboardWidthPercentState.intValue
        val keyboardBottomOffsetPercent = uiStateManager.keyboardBottomOffsetPercentState.intValue

        // Provided as LocalColorScheme, so everything composed inside ImeContentLambda2 sees the
        // current layout percentages.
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

    @Composable
    fun LayoutAdjustContent(
        candidates: List<Candidate>,
        composingText: String,
        symbols: List<String>
    ) {
        // The overlay is drawn after the keyboard inside the same Box, so it sits on top, and
        // matchParentSize keeps it the keyboard's size without changing the Box's size.
        Box(modifier = Modifier.fillMaxWidth()) {
            MainKeyboardContent(
                candidates = candidates,
                spelling = composingText,
                symbols = symbols
            )

            // Height, width and offset changes go through adapter codes 26 to 28, while confirm
            // and reset go through service codes 2 and 3.
            KeyboardLayoutAdjustOverlay(
                heightPercent = uiStateManager.keyboardHeightPercentState.intValue,
                widthPercent = uiStateManager.keyboardWidthPercentState.intValue,
                bottomOffsetPercent = uiStateManager.keyboardBottomOffsetPercentState.intValue,
                onHeightChange = ImeActionAdapter(this@MiInputMethodService, 26),
                onWidthChange = ImeActionAdapter(this@MiInputMethodService, 27),
                onBottomOffsetChange = ImeActionAdapter(this@MiInputMethodService, 28),
                onConfirm = ServiceActionLambda(this@MiInputMethodService, 2),
                onReset = ServiceActionLambda(this@MiInputMethodService, 3),
                modifier = Modifier.matchParentSize()
            )
        }
    }
}
