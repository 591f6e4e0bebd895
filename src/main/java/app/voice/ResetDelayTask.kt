/*
 * After a two-second delay, starts the voice recorder manager again without a prompt.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetDelayTask(
    private val manager: VoiceRecorderManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        manager.start(null)
    }
}
