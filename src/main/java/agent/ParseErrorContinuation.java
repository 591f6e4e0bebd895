/*
 * Coroutine body that turns an error payload from the service into an ErrorState on the manager's
 * sessionState. The payload is read as JSON when possible and its message field is preferred;
 * otherwise the raw string is kept. It runs once and ends the current submission in the Error
 * state, which lets the next submit open a new session.
 */
package agent;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;

public final class ParseErrorContinuation extends SuspendLambda implements TwoArgFunction {

  public final String json;
  public final AgentManager manager;

  public ParseErrorContinuation(String json, AgentManager manager, Continuation cont) {
    super(2, cont);
    this.json = json;
    this.manager = manager;
  }

  @Override
  public final Continuation create(Object value,
      Continuation cont) {
    return new ParseErrorContinuation(json, manager, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ParseErrorContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    String jsonStr = json;
    // Default message: the raw payload, or "Unknown error" when the payload is null.
    String errMsg = jsonStr != null ? jsonStr : "Unknown error";
    if (jsonStr != null) {
      try {
        JSONObject json = new JSONObject(jsonStr);
        int code = json.optInt("code", -1);
        String msg = json.optString("message", "");
        boolean retryable = json.optBoolean("retryable", false);
        Intrinsics.checkNotNull(msg);
        // Example: {"message":"timeout"} gives Error("timeout"); {"code":5} or a message of ""
        // keeps the raw string. Text that is not JSON throws, is logged, and the raw string is
        // kept.
        if (msg.length() > 0) {
          errMsg = msg;
        }
      } catch (Exception ex) {
        Log.w("MiclawAgentManager", "Failed to parse errorJson, using raw string", ex);
      }
    }
    manager.sessionState.setValue(new ErrorState(errMsg));
    return Unit.INSTANCE;
  }
}
