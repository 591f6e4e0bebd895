/*
 * Submits a query built from the saved cursor fragments around the typed text, after clearing
 * earlier agent output and hiding the keyboard, then empties the input field and the voice partial
 * text.
 */
package ai.screen

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.mi.ime.ai.AiInteractionActivity

suspend fun sendMessageJob(receiver: AiInteractionActivity, focusManager: FocusManager, inputText: State<String>, textBeforeCursor: MutableState<String>, textAfterCursor: MutableState<String>, textFieldValue: MutableState<TextFieldValue>): Unit {
// Empty input sends nothing, even if the cursor fragments hold text.
if ((inputText.value.length) > 0) {
// For example, "Hi " + "there" + "!" gives "Hi there!".
val queryText: String = ((textBeforeCursor.value + inputText.value) + textAfterCursor.value)
receiver.agentManager.clearOutput()
focusManager.clearFocus(false)
val imm: InputMethodManager = receiver.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
val view: View? = receiver.getCurrentFocus()
if ((view) != null) {
imm.hideSoftInputFromWindow(view.windowToken, 0)
}
receiver.agentManager.submitText(queryText)
textFieldValue.value = TextFieldValue("")
receiver.voiceManager.partialText.value = ""
}
return
}
