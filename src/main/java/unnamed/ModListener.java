/*
 * Defines a Binder callback contract for Mod attach, detach, connect, delegation and state events,
 * with a receiving stub and a sending proxy that share one wire format. A caller holding an
 * IBinder gets a ModListener from asInterface. That is the stub itself when it lives in the same
 * process, otherwise a proxy around the binder. Each proxy method writes the interface token, then
 * each object argument as a 0/1 presence int followed by its parcelled data, then booleans as
 * ints, and sends a one-way transaction. The stub's onTransact checks the token, reads the same
 * fields in the same order, rebuilds objects through their CREATOR and calls the abstract callback
 * a subclass implements, so write order, read order and transaction codes must change together.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.motorola.mod.ModConnection;
import com.motorola.mod.ModDevice;
import com.motorola.mod.ModInterfaceDelegation;

/**
 * Every method declares RemoteException because, when called through the proxy, it crosses a
 * process boundary.
 */
public interface ModListener extends IInterface {

    /**
     * Either object argument may arrive as null, because the wire format carries a presence flag
     * and the stub passes null when the flag is zero.
     */
    void onInterfaceAttached(ModDevice device, ModDevice.Interface iface,
            boolean isCurrent) throws RemoteException;

    /**
     * Uses the same wire layout as onInterfaceAttached (device, interface, boolean) under its own
     * transaction code.
     */
    void onInterfaceDetached(ModDevice device, ModDevice.Interface iface,
            boolean isCurrent) throws RemoteException;

    /**
     * Called when a Mod has been attached.
     *
     * @param moduleInfo the information about the attached Mod
     */
    void onModAttached(ModDevice moduleInfo) throws RemoteException;

    /**
     * Called whenever a Mod have been detached.
     *
     * @param moduleInfo the information about the detached Mod
     */
    void onModDetached(ModDevice moduleInfo) throws RemoteException;

    /**
     * The delegation is marshalled with the same presence-flag scheme as the device, followed by
     * the boolean.
     */
    void onDelegationAttached(ModDevice device,
            ModInterfaceDelegation delegation, boolean isCurrent) throws RemoteException;

    /**
     * Called when a connection with a Mod has been established.
     *
     * @param modDevice the attached Mod
     * @param connection the {@link ModConnection} object used to manage the connection with the Mod
     */
    void onModConnected(ModDevice modDevice, ModConnection connection) throws RemoteException;

    /**
     * Called with the current state of a Mod.
     *
     * @param moduleInfo the information about the Mod
     * @param isCurrent true if the mod is the current one
     */
    void onModStateChanged(ModDevice moduleInfo, boolean isCurrent) throws RemoteException;

    /**
     * Stub binder implementation side of IModListener in order to be able to receive remote
     * service calls.
     */
    abstract class ModListenerStub extends Binder implements ModListener {

        /**
         * The proxy writes this string as the interface token and the stub enforces it, so both
         * processes must use the identical value or enforceInterface throws a SecurityException.
         */
        static final String DESCRIPTOR = "com.motorola.mod.IModListener";

        /**
         * Codes are matched between proxy and stub rather than following declaration order;
         * changing one breaks calls to or from a process built with the old value. All sit within
         * the user range starting at FIRST_CALL_TRANSACTION (1).
         */
        static final int TRANSACTION_onModStateChanged = 1;
        static final int TRANSACTION_onInterfaceAttached = 2;
        static final int TRANSACTION_onModConnected = 3;
        static final int TRANSACTION_onDelegationAttached = 4;
        static final int TRANSACTION_onModAttached = 5;
        static final int TRANSACTION_onInterfaceDetached = 6;
        static final int TRANSACTION_onModDetached = 7;

        /**
         * Returns null for a null binder. Otherwise no proxy is needed when the binder is a local
         * stub, so calls become plain Java calls with no parcelling. A new proxy is created on
         * every call for a remote binder.
         */
        public static ModListener asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // The type check keeps a different local interface registered under the same
            // descriptor from being cast wrongly; such a binder falls through to a proxy.
            if (iface != null && iface instanceof ModListener)
                return (ModListener) iface;

