/*
 * Binder interface for an eUICC carrier provisioning service. Stub is the receiving side: it
 * registers its descriptor with the Binder and unpacks incoming transactions into the two abstract
 * register methods. Any other transaction code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CarrierProvisioningService extends IInterface {
    public static abstract class Stub extends Binder implements CarrierProvisioningService {
        public Stub() {
            // Attaching this object under the descriptor lets in-process callers get it back from
            // queryLocalInterface directly instead of through a proxy.
            attachInterface(this, "android.service.euicc.ICarrierEuiccProvisioningService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Code 1 registers a callback, and code 2 registers a callback for an ICCID. Each
            // first checks the descriptor with enforceInterface, which throws SecurityException if
            // the caller wrote a different token.
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("android.service.euicc.ICarrierEuiccProvisioningService");
                    return true;
                }
                case 1: {
                    data.enforceInterface("android.service.euicc.ICarrierEuiccProvisioningService");
                    this.registerCallback(ProvisioningCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("android.service.euicc.ICarrierEuiccProvisioningService");
                    // Reads the ICCID string before the callback binder, so a caller must write
                    // them to the parcel in that order.
                    this.registerCallbackForIccid(data.readString(), ProvisioningCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default:
                    // The interface query and unknown codes fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void registerCallback(ProvisioningCallback callback) throws RemoteException;

    void registerCallbackForIccid(String iccid, ProvisioningCallback callback) throws RemoteException;
}
