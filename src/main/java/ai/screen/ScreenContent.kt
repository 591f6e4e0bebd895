/*
 * Renders the AI interaction screen by collecting the voice manager's and agent manager's flows as
 * Compose state, and it keeps the typed text in a remembered TextFieldValue. LaunchedEffect blocks
 * react to changes in partial text, transcript, final result, voice state and session state, and
 * they share that text state along with baseText and pendingAppend. The screen gets current values
 * plus callbacks built from ActionDispatcher, ToggleVoiceInput and other action objects, with an
 * OTA dialog and a one-time version check beside it.
 */
package ai.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.o0_2
import kotlinx.coroutines.CoroutineScope
import agent.SubmittingState
import app.ime.ui2.ClickAction
import app.ime.ui2.ComposableContent
import app.dialog.OtaUpdateDialog
import keyboard.theme.KeyboardTheme.KeyboardThemeProvider
import theme.InputStyle
import theme.LocalInputStyle
import app.voice.RecordingState
import com.mi.ime.ai.AiInteractionActivity

// index 决定嵌套层级：主题外壳 → 输入样式 → MaterialTheme → 页面内容
class ScreenContent(private val activity: AiInteractionActivity, private val index: Int) : ComposableContent() {

    @Composable
    override fun Content() {
        when (index) {
            0 -> {
                val state = activity.voiceManager.stateView.collectAsState()
                val partialText = activity.voiceManager.partialTextView.collectAsState()
                val transcript = activity.voiceManager.transcriptView.collectAsState()
                val resultText = activity.voiceManager.resultView.collectAsState()
                val outputText = activity.agentManager.outputTextFlow.collectAsState()
                val statusText = activity.agentManager.statusTextFlow.collectAsState()
                val sessionState = activity.agentManager.sessionStateFlow.collectAsState()

                // These states persist across recomposition and are shared by the effect blocks
                // and the voice toggle below.
                val textFieldValueState = remember { mutableStateOf(TextFieldValue("")) }
                val baseText = remember { mutableStateOf("") }
                val pendingAppend = remember { mutableStateOf("") }
                val focusManager = LocalFocusManager.current

                // This is recomputed on each session flow emission, and only the SubmittingState
                // type counts as submitting.
                val isSubmitting = sessionState.value is SubmittingState

                // Keyed on both partial text and voice state, so a change in either cancels the
                // running block and starts it again.
                LaunchedEffect(partialText.value, state.value, block = ComposingTextUpdate(state, partialText, baseText, pendingAppend, textFieldValueState, null) as suspend CoroutineScope.() -> Unit)
                // Keyed only on the transcript, so a voice state change alone does not rerun this
                // sync.
                LaunchedEffect(transcript.value, block = TextFieldSyncCoroutine(transcript, baseText, pendingAppend, textFieldValueState, null) as suspend CoroutineScope.() -> Unit)
                // Also runs once on first composition with the initial result value.
                LaunchedEffect(resultText.value) { sendMessageJob(activity, focusManager, resultText, baseText, pendingAppend, textFieldValueState) }
                LaunchedEffect(state.value) { hideKeyboardJob(focusManager, activity, state) }

                val showSnackbar = remember { mutableStateOf(false) }
                // showSnackbar is handed to this job, and its value becomes agentErrorHint below.
                LaunchedEffect(sessionState.value) { showErrorToastJob(activity, sessionState, textFieldValueState, showSnackbar) }

                val currentTextFieldState = textFieldValueState.value
                // Only the RecordingState type counts as recording.
                val isRecording = state.value is RecordingState
                val showErrorHint = showSnackbar.value

                AiInteractionScreen(
                    textFieldValue = currentTextFieldState,
                    voiceRecording = isRecording,
                    agentSubmitting = isSubmitting,
                    agentErrorHint = showErrorHint,
                    statusText = statusText.value,
                    outputText = outputText.value,
                    onTextChange = { value -> textFieldValueState.value = value },
                    onVoiceToggle = ToggleVoiceInput(activity, state, textFieldValueState, baseText, pendingAppend),
                    onSendClick = ActionDispatcher(activity, focusManager, textFieldValueState, 0),
                    onClose = { o0_2(activity, 7)() },
                    onStopRecording = { ClickAction(1, activity, state)() }
                )

                val otaManager = activity.otaManager
                OtaUpdateDialog(otaManager)
                // Keyed on Unit, so the version check runs once when this branch enters
                // composition and recomposition does not restart it.
                LaunchedEffect(Unit) {
                    checkOtaVersionJob(activity)
                }
            }
            // Each wrapper branch builds a new ScreenContent one index lower, so any index above
            // 2, or below 0, passes through every layer before reaching branch 0.
            1 -> {
                MaterialTheme {
                    ScreenContent(activity, 0).Content()
                }
            }
            2 -> {
                // Follows the system dark mode setting, so switching it recomposes with the other
                // InputStyle.
                val isDark = isSystemInDarkTheme()
                val actualInputStyles = if (isDark) InputStyle.dark else InputStyle.light
                CompositionLocalProvider(LocalInputStyle provides actualInputStyles) {
                    ScreenContent(activity, 1).Content()
                }
            }
            else -> {
                KeyboardThemeProvider {
                    ScreenContent(activity, 2).Content()
                }
            }
        }
    }
}
