package agent;

import android.util.Log;

import runtime.ResultChecks;
import runtime.RuntimeChecks;

import coroutines.TaskScope;

import org.json.JSONObject;

import core.UnitValue;

import async.AsyncContinuation;

import suspension.SuspendMarker;

import blocks.SuspendBlock;

import app.compose.callbacks.TwoArgFunction;

/**
 * Turns an error payload into an ErrorState, preferring a non-empty "message" field over the raw
 * string.
 */
public final class ParseErrorContinuation extends SuspendBlock implements TwoArgFunction {

  public final String json;
  public final AgentManager manager;

  public ParseErrorContinuation(String json, AgentManager manager, AsyncContinuation cont) {
    super(2, cont);
    this.json = json;
    this.manager = manager;
  }

  @Override
  public final AsyncContinuation create(Object value,
      AsyncContinuation cont) {
    return new ParseErrorContinuation(json, manager, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ParseErrorContinuation) create((TaskScope) p1, (AsyncContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = SuspendMarker.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(value);
    String jsonStr = json;
    // A null payload gives "Unknown error"; unparsable JSON keeps the raw string.
    String errMsg = jsonStr != null ? jsonStr : "Unknown error";
    if (jsonStr != null) {
      try {
        JSONObject json = new JSONObject(jsonStr);
        int code = json.optInt("code", -1);
        String msg = json.optString("message", "");
        boolean retryable = json.optBoolean("retryable", false);
        RuntimeChecks.checkNotNull(msg);
        // An empty or missing message keeps the raw JSON as the error text.
        if (msg.length() > 0) {
          errMsg = msg;
        }
      } catch (Exception ex) {
        Log.w("MiclawAgentManager", "Failed to parse errorJson, using raw string", ex);
      }
    }
    manager.sessionState.setValue(new ErrorState(errMsg));
    return UnitValue.INSTANCE;
  }
}