            return new ModListenerProxy(binder);
        }

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it for in-process callers.
         */
        public ModListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Runs for each incoming transaction and returns true when the code was handled. The
         * callback cases write nothing to reply because the proxy sends them one-way with no reply
         * parcel.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Platform descriptor query; answering it lets the other side check which
                // interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onInterfaceAttached: {
                    // The token must be the first thing read, since the proxy writes it before any
                    // argument.
                    data.enforceInterface(DESCRIPTOR);
                    ModDevice device = null;

                    // A nonzero flag means a parcelled ModDevice follows; zero means null and
                    // nothing further is read for this argument.
                    if (data.readInt() != 0)
                        device = ModDevice.CREATOR.createFromParcel(data);
                    ModDevice.Interface iface = null;
                    if (data.readInt() != 0)
                        iface = ModDevice.Interface.CREATOR.createFromParcel(data);

                    // Booleans travel as ints, so any nonzero value counts as true.
                    boolean isCurrent = (data.readInt() != 0);

                    // Example: a proxy call with a null device, an interface X and true writes 0,
                    // 1, X's data, 1. Here device stays null, iface is rebuilt from X's data, and
                    // isCurrent is true.
                    this.onInterfaceAttached(device, iface, isCurrent);

                    return true;
                }

                // Reads exactly the layout of the attached case, so the two differ only in which
                // callback receives the values.
                case TRANSACTION_onInterfaceDetached: {
                    data.enforceInterface(DESCRIPTOR);
                    ModDevice device = null;

                    if (data.readInt() != 0)
                        device = ModDevice.CREATOR.createFromParcel(data);
                    ModDevice.Interface iface = null;
                    if (data.readInt() != 0)
                        iface = ModDevice.Interface.CREATOR.createFromParcel(data);

                    boolean isCurrent = (data.readInt() != 0);

                    this.onInterfaceDetached(device, iface, isCurrent);

                    return true;
                }

                // Carries a single optional ModDevice and no boolean.
                case TRANSACTION_onModAttached: {
                    data.enforceInterface(DESCRIPTOR);
                    ModDevice moduleInfo = null;

                    if (data.readInt() != 0)
                        moduleInfo = ModDevice.CREATOR.createFromParcel(data);

                    this.onModAttached(moduleInfo);

                    return true;
                }

                case TRANSACTION_onModDetached: {
                    data.enforceInterface(DESCRIPTOR);
                    ModDevice moduleInfo = null;

                    if (data.readInt() != 0)
                        moduleInfo = ModDevice.CREATOR.createFromParcel(data);

                    this.onModDetached(moduleInfo);

                    return true;
                }

                // Device first, then delegation, then the boolean, matching the proxy's write
                // order.
                case TRANSACTION_onDelegationAttached: {
                    data.enforceInterface(DESCRIPTOR);

                    ModDevice modDevice = null;
                    if (data.readInt() != 0)
                        modDevice = ModDevice.CREATOR.createFromParcel(data);

                    ModInterfaceDelegation delegation = null;
                    if (data.readInt() != 0)
                        delegation = ModInterfaceDelegation.CREATOR.createFromParcel(data);

                    boolean isCurrent = (data.readInt() != 0);

                    this.onDelegationAttached(modDevice, delegation, isCurrent);

                    return true;
                }

                // No boolean follows here; the ModConnection is rebuilt from its own parcelled
                // data after the device.
                case TRANSACTION_onModConnected: {
                    data.enforceInterface(DESCRIPTOR);

                    ModDevice modDevice = null;
                    if (data.readInt() != 0)
                        modDevice = ModDevice.CREATOR.createFromParcel(data);

                    ModConnection connection = null;
                    if (data.readInt() != 0)
                        connection = ModConnection.CREATOR.createFromParcel(data);

                    this.onModConnected(modDevice, connection);

                    return true;
                }

                // One optional device followed by the boolean.
                case TRANSACTION_onModStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    ModDevice moduleInfo = null;

                    if (data.readInt() != 0)
                        moduleInfo = ModDevice.CREATOR.createFromParcel(data);

                    boolean isCurrent = (data.readInt() != 0);

                    this.onModStateChanged(moduleInfo, isCurrent);

                    return true;
                }
            }
            // Unrecognised codes go to Binder.onTransact, which handles the remaining platform
            // codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The stub is itself the Binder, so it hands back itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Sender side: wraps the binder of a listener that may live in another process and turns
         * each callback into one parcelled one-way transaction.
         */
        static class ModListenerProxy implements ModListener {

            /**
             * Set once in the constructor; every method sends through it.
             */
            private IBinder remote;

            ModListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped binder means passing this proxy on to another process
                // still refers to the original receiver.
                return this.remote;
            }

            @Override
            public void onInterfaceAttached(ModDevice device,
                    ModDevice.Interface iface, boolean isCurrent) throws RemoteException {

                // The parcel comes from a pool and is returned in finally, even when writing or
                // transact throws.
                Parcel data = Parcel.obtain();

                try {
                    // Written first because the stub's enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);

                    // Presence flag 1 plus the object's data, or just 0 for null, mirroring the
                    // stub's read.
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (iface != null) {
                        data.writeInt(1);
                        iface.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Encoded as 1 or 0; the stub treats any nonzero as true.
                    data.writeInt(isCurrent ? 1 : 0);

                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so the
                    // reply is null and exceptions thrown in the receiver's callback do not come
                    // back here. A dead binder can still raise a RemoteException.
                    remote.transact(TRANSACTION_onInterfaceAttached, data, null, FLAG_ONEWAY);

                } finally {
                    // Recycling returns the parcel to the pool; it must not be used after this.
                    data.recycle();
                }
            }

            @Override
            public void onInterfaceDetached(ModDevice device,
                    ModDevice.Interface iface, boolean isCurrent) throws RemoteException {

                Parcel data = Parcel.obtain();

                try {
                    // Same sequence as onInterfaceAttached; only the transaction code differs.
                    data.writeInterfaceToken(DESCRIPTOR);

                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (iface != null) {
                        data.writeInt(1);
                        iface.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(isCurrent ? 1 : 0);

                    // This code must match the stub case that reads device, interface and boolean.
                    remote.transact(TRANSACTION_onInterfaceDetached, data, null, FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onModAttached(ModDevice moduleInfo) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    if (moduleInfo != null) {
                        data.writeInt(1);
                        // Write flags 0 means a plain write with no return-value semantics.
                        moduleInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // One-way like the others; nothing is read back.
                    remote.transact(TRANSACTION_onModAttached, data, null, FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onModDetached(ModDevice moduleInfo) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    if (moduleInfo != null) {
                        data.writeInt(1);
                        // Only the device is sent, so the stub's case reads a single flag and
                        // object.
                        moduleInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Uses the detached code so the stub routes this to onModDetached.
                    remote.transact(TRANSACTION_onModDetached, data, null, FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onDelegationAttached(ModDevice modDevice,
                    ModInterfaceDelegation delegation, boolean isCurrent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // Device comes before delegation; the stub reads them in this order.
                    if (modDevice != null) {
                        data.writeInt(1);
                        modDevice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (delegation != null) {
                        data.writeInt(1);
                        delegation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The boolean is written last, after both objects.
                    data.writeInt(isCurrent ? 1 : 0);

                    // Matches the stub case for delegations.
                    remote.transact(TRANSACTION_onDelegationAttached, data, null, FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onModConnected(ModDevice modDevice,
                    ModConnection connection) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // Same device encoding as the other methods.
                    if (modDevice != null) {
                        data.writeInt(1);
                        modDevice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The connection is parcelled after the device; no boolean follows.
                    if (connection != null) {
                        data.writeInt(1);
                        connection.writeToParcel(data, 0);
                    }  else {
                        data.writeInt(0);
                    }

                    // The stub rebuilds the connection through its CREATOR before calling
                    // onModConnected.
                    remote.transact(TRANSACTION_onModConnected, data, null, FLAG_ONEWAY);

                } finally {

                    // Released even if transact threw.
                    data.recycle();
                }
            }

            @Override
            public void onModStateChanged(ModDevice moduleInfo, boolean isCurrent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // An optional device followed by the state flag.
                    if (moduleInfo != null) {
                        data.writeInt(1);
                        moduleInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(isCurrent ? 1 : 0);

                    // Code 1, matched by the stub's onModStateChanged case.
                    remote.transact(TRANSACTION_onModStateChanged, data, null, FLAG_ONEWAY);
                } finally {
                    // Same pool release as every proxy method.
                    data.recycle();
                }
            }
        }
    }
}
