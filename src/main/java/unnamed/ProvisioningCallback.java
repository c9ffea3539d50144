/*
 * Binder interface for an activation-code callback with two one-way calls: onSuccess carries a
 * string and onFailure carries nothing. Stub is the receiving side; subclasses implement both
 * methods, and onTransact decodes incoming transactions into those calls. asInterface returns the
 * local object when the binder lives in this process, and otherwise a Proxy that writes each call
 * into a Parcel. Both sides must agree on the descriptor and the two transaction codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the carrier provisioning service hands the eSIM activation code
 * back to the system (onSuccess with the code, or onFailure). Stub.asInterface wraps a remote
 * binder in a Proxy that sends the calls across.
 */
public interface ProvisioningCallback extends IInterface {

    /**
     * Written first into every Parcel and checked by enforceInterface on receipt. A mismatch
     * throws on the receiving side.
     */
    String DESCRIPTOR = "android.service.euicc.IGetActivationCodeCallback";

    void onSuccess(String activationCode) throws RemoteException;

    void onFailure() throws RemoteException;

    abstract class Stub extends Binder implements ProvisioningCallback {
        /**
         * FIRST_CALL_TRANSACTION is 1, so onSuccess is code 1 and onFailure is code 2. A remote
         * peer must use the same numbering.
         */
        static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface finds it for
            // callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ProvisioningCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process yields the Stub itself, so calls skip parceling and reach
            // the implementation directly.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ProvisioningCallback) {
                return (ProvisioningCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    // Answers the interface query with the descriptor.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ON_SUCCESS:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the code in the same order Proxy wrote it, after the interface token.
                    onSuccess(data.readString());
                    return true;
                case TRANSACTION_ON_FAILURE:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure();
                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Sends the calls to a callback living in another process (one-way). */
        private static final class Proxy implements ProvisioningCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String activationCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(activationCode);
                    // FLAG_ONEWAY returns without waiting, so there is no reply Parcel and
                    // exceptions thrown in the receiver do not come back here.
                    remote.transact(TRANSACTION_ON_SUCCESS, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The Parcel is recycled even when transact throws RemoteException.
                    data.recycle();
                }
            }

            @Override
            public void onFailure() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_ON_FAILURE, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Same cleanup as onSuccess. onFailure writes only the token, and the receiver
                    // reads nothing more.
                    data.recycle();
                }
            }
        }
    }
}
