package app.aidl;

import android.os.IInterface;

/**
 * The external app's agent service (descriptor com.aios.apptoolsdk.aidl.IExternalAgentService):
 * 1 opens a session from a config JSON, 2 closes it, 3 submits data with a callback.
 */
public interface AgentService extends IInterface {
}
