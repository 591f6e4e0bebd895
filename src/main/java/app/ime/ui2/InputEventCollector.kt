package app.ime.ui2

import com.mi.ime.MiInputMethodService
import ime.event.EngineChangedEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中持续收集输入法服务事件分发器发出的事件。
 */
internal class InputEventCollector(
    private val service: MiInputMethodService
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection suspends until the events flow completes or the scope is cancelled; scope itself
     * is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An engine change rebuilds the layout for the new engine (dispatcher kind 23); every
        // event then goes to the collector of kind 3, which answers an e-mail suffix trigger.
        val collector = VoiceResultCollector(service, 3)
        service.eventDispatcher.events.collect { event ->
            if (event is EngineChangedEvent) CallbackDispatcher(service, 23).invoke(event.engine)
            collector.emit(event)
        }
    }
}
