/*
 * A three-callback Binder interface for delivering events, threat records and infected-item
 * records, with its stub and proxy. The proxy sends each callback as a one-way transaction, so
 * callers do not wait and receive no reply or remote exception. On the receiving side, onTransact
 * unpacks the arguments in the same order and calls the matching method. Each parcelable argument
 * is preceded by an int flag, 1 when an object follows and 0 for null. Both sides must keep this
 * layout and the codes 1 to 3 in step.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenrivio.mdm.connmgr.InfectedItem;
import com.zenrivio.mdm.connmgr.Threat;

public interface MdmEventListener extends IInterface {
    void onEvent(int i, String str) throws RemoteException;

    void onInfectedItem(InfectedItem infectedItem) throws RemoteException;

    void onThreat(Threat threat) throws RemoteException;

    public static abstract class EventListenerStub extends Binder implements MdmEventListener {
        /**
         * Returns null, the in-process listener (found because the stub constructor registers
         * itself under the descriptor), or a proxy for a remote binder.
         */
        public static MdmEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface("com.zenrivio.mdm.connmgr.IMdmEventListener");
            if (queryLocalInterface != null && queryLocalInterface instanceof MdmEventListener) {
                return (MdmEventListener) queryLocalInterface;
            }
            return new EventListenerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags)
                throws RemoteException {
            // This is the descriptor query: reply with the descriptor instead of dispatching.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        parcel.enforceInterface("com.zenrivio.mdm.connmgr.IMdmEventListener");
                        // A nonzero flag means a Threat follows and is rebuilt through its
                        // CREATOR; a zero flag passes null to the callback.
                        onThreat(
                                parcel.readInt() != 0
                                        ? Threat.CREATOR.createFromParcel(parcel)
                                        : null);
                        // No reply is written, because senders use one-way transactions and pass
                        // no reply parcel.
                        return true;
                    case 2:
                        parcel.enforceInterface("com.zenrivio.mdm.connmgr.IMdmEventListener");
                        onInfectedItem(
                                parcel.readInt() != 0
                                        ? InfectedItem.CREATOR.createFromParcel(parcel)
                                        : null);
                        return true;
                    case 3:
                        parcel.enforceInterface("com.zenrivio.mdm.connmgr.IMdmEventListener");
                        // Reads the int and then the string, the order in which the proxy's
                        // onEvent writes them.
                        onEvent(parcel.readInt(), parcel.readString());
                        return true;
                    default:
                        return super.onTransact(code, parcel, parcel2, flags);
                }
            } else {
                parcel2.writeString("com.zenrivio.mdm.connmgr.IMdmEventListener");
                return true;
            }
        }

        /**
         * Sending side: each method packs its arguments and returns once the transaction is
         * dispatched, without waiting for the receiver.
         */
        static class EventListenerProxy implements MdmEventListener {
            private IBinder mRemote;

            EventListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public void onInfectedItem(InfectedItem infectedItem) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmEventListener");
                    // The marker int before the parcelable lets the receiver pass null through
                    // instead of trying to read an object.
                    if (infectedItem != null) {
                        data.writeInt(1);
                        infectedItem.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 makes the transaction one-way, so there is no reply parcel to read or
                    // recycle, only data.
                    this.mRemote.transact(2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onThreat(Threat threat) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmEventListener");
                    if (threat != null) {
                        data.writeInt(1);
                        threat.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 routes to onThreat in onTransact, code 2 to onInfectedItem and code 3
                    // to onEvent.
                    this.mRemote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onEvent(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmEventListener");
                    data.writeInt(i);
                    data.writeString(str);
                    this.mRemote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * Registering this object under the descriptor lets asInterface return the local listener
         * instead of wrapping it in a proxy.
         */
        public EventListenerStub() {
            attachInterface(this, "com.zenrivio.mdm.connmgr.IMdmEventListener");
        }
    }
}
