package agent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.o0_2;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import app.aidl.AgentService;
import app.aidl.ExternalAgentServiceProxy;
import app.binding.BindFailed;
import app.binding.BindState;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

/**
 * Client side of an agent service: binding with retries, opening a session, submitting text and
 * publishing progress through state flows. connect() moves bindState from Unbound to Binding and
 * calls bindService; failures go to onBindFailed, which schedules retries on the scope.
 * AgentServiceConnection reports the bound service back through callbacks built in the
 * constructor. submitText reaches openSessionAndSubmit, which opens a session when the state is
 * Closed or Error and then registers the callback stub with the message. The continuation classes
 * in this package update outputText, statusText and sessionState; disconnect() and closeSession()
 * reset that shared state.
 */
public final class AgentManager {

  // Waits before each bind retry; its size is the number of retries.
  public static final List RETRY_DELAYS_MS = kotlin.collections.CollectionsKt.listOf(new Long[]{
      1000L,
      2000L,
      4000L
  });
  public final Context context;
  public final CoroutineScope scope;
  public final AgentServiceConnection connection;
  public final AgentCallbackStub callback;
  public final String targetPackage;
  /**
   * Binding progress; connect() reads it to refuse a second bind, and disconnect() reads it to
   * decide whether to unbind.
   */
  public final MutableStateFlow<app.binding.BindStatus> bindState;
  /**
   * Writable session state kept inside the manager; sessionStateFlow below is the read-only view
   * of the same flow.
   */
  public final MutableStateFlow<AgentState> sessionState;
  public final StateFlow<AgentState> sessionStateFlow;
  public final MutableStateFlow<String> outputText;
  public final StateFlow<String> outputTextFlow;
  public final MutableStateFlow<String> statusText;
  public final StateFlow<String> statusTextFlow;
  /**
   * Service handle; null means not bound, which makes submitText rebind, and disconnect() sets it
   * back to null.
   */
  public AgentService service;
  /**
   * Set only when queryAgent returns an id not starting with "error:"; closeSession() and
   * disconnect() clear it.
   */
  public String sessionId;
  /**
   * Index into RETRY_DELAYS_MS for the next retry; onBindFailed resets it to 0 only after giving
   * up.
   */
  public int retryCount;
  /**
   * Text submitted while unbound; a later call overwrites an earlier one.
   */
  public String pendingText;

