/*
 * Coroutine body that appends one chunk of text to the manager's statusText flow and then
 * finishes; a null chunk leaves the flow as it is.
 */
package agent;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;

public final class AppendResultContinuation extends SuspendLambda implements TwoArgFunction {

  public final String text;
  public final AgentManager manager;

  public AppendResultContinuation(String text, AgentManager manager, Continuation cont) {
    super(2, cont);
    this.text = text;
    this.manager = manager;
  }

  @Override
  public final Continuation create(Object value,
      Continuation cont) {
    return new AppendResultContinuation(text, manager, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh copy tied to the given continuation and runs its body at once; create ignores
    // its value argument.
    return ((AppendResultContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    String resultText = text;
    if (resultText != null) {
      MutableStateFlow state = manager.statusText;
      // Example: statusText "ab" with text "c" becomes "abc"; chunks keep building up until
      // clearOutput, closeSession, disconnect or a new submission empties the text.
      state.setValue(state.getValue() + resultText);
    }
    return Unit.INSTANCE;
  }
}
