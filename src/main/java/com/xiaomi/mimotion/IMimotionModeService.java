/*
 * Defines a binder service interface with four calls: two synchronous queries, isMimotionEnabled
 * and getRefreshRateSpeedLimitsDp, and two one-way calls that register or unregister an
 * IMimotionModeCallback. On the service side, Stub maps transaction codes 1 to 4 onto these
 * methods. On the client side, Proxy writes the matching Parcels. Default answers false or null
 * and ignores registrations. For the queries the service writes a no-exception header before the
 * result, and the Proxy reads that header before reading the result, so both sides must keep that
 * order.
 */
package com.xiaomi.mimotion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMimotionModeService extends IInterface {
    String DESCRIPTOR = "com.xiaomi.mimotion.IMimotionModeService";

    int[] getRefreshRateSpeedLimitsDp() throws RemoteException;

    boolean isMimotionEnabled() throws RemoteException;

    void registerMimotionModeListener(IMimotionModeCallback iMimotionModeCallback, int flags) throws RemoteException;

    void unRegisterMimotionModeListener(IMimotionModeCallback iMimotionModeCallback) throws RemoteException;
    abstract class Stub extends Binder implements IMimotionModeService {
        /**
         * These codes must match the literals Proxy passes to transact: 1 enabled, 2 register, 3
         * unregister, 4 limits.
         */
        static final int TRANSACTION_getRefreshRateSpeedLimitsDp = 4;
        static final int TRANSACTION_isMimotionEnabled = 1;
        static final int TRANSACTION_registerMimotionModeListener = 2;
        static final int TRANSACTION_unRegisterMimotionModeListener = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process,
         * and otherwise a new Proxy around it.
         */
        public static IMimotionModeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof IMimotionModeService) {
                return (IMimotionModeService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Call codes must start with the DESCRIPTOR token; a mismatch makes enforceInterface
            // throw before any method runs.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // INTERFACE_TRANSACTION is answered with the descriptor alone, without a token check.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_isMimotionEnabled: {
                    boolean enabled = isMimotionEnabled();
                    // The no-exception header goes first because Proxy calls readException before
                    // readInt.
                    reply.writeNoException();
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                }
                // A null callback binder arrives as null, since asInterface returns null for it;
                // the int flags are passed through unchanged.
                case TRANSACTION_registerMimotionModeListener:
                    // One-way call: nothing is written back
                    registerMimotionModeListener(IMimotionModeCallback.Stub.asInterface(data.readStrongBinder()),
                            data.readInt());
                    return true;
                case TRANSACTION_unRegisterMimotionModeListener:
                    // One-way call: nothing is written back
                    unRegisterMimotionModeListener(IMimotionModeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case TRANSACTION_getRefreshRateSpeedLimitsDp: {
                    int[] limits = getRefreshRateSpeedLimitsDp();
                    reply.writeNoException();
                    // writeIntArray writes the length and then each element, or -1 for a null
                    // array, which createIntArray on the Proxy side turns back into null; for
                    // example {5, 7} is sent as 2, 5, 7.
                    reply.writeIntArray(limits);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMimotionModeService {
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
            public int[] getRefreshRateSpeedLimitsDp() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 4 is TRANSACTION_getRefreshRateSpeedLimitsDp; flags 0 makes the call
                    // wait for the reply.
                    this.mRemote.transact(4, data, reply, 0);
                    // Rethrows an exception the service wrote in place of the no-exception header,
                    // before any result is read.
                    reply.readException();
                    return reply.createIntArray();
                } finally {
                    // Both Parcels are recycled in finally, so they return to the pool whether the
                    // call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isMimotionEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    // Any nonzero int is true; Stub writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerMimotionModeListener(IMimotionModeCallback iMimotionModeCallback, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes the callback's binder, or a null binder when the callback is null.
                    data.writeStrongInterface(iMimotionModeCallback);
                    data.writeInt(flags);
                    // There is no reply, so the call returns before the service has registered the
                    // callback.
                    this.mRemote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void unRegisterMimotionModeListener(IMimotionModeCallback iMimotionModeCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iMimotionModeCallback);
                    // One-way like registration, so the call returns without waiting for the
                    // service to remove the callback.
                    this.mRemote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: queries report false or null, and register or unregister do nothing.
     */
    class Default implements IMimotionModeService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int[] getRefreshRateSpeedLimitsDp() {
            return null;
        }

        @Override
        public boolean isMimotionEnabled() {
            return false;
        }

        @Override
        public void registerMimotionModeListener(IMimotionModeCallback iMimotionModeCallback, int flags) {
        }

        @Override
        public void unRegisterMimotionModeListener(IMimotionModeCallback iMimotionModeCallback) {
        }
    }
}
