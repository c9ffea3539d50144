/*
 * Binder interface with two boolean calls. The service side extends Stub, whose constructor
 * registers it under the descriptor. A client passes its binder to asInterface and gets the same
 * object when it is in-process, or otherwise a Proxy that sends each call as a numbered
 * transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote interface of the quality-log service that QualityDataLogHelper binds to. Stub.asInterface
 * wraps the service binder in a proxy that sends each call as a binder transaction.
 */
public interface QualityDataLogService extends IInterface {

    boolean isAvailable() throws RemoteException;

    boolean updateLogs() throws RemoteException;

    abstract class Stub extends Binder implements QualityDataLogService {
        private static final String DESCRIPTOR = "com.cybemex.qualitydatalog.QualityDataLogService";
        /**
         * Both sides must use the same codes: isAvailable is the first call code and updateLogs
         * the next one.
         */
        static final int TRANSACTION_isAvailable = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_updateLogs = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, otherwise a proxy; null for a
         * null binder.
         */
        public static QualityDataLogService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // An in-process object is returned as it is, so its calls skip parceling.
            if (local instanceof QualityDataLogService) {
                return (QualityDataLogService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements QualityDataLogService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isAvailable() throws RemoteException {
                return callForBoolean(TRANSACTION_isAvailable);
            }

            @Override
            public boolean updateLogs() throws RemoteException {
                return callForBoolean(TRANSACTION_updateLogs);
            }

            private boolean callForBoolean(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can check that the call
                    // is meant for this interface.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous, so it waits for the reply.
                    remote.transact(code, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();
                    // Any nonzero int reads as true: 1 gives true and 0 gives false.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
