/*
 * Waits 500 ms, then calls translatePartial on the manager with the stored key.
 */
package app.translate.llm

import kotlinx.coroutines.delay

internal class DelayedClearTask(private val service: TranslationManager, private val key: String) {
    suspend fun run() {
        delay(500)
        service.translatePartial(key)
    }
}
