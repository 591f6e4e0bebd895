/*
 * Coroutine body run after the platform reports a connection. It turns the binder into a service
 * handle, using the in-process object when the binder has one and otherwise a proxy around it. It
 * then reports Bound through onStatus and passes the handle to onConnected. A null binder skips
 * both steps and sends a BindFailed to onStatus.
 */
package agent;

import android.os.IBinder;
import android.os.IInterface;

import app.aidl.AgentService;
import app.aidl.ExternalAgentServiceProxy;
import app.aidl.ExternalAgentServiceStub;
import app.binding.BindFailed;
import app.binding.BindState;
import kotlin.jvm.functions.Function1;
import app.compose.callbacks.TwoArgFunction;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceConnectedAction extends SuspendLambda implements TwoArgFunction {

  public final IBinder binder;
  public final AgentServiceConnection connection;

  public ServiceConnectedAction(IBinder binder, AgentServiceConnection connection,
      Continuation cont) {
    super(2, cont);
    this.binder = binder;
    this.connection = connection;
  }

  @Override
  public final Continuation create(Object value,
      Continuation cont) {
    return new ServiceConnectedAction(binder, connection, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ServiceConnectedAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    AgentServiceConnection conn = connection;
    IBinder b = binder;
    Object service;
    Function1 callback;
    if (b != null) {
      if (b == null) {
        service = null;
      } else {
        // Use the in-process implementation when there is one, else talk to the binder through a proxy.
        IInterface local = b.queryLocalInterface("com.aios.apptoolsdk.aidl.IExternalAgentService");
        // The instanceof check also rejects a local object that does not implement AgentService,
        // which falls back to the proxy.
        if (local != null && local instanceof AgentService) {
          service = (AgentService) local;
        } else {
          ExternalAgentServiceProxy proxy = new ExternalAgentServiceProxy();
          proxy.mRemote = b;
          service = proxy;
        }
      }
      // Bound is reported before onConnected runs, so the status is already Bound when the service
      // handle arrives.
      conn.onStatus.invoke(BindState.Bound);
      callback = conn.onConnected;
      Intrinsics.checkNotNull(service);
    } else {
      // With a null binder onConnected is never called; onStatus receives the BindFailed instead.
      callback = conn.onStatus;
      service = new BindFailed("Service IBinder is null");
    }
    // One call sends either the service or the failure to whichever callback was chosen above.
    callback.invoke(service);
    return Unit.INSTANCE;
  }
}
