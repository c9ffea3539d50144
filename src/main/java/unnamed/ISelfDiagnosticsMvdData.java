/*
 * Defines the Binder protocol for a diagnostics service. A client calls the Proxy that
 * Stub.asInterface returns. The Proxy writes DESCRIPTOR into a Parcel and sends the method's
 * transaction code. On the service side, Stub.onTransact checks that token, runs the service's own
 * implementation, and writes a no-exception header followed by the answer. The Proxy reads that
 * header first, which rethrows any exception the service wrote, and only then reads the value.
 * Both sides depend on the same DESCRIPTOR and the same call numbering, and in-process callers get
 * the Stub itself, so no Parcel is involved.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the carrier diagnostics service (SelfDiagnosticsMvdDataService): each get
 * call answers one kind of collected device data as JSON text, resetDiagnostics clears the
 * current collection window and isDiagnosticEnabled tells whether the service collects at all.
 * Calls are numbered from FIRST_CALL_TRANSACTION in the order declared here.
 */
public interface ISelfDiagnosticsMvdData extends IInterface {
    /**
     * Every getter from here to getAppsGpsUsageInfo takes no arguments and returns one String. The
     * String is sent with Parcel.writeString and read with readString, so a null returned by the
     * service arrives at the caller as null, not as an empty string.
     */
    String getRamUsageInfo() throws RemoteException;
    String getNetworkInfo() throws RemoteException;
    String getBatteryInfo() throws RemoteException;
    String getBluetoothInfo() throws RemoteException;
    String getWifiInfo() throws RemoteException;
    String getDeviceInfo() throws RemoteException;
    String getVspDataInfo() throws RemoteException;
    String getIpAddressInfo() throws RemoteException;
    String getReportDataInfo() throws RemoteException;
    String getHandoverInfo() throws RemoteException;
    String getPlatformInfo() throws RemoteException;
    String getPartialWakelockUsageInfo() throws RemoteException;
    String getFullWakelockUsageInfo() throws RemoteException;
    String getGpsInfo() throws RemoteException;
    String getMemoryUsageInfo() throws RemoteException;
    String getDownloadBoosterInfo() throws RemoteException;
    String getApplicationInfo() throws RemoteException;
    String getLiveWallpaperInfo() throws RemoteException;
    String getTimeoutInfo() throws RemoteException;
    String getScreenUsageInfo() throws RemoteException;
    String getBrightnessInfo() throws RemoteException;
    String getAppBatteryUsageInfo() throws RemoteException;
    String getPhoneBatteryUsageInfo() throws RemoteException;
    String getIdleBatteryUsageInfo() throws RemoteException;
    String getCellularBatteryUsageInfo() throws RemoteException;
    String getBluetoothBatteryUsageInfo() throws RemoteException;
    String getWifiBatteryUsageInfo() throws RemoteException;
    String getAppsGpsUsageInfo() throws RemoteException;

    /**
     * Returns nothing, so its reply carries only the exception header; a caller still blocks until
     * the service has finished the reset.
     */
    void resetDiagnostics() throws RemoteException;

    /**
     * Unlike the getters, this answer is sent as an int rather than a String, which is why
     * onTransact handles it outside the shared string path.
     */
    boolean isDiagnosticEnabled() throws RemoteException;

    /**
     * The Proxy writes this as the interface token on every call, and the Stub checks it with
     * enforceInterface. It is also the key for attachInterface and queryLocalInterface. A client
     * and service that disagree on this string cannot call each other.
     */
    String DESCRIPTOR = "com.cybemex.hss.mvdmobileframework.ISelfDiagnosticsMvdData";

