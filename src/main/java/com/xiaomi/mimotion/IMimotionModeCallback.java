/*
 * Defines a binder callback with a single one-way method that reports whether the mode is enabled.
 * A receiver subclasses Stub, whose onTransact unpacks transaction 1 into onUpdateMimotionMode. A
 * sender gets an IMimotionModeCallback from Stub.asInterface, which returns the Stub itself in the
 * same process or otherwise a Proxy that writes the Parcel and transacts. The boolean travels as
 * an int, 1 or 0.
 */
package com.xiaomi.mimotion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMimotionModeCallback extends IInterface {
    String DESCRIPTOR = "com.xiaomi.mimotion.IMimotionModeCallback";

    void onUpdateMimotionMode(boolean enabled) throws RemoteException;
    abstract class Stub extends Binder implements IMimotionModeCallback {
        static final int TRANSACTION_onUpdateMimotionMode = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on it returns it,
            // which lets asInterface skip the Proxy for in-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMimotionModeCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof IMimotionModeCallback) {
                return (IMimotionModeCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every call code must carry the token written by writeInterfaceToken;
            // enforceInterface throws SecurityException when it does not match DESCRIPTOR.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                // Any nonzero int is read as true; Proxy writes 1 or 0.
                case TRANSACTION_onUpdateMimotionMode:
                    // One-way call: nothing is written back
                    onUpdateMimotionMode(data.readInt() != 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMimotionModeCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onUpdateMimotionMode(boolean enabled) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(enabled ? 1 : 0);
                    // There is no reply parcel, and the caller does not wait for the receiver to run.
                    this.mRemote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the Parcel goes back to the pool even if transact
                    // throws RemoteException.
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: updates are ignored and asBinder returns null.
     */
    class Default implements IMimotionModeCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onUpdateMimotionMode(boolean enabled) {
        }
    }
}
