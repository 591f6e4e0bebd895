package com.mi.ime

import agent.AgentManager
import android.inputmethodservice.InputMethodService
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.t
import androidx.lifecycle.y0_2
import app.compose.ui.translationPanel
import app.ime.ui2.KeyboardPage
import app.ime.ui2.ServiceKeyHandlerCallbacks
import app.keyboard.layout.KeyData
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState
import ime.action.EnterAction
import ime.controller.DecodingStateManager
import ime.controller.EngineManager
import ime.controller.MaterialStyler
import ime.controller.LayoutManager
import ime.controller.CommitController
import ime.controller.UiStateManager
import decoding.DecodingInfo
import engine.Candidate
import engine.ComposingText
import engine.EmptyComposing
import engine.EngineType
import ime.event.DeleteSurroundingEvent
import ime.feedback.HapticFeedbackManager
import ime.feedback.KeySoundManager
import app.prefs.AppPreferences
import keyboard.compose.CandidateBarContent
import keyboard.compose.keyboardView
import keyboard.theme.KeyboardDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.viewlookup.KeyboardHost

class MiInputMethodService : InputMethodService(), t, y0_2, KeyboardHost {
    lateinit var candidateManager: CandidateManager
    var currentEditorInfo: EditorInfo? = null
    lateinit var engineManager: EngineManager
    lateinit var hyperMaterialHelper: HyperMaterialHelper
    lateinit var layoutManager: LayoutManager
    private var miclawAgentManager: AgentManager? = null
    lateinit var textOperator: TextOperator
    lateinit var uiStateManager: UiStateManager
    val _aiChatInputText = MutableStateFlow("")
    val _aiResponseText = MutableStateFlow("")
    val _aiIsError = MutableStateFlow(false)
    val decodingInfo = DecodingInfo()
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val hapticFeedbackManager: HapticFeedbackManager by lazy { HapticFeedbackManager(this) }
    private val keySoundManager: KeySoundManager by lazy { KeySoundManager(this) }
    val _translationInputText = MutableStateFlow("")

