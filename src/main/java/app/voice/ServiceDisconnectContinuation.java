package app.voice;

import app.binding.BindState;

import async.TaskScope;

import coroutine.SuspendBlock;

import app.compose.callbacks.TwoArgFunction;

import lang.UnitValue;

import runtime.Results;

import v4.Resumable;

/**
 * Reports DISCONNECTED and then calls the disconnect callback, always in that order.
 */
public final class ServiceDisconnectContinuation extends SuspendBlock implements TwoArgFunction {
    public final RecorderServiceConnection this$0;

    public ServiceDisconnectContinuation(RecorderServiceConnection recorderServiceConnection, Resumable resumable) {
        super(2, resumable);
        this.this$0 = recorderServiceConnection;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ServiceDisconnectContinuation(this.this$0, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceDisconnectContinuation) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        RecorderServiceConnection connection = this.this$0;
        connection.onError.invoke(BindState.DISCONNECTED);
        connection.onDisconnected.invoke();
        return UnitValue.INSTANCE;
    }
}
