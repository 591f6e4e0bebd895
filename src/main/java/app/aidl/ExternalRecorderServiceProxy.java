/*
 * Sends a recorder command to the remote binder in mRemote as a blocking call with code 1. The
 * call writes the interface token, the callback binder and then the command string. It returns the
 * reply string once any remote exception has been rethrown, and both parcels are recycled in
 * finally.
 */
package app.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.voice.RecorderCallbackStub;

public final class ExternalRecorderServiceProxy implements IExternalRecorderService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final String sendRecorderCommand(RecorderCallbackStub recorderCallbackStub, String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
            data.writeStrongInterface(recorderCallbackStub);
            data.writeString(str);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