    @Composable
    fun TranslationContent(
        state: TranslationState,
        direction: TranslateDirection,
        candidates: List<Candidate>,
        lastInput: String,
        suggestions: List<String>,
    ) {
        val translationInput by _translationInputText.collectAsState()
        // The translation input is emptied each time the translation state changes, so text from
        // an earlier request is not carried over.
        LaunchedEffect(state) {
            _translationInputText.value = ""
        }
        Column(Modifier.fillMaxWidth()) {
            translationPanel(
                state,
                direction,
                translationInput,
                { _translationInputText.value = it },
                { textOperator.commitText(it) },
                { uiStateManager.switchPage(KeyboardPage.MAIN) },
                { _translationInputText.value = "" },
                { uiStateManager.switchPage(it) },
                Modifier.height(KeyboardDimens.toolbarHeight * 2.5f)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KeyboardDimens.toolbarHeight)
            ) {
                // The toolbar stays hidden behind the candidate bar only in material mode
                if (!hyperMaterialHelper.materialEnabled || candidates.isEmpty()) {
                    ToolbarWithState { uiStateManager.switchPage(it) }
                }
                if (candidates.isNotEmpty()) {
                    CandidateBarContent(
                        candidates = candidates,
                        isEnglishInput = lastInput.length == 0,
                        onCandidateClick = { index: Int ->
                            engineManager.currentEngine?.selectCandidate(index)
                            updateComposingAndCandidates()
                        },
                        onExpandClick = {},
                        onBackspaceClick = { handleBackspace() },
                        onCandidatePageBackspaceClick = { handleCandidatePageBackspace() }
                    )
                }
            }

            // Main keyboard
            keyboardView(
                layout = layoutManager.layoutState,
                suggestions = suggestions,
                isShiftActive = uiStateManager.isShiftActive(),
                hasComposing = lastInput.length > 0,
                isEnglish = engineManager.getEngineType() == EngineType.ENGLISH,
                onKeyPress = { handleKeyPress(it) },
                onKeyLongPress = { handleKeyPress(it) },
                onBackspace = { handleBackspace() },
                onSwipeLeft = {},
                onSwipeRight = {},
                onSwipeUp = {},
                onSwipeDown = {},
                onSwipeCancel = {},
                onClearAll = { clearAll() },
                onEnterEditMode = { enterComposingEditMode() },
                onCommitText = { textOperator.commitText(it) },
                swipeCursorEnabled = AppPreferences.preferences?.getBoolean("swipe_cursor_enabled", true) ?: true,
                hasInput = lastInput.length > 0
            )
        }
    }

    fun aiChatClose() {
        _aiChatInputText.value = ""
        _aiResponseText.value = ""
        _aiIsError.value = false
        // Closing the chat clears the engine, refreshes the candidates and finishes composing
        // before returning to the main page, so no half-typed text carries over.
        engineManager.currentEngine?.clear()
        updateComposingAndCandidates()
        textOperator.finishComposing()
        uiStateManager.switchPage(KeyboardPage.MAIN)
    }

    fun aiChatSelectCandidate(index: Int) {
        val engine = engineManager.currentEngine ?: return
        val manager = candidateManager
        val text = engine.selectCandidate(index)
        // An empty selection commits nothing, but the candidate list is still rebuilt from the
        // engine's new state.
        if (text.length > 0) {
            aiChatCommitText(text)
        }
        manager.updateCandidates(
            engine,
            currentEditorInfo,
            { aiChatCommitText(it) },
            { updateComposingAndCandidates() },
            { uiStateManager.switchPage(it) }
        )
    }

    fun clearAll() {
        // Backspace long press: drop the composition first, then everything before the cursor
        val engine = engineManager.currentEngine
        // The composition is cleared and finished before deleting, so the later delete acts on
        // committed text and not on an underlined composing span.
        if (engine != null && engine.state is ComposingText) {
            engine.clear()
            updateComposingAndCandidates()
            textOperator.finishComposing()
        }
        val operator = textOperator
        val connection = operator.inputConnectionProvider() ?: return
        // Up to 100000 characters before the cursor are read in one call; text beyond that stays,
        // and a null result from the connection ends the clear with nothing deleted.
        val textBeforeCursor: CharSequence = connection.getTextBeforeCursor(100000, 0) ?: return
        val length = textBeforeCursor.length
        if (length > 0) {
            connection.deleteSurroundingText(length, 0)
            // The deleted length is emitted so listeners can mirror the removal; tryEmit does not
            // suspend, so the event is dropped if the flow cannot take it.
            operator.eventDispatcher.events.tryEmit(DeleteSurroundingEvent(length))
        }
    }

    private fun composingTextHasChinese(): Boolean {
        // CJK Unified Ideographs block
        return decodingInfo.composingText.value.any { it in '\u4e00'..'\u9fff' }
    }

    private fun createKeyHandlerCallbacks(): ServiceKeyHandlerCallbacks {
        return ServiceKeyHandlerCallbacks(this)
    }

    private fun ensureAiAgentManager(): AgentManager {
        var manager = miclawAgentManager
        if (manager == null) {
            // The agent is created lazily once and kept, so its two collectors are started only
            // once and do not stack up.
            manager = AgentManager(this, serviceScope, packageName)
            miclawAgentManager = manager
            manager.start()
            // Both collectors run in serviceScope; with SupervisorJob a failure in one does not
            // cancel the other.
            serviceScope.launch {
                manager.responseText.collect { _aiResponseText.value = it }
            }
            serviceScope.launch {
                manager.isError.collect { _aiIsError.value = it }
            }
        }
        return manager
    }

    fun enterComposingEditMode() {
        val editText = engineManager.currentEngine?.getEditText() ?: ""
        if (editText.length > 0) {
            decodingInfo.setEditText(editText)
        } else {
            val input = decodingInfo.inputText.value
            // Keep only the lowercase latin letters of the raw input
            val letters = input.filter { it in 'a'..'z' }
            if (letters != input) {
                decodingInfo.setEditText(letters)
            }
        }
        decodingInfo.isEditMode.value = true
        // The edit cursor starts at the end of the edit text, for example at 5 for "nihao".
        decodingInfo.editCursor.value = decodingInfo.editText.value.length
        // The inline composing text is cleared while editing takes place in the decoding info.
        textOperator.setComposingText("")
    }

    fun exitComposingEditMode() {
        decodingInfo.isEditMode.value = false
        // Leaving edit mode puts the cursor back to 0 so the next entry into edit mode starts from
        // a known position.
        decodingInfo.editCursor.value = 0
    }

    private fun getCurrentImeAction(): EnterAction {
        val editorInfo = currentEditorInfo ?: return EnterAction.NEWLINE
        // Only the action bits of imeOptions are compared, so flags such as
        // IME_FLAG_NO_ENTER_ACTION sharing the field do not hide a search action; any other
        // action, or no editor info, falls back to a newline.
        return if ((editorInfo.imeOptions and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
            EnterAction.SEARCH
        } else {
            EnterAction.NEWLINE
        }
    }

    fun handleAiChatKeyPress(key: KeyData) {
        // The branch follows the ordinal of the key type, so reordering that enum changes which
        // branch each key takes.
        when (key.type.ordinal) {
            // Character key
            0 -> {
                val engine = engineManager.currentEngine
                val code = key.code
                val text = key.text
                // A non-letter first turns any composition into its first candidate, so a typed
                // comma after "ni" lands after the chosen word and not before it.
                if (!Character.isLetter(code.toChar())) {
                    if (engine != null && engine.state is ComposingText) {
                        aiChatSelectCandidate(0)
                    }
                    aiChatCommitText(text)
                    return
                }
                if (engine != null) {
                    val result = engine.processKey(code)
                    // Letters go to the engine first; only a key the engine reports as unhandled
                    // is inserted as its literal text.
                    if (result.handled) {
                        result.commitText?.let { aiChatCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                aiChatCommitText(text)
            }
            // Backspace
            1 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.state is ComposingText) {
                    val result = engine.backspace()
                    if (result.handled) {
                        result.commitText?.let { aiChatCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                aiChatDeleteBackward()
            }
            // Drops the pending composition
            2 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.state is ComposingText) {
                    engine.clear()
                    updateComposingAndCandidates()
                    textOperator.finishComposing()
                }
            }
            // These key types behave the same as on the main keyboard and go through the normal
            // key handler.
            3, 5, 8, 9 -> handleKeyPress(key)
            // Space
            4 -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.state is ComposingText) {
                    // Space with a composition picks candidate 0, as the non-letter branch does;
                    // with no composition it inserts a plain space.
                    aiChatSelectCandidate(0)
                } else {
                    aiChatCommitText(" ")
                }
            }
        }
    }

    fun handleBackspace() {
        val engine = engineManager.currentEngine
        // Any non-empty engine state gets the backspace first; only when the engine does not
        // handle it is one character before the cursor deleted.
        if (engine != null && engine.state !is EmptyComposing) {
            val result = engine.backspace()
            if (result.handled) {
                result.commitText?.let { textOperator.commitText(it) }
                updateComposingAndCandidates()
                return
            }
        }
        textOperator.deleteBackward(1)
    }

    fun handleCandidatePageBackspace() {
        val engine = engineManager.currentEngine ?: return
        val manager = candidateManager
        val commit: (String) -> Unit = { textOperator.commitText(it) }
        val update: () -> Unit = { updateComposingAndCandidates() }
        val loadedCount = manager.loadedCount
        // When nothing is composing, no backspace reaches the engine here; the key only closes the
        // candidate page and deletes no text.
        if (engine.state !is EmptyComposing) {
            val result = engine.backspace()
            if (result.handled) {
                result.commitText?.let { commit(it) }
                update()
                // Still composing: stay on the candidate page
                if (engine.state !is EmptyComposing) {
                    // The loaded count is set to the candidates now held, so paging resumes from
                    // the list the shorter composition produced.
                    loadedCount.set(manager.candidateState.candidates.value.size)
                    return
                }
            }
        }
        // Once the composition is empty the paging state is reset and the main page is shown, so
        // the candidate page never stays open with nothing to list.
        loadedCount.set(0)
        manager.resetPaging()
        val page = KeyboardPage.MAIN
        uiStateManager.currentPage.value = page
        page.toString()
    }
}
