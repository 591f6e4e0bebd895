/*
 * Collects the agent's session state flow into a mode-0 VoiceResultCollector. The call suspends
 * until cancelled and never returns normally.
 */
package app.ime.ui2

import agent.AgentManager
import com.mi.ime.MiInputMethodService

/** Forwards [AgentManager.sessionStateFlow] to a [VoiceResultCollector] (mode 0). */
class PrimaryFlowCollector(private val session: AgentManager, private val service: MiInputMethodService) {
    suspend fun collect(): Nothing = session.sessionStateFlow.collect(VoiceResultCollector(service, 0))
}
