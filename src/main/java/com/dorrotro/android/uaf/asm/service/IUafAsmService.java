/*
 * Carries one ASM request string across processes. asInterface returns the Stub itself when the
 * binder lives in this process, and otherwise wraps it in Proxy, which parcels the string behind
 * the interface token and transacts. On the service side onTransact checks the token, calls the
 * subclass's sendRequest and writes a no-exception marker followed by the result, which Proxy
 * reads back in that same order.
 */
package com.dorrotro.android.uaf.asm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the ASM service: one call that takes a JSON ASM request and returns the
 * JSON response (written as the AIDL compiler lays such an interface out).
 */
public interface IUafAsmService extends IInterface {

    String sendRequest(String message) throws RemoteException;

    abstract class Stub extends Binder implements IUafAsmService {

        public static final String DESCRIPTOR = "com.dorrotro.android.uaf.asm.service.IUafAsmService";

        /**
         * Both sides must use the same code, or onTransact falls through to the default handling.
         */
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface find this object, so
            // in-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUafAsmService asInterface(IBinder obj) {
            // A null binder gives null, not a proxy.
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUafAsmService) {
                return (IUafAsmService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's query for the interface descriptor.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendRequest: {
                    // Throws SecurityException when the caller's token names a different
                    // interface.
                    data.enforceInterface(DESCRIPTOR);
                    String result = sendRequest(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements IUafAsmService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String sendRequest(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    // Flags 0 make this a blocking call that returns only once the reply is
                    // filled.
                    remote.transact(TRANSACTION_sendRequest, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply; it must come before
                    // readString to mirror the writes in onTransact.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycled in finally so the parcels go back to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
