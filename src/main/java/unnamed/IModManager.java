/*
 * Defines a Binder interface for querying and controlling ModDevice objects across processes,
 * together with the two halves that carry each call over IPC. A client turns an IBinder into an
 * IModManager through Stub.asInterface, which hands back the local object when the binder lives in
 * the same process and otherwise wraps it in Proxy. Each Proxy method writes the interface token
 * and its arguments into a Parcel in a fixed order and sends them under a transaction code from 1
 * to 23; Stub.onTransact on the serving side checks the token, reads the arguments back in that
 * same order, calls the abstract method a subclass implements, and writes the result into the
 * reply. The two halves share nothing but this wire layout, so a code, an argument order or a 1/0
 * marker changed in one half must be changed in the other. Codes 5, 6 and 7 are one-way: the proxy
 * sends no reply parcel and the stub writes none.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.motorola.mod.ModConnection;
import com.motorola.mod.ModDevice;
import com.motorola.mod.ModInterfaceDelegation;

import java.util.List;

// Mod大管家接口类
public interface IModManager extends IInterface {
    // 注册监听器
    boolean registerListener(ModListener modListener, int[] ids) throws RemoteException;

    // 获取当前的id列表
    int[] getActiveIds() throws RemoteException;

    // 获取Mod设备列表
    List<ModDevice> getDevices(int[] ids, boolean flag) throws RemoteException;

    // 获取Mod接口
    ModAuthenticator getModInterface() throws RemoteException;

    // 获取Mod关联接口以及服务的列表
    List<ModConnection> getConnections(ModDevice modDevice) throws RemoteException;

    // 通知Mod状态（单向调用）
    void notifyState(int ver, int tag, String tkey, boolean status) throws RemoteException;

    // 单向调用
    void notifyEvent(int ver, int tag, String tkey, boolean status) throws RemoteException;

    // 单向调用
    void removeOption(int ver, int tag, String tkey) throws RemoteException;

    /**
     * Sent as transaction 8 and, unlike removeOption which takes the same three leading arguments,
     * waits for the server and returns the int the stub writes after the reply header.
     */
    int queryOption(int ver, int tag, String tkey) throws RemoteException;

    // 应用 Uri 资源
    int applyUri(ModDevice device, Uri uri, boolean flag) throws RemoteException;

    // 应用 List<Uri> 资源
    int applyUriList(ModDevice device, List<Uri> list) throws RemoteException;

    // 获取委托信息
    ParcelFileDescriptor openDelegation(ModInterfaceDelegation modInterfaceDelegation, int userId)
            throws RemoteException;

    // 获取委托列表
    List<ModInterfaceDelegation> getDelegations(ModDevice device, int userId) throws RemoteException;

    // 获取 Mod 设备绑定信息
    IBinder getDeviceBinder(ModDevice device, int userId) throws RemoteException;

    // Mod 是否支持设备
    boolean isSupported(ModDevice device) throws RemoteException;

    // Mod 是否已连接
    boolean isConnected(ModDevice device, int userId) throws RemoteException;

    // 更新 Mod
    void notifyUpdate(int ver, int tag, String tkey, boolean status) throws RemoteException;

    // 获取指定位置的状态
    boolean isSlotActive(int slot) throws RemoteException;

    // 断开连接
    void disconnect(ModDevice device) throws RemoteException;

    // 获取 Mod 设备是否已经准备就绪
    boolean isSlotReady(int slot) throws RemoteException;

    // 是否准备就绪
    boolean isReady() throws RemoteException;

    // 是否启用
    boolean isEnabled() throws RemoteException;

    // 检查权限
    boolean checkPermission(int ver, int tag, String tkey, int userId) throws RemoteException;

    /**
     * Server-side base: a subclass supplies the interface methods, and Binder hands each incoming
     * call to onTransact, which decodes it and dispatches to them; the static asInterface is the
     * client-side entry that picks between a local object and a Proxy.
     */
    public static abstract class Stub extends Binder implements IModManager {

        /**
         * Every caller holding a raw IBinder for this service should go through here rather than
         * constructing Proxy directly, so that same-process calls skip marshalling.
         */
        public static IModManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                // A null binder yields a null manager, so callers must check the result before
                // use.
                return null;
            }
            // This descriptor is the same token every Proxy method writes first and every stub
            // case enforces; it must stay identical in all three places or every call fails the
            // interface check.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.motorola.mod.IModManager");
            // A local interface that is not an IModManager is treated like no local interface, so
            // the binder is still wrapped and used through transactions.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IModManager)) {
                // Remote case: the Proxy marshals each call into a transaction on this binder.
                return new IModManager.Stub.Proxy(iBinder);
            }
            // Same-process case: calls go straight to the implementation as plain Java calls, with
            // no Parcel involved.
            return (IModManager) queryLocalInterface;
        }

        /**
         * Here ver holds the transaction code, parcel the request, parcel1 the reply and tag the
         * flags passed on to Binder for codes this switch does not handle; returning true tells
         * Binder the code was consumed.
         */
        @Override
        public boolean onTransact(int ver, Parcel parcel, Parcel parcel1, int tag) throws RemoteException {
            // Starts null so that case 3 writes a null binder when the implementation returns no
            // authenticator.
            IBinder iBinder = null;
            // 1598968902 为 INTERFACE_TRANSACTION，返回接口描述符
            if (ver != 1598968902) {
                // device and uri stay null whenever the presence marker read before them is 0,
                // which is how a null argument from the proxy arrives.
                ModDevice device = null;
                Uri uri = null;
                // The case labels are the same codes the Proxy passes to transact, one per
                // interface method; renumbering one side alone routes calls to the wrong method.
                switch (ver) {
                    // 注册监听器
                    case 1:
                        // Reads the token the proxy wrote first; a mismatched token throws
                        // SecurityException before any argument is read.
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // The listener travels as a strong binder and is turned back into a
                        // ModListener here, so a null listener from the proxy reaches
                        // registerListener as whatever asInterface returns for a null binder.
                        ModListener modListener = ModListener.ModListenerStub.asInterface(parcel.readStrongBinder());
                        // The int array is read after the binder because the proxy writes the
                        // listener binder first and the ids second.
                        boolean registerListener = registerListener(modListener, parcel.createIntArray());
                        // The reply header must precede the result, since the proxy calls
                        // readException before it reads the value.
                        parcel1.writeNoException();
                        // Booleans travel as ints: true is written as 1, false as 0, and the proxy
                        // treats any non-zero value as true.
                        parcel1.writeInt(registerListener ? 1 : 0);
                        return true;
                    // 获取当前设备列表
                    case 2:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Java evaluates call arguments left to right, so the id array is read
                        // before the flag int, which is the order getDevices in the proxy writes
                        // them.
                        List devices = getDevices(parcel.createIntArray(), parcel.readInt() != 0);
                        parcel1.writeNoException();
                        // writeTypedList writes the element count and then each device; a null
                        // list is written as count -1, which the proxy's createTypedArrayList
                        // reads back as null.
                        parcel1.writeTypedList(devices);
                        return true;
                    // Fetches the authenticator and returns it as a binder, which the proxy turns
                    // back into a ModAuthenticator.
                    case 3:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        ModAuthenticator modInterface = getModInterface();
                        parcel1.writeNoException();
                        // Guards asBinder against a null authenticator; in that case the earlier
                        // null iBinder is written.
                        if (modInterface != null) {
                            iBinder = modInterface.asBinder();
                        }
                        parcel1.writeStrongBinder(iBinder);
                        return true;
                    case 4:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Nullable parcelables are preceded by an int marker: 1 means a ModDevice
                        // follows, 0 means the argument was null and nothing follows.
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        List connections = getConnections(device);
                        parcel1.writeNoException();
                        parcel1.writeTypedList(connections);
                        return true;
                    // 通知 Mod 状态
                    case 5:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // One-way call: arguments are read left to right as int, int, String,
                        // boolean-as-int, and no reply is written because the proxy sent
                        // FLAG_ONEWAY with no reply parcel.
                        notifyState(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                        // Returns without writeNoException; a one-way caller has no reply parcel
                        // to read a header from.
                        return true;
                    // Same one-way layout as case 5, dispatched to notifyEvent.
                    case 6:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        notifyEvent(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                        return true;
                    case 7:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // One-way like cases 5 and 6, but with only the two ints and the string.
                        removeOption(parcel.readInt(), parcel.readInt(), parcel.readString());
                        return true;
                    case 8:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Same arguments as removeOption, but this code is synchronous, so a
                        // header and the int result are written back.
                        int queryOption = queryOption(parcel.readInt(), parcel.readInt(), parcel.readString());
                        parcel1.writeNoException();
                        parcel1.writeInt(queryOption);
                        return true;
                    // 应用 Uri 资源
                    case 9:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Two nullable arguments in sequence each carry their own marker; for a
                        // null device and a present uri the request reads 0, then 1, then the uri,
                        // then the flag int.
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        if (parcel.readInt() != 0) {
                            uri = Uri.CREATOR.createFromParcel(parcel);
                        }
                        // The flag is read last because the proxy writes it after both optional
                        // objects.
                        int applyUri = applyUri(device, uri, parcel.readInt() != 0);
                        parcel1.writeNoException();
                        parcel1.writeInt(applyUri);
                        return true;
                    // 应用 List<Uri> 资源
                    case 10:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        // The list has no presence marker of its own: writeTypedList and
                        // createTypedArrayList encode a null list as count -1 and hand null to
                        // applyUriList.
                        int applyUriList = applyUriList(device, parcel.createTypedArrayList(Uri.CREATOR));
                        parcel1.writeNoException();
                        parcel1.writeInt(applyUriList);
                        return true;
                    // 获取委托信息
                    case 11:
                        // Declared without an initial value, so both branches below must assign it
                        // before the call.
                        ModInterfaceDelegation modInterfaceDelegation;
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            modInterfaceDelegation = ModInterfaceDelegation.CREATOR.createFromParcel(parcel);
                        } else {
                            modInterfaceDelegation = null;
                        }
                        // The user id is read after the delegation object, matching the proxy's
                        // write order.
                        ParcelFileDescriptor openDelegation = openDelegation(modInterfaceDelegation, parcel.readInt());
                        parcel1.writeNoException();
                        // The reply uses the same 1/0 presence marker as requests, so the proxy
                        // can return null when no descriptor was opened.
                        if (openDelegation != null) {
                            parcel1.writeInt(1);
                            // The flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, with which a
                            // ParcelFileDescriptor closes its own descriptor after writing it, so
                            // the implementation should not use the returned descriptor
                            // afterwards.
                            openDelegation.writeToParcel(parcel1, 1);
                        } else {
                            parcel1.writeInt(0);
                        }
                        return true;
                    // 获取委托列表
                    case 12:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        // The device marker is read first and the user id second, matching the
                        // proxy's write order.
                        List delegations = getDelegations(device, parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeTypedList(delegations);
                        return true;
                    // 获取 Mod 设备绑定信息
                    case 13:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        // The binder returned by the implementation is written as is; a null
                        // binder is passed through unchanged.
                        IBinder deviceBinder = getDeviceBinder(device, parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeStrongBinder(deviceBinder);
                        return true;
                    // Mod 是否支持设备
                    case 14:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        boolean isSupported = isSupported(device);
                        parcel1.writeNoException();
                        parcel1.writeInt(isSupported ? 1 : 0);
                        return true;
                    // Mod 是否已连接
                    case 15:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        boolean isConnected = isConnected(device, parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeInt(isConnected ? 1 : 0);
                        return true;
                    // 更新 Mod
                    case 16:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Takes the same arguments as notifyState, but this code is synchronous:
                        // the proxy waits, and the empty reply header below lets its readException
                        // return.
                        notifyUpdate(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                        parcel1.writeNoException();
                        return true;
                    // 获取指定位置的状态
                    case 17:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // The slot number is the only argument after the token.
                        boolean isSlotActive = isSlotActive(parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeInt(isSlotActive ? 1 : 0);
                        return true;
                    // 断开连接
                    case 18:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        if (parcel.readInt() != 0) {
                            device = ModDevice.CREATOR.createFromParcel(parcel);
                        }
                        // disconnect returns nothing, yet the call is two-way, so the reply
                        // carries only the header.
                        disconnect(device);
                        parcel1.writeNoException();
                        return true;
                    // 获取当前 id
                    case 19:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        int[] activeIds = getActiveIds();
                        parcel1.writeNoException();
                        // writeIntArray writes -1 for a null array, which the proxy's
                        // createIntArray turns back into null.
                        parcel1.writeIntArray(activeIds);
                        return true;
                    // 获取 Mod 设备是否已经准备就绪
                    case 20:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Same single-int request as case 17, answered with a 1/0 int.
                        boolean isSlotReady = isSlotReady(parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeInt(isSlotReady ? 1 : 0);
                        return true;
                    // 是否准备就绪
                    case 21:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Takes no arguments after the token; only the boolean result goes back.
                        boolean isReady = isReady();
                        parcel1.writeNoException();
                        parcel1.writeInt(isReady ? 1 : 0);
                        return true;
                    // 是否已启用
                    case 22:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        boolean isEnabled = isEnabled();
                        parcel1.writeNoException();
                        parcel1.writeInt(isEnabled ? 1 : 0);
                        return true;
                    // 检查权限
                    case 23:
                        parcel.enforceInterface("com.motorola.mod.IModManager");
                        // Reads int, int, String, int in that order, which matches the four values
                        // checkPermission in the proxy writes.
                        boolean checkPermission = checkPermission(parcel.readInt(), parcel.readInt(),
                                parcel.readString(), parcel.readInt());
                        parcel1.writeNoException();
                        parcel1.writeInt(checkPermission ? 1 : 0);
                        return true;
                    // Unknown codes and system codes go to Binder, which answers the ones it knows
                    // and returns false for the rest.
                    default:
                        return super.onTransact(ver, parcel, parcel1, tag);
                }
            } else {
                // The descriptor-only reply has no exception header; Binder's
                // interface-description request reads just this string.
                parcel1.writeString("com.motorola.mod.IModManager");
                return true;
            }
        }

        // 静态内部类（代理）
        static class Proxy implements IModManager {
            /**
             * The binder every transaction of this proxy is sent to; set once in the constructor
             * and never replaced.
             */
            private IBinder remote;

            /**
             * Built only by asInterface when the binder belongs to another process.
             */
            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Returning the wrapped binder lets this proxy be passed as an argument to another
             * call, which writes it with writeStrongBinder.
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // 注册监听器
            @Override
            public boolean registerListener(ModListener modListener, int[] ids) throws RemoteException {
                // Stays null when no listener is given, so a null binder is written and the server
                // sees no listener.
                IBinder iBinder = null;
                // Every synchronous proxy method takes one pooled Parcel for the request and one
                // for the reply, and recycles both in finally so they return to the pool even when
                // transact or readException throws.
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    // The token must be written first because the stub's enforceInterface reads it
                    // before any argument.
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modListener != null) {
                        iBinder = modListener.asBinder();
                    }
                    instance.writeStrongBinder(iBinder);
                    instance.writeIntArray(ids);
                    // Flags 0 makes this a blocking call: the thread waits here until the stub has
                    // filled the reply.
                    this.remote.transact(1, instance, instance2, 0);
                    // Rethrows any exception carried in the reply header; it must come before
                    // reading the result, because the header precedes the value.
                    instance2.readException();
                    // The stub writes 1 or 0, and any non-zero value counts as true.
                    return instance2.readInt() != 0;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取 Mod 设备列表
            @Override
            public List<ModDevice> getDevices(int[] ids, boolean flag) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();

                // Assigned inside try and returned after finally, so the parcels are already
                // recycled when the list is handed back.
                List<ModDevice> devices;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    instance.writeIntArray(ids);
                    instance.writeInt(flag ? 1 : 0);
                    this.remote.transact(2, instance, instance2, 0);
                    instance2.readException();
                    // A count of -1 in the reply gives a null list here rather than an empty one.
                    devices = instance2.createTypedArrayList(ModDevice.CREATOR);
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }

                return devices;
            }

            // 获取 Mod 接口
            @Override
            public ModAuthenticator getModInterface() throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    this.remote.transact(3, instance, instance2, 0);
                    instance2.readException();
                    // The reply binder is turned into a ModAuthenticator through its Stub, the
                    // same local-or-proxy choice asInterface makes here.
                    return ModAuthenticator.Stub.asInterface(instance2.readStrongBinder());
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }

            }

            // 获取 Mod 连接的接口和服务
            @Override
            public List<ModConnection> getConnections(ModDevice modDevice) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    // Writes the presence marker the stub checks: 1 followed by the device, or 0
                    // alone for null.
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    this.remote.transact(4, instance, instance2, 0);
                    instance2.readException();
                    // A null list from the server arrives as null here, not as an empty list.
                    return instance2.createTypedArrayList(ModConnection.CREATOR);
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 通知 Mod 状态
            @Override
            public void notifyState(int tag, int type, String tkey, boolean flag) throws RemoteException {
                // One-way call, so only the request parcel is needed; nothing is read back, and an
                // exception thrown by the server implementation does not reach this caller.
                Parcel instance = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    instance.writeInt(tag);
                    instance.writeInt(type);
                    instance.writeString(tkey);
                    // The boolean is encoded as 1 or 0, and the stub treats any non-zero value as
                    // true.
                    instance.writeInt(flag ? 1 : 0);
                    // 单向调用（FLAG_ONEWAY），不等待回复
                    this.remote.transact(5,
                            instance, null, 1);
                } finally {
                    instance.recycle();
                }
            }

            /**
             * Same one-way layout as notifyState, sent under code 6; the parameter names differ
             * but the stub reads the values by position only.
             */
            @Override
            public void notifyEvent(int tkey, int type, String tag, boolean flag) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.motorola.mod.IModManager");
                    obtain.writeInt(tkey);
                    obtain.writeInt(type);
                    obtain.writeString(tag);
                    obtain.writeInt(flag ? 1 : 0);
                    this.remote.transact(6,
                            obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * One-way under code 7, with two ints and a string and no boolean.
             */
            @Override
            public void removeOption(int tag, int type, String tkey) throws RemoteException {
                Parcel instance = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    instance.writeInt(tag);
                    instance.writeInt(type);
                    instance.writeString(tkey);
                    this.remote.transact(7,
                            instance, null, 1);
                } finally {
                    instance.recycle();
                }
            }

            /**
             * Uses the same three-argument request as removeOption but is synchronous, so it waits
             * under code 8 and reads back an int.
             */
            @Override
            public int queryOption(int tag, int type, String tkey) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    instance.writeInt(tag);
                    instance.writeInt(type);
                    instance.writeString(tkey);
                    this.remote.transact(8,
                            instance, instance2, 0);
                    instance2.readException();
                    return instance2.readInt();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 应用 Uri 资源
            @Override
            public int applyUri(ModDevice modDevice, Uri uri, boolean flag) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    // Each nullable argument gets its own marker; with both present the request
                    // holds 1, the device, 1, the uri, then the flag.
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    if (uri != null) {
                        instance.writeInt(1);
                        uri.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    // Written after both optional objects, which is where the stub reads it.
                    instance.writeInt(flag ? 1 : 0);
                    this.remote.transact(9,
                            instance, instance2, 0);
                    instance2.readException();
                    return instance2.readInt();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 应用 List<Uri> 资源
            @Override
            public int applyUriList(ModDevice modDevice, List<Uri> list) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    // The list is written without a marker; a null list becomes count -1 and
                    // reaches the server as null.
                    instance.writeTypedList(list);
                    this.remote.transact(10,
                            instance, instance2, 0);
                    instance2.readException();
                    return instance2.readInt();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取委托信息
            @Override
            public ParcelFileDescriptor openDelegation(ModInterfaceDelegation modInterfaceDelegation,
                                                       int userId) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modInterfaceDelegation != null) {
                        instance.writeInt(1);
                        modInterfaceDelegation.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    // Written after the delegation so the stub reads the object, or its 0 marker,
                    // first.
                    instance.writeInt(userId);
                    this.remote.transact(11,
                            instance, instance2, 0);
                    instance2.readException();
                    // The stub writes 1 before a descriptor and 0 when there is none, so null is
                    // returned in the 0 case.
                    if (instance2.readInt() != 0) {
                        return ParcelFileDescriptor.CREATOR.createFromParcel(instance2);
                    }
                    return null;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取委托列表
            @Override
            public List<ModInterfaceDelegation> getDelegations(ModDevice modDevice,
                                                               int userId) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    // The user id follows the device marker and, when present, the device itself.
                    instance.writeInt(userId);
                    this.remote.transact(12,
                            instance, instance2, 0);
                    instance2.readException();
                    return instance2.createTypedArrayList(ModInterfaceDelegation.CREATOR);
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取 Mod 设备绑定信息
            @Override
            public IBinder getDeviceBinder(ModDevice modDevice, int userId) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    instance.writeInt(userId);
                    this.remote.transact(13,
                            instance, instance2, 0);
                    instance2.readException();
                    // May return null when the server wrote a null binder.
                    return instance2.readStrongBinder();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // Mod 是否支持设备
            @Override
            public boolean isSupported(ModDevice modDevice) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                // Starts false so that only a non-zero reply int turns it true.
                boolean result = false;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    this.remote.transact(14,
                            instance, instance2, 0);
                    instance2.readException();
                    if (instance2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // Mod 是否已连接
            @Override
            public boolean isConnected(ModDevice modDevice, int userId) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                boolean result = false;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    // Written after the device so the stub's read order matches.
                    instance.writeInt(userId);
                    this.remote.transact(15,
                            instance, instance2, 0);
                    instance2.readException();
                    if (instance2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 更新 Mod
            @Override
            public void notifyUpdate(int tag, int type, String tkey, boolean flag) throws RemoteException {
                // Unlike the three one-way notifications, this void call obtains a reply parcel
                // because it waits for the server.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.motorola.mod.IModManager");
                    obtain.writeInt(tag);
                    obtain.writeInt(type);
                    obtain.writeString(tkey);
                    obtain.writeInt(flag ? 1 : 0);
                    this.remote.transact(16,
                            obtain, obtain2, 0);
                    // Only the exception header is read; there is no result value.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // 获取指定位置的状态
            @Override
            public boolean isSlotActive(int tkey) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                boolean result = false;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    // The slot number is the only argument after the token.
                    instance.writeInt(tkey);
                    this.remote.transact(17,
                            instance, instance2, 0);
                    instance2.readException();
                    if (instance2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }

            }

            // 断开连接
            @Override
            public void disconnect(ModDevice modDevice) throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    if (modDevice != null) {
                        instance.writeInt(1);
                        modDevice.writeToParcel(instance, 0);
                    } else {
                        instance.writeInt(0);
                    }
                    this.remote.transact(18,
                            instance, instance2, 0);
                    // Even with no result, the call waits and rethrows any exception the reply
                    // reports.
                    instance2.readException();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取当前的 id 列表
            @Override
            public int[] getActiveIds() throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    this.remote.transact(19,
                            instance, instance2, 0);
                    instance2.readException();
                    // Returns null when the server wrote a null array.
                    return instance2.createIntArray();
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 获取 Mod 设备是否已经准备就绪
            @Override
            public boolean isSlotReady(int tkey) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean result = false;
                try {
                    obtain.writeInterfaceToken("com.motorola.mod.IModManager");
                    // Single int request under code 20, answered with a 1/0 int.
                    obtain.writeInt(tkey);
                    this.remote.transact(20,
                            obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // 是否准备就绪
            @Override
            public boolean isReady() throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                boolean result = false;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    // No arguments beyond the token; only the 1/0 result comes back.
                    this.remote.transact(21,
                            instance, instance2, 0);
                    instance2.readException();
                    if (instance2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 是否已启用
            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel instance = Parcel.obtain();
                Parcel instance2 = Parcel.obtain();
                boolean result = false;
                try {
                    instance.writeInterfaceToken("com.motorola.mod.IModManager");
                    // Same no-argument request and 1/0 answer as isReady, under code 22.
                    this.remote.transact(22,
                            instance, instance2, 0);
                    instance2.readException();
                    if (instance2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    instance2.recycle();
                    instance.recycle();
                }
            }

            // 检查权限
            @Override
            public boolean checkPermission(int tkey, int ver, String tag, int type) throws RemoteException {
                // Writes int, int, String, int in declaration order; the stub reads by position,
                // so the differing parameter names do not affect which value lands where.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean result = false;
                try {
                    obtain.writeInterfaceToken("com.motorola.mod.IModManager");
                    obtain.writeInt(tkey);
                    obtain.writeInt(ver);
                    obtain.writeString(tag);
                    obtain.writeInt(type);
                    this.remote.transact(23,
                            obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
