package app.voice2

import android.util.Log

/**
 * Watches the LLM rewrite job and cancels it if it exceeds
 * 15 seconds. On cancellation the original ASR text
 * is used as a fallback.
 */
class LlmTimeoutWatcher(
    private val manager: UnifiedVoiceManager,
) {
    suspend fun watch() {
        // Suspends for 15 seconds; if this coroutine is cancelled first, the check below never
        // runs.
        kotlinx.coroutines.delay(15000L)
        val job = manager.listeningJob
        // Only cancels a job that still exists and is active, so a finished rewrite is left alone.
        if (job != null && job.isActive) {
            Log.w(
                "UnifiedVoiceManager",
                "LLM timeout after 15000ms, cancelling and using original text",
            )
            manager.listeningJob?.cancel()
        }
    }
}
