package ime.event;

import n5.a_2;
import o5.j0_2;
import o5.o0_2;
import o5.p0_2;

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
    public final o0_2 events;

    @NotNull
    public final j0_2 eventFlow;

    public EventDispatcher() {
        // There is no replay, so late subscribers miss earlier events; 64 events are buffered, and
        // when the buffer is full the oldest is dropped, so emitting never suspends.
        final o0_2 mutableSharedFlow = p0_2.a(
                0,
                64,
                a_2.DROP_OLDEST
        );
        this.events = mutableSharedFlow;
        // This read-only view wraps the same flow, so consumers cannot emit.
        this.eventFlow = new j0_2(mutableSharedFlow);
    }
}
