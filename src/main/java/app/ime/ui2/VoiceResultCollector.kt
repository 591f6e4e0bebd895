/*
 * Routes values from several flows into state held on the input method service, with the flow
 * fixed by index. Indexes 0 and 1 mirror the AI session state and response text. Index 2 handles
 * voice recognition events. Partial and final results are committed incrementally, tracked through
 * the service's lastCommittedPartialText. If new text extends that field, only the added tail is
 * committed. Otherwise the earlier text is replaced. Final, error and idle events then reset the
 * session and leave the voice page. Any other index only reacts to email suffix triggers by
 * filling candidates.
 */
package app.ime.ui2

import android.util.Log
import com.mi.ime.MiInputMethodService
import agent.AgentState
import agent.ErrorState
import engine.Candidate
import ime.controller.EmailHelper
import ime.event.EmailSuffixTriggerEvent
import speech.capture.CandidateItem
import speech.capture.ErrorEvent
import speech.capture.FinalResultEvent
import speech.capture.PartialResultEvent
import speech.capture.VoiceStateIdle
import speech.capture.VoiceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * index decides, for the collector's whole life, which value type emit expects; a value of another
 * type makes the as-cast throw.
 */
class VoiceResultCollector(
    private val service: MiInputMethodService,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val controller = service

        if (index == 0) {
            val sessionState = value as AgentState
            controller._aiSessionState.value = sessionState
            if (sessionState is ErrorState) {
                // The error flag is only ever set here, never cleared, so it stays true after the
                // session recovers.
                controller._aiIsError.value = true
            }
            return
        } else if (index == 1) {
            // The response text is replaced on each emission, not appended to.
            controller._aiResponseText.value = value  as  String
            return
        } else if (index == 2) {
            val sessionEnded = controller.isVoiceSessionEnded
            val event = value as VoiceState

            // Because this branch also swallows Final and Error events once the session has ended,
            // their reset and page switch cannot run twice.
            if (sessionEnded && event !is VoiceStateIdle) {
                // 会话已结束：忽略迟到的事件，只处理空闲事件
            } else if (event is PartialResultEvent) {
                val text = event.text
                // An empty partial only clears the tracker and leaves the screen untouched, so the
                // next non-empty partial counts as a replacement of "", which deletes nothing.
                if (text.isEmpty()) {
                    controller.lastCommittedPartialText = ""
                } else if (text != controller.lastCommittedPartialText) {
                    // Pure extension case: tracker "hel", text "hello" gives suffix "lo", and only
                    // those two characters are committed.
                    if (text.startsWith(controller.lastCommittedPartialText)) {
                        val suffix = text.substring(controller.lastCommittedPartialText.length)

                        if (suffix.isEmpty()) return

                        controller.unifiedVoiceManager.appendText(suffix)

                        // On the AI chat page text goes into the chat input through
                        // aiChatCommitText instead of the editor connection.
                        if (controller.uiStateManager.currentPage == KeyboardPage.AI_CHAT) {
                            controller.aiChatCommitText(suffix)

                        } else {
                            // textOperator must be set whenever the keyboard is not on the AI chat
                            // page, or the !! throws.
                            controller.textOperator!!.commitTextDefault(suffix)
                        }
                    } else {
                        // Revision case: the recognizer changed text it had already sent, so the
                        // whole previous partial is swapped for the new one.
                        val oldText = controller.lastCommittedPartialText
                        if (controller.uiStateManager.currentPage == KeyboardPage.AI_CHAT) {
                            val chatInput = controller._aiChatInputText.value

                            // 部分结果修正了已上屏文本（非单纯追加），按旧文本长度替换
                            if ( oldText.isNotEmpty() && chatInput.startsWith(oldText) ) {
                                val oldSuffix = chatInput.drop(oldText.length)
                                controller._aiChatInputText.value = oldSuffix + text
                            } else {
                                controller._aiChatInputText.value = controller._aiChatInputText.value+text
                            }
                        } else {
                            if (  controller.lastCommittedPartialText.isNotEmpty()) {
                                // Example: tracker "their" and text "there" make textOperator
                                // delete 5 characters and then commit "there", so the editor holds
                                // only the latest hypothesis.
                                controller.textOperator!!.deleteSurroundingText( controller.lastCommittedPartialText.length)
                            }

                            if (text.isNotEmpty()) {
                                controller.textOperator!!.commitTextDefault(text)
                            }
                        }
                        // This runs before the tracker is updated below, so replaceSuffix still
                        // receives the old text it must replace.
                        controller.unifiedVoiceManager.replaceSuffix(controller.lastCommittedPartialText, text)
                    }
                    // The tracker is updated on both branches, so each later partial is compared
                    // with what is on screen now.
                    controller.lastCommittedPartialText = text
                }
            } else if (event is FinalResultEvent) {
                val text = event.text
                val isAiChat = controller.uiStateManager.currentPage == KeyboardPage.AI_CHAT
                // An empty final, or one equal to the last partial, commits nothing because that
                // text is already on screen; the reset below still runs.
                if (text.isNotEmpty() && text != controller.lastCommittedPartialText) {
                    // Same extension logic as for partials: tracker "good" and final "good day"
                    // commit only " day".
                    if (text.startsWith(controller.lastCommittedPartialText)) {
                        val suffix = text.substring(controller.lastCommittedPartialText.length)

                        if (suffix.isNotEmpty()) {
                            controller.unifiedVoiceManager.appendText(suffix)

                            if (isAiChat) {
                                controller.aiChatCommitText(suffix)
                            } else {
                                controller.textOperator!!.commitTextDefault(suffix)
                            }
                        }
                    } else {
                        val oldText = controller.lastCommittedPartialText
                        if (isAiChat) {
                            val chatInput = controller._aiChatInputText.value

                            // 最终结果修正了已上屏文本（非单纯追加），按旧文本长度替换
                            if ( oldText.isNotEmpty() && chatInput.startsWith(oldText) ) {
                                val oldSuffix = chatInput.drop(oldText.length)
                                controller._aiChatInputText.value = oldSuffix + text
                            } else {
                                controller._aiChatInputText.value = controller._aiChatInputText.value+text
                            }
                        } else {
                            if (  controller.lastCommittedPartialText.isNotEmpty()) {
                                controller.textOperator!!.deleteSurroundingText( controller.lastCommittedPartialText.length)
                            }
                            // No emptiness check is needed here, since the outer condition already
                            // requires non-empty text.
                            controller.textOperator!!.commitTextDefault(text)
                        }
                        controller.unifiedVoiceManager.replaceSuffix(controller.lastCommittedPartialText, text)
                    }
                }

                 // The reset runs for every final result that gets past the ended-session check,
                 // whether or not any text was committed.
                 controller.resetVoiceSessionState(VoiceResetReason.SESSION_RESULT, false)

                 controller.unifiedVoiceManager!!.inputModeState.value = CandidateItem.NONE

                // Only the voice page falls back to the main page; any other page, AI chat
                // included, stays as it is.
                if (controller.uiStateManager.currentPage == KeyboardPage.VOICE) {
                    controller.uiStateManager!!.pageState.value = KeyboardPage.MAIN
                }

            } else if (event is ErrorEvent) {
                Log.e("MiInputMethodService", "Voice error (sessionId=${controller.voiceSessionId}): ${event.message}")
                // The error path commits nothing, so partial text already on screen stays in
                // place.
                controller.resetVoiceSessionState(VoiceResetReason.SESSION_ERROR, false)

                controller.unifiedVoiceManager!!. inputModeState.value =CandidateItem.NONE

                if (controller.uiStateManager.currentPage == KeyboardPage.VOICE) {
                    controller.uiStateManager!!.pageState.value = KeyboardPage.MAIN

                }
            } else if (event is VoiceStateIdle) {
                // Idle goes through the same reset, mode clearing and page fallback as a final
                // result, and is the only event still handled after the session has ended.
                controller.resetVoiceSessionState(VoiceResetReason.SESSION_IDLE, false)
                controller.unifiedVoiceManager!!.inputModeState.value =CandidateItem.NONE
                if (controller.uiStateManager.currentPage == KeyboardPage.VOICE) {
                    controller.uiStateManager!!.pageState.value = KeyboardPage.MAIN

                }
            }

            return
        } else {
            // With any index other than 0 to 2, values that are not EmailSuffixTriggerEvent are
            // ignored.
            if (value is EmailSuffixTriggerEvent) {
                // 邮箱后缀触发：以常用邮箱域名作为候选
                 val candidateManager = controller.candidateManager
                 // The committing flag is set before the candidate list is replaced and is not
                 // cleared in this method; one Candidate is built per entry of
                 // EmailHelper.emailDomains, kept in that order.
                 candidateManager.isCommitting.set(true)
                 candidateManager.decodingInfo.setCandidates(  EmailHelper.emailDomains.map { Candidate(it) } )
            }
        }
    }
}
