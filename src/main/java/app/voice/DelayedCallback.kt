package app.voice

import app.binding.BindState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A bind retry: after waiting delayMillis, binds again with the saved prompt.
 */
class DelayedCallback(
    private val delayMillis: Long,
    private val manager: VoiceRecorderManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for the whole delay, so cancelling the calling coroutine cancels the restart too.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // The failed bind left the state at binding, which start() would take for a bind in progress.
        manager.bindState.value = BindState.Unbound
        // The prompt saved before the bind is kept for the recording that starts once bound.
        manager.start(manager.lastPrompt)
    }
}
