/*
 * The client subclasses Stub to receive bus events, and onTransact decodes each incoming parcel
 * into one of the four callbacks. The sending side uses a Proxy, whose methods all encode through
 * one send helper. That helper writes the interface token first and then two ints for codes 3 and
 * 4. The decoder has to read the token and the ints in that same order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback of the packet bus: the mod service tells the client when the bus connects or
 * disconnects, when a channel is switched, and when a value arrives. Stub and Proxy must agree on
 * the transaction codes (1 connected, 2 disconnected, 3 channel enabled, 4 value changed); the
 * calls are one-way.
 */
public interface ModBusListener extends IInterface {
    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onChannelEnabled(int id, boolean enabled) throws RemoteException;

    void onValueChanged(int key, int value) throws RemoteException;

    public static abstract class Stub extends Binder implements ModBusListener {
        private static final String DESCRIPTOR = "com.motorola.mod.IModBusListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder is returned directly; any other binder
         * is wrapped in a Proxy.
         */
        public static ModBusListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ModBusListener) {
                return (ModBusListener) iin;
            }
            return new ModBusListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface checks the token that writeInterfaceToken put first in the
                    // parcel, so a parcel with another token is rejected before any callback runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnected();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    this.onDisconnected();
                    return true;
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads follow the write order of send: first the id, then the flag. The flag
                    // is an int where any nonzero value means true, and send only writes 1 or 0.
                    int id = data.readInt();
                    this.onChannelEnabled(id, data.readInt() != 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    // Key first, then value, matching send(4, key, value).
                    int key = data.readInt();
                    this.onValueChanged(key, data.readInt());
                    return true;
                }
                // This framework query carries no interface token, so no enforceInterface is done
                // before replying with the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes outside 1 to 4 go to Binder's own handling, which covers the
                    // framework's codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ModBusListener {
            private final IBinder binder;

            Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            /**
             * This is the shared encoder for all four calls. Codes 1 and 2 carry only the token,
             * and codes 3 and up carry first and then second. Example: onChannelEnabled(7, true)
             * sends code 3 with the ints 7 and 1.
             */
            private void send(int code, int first, int second) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code >= 3) {
                        data.writeInt(first);
                        data.writeInt(second);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply parcel is used and null is passed.
                    binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is taken from a pool by obtain, so it is recycled here even when
                    // transact throws.
                    data.recycle();
                }
            }

            public void onConnected() throws RemoteException {
                send(1, 0, 0);
            }

            public void onDisconnected() throws RemoteException {
                send(2, 0, 0);
            }

            public void onChannelEnabled(int id, boolean enabled) throws RemoteException {
                send(3, id, enabled ? 1 : 0);
            }

            public void onValueChanged(int key, int value) throws RemoteException {
                send(4, key, value);
            }
        }
    }
}
