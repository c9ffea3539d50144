/*
 * One-way binder callback that carries a single Bundle result, which may be null. Proxy writes the
 * interface token, a presence flag and the bundle, then sends it without waiting for a reply. Stub
 * checks the token, rebuilds the bundle when the flag is nonzero and calls sendResult on the
 * implementing object.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void sendResult(Bundle result) throws RemoteException;

    public abstract static class Stub extends Binder implements RemoteCallback {
        public Stub() {
        }

        /**
         * Null gives null. A same-process binder returns its local RemoteCallback. Any other
         * binder is wrapped in a Proxy.
         */
        public static RemoteCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.motorola.mod.IRemoteCallback");
                if (iin != null && iin instanceof RemoteCallback) {
                    return (RemoteCallback) iin;
                } else {
                    return new Proxy(obj);
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 writes nothing to the reply, matching the one-way send that supplies no reply
            // parcel.
            switch (code) {
                case 1:
                    data.enforceInterface("com.motorola.mod.IRemoteCallback");
                    Bundle result;
                    // A nonzero flag means the Proxy wrote a bundle after it. Zero means the
                    // result was null.
                    if (data.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        result = null;
                    }

                    this.sendResult(result);
                    return true;

                // Answers a descriptor query by writing this interface's descriptor string.
                case 1598968902:
                    reply.writeString("com.motorola.mod.IRemoteCallback");
                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The local stub is its own binder, which lets asInterface find it through
         * queryLocalInterface.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements RemoteCallback {
            private IBinder binder;

            Proxy(IBinder remote) {
                this.binder = remote;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            /**
             * Any RemoteException from transact goes to the caller. The parcel is recycled in
             * every case.
             */
            public void sendResult(Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.motorola.mod.IRemoteCallback");
                    Bundle bundle;
                    // Writes 1 and then the bundle, or 0 for null, in the order the Stub reads
                    // them.
                    if (result != null) {
                        _data.writeInt(1);
                        bundle = result;
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // One-way call: no reply parcel
                    this.binder.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
