package app.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.voice.RecorderCallbackStub;

/**
 * Client side of the recorder service; one call sends a callback binder and a command string and
 * returns the reply string.
 */
public final class ExternalRecorderServiceProxy implements IExternalRecorderService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final String sendRecorderCommand(RecorderCallbackStub recorderCallbackStub, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
            // Callback binder goes before the command; the remote reads fields in this order.
            obtain.writeStrongInterface(recorderCallbackStub);
            obtain.writeString(str);
            this.mRemote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
