/*
 * A click action that stops voice recording while it is recording or stopping, and otherwise saves
 * the text on each side of the current selection and starts a manual recording.
 */
package ai.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.mi.ime.ai.AiInteractionActivity
import app.voice.RecordingState
import app.voice.StoppingState
import app.voice.VoiceState

class ToggleVoiceInput(private val activity: AiInteractionActivity, private val voiceState: State<VoiceState>, private val inputText: MutableState<TextFieldValue>, private val textBeforeCursor: MutableState<String>, private val textAfterCursor: MutableState<String>) : () -> Unit {

    override fun invoke(): Unit {
        val state = voiceState.value
        if (state is RecordingState || state is StoppingState) {
            activity.voiceManager.stopRecording()
        } else {
            // Selection start and end split the text: for "abcdef" with selection 2..4, before is
            // "ab" and after is "ef", so the selected "cd" is kept in neither.
            val beforeCursor: String = inputText.value.text.substring(0, inputText.value.selection.start)
            textBeforeCursor.value = beforeCursor
            val afterCursor: String = inputText.value.text.substring(inputText.value.selection.end)
            textAfterCursor.value = afterCursor
            activity.voiceManager.startRecording("manual")
        }
        return
    }
}