    /**
     * Each offset is the method's position in the declaration list above, and these numbers are
     * the wire protocol. Inserting or reordering a method shifts every later code, so a client and
     * service built from different lists would silently run the wrong method. Since
     * FIRST_CALL_TRANSACTION is 1, getRamUsageInfo is code 1 and getAppsGpsUsageInfo is code 28.
     */
    int TRANSACTION_getRamUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
    int TRANSACTION_getNetworkInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_getBatteryInfo = IBinder.FIRST_CALL_TRANSACTION + 2;
    int TRANSACTION_getBluetoothInfo = IBinder.FIRST_CALL_TRANSACTION + 3;
    int TRANSACTION_getWifiInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
    int TRANSACTION_getDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
    int TRANSACTION_getVspDataInfo = IBinder.FIRST_CALL_TRANSACTION + 6;
    int TRANSACTION_getIpAddressInfo = IBinder.FIRST_CALL_TRANSACTION + 7;
    int TRANSACTION_getReportDataInfo = IBinder.FIRST_CALL_TRANSACTION + 8;
    int TRANSACTION_getHandoverInfo = IBinder.FIRST_CALL_TRANSACTION + 9;
    int TRANSACTION_getPlatformInfo = IBinder.FIRST_CALL_TRANSACTION + 10;
    int TRANSACTION_getPartialWakelockUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 11;
    int TRANSACTION_getFullWakelockUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 12;
    int TRANSACTION_getGpsInfo = IBinder.FIRST_CALL_TRANSACTION + 13;
    int TRANSACTION_getMemoryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 14;
    int TRANSACTION_getDownloadBoosterInfo = IBinder.FIRST_CALL_TRANSACTION + 15;
    int TRANSACTION_getApplicationInfo = IBinder.FIRST_CALL_TRANSACTION + 16;
    int TRANSACTION_getLiveWallpaperInfo = IBinder.FIRST_CALL_TRANSACTION + 17;
    int TRANSACTION_getTimeoutInfo = IBinder.FIRST_CALL_TRANSACTION + 18;
    int TRANSACTION_getScreenUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 19;
    int TRANSACTION_getBrightnessInfo = IBinder.FIRST_CALL_TRANSACTION + 20;
    int TRANSACTION_getAppBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 21;
    int TRANSACTION_getPhoneBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 22;
    int TRANSACTION_getIdleBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 23;
    int TRANSACTION_getCellularBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 24;
    int TRANSACTION_getBluetoothBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 25;
    int TRANSACTION_getWifiBatteryUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 26;
    int TRANSACTION_getAppsGpsUsageInfo = IBinder.FIRST_CALL_TRANSACTION + 27;
    /**
     * The two calls that do not return a String take the last two codes, 29 and 30 in absolute
     * terms. New getters added before them would renumber both.
     */
    int TRANSACTION_resetDiagnostics = IBinder.FIRST_CALL_TRANSACTION + 28;
    int TRANSACTION_isDiagnosticEnabled = IBinder.FIRST_CALL_TRANSACTION + 29;

