/*
 * A two-method Binder interface together with the usual stub and proxy that carry it between
 * processes. A caller turns an IBinder into the interface with asInterface. The proxy writes the
 * interface token and arguments into a Parcel and sends a transaction code. On the service side,
 * onTransact checks the token, calls the implementation and writes the reply. Codes 1 and 2 and
 * the descriptor string must match on both sides for calls to reach the right method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MdmConnMgr extends IInterface {
    String getConnectionInfo() throws RemoteException;

    IBinder getServiceBinder(String str) throws RemoteException;

    public static abstract class ConnMgrStub extends Binder implements MdmConnMgr {
        /**
         * Returns null for a null binder, the local object when the binder already holds an
         * implementation in this process, and otherwise a proxy that marshals every call.
         */
        public static MdmConnMgr asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface("com.zenrivio.mdm.connmgr.IMdmConnMgr");
            if (queryLocalInterface != null && queryLocalInterface instanceof MdmConnMgr) {
                return (MdmConnMgr) queryLocalInterface;
            }
            return new ConnMgrProxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags)
                throws RemoteException {
            // This code is the interface-descriptor query, answered by writing the descriptor
            // string instead of dispatching to a method.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface rejects a parcel whose token differs from the one the
                        // proxy wrote.
                        parcel.enforceInterface("com.zenrivio.mdm.connmgr.IMdmConnMgr");
                        String connectionInfo = getConnectionInfo();
                        // writeNoException must come before the result because the proxy calls
                        // readException before reading it.
                        parcel2.writeNoException();
                        parcel2.writeString(connectionInfo);
                        return true;
                    case 2:
                        parcel.enforceInterface("com.zenrivio.mdm.connmgr.IMdmConnMgr");
                        IBinder serviceBinder = getServiceBinder(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeStrongBinder(serviceBinder);
                        return true;
                    default:
                        // Unknown codes fall through to Binder's default handling.
                        return super.onTransact(code, parcel, parcel2, flags);
                }
            } else {
                parcel2.writeString("com.zenrivio.mdm.connmgr.IMdmConnMgr");
                return true;
            }
        }

        /**
         * Client-side implementation that turns each call into a synchronous transaction on the
         * remote binder.
         */
        static class ConnMgrProxy implements MdmConnMgr {
            private IBinder mRemote;

            ConnMgrProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public String getConnectionInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmConnMgr");
                    // Flag 0 makes the call synchronous and fills reply. readException rethrows
                    // any exception the service reported, before the string is read.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a pool and go back to it in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getServiceBinder(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmConnMgr");
                    // The argument follows the token, in the order onTransact reads it.
                    data.writeString(str);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
