/*
 * Runs a parameterless service action for the UI, with the kind fixed at construction choosing the
 * action. invoke calls run. For kinds 5 and 21, run returns a text length; for every other kind it
 * runs runAction and returns Unit. R must match that result for the unchecked cast to hold.
 */
package app.ime.ui2

import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import com.mi.ime.MiInputMethodService
import app.prefs.VoiceSettings
import speech.capture.LayoutSpec
import speech.capture.VoiceMode2

/**
 * No-argument callbacks of [MiInputMethodService], selected by [kind].
 */
class ImeActionRunner<R>(private val service: MiInputMethodService, private val kind: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = run() as R


 fun runAction() {
        when (kind) {
            0, 10 -> service.aiChatSubmit()
            1, 11 -> service.aiChatClose()
            2 -> {
                service.unifiedVoiceManager.release()
                // In advanced voice mode, the toolbar is set to the processing phase with the
                // parsing label and hidden. In other modes, only the release happens.
                if (VoiceSettings.getVoiceMode() == VoiceMode2.ADVANCED) {
                    service.voiceToolbarController.setPhase(LayoutSpec.LLM_PROCESSING)
                    service.voiceToolbarController.setText(service.getString(StringRes.voice_processing_parsing))
                    service.voiceToolbarController.setVisible(false)
                }
            }
            3 -> {
                service.candidateManager.decodingInfo.setCandidates(emptyList())
            }
            4, 7, 13, 16, 19, 26 -> service.performHapticFeedback()
            6 -> service._aiChatInputText.value = ""
            8 -> service.handleVoicePreconnect()
            9 -> service.handleVoiceCancelPreconnect()
            12, 15, 17 -> service.uiStateManager.switchPage(KeyboardPage.MAIN)
            14 -> {
                val decodingInfo = service.decodingInfo
                val isEditing = decodingInfo.isEditMode.value
                // In edit mode, a synthetic BACKSPACE key with code 0 and an empty label goes
                // through the edit-mode key path. Otherwise the candidate page handles the
                // backspace.
                if (isEditing) {
                    service.handleEditModeKeyPress(KeyData(code = 0, label = "", type = KeyType.BACKSPACE))
                } else {
                    service.handleCandidatePageBackspace()
                }
            }
            18 -> service.handleBackspace()
            20 -> {
                service.unifiedVoiceManager.release()
                if (VoiceSettings.getVoiceMode() == VoiceMode2.ADVANCED) {
                    service.voiceToolbarController.setPhase(LayoutSpec.LLM_PROCESSING)
                    service.voiceToolbarController.setText(service.getString(StringRes.voice_processing_parsing))
                    service.voiceToolbarController.setVisible(false)
                } else {
                    service.uiStateManager.switchPage(KeyboardPage.MAIN)
                }
            }
            22 -> service.clearAll()
            23 -> service.unifiedVoiceManager.release()
            24 -> service.unifiedVoiceManager.stop()
            25 -> {
                // Sets the ended flag first, then ends the session, then switches to the main
                // page.
                service.isVoiceSessionEnded = true
                service.unifiedVoiceManager.endSession()
                service.uiStateManager.switchPage(KeyboardPage.MAIN)
            }
            27 -> service.handleVoicePreconnect()
            28 -> service.handleVoiceCancelPreconnect()
            else -> service.exitComposingEditMode()
        }
    }

 fun textLength(): Int {
        // Kind 5 measures the AI chat draft. Other kinds count up to 100000 characters before the
        // cursor in the editor, giving 0 when there is no input connection or no text.
        return when (kind) {
            5 -> service._aiChatInputText.value.length
            else -> service.textOperator.inputConnectionProvider.invoke()?.getTextBeforeCursor(100000, 0)?.length ?: 0
        }
    }

    fun run(): Any? {
        when (kind) {
            5, 21 -> return textLength()
            else -> { runAction(); return kotlin.Unit }
        }
    }
}
