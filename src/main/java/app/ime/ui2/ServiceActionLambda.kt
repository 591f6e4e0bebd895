/*
 * Integer-keyed action table for the input method service, so that one class serves many UI
 * callbacks. invoke() runs run() and casts the result to R unchecked, so callers must choose R to
 * match the id: Int for ids 14 and 21, Unit for the rest. A mismatch only fails where the value is
 * used. The ids cover handwriting finish, size reset, page switching, candidate clearing, haptics,
 * voice preconnect and translation cleanup.
 */
package app.ime.ui2

import android.view.inputmethod.InputConnection
import app.prefs.AppPreferences
import com.mi.ime.MiInputMethodService

class ServiceActionLambda<R>(
    private val service: MiInputMethodService,
    private val actionId: Int
): () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = run() as R

    // Actions 14 and 21 return a text length; all other actions return Unit
    fun run(): Any {
        // Ids outside 0–28 fall to the else branch, which refreshes composing and candidates.
        when (actionId) {
            0 -> service.enterComposingEditMode()
            // Confirms pending handwriting, then finishes handwriting input. Non-empty candidates
            // replace the list, and the first becomes both the composing text and hwComposingText.
            // An empty result or a null engine changes nothing.
            1 -> {
                service.confirmHwComposingIfNeeded()
                service.hwEngine()?.finishInput()?.let { result ->
                    if (result.candidates.isNotEmpty()) {
                        service.decodingInfo.setCandidates(result.candidates)
                        val topText = result.candidates[0].text
                        service.textOperator.setComposingText(topText)
                        service.hwComposingText = topText
                    }
                }
            }
            2 -> {
                // Zeroes the three size adjustments in both live state and preferences, so the
                // reset lasts after a restart.
                service.uiStateManager.heightDeltaState.intValue = 0
                service.uiStateManager.widthMarginState.intValue = 0
                service.uiStateManager.bottomPaddingState.intValue = 0
                AppPreferences.prefs?.edit()?.putInt("keyboard_height_delta", 0)?.apply()
                AppPreferences.prefs?.edit()?.putInt("keyboard_width_margin", 0)?.apply()
                AppPreferences.prefs?.edit()?.putInt("keyboard_bottom_padding", 0)?.apply()
            }
            3 -> service.uiStateManager.pageState.value = KeyboardPage.MAIN
            4 -> {
                // Saves the current candidate count before opening the candidate page; for
                // example, 7 candidates set pendingCount to 7.
                service.candidateManager.pendingCount.set(service.candidateManager.decodingInfo.candidates.value.size)
                service.uiStateManager.pageState.value = KeyboardPage.CANDIDATE_PAGE
            }
            5 -> service.candidateManager.decodingInfo.setCandidates(emptyList())
            6 -> service.performHapticFeedback()
            7 -> service.clearAll()
            // Toggles visibility by storing the opposite of the current shown state.
            8 -> service.uiStateManager.keyboardShownState.value = !service.uiStateManager.isKeyboardShown()
            9 -> service.uiStateManager.pageState.value = KeyboardPage.SELECTOR
            10 -> service.requestHideSelf(0)
            11 -> service.performHapticFeedback()
            12 -> service.handleVoicePreconnect()
            13 -> service.handleVoiceCancelPreconnect()
            14 -> {
                // Length of the text before the cursor, 0 when there is no connection
                val connection: InputConnection? = service.textOperator.inputConnectionProvider()
                // The length is capped at 100000 characters, and a null result from
                // getTextBeforeCursor also gives 0.
                return connection?.getTextBeforeCursor(100000, 0)?.length ?: 0
            }
            // Same handwriting finish as id 1.
            15 -> {
                service.confirmHwComposingIfNeeded()
                service.hwEngine()?.finishInput()?.let { result ->
                    if (result.candidates.isNotEmpty()) {
                        service.decodingInfo.setCandidates(result.candidates)
                        val topText = result.candidates[0].text
                        service.textOperator.setComposingText(topText)
                        service.hwComposingText = topText
                    }
                }
            }
            16 -> service.uiStateManager.pageState.value = KeyboardPage.MAIN
            17 -> service.performHapticFeedback()
            18 -> service.uiStateManager.pageState.value = KeyboardPage.MAIN
            19 -> service.handleBackspace()
            20 -> service.performHapticFeedback()
            21 -> return service._translationInputText.value.length
            // Clears the engine first, so the refresh shows nothing. It then empties and finishes
            // composing, clears translation input and cancels translation.
            22 -> {
                service.engineManager.currentEngine?.clear()
                service.updateComposingAndCandidates()
                service.textOperator.setComposingText("")
                service.textOperator.finishComposing()
                service._translationInputText.value = ""
                service.translationManager.cancel()
            }
            // Like 22, but the engine and candidates are left alone.
            23 -> {
                service._translationInputText.value = ""
                service.textOperator.setComposingText("")
                service.textOperator.finishComposing()
                service.translationManager.cancel()
            }
            // Like 22, then returns to the main page.
            24 -> {
                service.engineManager.currentEngine?.clear()
                service.updateComposingAndCandidates()
                service.textOperator.setComposingText("")
                service.textOperator.finishComposing()
                service.translationManager.cancel()
                service._translationInputText.value = ""
                service.uiStateManager.pageState.value = KeyboardPage.MAIN
            }
            25 -> service.candidateManager.decodingInfo.setCandidates(emptyList())
            26 -> service.performHapticFeedback()
            27 -> service.performHapticFeedback()
            28 -> service.textOperator.finishComposing()
            else -> service.updateComposingAndCandidates()
        }
        return Unit
    }
}
