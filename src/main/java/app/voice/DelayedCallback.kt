package app.voice

import kotlinx.coroutines.delay

/**
 * After waiting delayMillis, restarts the manager with a null argument.
 */
class DelayedCallback(
    private val delayMillis: Long,
    private val manager: VoiceRecorderManager,
) {
    /**
     * Suspends for the whole delay, so cancelling the calling coroutine cancels the restart too.
     */
    suspend operator fun invoke() {
        delay(delayMillis)
        manager.start(null)
    }
}
