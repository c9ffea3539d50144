/*
 * Defines a Binder service with a string lookup, an int-to-int mapping, and registration of
 * DataUpdateListener callbacks. It is split into a stub that the service subclasses and a proxy
 * that callers in other processes use. asInterface chooses between the local object and a proxy.
 * Each proxy method writes the token and its arguments, calls transact with a fixed code from 1 to
 * 4, then reads the exception marker and any result in the order the stub's onTransact wrote them.
 * Listeners travel as binders, so the service receives a DataUpdateListener it can call back
 * across processes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetDataService extends IInterface {
    String lookupData(String str) throws RemoteException;

    int resolveCode(int i) throws RemoteException;

    void registerListener(DataUpdateListener dataUpdateListener) throws RemoteException;

    void unregisterListener(DataUpdateListener dataUpdateListener) throws RemoteException;

    abstract class GetDataServiceStub extends Binder implements GetDataService {
        /**
         * Must be identical on both sides, because every numbered case runs enforceInterface
         * against the token the proxy writes first.
         */
        private static final String DESCRIPTOR = "com.asurion.android.verizon.vmsp.aidl.IVSPGetDataService";

        /**
         * A null binder yields null; a same-process binder implementing this interface is returned
         * as is; anything else is wrapped in a new proxy.
         */
        public static GetDataService asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof GetDataService)
                return (GetDataService) iin;
            return new GetDataServiceProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the same order the proxy's lookupData wrote it, right after the
                    // token.
                    String path = data.readString();
                    String result = lookupData(path);
                    // The exception marker must come before the result, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    int processedCode = resolveCode(resultCode);
                    reply.writeNoException();
                    // The int goes after the marker, matching the proxy's readException then
                    // readInt.
                    reply.writeInt(processedCode);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder goes through the callback's own asInterface, so a null
                    // binder registers null and a same-process listener comes back as the original
                    // object.
                    DataUpdateListener listener = DataUpdateListener.DataUpdateListenerStub.asInterface(data.readStrongBinder());
                    this.registerListener(listener);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote binder, each call builds a new proxy object, and that proxy's
                    // asBinder returns the binder read here.
                    listener = DataUpdateListener.DataUpdateListenerStub.asInterface(data.readStrongBinder());
                    this.unregisterListener(listener);
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class GetDataServiceProxy implements GetDataService {
            private IBinder mRemote;

            GetDataServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String lookupData(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    // Code 1 pairs with the stub's lookupData case; flags 0 makes the caller wait
                    // for the reply.
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    // Read only after readException succeeds; if any step throws, the finally
                    // block recycles both parcels and the exception propagates without a result.
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int resolveCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // Code 2 pairs with the stub's resolveCode case.
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public void registerListener(DataUpdateListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the stub turns back into a
                    // null listener.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Code 3 pairs with the stub's register case, which rebuilds the listener from
                    // this binder.
                    mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterListener(DataUpdateListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the same binder the listener's asBinder gave at registration, so the
                    // service side can match it.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Code 4 pairs with the stub's unregister case.
                    mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    // Parcels are recycled whether or not the transaction succeeded.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
