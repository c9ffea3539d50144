/*
 * Defines a binder interface with three one-way calls, notify, cancel and cancelAll, each keyed by
 * package name. Stub.asInterface returns the in-process implementation when the binder has one,
 * and a Proxy otherwise. The Proxy writes the interface token and the arguments into a parcel and
 * sends it with FLAG_ONEWAY, so no reply comes back and the caller does not wait. Stub.onTransact
 * reads the arguments in the same order and calls the matching method on the service's
 * implementation.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of a notification side channel service: notifications posted or cancelled
 * through NotificationManagerCompat are also sent to the bound listener service.
 */
public interface INotificationSideChannel extends IInterface {

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;

    /** Service side; asInterface gives the caller side of a bound binder. */
    abstract class Stub extends Binder implements INotificationSideChannel {

        /**
         * Interface token that each Proxy call writes and onTransact checks with enforceInterface;
         * both ends must use the same string.
         */
        static final String DESCRIPTOR = "unnamed.INotificationSideChannel";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order; sender and receiver
         * must agree on each one.
         */
        static final int TRANSACTION_notify = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_cancelAll = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR, so in the same process queryLocalInterface
            // returns it and asInterface skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static INotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INotificationSideChannel) {
                return (INotificationSideChannel) local;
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
                case TRANSACTION_notify:
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    int id = data.readInt();
                    String tag = data.readString();
                    // A leading int tells whether a notification follows: 0 gives null, and any
                    // other value a notification read from the parcel. This matches what
                    // Proxy.notify writes.
                    Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
                    notify(packageName, id, tag, notification);
                    return true;
                case TRANSACTION_cancel:
                    data.enforceInterface(DESCRIPTOR);
                    String cancelPackage = data.readString();
                    int cancelId = data.readInt();
                    // The tag is read last, after the id, in the order Proxy.cancel writes them.
                    cancel(cancelPackage, cancelId, data.readString());
                    return true;
                case TRANSACTION_cancelAll:
                    data.enforceInterface(DESCRIPTOR);
                    cancelAll(data.readString());
                    return true;
                default:
                    // Codes not listed here go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements INotificationSideChannel {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A null notification is sent as the single int 0; otherwise 1 is written,
                    // followed by the notification's parcel form.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way: the reply parcel is null, and the call returns without waiting for
                    // the service.
                    remote.transact(TRANSACTION_notify, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The data parcel is recycled even when transact throws.
                    data.recycle();
                }
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    remote.transact(TRANSACTION_cancel, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void cancelAll(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_cancelAll, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
