package agent;

import app.binding.BindState;
import app.compose.callbacks.TwoArgFunction;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body run after the platform reports the service lost. It tells the manager side
 * through the connection's callbacks and keeps no state of its own. Each disconnect event creates
 * and runs a fresh instance on the main dispatcher.
 */
public final class ServiceDisconnectedAction extends SuspendLambda implements TwoArgFunction {

  public final AgentServiceConnection connection;

  public ServiceDisconnectedAction(AgentServiceConnection connection,
      Continuation cont) {
    super(2, cont);
    this.connection = connection;
  }

  @Override
  public final Continuation create(Object value,
      Continuation cont) {
    return new ServiceDisconnectedAction(connection, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ServiceDisconnectedAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    AgentServiceConnection conn = connection;
    // Disconnected is reported first, then the unbind callback runs, in that order.
    conn.onStatus.invoke(BindState.Disconnected);
    // onUnbind takes no arguments; what it clears is decided by the callback supplied to the
    // connection.
    conn.onUnbind.invoke();
    return Unit.INSTANCE;
  }
}
