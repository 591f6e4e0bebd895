/*
 * Acts as a watchdog. After three seconds, if the manager is still in TranslatingState with no
 * partial text, it switches the state to TimeoutState and cancels partialJob. Any other state is
 * left alone.
 */
package app.translate.llm

import app.translate.state.TimeoutState
import app.translate.state.TranslatingState
import kotlinx.coroutines.delay

internal class ResetIdleTask(val service: TranslationManager) {
    suspend fun run() {
        delay(3000)
        val current = service._state.value
        if (current is TranslatingState && current.partialText.isEmpty()) {
            service._state.value = TimeoutState.INSTANCE
            service.partialJob?.cancel()
        }
    }
}
