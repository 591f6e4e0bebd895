package app.ime.ui2

import com.mi.ime.MiInputMethodService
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
        // The literal 3 is passed unchanged to the collector.
        service.eventDispatcher.events.collect(VoiceResultCollector(service, 3))
    }
}
