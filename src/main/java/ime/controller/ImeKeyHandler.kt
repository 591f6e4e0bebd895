/*
 * Turns one pressed key into text edits, engine input, shift changes, layout switches or panel
 * changes. handleKey sends code -8 to handleEditKey first; every other key is routed by
 * keyData.type. CHAR keys are then split by the direct-commit flag, the layout id, the key code
 * and the engine type before they reach the decoding engine through callbacks.getDecodingState().
 * Engine results come back as commitText, followed by resetAndUpdate, resetCandidates or
 * refreshLayout on the ImeActions callbacks. The candidate, text, layout, UI state and engine
 * managers on the service hold the shared state, and every call ends with one tryEmit of a
 * KeyPressEvent carrying the key's code and label.
 */
package ime.controller

import android.util.Log
import android.view.inputmethod.EditorInfo
import app.ime.ui2.ImeActions
import app.ime.ui2.KeyboardPage
import app.keyboard.layout.KeyType
import app.keyboard.layout.KeyData
import app.keyboard.layout.NumberLayouts
import engine.Candidate
import engine.ComposingText
import engine.EmptyComposing
import engine.EngineType
import engine.InputState
import ime.event.EventDispatcher
import ime.event.KeyPressEvent
import kaomoji.InputMode
import kaomoji.TabItem
import shift.ShiftState

/**
 * IME 按键处理：按 action type 路由，再按需处理编辑键与特殊符号。
 */
class ImeKeyHandler(private val eventDispatcher: EventDispatcher) {

