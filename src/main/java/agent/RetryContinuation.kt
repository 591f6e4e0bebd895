/*
 * Launchable as a coroutine body with a caller-chosen delay; after waiting it resets the binding
 * state and then calls connect, and cancellation during the delay skips both steps.
 */
package agent

import app.binding.BindState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A bind retry: waits delayMillis, then binds again.
 */
class RetryContinuation(
    private val delayMillis: Long,
    private val manager: AgentManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // The failed bind left the state at binding, which connect() would take for a bind in progress.
        manager.bindState.value = BindState.Unbound
        manager.connect()
    }
}
