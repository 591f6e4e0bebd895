package agent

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
        manager.connect()
    }
}
