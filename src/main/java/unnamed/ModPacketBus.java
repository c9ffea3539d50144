/*
 * Binder interface for a packet bus with four calls: create and destroy a user protocol by id,
 * register a bus listener for a set of ids, and enable or disable a channel. Stub decodes incoming
 * transactions and calls the implementing object. Stub.Proxy encodes the same calls into parcels
 * for a remote binder. Each call has a fixed transaction code from 1 to 4, and the proxy must
 * write its arguments in the order onTransact reads them. Both sides check the same interface
 * descriptor string before touching the arguments.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ModPacketBus extends IInterface {
    void setChannelEnabled(int id, boolean enabled) throws RemoteException;

    void registerListener(ModBusListener listener, int[] ids) throws RemoteException;

    boolean createUserProtocol(int id) throws RemoteException;

    boolean destroyUserProtocol(int id) throws RemoteException;

    public static abstract class Stub extends Binder implements ModPacketBus {
        public Stub() {
        }

        /**
         * A null binder gives null. A binder from the same process returns its local object
         * directly, so calls skip parceling. Any other binder is wrapped in a Proxy that sends
         * transactions.
         */
        public static ModPacketBus asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.motorola.mod.IModPacketBus");
            if (iin != null && iin instanceof ModPacketBus) {
                return (ModPacketBus) iin;
            }
            return new ModPacketBus.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _arg0;
            boolean _result;
            switch (code) {
                case 1:
                    data.enforceInterface("com.motorola.mod.IModPacketBus");
                    _result = this.createUserProtocol(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;

                case 2:
                    data.enforceInterface("com.motorola.mod.IModPacketBus");
                    _result = this.destroyUserProtocol(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;

                case 3:
                    data.enforceInterface("com.motorola.mod.IModPacketBus");
                    ModBusListener _arg1;
                    // The listener arrives as a raw binder and is wrapped back into a
                    // ModBusListener, either the local object or a proxy. The id array is read
                    // with createIntArray, which matches the proxy's writeIntArray.
                    _arg1 = ModBusListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg1, data.createIntArray());
                    reply.writeNoException();
                    return true;

                case 4:
                    data.enforceInterface("com.motorola.mod.IModPacketBus");
                    // The channel id is read before the flag, matching the proxy's order. Any
                    // nonzero int counts as enabled.
                    int _arg0_1 = data.readInt();
                    _arg0 = data.readInt() != 0;
                    this.setChannelEnabled(_arg0_1, _arg0);
                    reply.writeNoException();
                    return true;

                // Answers a descriptor query by writing this interface's descriptor string to the
                // reply.
                case 1598968902:
                    reply.writeString("com.motorola.mod.IModPacketBus");
                    return true;
            }

            // Codes this switch does not handle fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation: every method marshals its arguments, makes a synchronous
         * transact call and unmarshals the reply.
         */
        static class Proxy implements ModPacketBus {
            private IBinder binder;

            Proxy(IBinder remote) {
                this.binder = remote;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            public boolean createUserProtocol(int id) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, so they are
                // recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.motorola.mod.IModPacketBus");
                    data.writeInt(id);
                    binder.transact(1, data, reply, 0);
                    // Rethrows an exception that the remote side recorded, before the boolean
                    // result is read.
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean destroyUserProtocol(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.motorola.mod.IModPacketBus");
                    data.writeInt(id);
                    binder.transact(2, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public void registerListener(ModBusListener listener, int[] ids) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.motorola.mod.IModPacketBus");
                    // A null listener is sent as a null binder, and the stub then hands a null
                    // listener to registerListener.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeIntArray(ids);
                    binder.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setChannelEnabled(int id, boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.motorola.mod.IModPacketBus");
                    data.writeInt(id);
                    // The flag is sent as 1 or 0 after the id, matching the order that transaction
                    // code 4 reads them.
                    data.writeInt(enable ? 1 : 0);
                    binder.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
