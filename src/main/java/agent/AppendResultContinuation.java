package agent;

import runtime.ResultChecks;

import coroutines.TaskScope;

import flows.AiChatInputState;

import core.UnitValue;

import async.AsyncContinuation;

import suspension.SuspendMarker;

import blocks.SuspendBlock;

import app.compose.callbacks.TwoArgFunction;

/**
 * Appends a streamed chunk to statusText; null chunks are ignored.
 */
public final class AppendResultContinuation extends SuspendBlock implements TwoArgFunction {

  public final String text;
  public final AgentManager manager;

  public AppendResultContinuation(String text, AgentManager manager, AsyncContinuation cont) {
    super(2, cont);
    this.text = text;
    this.manager = manager;
  }

  @Override
  public final AsyncContinuation create(Object value,
      AsyncContinuation cont) {
    return new AppendResultContinuation(text, manager, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppendResultContinuation) create((TaskScope) p1, (AsyncContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = SuspendMarker.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(value);
    String resultText = text;
    if (resultText != null) {
      AiChatInputState state = manager.statusText;
      // Read and write are separate steps, so concurrent appends could lose text unless run on one
      // thread.
      state.setValue(state.getValue() + resultText);
    }
    return UnitValue.INSTANCE;
  }
}