    /**
     * The -8 branch emits its own event and returns, and all other paths emit once at the end, so
     * each call makes exactly one tryEmit attempt.
     */
    fun handleKey(keyData: KeyData, callbacks: ImeActions) {
        val apexService = callbacks.service
        // Code -8 is checked before the type switch, so a -8 key goes to handleEditKey whatever
        // its type is.
        if (keyData.code == -8) {  // 使用 code 判断删除键，而不是 label
            handleEditKey(keyData, callbacks)
            eventDispatcher.events.tryEmit(KeyPressEvent(keyData.code, keyData.label))
            return
        }
        when (keyData.type) {
                    KeyType.CHAR -> {
                        if (keyData.isDirectCommit) {
                            // 直接上屏的符号键：有输入时先提交候选词[0]，再输入符号
                            if (callbacks.hasComposing() && callbacks.hasCandidates()) {
                                // Selecting candidate 0 commits the top candidate first, so the
                                // symbol is inserted after it and not into the composing text.
                                apexService.selectCandidate(0)
                            }
                            // "@" 不重置提交标记
                            if (keyData.label != "@") {
                                apexService.candidateManager.resetCommitState()
                            }
                            apexService.textOperator.inputSymbol(keyData.label)
                            callbacks.refreshLayout()
                            callbacks.resetCandidates()
                        } else if (apexService.layoutManager.layout.id != "number") {
                            // Code -17 never reaches the engine. With composing text it only
                            // refreshes that text, and with none it shows the candidate manager's
                            // symbols as candidates.
                            if (keyData.code == -17) {
                                if (callbacks.hasComposing()) {
                                    callbacks.refreshComposing()
                                } else {
                                    // 无输入时展示默认候选
                                    val candidateManager = apexService.candidateManager
                                    // The dirty flag is set before the list is replaced; each
                                    // symbol is cast to String and wrapped in a Candidate, keeping
                                    // the symbols' order.
                                    candidateManager.isDirty.set(true)
                                    val candidates = candidateManager.symbols.map { Candidate(it as String) }
                                    candidateManager.decodingInfo.setCandidates(candidates)
                                }
                            } else {
                                val layoutId = apexService.layoutManager.layout.id
                                // Code 48 is the character '0'. Only on the "t9" and "stroke"
                                // layouts is it taken off the engine path and committed as text;
                                // other layouts pass it on like any other character.
                                if ((layoutId == "t9" || layoutId == "stroke") && keyData.code == 48) {
                                    // 九宫格/笔画布局下的 0 键：先提交候选，再输入 "0"
                                    if (callbacks.hasCandidates()) {
                                        // Unlike the direct-commit path, here the candidate is
                                        // taken whenever candidates exist, without checking for
                                        // composing text.
                                        apexService.selectCandidate(0)
                                    }
                                    callbacks.commitText("0")
                                    callbacks.resetCandidates()
                                } else {
                                    // The key code, not the label, decides the punctuation check
                                    // and what the engine receives; the label is what gets
                                    // committed on the fallback paths.
                                    val char = keyData.code.toChar()
                                    // Characters in PUNCTUATION skip the engine and are committed
                                    // from the label in the else branch, with no candidate
                                    // selected first.
                                    if (char !in PUNCTUATION) {
                                        val engine = callbacks.getDecodingState()
                                        // With no decoding state, the label is committed as typed
                                        // and the layout refreshed, so keys still produce text
                                        // without an engine.
                                        if (engine == null) {
                                            Log.w("ImeKeyHandler", "handleCharKey: currentEngine is null, committing directly: ${keyData.label}")
                                            callbacks.commitText(keyData.label)
                                            callbacks.refreshLayout()
                                        } else {
                                            val shifted = apexService.layoutManager.shift != ShiftState.OFF
                                            val type = engine.type
                                            // For any engine other than ENGLISH, a shifted letter
                                            // bypasses the engine: with shift ON or LOCKED and
                                            // code 'a', "A" is committed and the engine is not
                                            // called.
                                            if (type != EngineType.ENGLISH && shifted && Character.isLetter(char)) {
                                                // 非英文引擎下大写字母直接上屏
                                                callbacks.commitText(Character.toUpperCase(char).toString())
                                                callbacks.refreshLayout()
                                            } else {
                                                // 英文引擎按 shift 状态转换大小写
                                                val keyCode = if (type == EngineType.ENGLISH) {
                                                    if (shifted && Character.isLowerCase(char)) {
                                                        Character.toUpperCase(char).code
                                                    } else if (!shifted && Character.isUpperCase(char)) {
                                                        Character.toLowerCase(char).code
                                                    } else {
                                                        keyData.code
                                                    }
                                                } else {
                                                    keyData.code
                                                }
                                                // A consumed result may carry text to commit. A null
                                                // or empty commitText commits nothing, but
                                                // resetAndUpdate still runs so the candidates follow
                                                // the engine's new state.
                                                val result = engine.processKey(keyCode)
                                                if (result.consumed) {
                                                    val commit = result.commitText?.takeIf { it.isNotEmpty() }
                                                    if (commit != null) {
                                                        callbacks.commitText(commit)
                                                    }
                                                    callbacks.resetAndUpdate()
                                                    // After a consumed key, only the English engine also
                                                    // gets a layout refresh.
                                                    if (engine.type == EngineType.ENGLISH) {
                                                        callbacks.refreshLayout()
                                                    }
                                                } else {
                                                    // When the engine does not take the key, the label
                                                    // is committed and the layout refreshed; the engine
                                                    // is not cleared here.
                                                    Log.w("ImeKeyHandler", "handleCharKey: result.consumed=false, committing directly: ${keyData.label}")
                                                    callbacks.commitText(keyData.label)
                                                    callbacks.refreshLayout()
                                                }
                                            }
                                        }
                                    } else {
                                        // This path neither selects a candidate nor resets
                                        // candidates, unlike the direct-commit symbol path.
                                        callbacks.commitText(keyData.label)
                                    }
                                }
                            }
                        } else {
                            // 数字布局直接上屏
                            callbacks.commitText(keyData.label)
                        }
                    }

                    KeyType.BACKSPACE -> {
                        val decodingState = callbacks.getDecodingState()
                        // The engine takes the backspace only while something is composing. With
                        // EmptyComposing, one character before the cursor is deleted instead.
                        val result = if (decodingState != null && decodingState.composingInfo !is EmptyComposing) {
                            decodingState.backspace()
                        } else null
                        // A null result (no engine, or EmptyComposing) and an unconsumed result
                        // both fall through to the one-character deletion.
                        if (result != null && result.consumed) {
                            val commit = result.commitText?.takeIf { it.isNotEmpty() }
                            if (commit != null) {
                                callbacks.commitText(commit)
                            }
                            callbacks.resetAndUpdate()
                        } else {
                            // The commit state is reset before the one-character deletion, and the
                            // candidate list is reset after it.
                            val candidateManager = apexService.candidateManager
                            candidateManager.resetCommitState()
                            apexService.textOperator.deleteSurroundingText(1)
                            candidateManager.reset()
                        }
                    }

                    KeyType.ENTER -> {
                        val ds = callbacks.getDecodingState()
                        // Enter while composing commits the raw input with apostrophes removed, so
                        // "ni'hao" is committed as "nihao". The engine and candidates are then
                        // cleared, and no editor action runs.
                        if (ds != null && ds.composingInfo is ComposingText) {
                            val commitText = (ds.composingInfo as ComposingText).rawInput.replace("'", "")
                            callbacks.commitText(commitText)
                            ds.clear()
                            callbacks.resetCandidates()
                        } else {
                            val editorInfo = apexService.currentEditorInfo
                            // Without editor info the options are 0, which gives action id 0 and
                            // no flags; that falls to the else branch and inserts a newline.
                            val options = editorInfo?.imeOptions ?: 0
                            val actionId = options and EditorInfo.IME_MASK_ACTION
                            // The infix and binds tighter than !=, so each flag reads as (options
                            // and FLAG) != 0.
                            val flagNavigateNext = options and EditorInfo.IME_FLAG_NAVIGATE_NEXT != 0
                            val flagNavigatePrevious = options and EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS != 0
                            val imeFlagNoEnterAction = options and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0

                            // IME_FLAG_NO_ENTER_ACTION overrides the action id: the key inserts
                            // "\n" even when the field asks for search or send.
                            if (imeFlagNoEnterAction) {
                                apexService.textOperator.commitTextDefault("\n")
                            } else {
                                when (actionId) {
                                    // Search, go and send always run the editor action. Next and
                                    // previous run it only when the matching navigate flag is set,
                                    // and every other action id inserts a newline; for example,
                                    // IME_ACTION_NEXT without IME_FLAG_NAVIGATE_NEXT gives "\n".
                                    EditorInfo.IME_ACTION_SEARCH,
                                    EditorInfo.IME_ACTION_GO,
                                    EditorInfo.IME_ACTION_SEND -> {
                                        apexService.textOperator.performEditorAction(actionId)
                                    }

                                    EditorInfo.IME_ACTION_NEXT -> {
                                        if (flagNavigateNext) {
                                            apexService.textOperator.performEditorAction(actionId)
                                        } else {
                                            apexService.textOperator.commitTextDefault("\n")
                                        }
                                    }

                                    EditorInfo.IME_ACTION_PREVIOUS -> {
                                        if (flagNavigatePrevious) {
                                            apexService.textOperator.performEditorAction(actionId)
                                        } else {
                                            apexService.textOperator.commitTextDefault("\n")
                                        }
                                    }

                                    else -> {
                                        apexService.textOperator.commitTextDefault("\n")
                                    }
                                }
                            }
                        }
                    }

                    KeyType.SPACE -> {
                        // Space picks candidate 0 only when there is both composing text and a
                        // candidate. Otherwise it commits a space and clears the candidates, even
                        // if composing text remains.
                        if (callbacks.hasComposing() && callbacks.hasCandidates()) {
                            apexService.selectCandidate(0)
                        } else {
                            callbacks.commitText(" ")
                            callbacks.resetCandidates()
                        }
                    }

                    KeyType.SHIFT -> {
                        val layoutManager = apexService.layoutManager

                        // 循环切换 shiftState：OFF → ON → LOCKED → OFF
                        val nextShiftValue = when (layoutManager.shift) {
                            ShiftState.OFF -> ShiftState.ON
                            ShiftState.ON -> ShiftState.LOCKED
                            ShiftState.LOCKED -> ShiftState.OFF
                        }

                        // 直接设置 shiftState
                        layoutManager.shiftState.value = nextShiftValue

                        // 重新创建布局以应用新的 shiftState
                        val currentEngine = apexService.engineManager.getEngineType() ?: EngineType.PINYIN
                        // If the engine manager reports no engine type, the layout is rebuilt as
                        // for PINYIN.
                        layoutManager.refreshLayout(apexService.currentEditorInfo, currentEngine)
                    }

                    KeyType.SYMBOL -> {
                        // Only code -9 is acted on; other SYMBOL keys change nothing but still
                        // emit the KeyPressEvent.
                        if (keyData.code == -9) {
                            // 符号键：关闭面板，重置符号面板状态并切到符号页
                            val uiStateManager = apexService.uiStateManager
                            if (uiStateManager.isPanelOpen()) {
                                uiStateManager.panelOpen.value = false
                            }
                            val symbolPanel = uiStateManager.symbolPanel
                            // The panel is set to the RECENT tab, AUTO input mode and collapsed
                            // before the page changes, so the symbol page opens in the same state
                            // each time.
                            symbolPanel.selectedTab.value = TabItem.RECENT
                            symbolPanel.inputMode.value = InputMode.AUTO
                            symbolPanel.expanded.value = false
                            uiStateManager.pageState.value = KeyboardPage.SYMBOL
                        }
                    }

                    KeyType.SWITCH -> {
                        if (keyData.code == -16) {
                            // Code -16 switches straight to PINYIN, whatever engine is active.
                            apexService.switchEngine(EngineType.PINYIN)
                        } else if (keyData.code == -15) {
                            // 清空输入并切到数字布局
                            val uiStateManager = apexService.uiStateManager
                            if (uiStateManager.isPanelOpen()) {
                                uiStateManager.panelOpen.value = false
                            }
                            // The panel is closed first. Then the engine is cleared, the
                            // candidates reset and the editor's composing finished, and only after
                            // that is NUMBER_LAYOUT applied.
                            apexService.engineManager.currentEngine?.clear()
                            apexService.candidateManager.reset()
                            apexService.textOperator.finishComposing()
                            apexService.layoutManager.applyLayout(NumberLayouts.NUMBER_LAYOUT)
                        } else if (keyData.code == -12) {
                            // 切换回前一布局
                            val layoutManager = apexService.layoutManager
                            // This applies whatever previousLayout holds and does not clear the
                            // engine or the candidates.
                            layoutManager.applyLayout(layoutManager.previousLayout)
                        } else if (keyData.code == -3) {
                            // -3 键：拼音 → 九宫格 → 笔画 循环切换
                            val currentEngineType = callbacks.getDecodingState()?.type
                            // A null or unlisted current type, such as ENGLISH, restarts the cycle
                            // at PINYIN; T9 goes to STROKE and STROKE goes to PINYIN.
                            val nextEngine = when (currentEngineType) {
                                EngineType.PINYIN -> EngineType.T9
                                EngineType.T9 -> EngineType.STROKE
                                else -> EngineType.PINYIN
                            }
                            apexService.switchEngine(nextEngine)
                        } else {
                            // 英文 ↔ 主引擎 切换
                            val currentEngineType = callbacks.getDecodingState()?.type
                            // Any other SWITCH code toggles the engine. From ENGLISH it returns to
                            // engineManager.engineType, and from any other type, or with no
                            // engine, it goes to ENGLISH.
                            apexService.switchEngine(
                                if (currentEngineType == EngineType.ENGLISH)
                                    apexService.engineManager.engineType
                                else EngineType.ENGLISH
                            )
                        }
                    }

                    KeyType.FUNCTION -> {
                        // FUNCTION keys share handleEditKey, where codes other than -8 and -11 do
                        // nothing.
                        handleEditKey(keyData, callbacks)
                    }

                    else -> {}
                }

        // 每个按键处理后都发出 KeyPressEvent
        eventDispatcher.events.tryEmit(KeyPressEvent(keyData.code, keyData.label))
    }

    /**
     * 编辑键处理（-8 / -11）。
     */
    private fun handleEditKey(key: KeyData, callbacks: ImeActions) {
        // Keys with any other code match no branch and have no effect.
        when (key.code) {
            -8 -> { // 刷新 composing
                // For -8, refreshComposing is the only action taken here.
                callbacks.refreshComposing()
            }

            -11 -> { // 清空 composing 并重置当前引擎
                // The editor's composing region is emptied before finishComposing, so finishing
                // leaves no composing text in the field. After that the engine is cleared and the
                // candidates reset.
                callbacks.service.textOperator.setComposingText("")
                callbacks.service.textOperator.finishComposing()
                callbacks.getDecodingState()?.clear()
                callbacks.resetAndUpdate()
            }
        }
    }

    /**
     * PUNCTUATION is matched against the key code converted to a Char, so only keys whose code
     * equals one of these characters skip the engine.
     */
    companion object {
        /** 中文标点符号集合 */
        private val PUNCTUATION = setOf(
            '，', '。', '、', '；', '：', '？', '！',
            '「', '」', '『', '』', '（', '）',
            '"', '"', '\u2018', '\u2019', '【', '】', '《', '》',
            '·', '…'
        )
    }
}
