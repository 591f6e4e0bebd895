package ime.event;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * 事件分发器
 *
 * Dispatches input method events through a shared flow.
 * Buffer of 64 events; on overflow the oldest events are dropped.
 *
 * @property events Writable shared flow of input events
 * @property eventFlow Read-only events flow
 */
public final class EventDispatcher {

    @NotNull
    public final MutableSharedFlow<InputEvent> events;

    @NotNull
    public final SharedFlow<InputEvent> eventFlow;

    public EventDispatcher() {
        // There is no replay, so late subscribers miss earlier events; 64 events are buffered, and
        // when the buffer is full the oldest is dropped, so emitting never suspends.
        final MutableSharedFlow<InputEvent> mutableSharedFlow = SharedFlowKt.MutableSharedFlow(
                0,
                64,
                BufferOverflow.DROP_OLDEST
        );
        this.events = mutableSharedFlow;
        // This read-only view wraps the same flow, so consumers cannot emit.
        this.eventFlow = FlowKt.asSharedFlow(mutableSharedFlow);
    }
}
