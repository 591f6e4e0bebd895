/*
 * After three seconds, logs a warning and forces the recorder manager back to idle, dropping its
 * recording id, partial text and collected transcript parts.
 */
package app.voice

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StopTimeoutTask(
    private val manager: VoiceRecorderManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        Log.w("MiclawVoiceManager", "Stop timeout reached, forcing state reset")
        manager.recordingId = null
        manager.state.value = SimpleState.IDLE
        manager.partialText.value = ""
        manager.transcriptParts.clear()
    }
}
