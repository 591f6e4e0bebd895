package app.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import agent.AgentCallbackStub;

/**
 * Client side of the agent service; each call writes the interface token first and always recycles
 * both parcels.
 */
public final class ExternalAgentServiceProxy implements AgentService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final void stopSession(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            obtain.writeString(str);
            this.mRemote.transact(2, obtain, obtain2, 0);
            // Rethrows any exception the remote side reported before a result is read.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final String queryAgent(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            obtain.writeString(str);
            // Trailing zero is part of the expected request layout and must stay after the string.
            obtain.writeInt(0);
            this.mRemote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final void registerCallback(String str, String str2, AgentCallbackStub agentCallbackStub) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalAgentService");
            obtain.writeString(str);
            obtain.writeString(str2);
            // The -1 sits between the strings and the callback binder; the remote reads fields in
            // this order.
            obtain.writeInt(-1);
            obtain.writeStrongInterface(agentCallbackStub);
            this.mRemote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
