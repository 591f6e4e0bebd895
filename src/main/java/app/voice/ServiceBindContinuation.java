/*
 * Coroutine body run when the recorder service connects. It turns the binder into an
 * IExternalRecorderService, reports Bound through the connection's onError callback, and then
 * hands the service to onConnected. A null binder instead sends a BindFailed to onError.
 */
package app.voice;

import android.os.IBinder;
import android.os.IInterface;

import app.aidl.ExternalRecorderServiceProxy;
import app.aidl.IExternalRecorderService;

import app.binding.BindFailed;
import app.binding.BindState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ServiceBindContinuation extends SuspendLambda implements TwoArgFunction {
    public final IBinder $binder;
    public final RecorderServiceConnection this$0;

    public ServiceBindContinuation(IBinder iBinder, RecorderServiceConnection recorderServiceConnection, Continuation resumable) {
        super(2, resumable);
        this.$binder = iBinder;
        this.this$0 = recorderServiceConnection;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ServiceBindContinuation(this.$binder, this.this$0, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceBindContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecorderServiceConnection connection = this.this$0;
        IBinder iBinder = this.$binder;
        Object service;
        Function1 callback;
        if (iBinder != null) {
            // Use the local implementation if there is one, otherwise wrap the binder in a proxy
            if (iBinder == null) {
                service = null;
            } else {
                // The lookup returns an object only when the service lives in this process and has
                // attached itself under this descriptor.
                IInterface localInterface = iBinder.queryLocalInterface("com.aios.apptoolsdk.aidl.IExternalRecorderService");
                if (localInterface != null && localInterface instanceof IExternalRecorderService) {
                    service = (IExternalRecorderService) localInterface;
                } else {
                    ExternalRecorderServiceProxy proxy = new ExternalRecorderServiceProxy();
                    proxy.mRemote = iBinder;
                    service = proxy;
                }
            }
            // Bound is reported before onConnected receives the service.
            connection.onError.invoke(BindState.Bound);
            callback = connection.onConnected;
            Intrinsics.checkNotNull(service);
        } else {
            // A null binder is reported as BindFailed with a fixed reason, and onConnected is not
            // called.
            callback = connection.onError;
            service = new BindFailed("Service IBinder is null");
        }
        // The call goes either to onConnected with the service or to onError with the failure, as
        // chosen above.
        callback.invoke(service);
        return Unit.INSTANCE;
    }
}
