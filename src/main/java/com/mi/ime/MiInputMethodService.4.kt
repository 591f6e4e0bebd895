package com.mi.ime

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.util.Log
import androidx.lifecycle.t
import androidx.lifecycle.y0_2
import com.iflytek.depend.common.base.SmartEngineManager
import com.mi.ime.settings.ToolbarManageActivity
import ime.controller.DecodingStateManager
import ime.controller.EngineManager
import ime.controller.ImeKeyHandler
import ime.controller.CommitController
import ime.controller.UiStateManager
import decoding.DecodingInfo
import engine.ComposingText
import engine.EmptyComposing
import engine.EngineType
import engine.InputEngine
import kaomoji.ChoiceItem
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import app.prefs.AppPreferences
import sdk.sdkInitialized
import speech.capture.CandidateItem
import toolbar.AiChatAction
import keyboard.toolbar.AppItem
import toolbar.AppsAction
import toolbar.EditorAction
import toolbar.EmojiAction
import toolbar.HideKeyboardAction
import toolbar.KeyboardLayoutAction
import toolbar.SettingsAction
import toolbar.SwitchKeyboardAction
import toolbar.ToolItem
import keyboard.toolbar.ToolRegistry
import keyboard.toolbar.ToolbarAction
import toolbar.ToolbarManageAction
import keyboard.toolbar.ToolbarPlacement
import toolbar.TraditionalChineseAction
import toolbar.TranslateAction
import toolbar.VoiceAction
import app.translate.llm.TranslationManager
import app.ime.ui2.KeyboardPage
import viewlookup.ViewLookup
import app.voice2.UnifiedVoiceManager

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
class MiInputMethodService : InputMethodService(),
    y0_2,
    t,
    ViewLookup {

    lateinit var candidateManager: CandidateManager
    lateinit var engineManager: EngineManager
    @JvmField
    var hwComposingText: String? = null
    private lateinit var keyHandler: ImeKeyHandler
    lateinit var textOperator: TextOperator
    lateinit var uiStateManager: UiStateManager
    lateinit var unifiedVoiceManager: UnifiedVoiceManager
    @JvmField
    val translationManager = TranslationManager()
    @JvmField
    val decodingInfo = DecodingInfo()

    // ==================================================================================================
    // Key Handling Methods
    // ==================================================================================================

    /** 处理键盘按键事件 */
    fun handleKeyPress(keyData: KeyData) {
        // 编辑模式拦截
        if (decodingInfo.editMode.value) {
            // Edit mode takes every key first, so the handwriting and KeyHandler paths below never
            // see keys while editing.
            handleEditModeKeyPress(keyData)
            return
        }

        // 手写 composingText 确认逻辑
        if (hwComposingText != null) {
            // Pending handwriting text: backspace discards it entirely, clearing the composing
            // span and raw input, and consumes the key. Any other key first confirms it, then
            // falls through to normal handling.
            when (keyData.type) {
                KeyType.BACKSPACE -> {
                    textOperator.setComposingText("")
                    textOperator.finishComposing()
                    hwComposingText = null
                    decodingInfo.rawInput.set(emptyList())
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
        // A pinyin segment tap only takes effect on an InputEngine; an invalid result leaves the
        // state as it is.
        val actions = createKeyHandlerCallbacks()
        val d = actions.getDecodingState()
        if (d is InputEngine) {
            val result = d.candidateAt(index)
            if (result.valid) {
                actions.resetAndUpdate()
            }
        }
    }

    /** 候选页拼音段点击 → 选择音节段并刷新候选页 */
    fun handleCandidatePagePinyinSegmentClick(index: Int) {
        val d = engineManager.currentEngine ?: return
        val manager = candidateManager
        val refresh = { updateComposingAndCandidates() }
        if (d is InputEngine) {
            if (d.candidateAt(index).valid) {
                // Refresh runs first, and then the candidate list is replaced with the engine's
                // page candidates and the count is synced to that list.
                refresh()
                val candidates = d.pageCandidates()
                val info = manager.decodingInfo
                info.setCandidates(candidates)
                manager.candidateCount.set(info.candidates.value.size)
            }
        }
    }

    /** 编辑模式下处理按键：编辑 composing 文本 */
    fun handleEditModeKeyPress(keyData: KeyData) {
        val text = decodingInfo.composing.value
        // The stored cursor is clamped to the composing length, so the substring calls below
        // cannot go out of range when the cursor is stale.
        val cursor = decodingInfo.cursor.value.coerceIn(0, text.length)

        // T9 模式：使用数字编辑拼音
        val isT9 = engineManager.currentEngine?.getType() == EngineType.T9

        when (keyData.type) {
            KeyType.LETTER -> {
                // 如果有已部分上屏的音节，先用剩余拼音替换
                if (composingTextHasChinese()) {
                    // Undoing a partial selection may still leave Chinese in the composing text;
                    // in that case the letter is dropped rather than mixed into Chinese text.
                    undoPartialSelection()
                    if (composingTextHasChinese()) return
                    // 已无上屏中文，继续编辑拼音
                    val newText = decodingInfo.composing.value
                    // Composing text and cursor are read again because the undo has just replaced
                    // them; the earlier text and cursor values are stale here.
                    val safeCursor = decodingInfo.cursor.value.coerceIn(0, newText.length)
                    val ch = if (isT9) {
                        val c = keyData.code.toChar()
                        // In T9 mode only digits 2 to 9 are inserted, taken from the key code. Any
                        // other key is ignored.
                        if (c !in '2'..'9') return
                        c
                    } else {
                        val c = keyData.label.lowercase()
                        // Outside T9 mode the key label must lowercase to exactly one letter a to
                        // z; anything else is ignored.
                        if (c.length != 1 || c[0] !in 'a'..'z') return
                        c[0]
                    }
                    val updated = newText.substring(0, safeCursor) + ch.toString() + newText.substring(safeCursor)
                    // The cursor is advanced before the change is reported, so the handler already
                    // sees the cursor after the inserted character. With "ni" and cursor 1, typing
                    // h gives "nhi" with cursor 2.
                    decodingInfo.setCursor(safeCursor + 1)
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
                val updated = text.substring(0, cursor) + ch.toString() + text.substring(cursor)
                decodingInfo.setCursor(cursor + 1)
                onComposingEditChanged(updated)
            }
            KeyType.BACKSPACE -> {
                // 有已部分上屏的中文时，回退最后一个已选音节级别
                if (composingTextHasChinese()) {
                    // With partly committed Chinese, backspace only steps that selection back and
                    // leaves the pinyin unchanged.
                    undoPartialSelection()
                    return
                }
                // Backspace at cursor 0 does nothing. Otherwise it removes the character before
                // the cursor: "nhi" with cursor 2 becomes "ni" with cursor 1.
                if (cursor > 0) {
                    val updated = text.substring(0, cursor - 1) + text.substring(cursor)
                    decodingInfo.setCursor(cursor - 1)
                    onComposingEditChanged(updated)
                }
            }
            KeyType.FUNCTION,
            KeyType.SPACE -> {
                // Function, space and all other keys leave edit mode before going to KeyHandler,
                // so the engine acts on the normal composing state.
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
        // Only tools not currently shown on the toolbar are recorded, and only those placed on the
        // toolbar (TOOLBAR_ONLY or BOTH); APPS is never recorded. Actions outside the mapping give
        // a null tool and skip recording.
        if (tool != null && tool != AppItem.APPS && (tool.placement == ToolbarPlacement.TOOLBAR_ONLY || tool.placement == ToolbarPlacement.BOTH) && tool !in ToolRegistry.visible.value) {
            // 更新最近使用记录：如果已存在则更新时间戳，否则添加新记录
            synchronized(ToolRegistry.recent) {
                val now = System.currentTimeMillis()
                val existingIndex = ToolRegistry.recent.indexOfFirst { it.tool == tool }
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
            startVoiceInput(CandidateItem.TOOLBAR_CLICK)
            return
        }
        // 翻译：进入翻译页面
        if (action is TranslateAction) {
            // Any translation still in progress is cancelled before the page is opened.
            translationManager.cancel()
            uiStateManager.screen.value = KeyboardPage.TRANSLATION
            return
        }
        // AI 聊天：进入 AI 聊天页面
        if (action is AiChatAction) {
            // The AI chat action toggles: a second tap closes the page, and the agent manager is
            // set up before the page opens.
            if (uiStateManager.currentScreen() == KeyboardPage.AI_CHAT) {
                aiChatClose()
            } else {
                ensureAiAgentManager()
                uiStateManager.screen.value = KeyboardPage.AI_CHAT
            }
            return
        }
        // 设置：启动设置 Activity
        if (action is SettingsAction) {
            val intent = Intent(this, SettingsActivity::class.java)
            // A service has no activity task, so starting an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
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
            // Traditional Chinese toggles a stored flag, which defaults to false when preferences
            // are unavailable. The engine is updated only after the SDK is initialized, and engine
            // errors are logged instead of thrown.
            val current = AppPreferences.getInstance()?.getBoolean("traditional_chinese_enabled", false) ?: false
            AppPreferences.getInstance()?.edit()?.putBoolean("traditional_chinese_enabled", !current)?.apply()
            if (!sdkInitialized) {
                Log.w("IflytekEngineAdapter", "applyTraditionalChineseSettings: SDK not initialized, skipping")
            } else {
                // The flag is read back after the write, so the engine gets whatever value is now
                // stored.
                val traditional = AppPreferences.getInstance()?.getBoolean("traditional_chinese_enabled", false) ?: false
                try {
                    SmartEngineManager.get().pinyinEngine.setIsTraditional(traditional)
                } catch (e: Exception) {
                    Log.e("IflytekEngineAdapter", "Error applying traditional Chinese settings (enabled=$traditional)", e)
                }
            }
            return
        }

        // 应用：进入应用页面/返回键盘
        if (action is AppsAction) {
            // The apps, emoji and AI chat actions switch their page open or closed; from their own
            // page they return to MAIN.
            uiStateManager.screen.value = if (uiStateManager.currentScreen() != KeyboardPage.APPS) KeyboardPage.APPS else KeyboardPage.MAIN
            return
        }
        // 键盘切换：进入键盘选择页面
        if (action is SwitchKeyboardAction) {
            uiStateManager.screen.value = KeyboardPage.SELECTOR
            return
        }
        // 表情：进入表情页面
        if (action is EmojiAction) {
            if (uiStateManager.currentScreen() != KeyboardPage.EMOJI) {
                uiStateManager.keyboardSettings.openToCategory(ChoiceItem.RECENT)
                uiStateManager.screen.value = KeyboardPage.EMOJI
            } else {
                uiStateManager.screen.value = KeyboardPage.MAIN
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
            requestHideSelf(0)
            return
        }
        // 键盘布局调整
        if (action is KeyboardLayoutAction) {
            uiStateManager.screen.value = KeyboardPage.LAYOUT_ADJUST
        }
    }

    // ==================================================================================================
    // Candidate Page Selection
    // ==================================================================================================

    /** 处理候选页中候选词的点击选择 */
    fun handleCandidatePageSelection(index: Int) {
        val d = engineManager.currentEngine ?: return
        val wasEditMode = decodingInfo.editMode.value
        val manager = candidateManager
        val commit = { text: String -> currentInputConnection?.commitText(text, 1) }
        val refresh = { updateComposingAndCandidates() }

        val info = manager.decodingInfo
        val candidates = info.candidates.value
        // A missing index gives an empty text. InputEngine receives that text along with the
        // index; other engines treat any non-empty result as a commit.
        val candidateText = candidates.getOrNull(index)?.text ?: ""
        // 选择结果：上屏文本及是否已提交
        val (text, committed) = if (d is InputEngine) {
            d.selectPageCandidate(index, candidateText)
        } else {
            val s = d.selectCandidate(index)
            Pair(s, s.isNotEmpty())
        }
        val candidateCount = manager.candidateCount
        if (committed && text.isNotEmpty()) {
            commit(text)
            // After a commit the count is reset. A fully cleared composition clears the
            // candidates; otherwise the remaining syllables are refreshed. Edit mode is exited and
            // the main page is shown again.
            candidateCount.set(0)
            if (d.composingState() is EmptyComposing) {
                manager.clear()
            } else {
                refresh()
            }
            if (wasEditMode) exitComposingEditMode()
            uiStateManager.screen.value = KeyboardPage.MAIN
        } else {
            // When nothing is committed the candidate page stays open. In edit mode the raw input
            // is synced to the new partial selection.
            candidateCount.set(0)
            refresh()
            if (wasEditMode) syncEditModeRawInput()
        }
    }

    // ==================================================================================================
    // Button Handlers
    // ==================================================================================================

    fun handleVoiceCancelPreconnect() {
        unifiedVoiceManager.cancelVolcPreconnect()
    }

    // ==================================================================================================
    // Translation Page Key Handling
    // ==================================================================================================

    /** 处理翻译页面的按键事件（复用拼音引擎） */
    fun handleTranslationKeyPress(keyData: KeyData) {
        when (keyData.type) {
            KeyType.LETTER -> {
                val engine = engineManager.currentEngine
                if (engine != null) {
                    // Letters go through the pinyin engine first. Only an unhandled key, or no
                    // engine at all, types the raw label into the translation input.
                    val result = engine.composeKey(keyData.code)
                    if (result.handled) {
                        result.text?.let { translationCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                translationCommitText(keyData.label)
            }
            KeyType.BACKSPACE -> {
                val engine = engineManager.currentEngine
                // Backspace reaches the engine only while it is composing; otherwise it deletes
                // from the translation text.
                if (engine != null && engine.composingState() is ComposingText) {
                    val result = engine.compositionResult()
                    if (result.handled) {
                        result.text?.let { translationCommitText(it) }
                        updateComposingAndCandidates()
                        return
                    }
                }
                translationDeleteBackward()
            }
            KeyType.FUNCTION -> {
                val engine = engineManager.currentEngine
                // Function keys only cancel an active composition and do nothing otherwise.
                if (engine != null && engine.composingState() is ComposingText) {
                    engine.clear()
                    updateComposingAndCandidates()
                    textOperator.finishComposing()
                }
            }
            // Shift and keyboard switching keys use the normal key path, so the layout changes on
            // the translation page too.
            KeyType.TOGGLE_SHIFT, KeyType.SWITCH, KeyType.SYMBOL, KeyType.SYMBOL_SHIFT -> handleKeyPress(keyData)
            KeyType.SPACE -> {
                val engine = engineManager.currentEngine
                if (engine != null && engine.composingState() is ComposingText) {
                    // While composing, space picks the first candidate; otherwise it types a
                    // space.
                    translationSelectCandidate(0)
                } else {
                    translationCommitText(" ")
                }
            }
            else -> { /* 忽略其他类型 */ }
        }
    }
}
