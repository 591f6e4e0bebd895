/*
 * Turns AgentManager's two flows into the AI chat panel's inputs: the session state sets the
 * loading and error flags, the output flow becomes the answer text, and the caller's callbacks
 * pass straight through. Closing is wrapped so the agent session always ends before the caller's
 * onClose runs.
 */
package a4

import agent.AgentManager
import agent.ErrorState
import agent.OpeningState
import agent.SubmittingState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

/**
 * The keyboard's AI chat page: the typed text goes to the agent service, its streamed answer
 * shows, a tapped paragraph is handed to onCommit, close ends the session and returns.
 */
@Composable
fun AiChatContent(
    agentManager: AgentManager,
    inputText: String,
    onInputChange: (String) -> Unit,
    onSend: () -> Unit,
    onCommit: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting both flows as Compose state makes every new session state or output chunk
    // recompose the panel.
    val session = agentManager.sessionStateFlow.collectAsState().value
    val output = agentManager.outputTextFlow.collectAsState().value
    AiChatPanel(
        inputText = inputText,
        isLoading = session is SubmittingState || session is OpeningState,
        hasError = session is ErrorState,
        responseText = output,
        onInputChange = onInputChange,
        onSendClick = onSend,
        onResultClick = onCommit,
        onClose = {
            agentManager.closeSession()
            onClose()
        },
        modifier = modifier,
    )
}
