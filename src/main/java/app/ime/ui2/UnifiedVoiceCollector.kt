/*
 * As a suspend function of a scope, collects the service's voice manager status into a
 * VoiceResultCollector built with 2.
 */
package app.ime.ui2

import com.mi.ime.MiInputMethodService
import kotlinx.coroutines.CoroutineScope

class UnifiedVoiceCollector(private val service: MiInputMethodService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        service.unifiedVoiceManager.status.collect(VoiceResultCollector(service, 2))
    }
}
