/*
 * Coroutine body that passes the current string in a Compose MutableState to a callback unless the
 * job was created with clearing set. invoke builds a fresh copy through create with the same flag,
 * callback and state, then runs invokeSuspend at once and returns Unit.
 */
package app.ime.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean clearing;
    public final MutableState state;

    public StateCallbackJob(boolean clearing, Function1 callback, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.clearing = clearing;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCallbackJob(this.clearing, this.callback, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateCallbackJob job = (StateCallbackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When clearing is true the callback is not called at all. Otherwise the state's value is
        // read when the job runs, not when it was built, and is passed on as a String, so a value
        // of another type fails the cast.
        if (!this.clearing) {
            String str = (String) this.state.getValue();
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
