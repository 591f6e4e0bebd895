/*
 * Receives incoming binder calls on the agent callback interface and hands each one to the
 * AgentManager of the owning AgentCallbackStub. It does this by launching a coroutine on the
 * manager's scope with the main dispatcher, so the binder thread returns at once and the manager
 * is only touched on the main thread. Arguments are read strictly in the order the caller wrote
 * them. Only AgentCallbackStub subclasses can serve these calls, because each handled code casts
 * this to reach its manager field.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import agent.AgentCallbackStub;
import agent.AgentManager;
import agent.AppendResultContinuation;
import agent.AppendStatusContinuation;
import agent.ParseErrorContinuation;
import agent.ReadResultContinuation;

import java.util.List;

import kotlinx.coroutines.Dispatchers;



import kotlinx.coroutines.BuildersKt;

public abstract class ExternalAgentCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Calls in the user range must start with the matching interface token, or
        // enforceInterface throws.
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.aios.apptoolsdk.aidl.IExternalAgentCallback");
        }
        // INTERFACE_TRANSACTION asks only for the descriptor, so no token check or arguments
        // apply.
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.aios.apptoolsdk.aidl.IExternalAgentCallback");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Unknown codes fall through to Binder, which handles the system codes
                            // and returns false for the rest.
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        // Code 5 consumes both string arguments and replies without further
                        // action.
                        parcel.readString();
                        parcel.readString();
                    } else {
                        // Code 4 skips the first string and appends the second as result text.
                        parcel.readString();
                        String resultText = parcel.readString();
                        AgentManager agentManager = ((AgentCallbackStub) this).manager;
                        BuildersKt.launch(agentManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppendResultContinuation(resultText, agentManager, null));
                    }
                    parcel2.writeNoException();
                    return true;
                }
                // Code 3 logs both strings, then parses the error JSON on the main thread.
                String sessionId = parcel.readString();
                String errorJson = parcel.readString();
                AgentCallbackStub agentCallbackStub = (AgentCallbackStub) this;
                Log.e("MiclawAgentManager", "[Callback] onError: sessionId=" + sessionId + " errorJson=\"" + errorJson + "\"");
                AgentManager agentManager = agentCallbackStub.manager;
                BuildersKt.launch(agentManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ParseErrorContinuation(errorJson, agentManager, null));
                parcel2.writeNoException();
                return true;
            }
            parcel.readString();
            String resultText = parcel.readString();
            // Code 2 carries result text plus a typed list of file entries, each rebuilt through
            // ExternalAgentFileData.CREATOR; the list is null if the caller wrote none.
            List<ExternalAgentFileData> attachments = parcel.createTypedArrayList(ExternalAgentFileData.CREATOR);
            AgentCallbackStub agentCallbackStub = (AgentCallbackStub) this;
            if (attachments != null) {
                attachments.size();
            }
            AgentManager agentManager = agentCallbackStub.manager;
            BuildersKt.launch(agentManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadResultContinuation(resultText, attachments, agentManager, null));
            parcel2.writeNoException();
            return true;
        } else {
            // Code 1 delivers status text; the first string is read only to move past it.
            parcel.readString();
            String statusText = parcel.readString();
            AgentManager agentManager = ((AgentCallbackStub) this).manager;
            BuildersKt.launch(agentManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppendStatusContinuation(statusText, agentManager, null));
            parcel2.writeNoException();
            return true;
        }
    }
}
