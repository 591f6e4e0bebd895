/*
 * Coroutine body run when the recorder service connection drops. It reports BindState.Disconnected
 * through the connection's onError callback and then calls onDisconnected, in that order, on the
 * dispatcher the connection launched it with.
 */
package app.voice;

import app.binding.BindState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ServiceDisconnectContinuation extends SuspendLambda implements TwoArgFunction {
    public final RecorderServiceConnection this$0;

    public ServiceDisconnectContinuation(RecorderServiceConnection recorderServiceConnection, Continuation resumable) {
        super(2, resumable);
        this.this$0 = recorderServiceConnection;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ServiceDisconnectContinuation(this.this$0, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceDisconnectContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecorderServiceConnection connection = this.this$0;
        connection.onError.invoke(BindState.Disconnected);
        connection.onDisconnected.invoke();
        return Unit.INSTANCE;
    }
}
