/*
 * Defines a two-method callback carried over Android Binder. A receiver subclasses the stub, whose
 * onTransact unpacks parcels by transaction code. Callers in another process get a proxy from
 * asInterface, which packs the same arguments in the same order. Code 1 carries two strings for
 * onDataUpdated and code 2 carries one int for onStateChanged, so both sides must agree on these
 * codes, the descriptor token and the argument order. Proxy calls wait for the reply and rethrow
 * any exception the receiver reported.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DataUpdateListener extends IInterface {
    void onDataUpdated(String path, String json) throws RemoteException;

    void onStateChanged(int state) throws RemoteException;

    abstract class DataUpdateListenerStub extends Binder implements DataUpdateListener {
        /**
         * Interface token that the proxy writes first and enforceInterface checks in the stub; a
         * mismatch makes the stub reject the transaction.
         */
        private static final String DESCRIPTOR = "com.asurion.android.verizon.vmsp.aidl.IVSPDataUpdateListener";

        /**
         * A same-process binder that implements the interface is returned directly, so calls skip
         * parceling; any other binder is wrapped in a proxy. Null in gives null out.
         */
        public static DataUpdateListener asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof DataUpdateListener)
                return (DataUpdateListener) iin;
            return new DataUpdateListenerProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the token, without an interface
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in the order the proxy wrote them: path first, then the JSON string.
                    String path = data.readString();
                    String jsonObj = data.readString();
                    this.onDataUpdated(path, jsonObj);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.onStateChanged(state);
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class DataUpdateListenerProxy implements DataUpdateListener {
            private IBinder mRemote;

            DataUpdateListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public void onDataUpdated(String path, String jsonObj) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeString(jsonObj);
                    // Flags 0 makes this a blocking call that returns once the receiver's reply is
                    // written.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception that the receiver wrote into the reply in place of
                    // writeNoException.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even if transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onStateChanged(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
