/*
 * Reads the configured API base URL, then runs an LlmWarmup step with it on the IO dispatcher and
 * suspends until that finishes.
 */
package app.voice2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.VoiceSettings

class ModelPreloadTask {
    suspend fun run() {
        val key = VoiceSettings.getApiBaseUrl()
        withContext(Dispatchers.IO) {
            LlmWarmup(key, null).invokeSuspend(Unit)
        }
    }
}
