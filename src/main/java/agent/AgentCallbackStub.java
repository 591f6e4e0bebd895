/*
 * Binder callback object that AgentManager builds once and passes to the service with every
 * submitted message; it keeps a reference to that manager.
 */
package agent;

import app.aidl.ExternalAgentCallbackStub;

public final class AgentCallbackStub extends ExternalAgentCallbackStub {

  public final AgentManager manager;

  public AgentCallbackStub(AgentManager manager) {
    super();
    this.manager = manager;
    attachInterface(this, "com.aios.apptoolsdk.aidl.IExternalAgentCallback");
  }
}
