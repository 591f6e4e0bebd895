/*
 * Launchable as a coroutine body; if the coroutine is cancelled during the delay, connect is never
 * called.
 */
package agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After the service disconnected: waits 2000 ms, then binds again.
 */
class ConnectCoroutine(
    private val manager: AgentManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        manager.connect()
    }
}
