/*
 * On an agent error state, toasts its message, empties the input field and holds showError true
 * for two seconds before resetting it.
 */
package ai.screen

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.mi.ime.ai.AiInteractionActivity
import agent.ErrorState
import agent.AgentState
import kotlinx.coroutines.delay

suspend fun showErrorToastJob(receiver: AiInteractionActivity, sessionState: State<AgentState>, inputFieldValue: MutableState<TextFieldValue>, showError: MutableState<Boolean>): Unit {
if ((sessionState.value) is ErrorState) {
Toast.makeText(receiver, (sessionState.value as ErrorState).message, Toast.LENGTH_SHORT).show()
inputFieldValue.value = TextFieldValue("")
showError.value = true
// If the job is cancelled during this delay, showError is left true.
delay(2000L)
showError.value = false
}
return
}