  public AgentManager(Context context, CoroutineScope scope, String targetPackage) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.context = context;
    this.scope = scope;
    this.targetPackage = targetPackage;
    // Binding starts as Unbound, which connect() treats as "not bound".
    this.bindState = StateFlowKt.MutableStateFlow(BindState.Unbound);
    MutableStateFlow sessionFlow = StateFlowKt.MutableStateFlow(ClosedState.INSTANCE);
    this.sessionState = sessionFlow;
    this.sessionStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(sessionFlow);
    MutableStateFlow outputFlow = StateFlowKt.MutableStateFlow("");
    this.outputText = outputFlow;
    this.outputTextFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(outputFlow);
    MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow("");
    this.statusText = statusFlow;
    this.statusTextFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(statusFlow);
    this.callback = new AgentCallbackStub(this);
    // By AgentServiceConnection's parameter order, the ServiceCallback with argument 0 is
    // onConnected, the o0_2 is onUnbind and the ServiceCallback with argument 1 is onStatus.
    this.connection = new AgentServiceConnection(scope, new ServiceCallback(this, 0), new o0_2(this, 8), new ServiceCallback(this, 1));
  }

  public final void connect() {
    MutableStateFlow state = bindState;
    // A bind in progress and a connection both block a second bind.
    if (Intrinsics.areEqual(state.getValue(), BindState.Binding) || Intrinsics.areEqual(state.getValue(), BindState.Bound)) {
      Log.w("MiclawAgentManager", "Already binding or bound");
    } else {
      state.setValue(BindState.Binding);
      Intent intent = new Intent("com.aios.osbot.action.EXTERNAL_AGENT");
      intent.setPackage("com.aios.osbot");
      try {
        // BIND_AUTO_CREATE lets the system create the service if it is not already running.
        boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
          // bindState stays Binding here; onBindFailed changes it to BindFailed only once the
          // retries are used up.
          onBindFailed("bindService returned false");
        }
      } catch (Exception ex) {
        Log.e("MiclawAgentManager", "Failed to bind service", ex);
        String msg = ex.getMessage();
        if (msg == null) msg = "Unknown error";
        onBindFailed(msg);
      }
    }
  }

  public final void disconnect() {
    MutableStateFlow outputText = this.outputText;
    MutableStateFlow statusText = this.statusText;
    try {
      MutableStateFlow state = bindState;
      // Unbinding happens only from Bound or Binding, and closeSession runs first so stopSession
      // can still reach the service.
      if (Intrinsics.areEqual(state.getValue(), BindState.Bound) ||
          Intrinsics.areEqual(state.getValue(), BindState.Binding)) {

        closeSession();

        context.unbindService(connection);
      }
    } catch (Exception ex) {
      Log.e("MiclawAgentManager", "Failed to unbind service", ex);
    } finally {
      // Runs even when unbinding threw or nothing was bound, returning every flow and handle to
      // its initial value; retryCount and pendingText are left as they were.
      service = null;
      sessionId = null;
      bindState.setValue(BindState.Unbound);
      sessionState.setValue(ClosedState.INSTANCE);
      outputText.setValue("");
      statusText.setValue("");
    }
  }

  public final void closeSession() {
    String currentSessionId = sessionId;
    AgentService svc = service;
    // Does nothing unless both a service and a session id exist.
    if (svc == null || currentSessionId == null) return;
    try {
      ((ExternalAgentServiceProxy) svc).stopSession(currentSessionId);
    } catch (Exception ex) {
      Log.e("MiclawAgentManager", "Failed to close session", ex);
    } finally {
      // Local state is cleared even when stopSession threw, so a failed stop still leaves the
      // session Closed.
      sessionId = null;
      sessionState.setValue(ClosedState.INSTANCE);
      outputText.setValue("");
      statusText.setValue("");
    }
  }

  public final void submitText(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    AgentService svc = service;
    // The text is only stored here, not sent; this method submits nothing while unbound.
    if (svc == null) {
      Log.w("MiclawAgentManager", "Service not bound, attempting rebind for submitText");
      connect();
      pendingText = text;
    } else {
      openSessionAndSubmit(text, svc);
    }
  }

  public final void openSessionAndSubmit(String text, AgentService service) {
    try {
      Object error;
      MutableStateFlow sessionState = this.sessionState;
      Object value = sessionState.getValue();
      // A new session is opened only from Closed or Error; from Active, Opening or Submitting the
      // stored sessionId is reused.
      if (value instanceof ClosedState || sessionState.getValue() instanceof ErrorState) {
        // The open call uses the field, while the later registerCallback uses the service
        // parameter.
        AgentService svc = this.service;
        if (svc == null) {
          Log.e("MiclawAgentManager", "Cannot open session: service not bound");
          sessionState.setValue(new ErrorState("Service not bound"));
        } else {
          sessionState.setValue(OpeningState.INSTANCE);
          JSONObject json = new JSONObject();
          json.put("appName", "示例键盘");
          json.put("locale", "zh-CN");
          String pkg = targetPackage;
          // targetPackage goes into the request only when it is non-null and non-empty.
          if (pkg != null && pkg.length() != 0) {
            json.put("targetPackage", pkg);
          }
          String openSessionJson = json.toString();
          Intrinsics.checkNotNullExpressionValue(openSessionJson, "toString(...)");
          try {
            String sessionId = ((ExternalAgentServiceProxy) svc).queryAgent(openSessionJson);
            if (sessionId == null) {
              sessionState.setValue(new ErrorState("openSession returned null"));
            } else {
              // The false argument makes the prefix check case-sensitive; the whole returned
              // string becomes the error message and sessionId is left unchanged.
              if (StringsKt.startsWith(sessionId, "error:", false)) {
                error = new ErrorState(sessionId);
              } else {
                this.sessionId = sessionId;
                error = new ActiveSession(sessionId);
              }
              sessionState.setValue(error);
            }
          } catch (Exception ex) {
            Log.e("MiclawAgentManager", "Failed to open session", ex);
            String msg = ex.getMessage();
            sessionState.setValue(new ErrorState(msg == null ? "Unknown error" : msg));
          }
        }
      }
      // Submission runs after any open attempt. If the open failed and no earlier id exists, for
      // example queryAgent returned "error:busy", the state first becomes Error("error:busy") and
      // is then replaced by Error("Failed to open session").
      String currentSessionId = this.sessionId;
      if (currentSessionId == null) {
        Log.e("MiclawAgentManager", "Cannot submit text: no session");
        sessionState.setValue(new ErrorState("Failed to open session"));
      } else {
        JSONObject payload = new JSONObject();
        payload.put("type", "message");
        payload.put("text", text);
        String submitData = payload.toString();
        Intrinsics.checkNotNullExpressionValue(submitData, "toString(...)");
        // Both texts are emptied before submitting, so the appending continuations build the new
        // reply from empty strings.
        sessionState.setValue(SubmittingState.INSTANCE);
        outputText.setValue("");
        statusText.setValue("");
        try {
          AgentCallbackStub callbackStub = this.callback;
          ((ExternalAgentServiceProxy) service).registerCallback(currentSessionId, submitData, callbackStub);
        } catch (Exception ex) {
          Log.e("MiclawAgentManager", "Failed to submit text", ex);
          String msg = ex.getMessage();
          if (msg == null) msg = "Unknown error";
          sessionState.setValue(new ErrorState(msg));
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown above, including JSONException from put, leaves unchanged; the inner
      // catches have already turned failed service calls into ErrorState.
      throw rethrow(thrown);
    }
  }

  /**
   * Clears only the two texts; session and bind state are untouched.
   */
  public final void clearOutput() {
    outputText.setValue("");
    statusText.setValue("");
  }

  public final void onBindFailed(String reason) {
    int count = retryCount;
    // Worked example: the first failure has count 0, so it waits 1000 ms and logs "retry 1/3"; the
    // second waits 2000 ms and the third 4000 ms. The fourth sets BindFailed. The limit 3 must not
    // exceed the list size, or get(count) would go out of range.
    if (count >= 3) {
      bindState.setValue(new BindFailed(reason));
      retryCount = 0;
    } else {
      // The list is raw, so each element is cast to Number before being unboxed.
      long delayMs = ((Number) RETRY_DELAYS_MS.get(count)).longValue();
      retryCount++;
      Log.w("MiclawAgentManager", "Bind failed, retry " + retryCount + "/3 after " + delayMs + "ms");
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
          new RetryContinuation(delayMs, this, null));
    }
  }

  // Passes checked exceptions (such as JSONException) on without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