    /**
     * The service side: an implementation extends this class and supplies the methods, and the
     * class itself is the Binder that receives transactions.
     */
    abstract class Stub extends Binder implements ISelfDiagnosticsMvdData {

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it. Callers in the same process therefore call the implementation directly
            // instead of going through a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local implementation behind the binder, else a proxy that forwards the calls. */
        public static ISelfDiagnosticsMvdData asInterface(IBinder obj) {
            // A null binder yields a null interface rather than a Proxy, so callers must check the
            // result before use.
            if (obj == null) {
                return null;
            }
            // Returns the attached interface only when obj is a local Binder registered with this
            // descriptor. For a binder from another process it returns null, and the code falls
            // through to a new Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISelfDiagnosticsMvdData) {
                return (ISelfDiagnosticsMvdData) local;
            }
            // A fresh Proxy is built on each call; nothing is cached, and two proxies over the
            // same binder behave the same.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The system's descriptor query is answered without a token check, since the caller of
            // this code sends no token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Handled before the switch because it writes no String; every case in the switch
            // shares the tail that writes one.
            if (code == TRANSACTION_resetDiagnostics) {
                // Reads the token the Proxy wrote first and throws SecurityException if it differs
                // from DESCRIPTOR, so the method never runs for a mismatched interface.
                data.enforceInterface(DESCRIPTOR);
                resetDiagnostics();
                // The header must precede any value, because the Proxy calls readException before
                // reading anything else.
                reply.writeNoException();
                return true;
            }
            if (code == TRANSACTION_isDiagnosticEnabled) {
                data.enforceInterface(DESCRIPTOR);
                boolean enabled = isDiagnosticEnabled();
                reply.writeNoException();
                // The boolean travels as an int: true is written as 1 and false as 0.
                reply.writeInt(enabled ? 1 : 0);
                return true;
            }
            // Assigned by every case that ends in break. The default case returns early, so the
            // write below runs only after a known getter.
            String result;
            switch (code) {
                case TRANSACTION_getRamUsageInfo:
                    // Each case checks the token again before calling its method, because the
                    // check also moves the read position past the token.
                    data.enforceInterface(DESCRIPTOR);
                    result = getRamUsageInfo();
                    break;
                case TRANSACTION_getNetworkInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getNetworkInfo();
                    break;
                case TRANSACTION_getBatteryInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getBatteryInfo();
                    break;
                case TRANSACTION_getBluetoothInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getBluetoothInfo();
                    break;
                case TRANSACTION_getWifiInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getWifiInfo();
                    break;
                case TRANSACTION_getDeviceInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getDeviceInfo();
                    break;
                case TRANSACTION_getVspDataInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getVspDataInfo();
                    break;
                case TRANSACTION_getIpAddressInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getIpAddressInfo();
                    break;
                case TRANSACTION_getReportDataInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getReportDataInfo();
                    break;
                case TRANSACTION_getHandoverInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getHandoverInfo();
                    break;
                case TRANSACTION_getPlatformInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getPlatformInfo();
                    break;
                case TRANSACTION_getPartialWakelockUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getPartialWakelockUsageInfo();
                    break;
                case TRANSACTION_getFullWakelockUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getFullWakelockUsageInfo();
                    break;
                case TRANSACTION_getGpsInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getGpsInfo();
                    break;
                case TRANSACTION_getMemoryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getMemoryUsageInfo();
                    break;
                case TRANSACTION_getDownloadBoosterInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getDownloadBoosterInfo();
                    break;
                case TRANSACTION_getApplicationInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getApplicationInfo();
                    break;
                case TRANSACTION_getLiveWallpaperInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getLiveWallpaperInfo();
                    break;
                case TRANSACTION_getTimeoutInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getTimeoutInfo();
                    break;
                case TRANSACTION_getScreenUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getScreenUsageInfo();
                    break;
                case TRANSACTION_getBrightnessInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getBrightnessInfo();
                    break;
                case TRANSACTION_getAppBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getAppBatteryUsageInfo();
                    break;
                case TRANSACTION_getPhoneBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getPhoneBatteryUsageInfo();
                    break;
                case TRANSACTION_getIdleBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getIdleBatteryUsageInfo();
                    break;
                case TRANSACTION_getCellularBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getCellularBatteryUsageInfo();
                    break;
                case TRANSACTION_getBluetoothBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getBluetoothBatteryUsageInfo();
                    break;
                case TRANSACTION_getWifiBatteryUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getWifiBatteryUsageInfo();
                    break;
                case TRANSACTION_getAppsGpsUsageInfo:
                    data.enforceInterface(DESCRIPTOR);
                    result = getAppsGpsUsageInfo();
                    break;
                default:
                    // Codes not listed here go to Binder.onTransact, and this method writes
                    // nothing into the reply for them.
                    return super.onTransact(code, data, reply, flags);
            }
            // Header first, then the string, mirroring callForString, which calls readException
            // before readString.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        /**
         * The client side for a binder from another process. Each method runs one synchronous
         * transaction on the remote binder and converts the reply back into a Java value.
         */
        private static class Proxy implements ISelfDiagnosticsMvdData {

