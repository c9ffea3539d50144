/*
 * Defines a Binder interface of seven string getters and its service-side stub. A client sends a
 * transaction whose code selects a getter. AuthBinder.onTransact calls the matching abstract
 * method, which a concrete subclass implements, and writes a no-exception marker followed by the
 * string into the reply. Codes outside the seven go to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which a bound carrier sign-in client reads the stored FIDO and
 * device credentials. Each getter answers null when the caller is not allowed to read it.
 */
public interface ZenkeyCredentials extends IInterface {

    String getPblK() throws RemoteException;

    String getEapToken() throws RemoteException;

    String getPvtK() throws RemoteException;

    String getIMEI() throws RemoteException;

    String getFidoGuid() throws RemoteException;

    String getIMSI() throws RemoteException;

    String getTOSFlag() throws RemoteException;

    /**
     * Service side: answers each transaction with the string of the matching getter.
     */
    abstract class AuthBinder extends Binder implements ZenkeyCredentials {
        static final String DESCRIPTOR = "unnamed.ZenkeyCredentials";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one in declaration order. A client
         * must use the same numbers, so reordering or inserting a code changes which getter it
         * reaches.
         */
        static final int TRANSACTION_getPblK = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getEapToken = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPvtK = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getIMEI = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getFidoGuid = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getIMSI = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getTOSFlag = IBinder.FIRST_CALL_TRANSACTION + 6;

        public AuthBinder() {
            // Registering the descriptor lets queryLocalInterface hand this object to same-process
            // callers instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String value;
            switch (code) {
                case TRANSACTION_getPblK:
                    value = getPblK();
                    break;
                case TRANSACTION_getEapToken:
                    value = getEapToken();
                    break;
                case TRANSACTION_getPvtK:
                    value = getPvtK();
                    break;
                case TRANSACTION_getIMEI:
                    value = getIMEI();
                    break;
                case TRANSACTION_getFidoGuid:
                    value = getFidoGuid();
                    break;
                case TRANSACTION_getIMSI:
                    value = getIMSI();
                    break;
                case TRANSACTION_getTOSFlag:
                    value = getTOSFlag();
                    break;
                default:
                    // Unknown codes go to Binder, which handles the platform's own transactions
                    // and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // A client reading with readException and then readString expects the header before
            // the value.
            reply.writeNoException();
            reply.writeString(value);
            return true;
        }
    }
}
