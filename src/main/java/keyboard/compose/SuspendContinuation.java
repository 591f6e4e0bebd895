/*
 * Continuation state for SelectionCountEmitter.emitSelection: it keeps the resume result and, on
 * resume, calls emitSelection(false, this) again, handing this object back so the call can pick up
 * its saved state.
 */
package keyboard.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SelectionCountEmitter savedEmitter;

    public Object result;

    public int label;

    public final SelectionCountEmitter emitter;

    public SuspendContinuation(SelectionCountEmitter selectionCountEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = selectionCountEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emitSelection(false, this);
    }
}
