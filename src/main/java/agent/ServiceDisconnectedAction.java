package agent;

import app.binding.BindState;
import app.compose.callbacks.TwoArgFunction;

import runtime.ResultChecks;

import coroutines.TaskScope;

import core.UnitValue;

import async.AsyncContinuation;

import suspension.SuspendMarker;

import blocks.SuspendBlock;

/**
 * Coroutine body run on the main dispatcher when the service disconnects.
 */
public final class ServiceDisconnectedAction extends SuspendBlock implements TwoArgFunction {

  public final AgentServiceConnection connection;

  public ServiceDisconnectedAction(AgentServiceConnection connection,
      AsyncContinuation cont) {
    super(2, cont);
    this.connection = connection;
  }

  @Override
  public final AsyncContinuation create(Object value,
      AsyncContinuation cont) {
    return new ServiceDisconnectedAction(connection, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ServiceDisconnectedAction) create((TaskScope) p1, (AsyncContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = SuspendMarker.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(value);
    AgentServiceConnection conn = connection;
    // Bound is reported first, then the unbind callback runs, in that order.
    conn.onStatus.invoke(BindState.Bound);
    conn.onUnbind.invoke();
    return UnitValue.INSTANCE;
  }
}