            /**
             * The binder handed to asInterface; asInterface has already rejected null before this
             * constructor runs.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy, so callers can pass it on or link to
                // its death.
                return remote;
            }

            /** Sends a call without arguments and reads back its string answer. */
            private String callForString(int code) throws RemoteException {
                // Both Parcels come from the pool and are recycled in the finally block, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, because the Stub's enforceInterface reads
                    // it before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking call that waits for the reply. It throws
                    // RemoteException if the service process has died.
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception that the service wrote in place of the no-exception
                    // header, before any value is read.
                    reply.readException();
                    // May return null if the service answered null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getRamUsageInfo() throws RemoteException {
                // Each getter passes only its own code, and the compiler does not check the
                // pairing: using the wrong constant here would call a different service method.
                return callForString(TRANSACTION_getRamUsageInfo);
            }

            @Override
            public String getNetworkInfo() throws RemoteException {
                return callForString(TRANSACTION_getNetworkInfo);
            }

            @Override
            public String getBatteryInfo() throws RemoteException {
                return callForString(TRANSACTION_getBatteryInfo);
            }

            @Override
            public String getBluetoothInfo() throws RemoteException {
                return callForString(TRANSACTION_getBluetoothInfo);
            }

            @Override
            public String getWifiInfo() throws RemoteException {
                return callForString(TRANSACTION_getWifiInfo);
            }

            @Override
            public String getDeviceInfo() throws RemoteException {
                return callForString(TRANSACTION_getDeviceInfo);
            }

            @Override
            public String getVspDataInfo() throws RemoteException {
                return callForString(TRANSACTION_getVspDataInfo);
            }

            @Override
            public String getIpAddressInfo() throws RemoteException {
                return callForString(TRANSACTION_getIpAddressInfo);
            }

            @Override
            public String getReportDataInfo() throws RemoteException {
                return callForString(TRANSACTION_getReportDataInfo);
            }

            @Override
            public String getHandoverInfo() throws RemoteException {
                return callForString(TRANSACTION_getHandoverInfo);
            }

            @Override
            public String getPlatformInfo() throws RemoteException {
                return callForString(TRANSACTION_getPlatformInfo);
            }

            @Override
            public String getPartialWakelockUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getPartialWakelockUsageInfo);
            }

            @Override
            public String getFullWakelockUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getFullWakelockUsageInfo);
            }

            @Override
            public String getGpsInfo() throws RemoteException {
                return callForString(TRANSACTION_getGpsInfo);
            }

            @Override
            public String getMemoryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getMemoryUsageInfo);
            }

            @Override
            public String getDownloadBoosterInfo() throws RemoteException {
                return callForString(TRANSACTION_getDownloadBoosterInfo);
            }

            @Override
            public String getApplicationInfo() throws RemoteException {
                return callForString(TRANSACTION_getApplicationInfo);
            }

            @Override
            public String getLiveWallpaperInfo() throws RemoteException {
                return callForString(TRANSACTION_getLiveWallpaperInfo);
            }

            @Override
            public String getTimeoutInfo() throws RemoteException {
                return callForString(TRANSACTION_getTimeoutInfo);
            }

            @Override
            public String getScreenUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getScreenUsageInfo);
            }

            @Override
            public String getBrightnessInfo() throws RemoteException {
                return callForString(TRANSACTION_getBrightnessInfo);
            }

            @Override
            public String getAppBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getAppBatteryUsageInfo);
            }

            @Override
            public String getPhoneBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getPhoneBatteryUsageInfo);
            }

            @Override
            public String getIdleBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getIdleBatteryUsageInfo);
            }

            @Override
            public String getCellularBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getCellularBatteryUsageInfo);
            }

            @Override
            public String getBluetoothBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getBluetoothBatteryUsageInfo);
            }

            @Override
            public String getWifiBatteryUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getWifiBatteryUsageInfo);
            }

            @Override
            public String getAppsGpsUsageInfo() throws RemoteException {
                return callForString(TRANSACTION_getAppsGpsUsageInfo);
            }

            @Override
            public void resetDiagnostics() throws RemoteException {
                // Same sequence as callForString, except that no value follows the exception
                // header.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_resetDiagnostics, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDiagnosticEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isDiagnosticEnabled, data, reply, 0);
                    reply.readException();
                    // Any nonzero int reads as true, which covers the 1 the Stub writes for true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
