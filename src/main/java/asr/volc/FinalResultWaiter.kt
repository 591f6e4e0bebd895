/*
 * Two coroutine timers on VolcAsrEngine, each a delay that ends early if its job is cancelled: one
 * ends a session still waiting for a final result after 5000 ms, the other closes an unused
 * preconnected socket after 10000 ms. Each clears its own job field on the engine before it acts.
 */
package asr.volc

import android.util.Log
import kotlinx.coroutines.delay
import speech.capture.EngineState
import speech.capture.RecognitionResult

/**
 * Started after the last audio frame: if no final result arrives in time, the listener gets an
 * empty final result, as when the socket closes, and the engine resets.
 */
class FinalResultWaiter(private val engine: VolcAsrEngine) {
    suspend fun run() {
        delay(FINAL_RESULT_TIMEOUT_MS)
        // Any state other than PROCESSING after the wait means the session has already moved on,
        // so the timer returns without touching the engine.
        if (engine.state != EngineState.PROCESSING) return
        Log.w("VolcAsrEngine", "No final result after ${FINAL_RESULT_TIMEOUT_MS}ms")
        engine.finalResultJob = null
        engine.listener?.handleEvent(RecognitionResult("", 0f, true))
        engine.resetState()
    }

    companion object {
        const val FINAL_RESULT_TIMEOUT_MS = 5000L
    }
}

/** A preconnected socket that no session takes up within this time is closed. */
const val PRECONNECT_IDLE_TIMEOUT_MS = 10000L

/** The idle timer of a preconnected socket (the engine's idleTimeoutJob). */
suspend fun VolcAsrEngine.awaitConnectionTimeout() {
    delay(PRECONNECT_IDLE_TIMEOUT_MS)
    Log.w("VolcAsrEngine", "Preconnected socket unused, closing")
    idleTimeoutJob = null
    closeConnection()
}
