/*
 * Sends agent service calls to the remote binder in mRemote, which must be set before any call.
 * Each method obtains a data and a reply parcel and writes the interface token and its arguments.
 * It then makes a blocking transact with a fixed code (1 query, 2 stop, 3 register) and rethrows
 * any remote exception through readException. Both parcels are recycled in finally.
 */
package app.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import agent.AgentCallbackStub;

public final class ExternalAgentServiceProxy implements AgentService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final void stopSession(String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            data.writeString(str);
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final String queryAgent(String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            data.writeString(str);
            // A fixed 0 follows the query string; the service must read an int in that position.
            data.writeInt(0);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void registerCallback(String str, String str2, AgentCallbackStub agentCallbackStub) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            data.writeString(str);
            data.writeString(str2);
            // A fixed -1 sits between the two strings and the callback binder, matching the layout
            // the service reads.
            data.writeInt(-1);
            data.writeStrongInterface(agentCallbackStub);
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
