/*
 * Routes one untyped argument to an input-method action chosen by the fixed kind code. invoke
 * casts the argument to the type that kind expects, then calls the service directly or forwards a
 * String to handleText. handleText switches on the same kind to pick what to do with the text.
 * Kinds 10 and 23 do multi-step work on shared service state: the translation mode and input text,
 * and the handwriting area, shift state, candidates and composing text.
 */
package app.ime.ui2

import com.mi.ime.MiInputMethodService
import engine.EngineType
import app.keyboard.layout.KeyData
import app.prefs.AppPreferences
import shift.ShiftState
import keyboard.toolbar.ToolbarAction
import app.translate.state.TranslateDirection
import speech.capture.ActionItem
import speech.capture.CandidateItem

/**
 * A one-argument callback that dispatches on [kind] to the matching
 * [com.mi.ime.MiInputMethodService] action.
 */
public class CallbackDispatcher(
    private val service: MiInputMethodService,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts before calling, so an argument of the wrong type throws
     * ClassCastException. Number arguments are truncated by toInt(), so 2.7 becomes 2.
     */
    public override fun invoke(arg: Any?): Unit {
        when (kind) {
            0 -> service.moveCursor((arg as Number).toInt())
            1 -> service.handleKeyPress(arg as KeyData)
            2 -> service.handlePinyinSegmentClick((arg as Number).toInt())
            3 -> service.startVoiceInput(arg as CandidateItem)
            4 -> service.handleVoiceSlidePositionChanged(arg as ActionItem)
            5 -> service.handleVoiceRelease(arg as ActionItem)
            // Kinds sent to handleText are dispatched a second time there on the same kind, so
            // both switches must agree.
            6 -> handleText(arg as String)
            7 -> handleText(arg as String)
            8 -> service.moveCursor((arg as Number).toInt())
            9 -> handleText(arg as String)
            10 -> {
                val direction = arg as TranslateDirection
                val tm = service.translationManager
                val text = service._translationInputText.value
                // The new direction is stored even when no re-translation follows. With input "
                // " or 501 characters, only the mode changes.
                tm._mode.value = direction
                // Only re-translate non-blank input of at most 500 characters
                if (!text.isBlank() && text.length <= 500) {
                    tm.translatePartial(text)
                }
            }
            11 -> handleText(arg as String)
            12 -> service.handleToolbarAction(arg as ToolbarAction)
            13 -> service.translationSelectCandidate((arg as Number).toInt())
            14 -> service.handleTranslationKeyPress(arg as KeyData)
            15 -> service.handlePinyinSegmentClick((arg as Number).toInt())
            16 -> handleText(arg as String)
            17 -> handleText(arg as String)
            18 -> handleText(arg as String)
            19 -> handleText(arg as String)
            20 -> service.sendDownUpKeyEvents((arg as Number).toInt())
            21 -> handleText(arg as String)
            22 -> handleText(arg as String)
            23 -> {
                // Order here: set the handwriting area, reset shift, empty the candidate list,
                // clear the composing text, and only then switch the engine for the current
                // editor.
                val newType = arg as EngineType
                if (newType == EngineType.HANDWRITING) {
                    val uiStateManager = service.uiStateManager
                    // If prefs is null, the call yields null and falls back to "half". So only a
                    // stored "full" expands the area.
                    val area = AppPreferences.prefs?.getString("handwriting_area", "half")
                    val expanded = (area ?: "half") == "full"
                    uiStateManager.handwritingFullArea.value = expanded
                } else {
                    val uiStateManager = service.uiStateManager
                    // Leaving handwriting writes false only when the area is currently full. A
                    // half area is left alone.
                    if (uiStateManager.isHandwritingFullArea()) {
                        uiStateManager.handwritingFullArea.value = false
                    }
                }
                // Shift is kept only when switching to ENGLISH; every other engine starts with
                // shift OFF.
                if (newType != EngineType.ENGLISH) {
                    service.layoutManager.shiftState.value = ShiftState.OFF
                }
                service.candidateManager.decodingInfo.setCandidates(emptyList())
                service.textOperator.clearComposing()
                service.layoutManager.switchEngine(service.currentEditorInfo, newType)
            }
            24 -> handleText(arg as String)
            25 -> handleText(arg as String)
            // Unlisted kinds, including any code above 26 or below 0, are also sent to handleText
            // as a String.
            26 -> handleText(arg as String)
            else -> handleText(arg as String)
        }
    }

    /**
     * Works out what to do with text from kind alone. A kind that invoke never routes here, for
     * example 0, lands in the else branch and commits the text.
     */
    public fun handleText(text: String) {
        when (kind) {
            6 -> {
                val uiStateManager = service.uiStateManager
                val panel = KeyboardPage.MAIN
                // The page goes back to MAIN even when text has no entry in modeEngineMap. In that
                // case the engine is left unchanged.
                uiStateManager.pageState.value = panel
                val engine = service.modeEngineMap[text]
                if (engine != null) {
                    service.switchEngine(engine)
                }
            }
            7 -> {
                service.textOperator.insertText(text)
            }
            9 -> {
                service._translationInputText.value = text
                service.translationManager.translate(text)
            }
            // The text argument is ignored. This branch resets the engine, refreshes composing and
            // candidates, clears composing text, cancels translation, empties the translation
            // input and returns to the MAIN page.
            11 -> {
                service.engineManager.currentEngine?.clear()
                service.updateComposingAndCandidates()
                service.textOperator.clearComposing()
                service.translationManager.cancel()
                service._translationInputText.value = ""
                val uiStateManager = service.uiStateManager
                val panel = KeyboardPage.MAIN
                uiStateManager.pageState.value = panel
            }
            16 -> {
                service.textOperator.commitTextDefault(text)
            }
            17 -> {
                service.aiChatCommitText(text)
            }
            18 -> {
                service.textOperator.setComposingText(text)
            }
            19 -> {
                service.textOperator.setComposingText(text)
            }
            21 -> {
                service.textOperator.commitTextDefault(text)
            }
            22 -> {
                service.textOperator.setComposingText(text)
            }
            24 -> {
                service.textOperator.commitTextDefault(text)
            }
            25 -> {
                service.translationCommitText(text)
            }
            26 -> {
                service.textOperator.setComposingText(text)
            }
            else -> {
                // Default for every kind not listed above: commit the text as-is.
                service.textOperator.commitTextDefault(text)
            }
        }
    }
}
