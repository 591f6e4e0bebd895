package app.voice

import kotlinx.coroutines.delay

/**
 * Waits a fixed 2000 ms before restarting the manager with a null argument.
 */
class ResetDelayTask(
    private val manager: VoiceRecorderManager,
) {
    /**
     * Cancelling the calling coroutine during the delay skips the restart.
     */
    suspend operator fun invoke() {
        delay(2000)
        manager.start(null)
    }
}
