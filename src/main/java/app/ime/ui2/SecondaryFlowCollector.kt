/*
 * Collects the agent's output text flow into a mode-1 VoiceResultCollector. The call suspends
 * until cancelled and never returns normally.
 */
package app.ime.ui2

import agent.AgentManager
import com.mi.ime.MiInputMethodService

/** Forwards [AgentManager.outputTextFlow] to a [VoiceResultCollector] (mode 1). */
class SecondaryFlowCollector(private val session: AgentManager, private val service: MiInputMethodService) {
    suspend fun collect(): Nothing = session.outputTextFlow.collect(VoiceResultCollector(service, 1))
}
