/*
 * When voice recording is active, clears Compose focus and asks the input method service to hide
 * the soft keyboard for whichever view holds window focus.
 */
package ai.screen

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.mi.ime.ai.AiInteractionActivity
import app.voice.RecordingState
import app.voice.VoiceState

suspend fun hideKeyboardJob(focusManager: FocusManager, receiver: AiInteractionActivity, sessionState: State<VoiceState>): Unit {
if ((sessionState.value) is RecordingState) {
focusManager.clearFocus(false)
val imm: InputMethodManager = receiver.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
val view: View? = receiver.getCurrentFocus()
// With no focused view there is no window token, so hiding is skipped.
if ((view) != null) {
imm.hideSoftInputFromWindow(view.windowToken, 0)
}
}
return
}
