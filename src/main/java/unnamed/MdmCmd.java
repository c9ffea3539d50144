/*
 * Carries a set of commands and queries between two processes over Android Binder, with one client
 * half and one server half that must agree exactly on the wire format. A caller gets an MdmCmd
 * from Stub.asInterface, which returns a Proxy around the binder unless a matching local object is
 * attached to it. Each Proxy method writes the interface token and its arguments into a Parcel,
 * sends a numbered synchronous transaction, rethrows any exception the far side reported, and
 * reads the result. On the receiving end Stub.onTransact checks the token, reads the arguments in
 * the same order, calls the abstract method a concrete subclass supplies, and writes a
 * no-exception header followed by the result. The descriptor string, the numbering from 1 to 59
 * and the argument order are shared by both halves, so changing one half alone breaks every call
 * that relies on it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenrivio.mdm.connmgr.IPCSecurityLog;
import com.zenrivio.mdm.connmgr.ScanLog;
import com.zenrivio.mdm.connmgr.Threat;
import com.zenrivio.mdm.connmgr.ThreatHistory;
import com.zenrivio.mdm.connmgr.WifiAlertLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method declares RemoteException because, on the Proxy path, a failed transaction or an
 * exception reported by the server surfaces from the call itself. Each of the 59 methods here maps
 * to one transaction code from 1 to 59, and Stub and Proxy use the same code for every method.
 */
public interface MdmCmd extends IInterface {

    /**
     * Sent as code 17 with four ints written and read in parameter order, so swapping two
     * arguments on one side swaps them on the other without any error.
     */
    void setRect(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * Uses code 18 with the same four-int layout as setRect, so the two calls differ on the wire
     * only by their code.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * Code 16; the String travels through writeString and readString, which carry null as well, so
     * a null from the implementation reaches the caller as null.
     */
    String getDeviceId() throws RemoteException;

    /**
     * Code 11, returning a String by the same path as getDeviceId.
     */
    String getVersion() throws RemoteException;

    /**
     * Code 12; like every boolean result here, it travels as an int, 1 for true and 0 for false,
     * and the Proxy turns any nonzero value back into true.
     */
    boolean isWifiProtected() throws RemoteException;

    /**
     * Code 13, with the same int encoding as isWifiProtected.
     */
    boolean isSmsProtected() throws RemoteException;

    /**
     * Code 14, with the same int encoding as isWifiProtected.
     */
    boolean isCallProtected() throws RemoteException;

    /**
     * Code 3 takes no arguments and returns nothing, yet the Proxy still waits for the reply, so
     * the caller returns only after the implementation has finished.
     */
    void enableScanning() throws RemoteException;

    /**
     * Code 4, the counterpart of enableScanning, with the same empty request and reply.
     */
    void disableScanning() throws RemoteException;

    /**
     * Code 8, no arguments and no result; only an exception can come back.
     */
    void clearThreats() throws RemoteException;

    /**
     * Code 9, no arguments and no result.
     */
    void resetStatistics() throws RemoteException;

    /**
     * Code 10, no arguments and no result.
     */
    void clearLogs() throws RemoteException;

    /**
     * Code 15; the list is written as a typed list, and each IPCSecurityLog element is rebuilt on
     * the caller's side through its CREATOR, so the caller gets new objects, never the server's
     * instances.
     */
    List<IPCSecurityLog> getSecurityLogs() throws RemoteException;

    /**
     * Code 20; a long written with writeLong and read with readLong, so all 64 bits survive.
     */
    long getLastScanTime() throws RemoteException;

    /**
     * Code 23, a boolean sent as an int.
     */
    boolean isUpdateAvailable() throws RemoteException;

    /**
     * Code 24; the int is passed through unchanged, so the implementation alone decides what a
     * negative value means.
     */
    int getThreatCount() throws RemoteException;

    /**
     * Code 25, a String that may be null.
     */
    String getLicenseKey() throws RemoteException;

    /**
     * Code 35; sent with writeStringList and rebuilt with createStringArrayList, so a null list
     * comes back as null and an empty list comes back empty.
     */
    List<String> getAllowedApps() throws RemoteException;

    /**
     * Code 53, a typed list of WifiAlertLog.
     */
    List<WifiAlertLog> getWifiAlertLogs() throws RemoteException;

    /**
     * Code 54; it uses the same element type and CREATOR as getWifiAlertLogs, so only the code
     * tells the server which list to return.
     */
    List<WifiAlertLog> getWifiAlertHistory() throws RemoteException;

    /**
     * Code 28, a typed list of Threat.
     */
    List<Threat> getThreats() throws RemoteException;

    /**
     * Code 59; same element type as getThreats, told apart only by the code.
     */
    List<Threat> getActiveThreats() throws RemoteException;

    /**
     * Code 34, a String list with the same null and empty handling as getAllowedApps.
     */
    List<String> getBlockedNumbers() throws RemoteException;

    /**
     * Code 29, a long.
     */
    long getLastUpdateTime() throws RemoteException;

    /**
     * Code 30, a long.
     */
    long getInstallTime() throws RemoteException;

    /**
     * Code 31, a boolean sent as an int.
     */
    boolean isLocked() throws RemoteException;

    /**
     * Code 32, a long.
     */
    long getDataUsage() throws RemoteException;

    /**
     * Code 33; it returns an int, while setLogLevel sends one under code 42, and neither side
     * checks the range.
     */
    int getLogLevel() throws RemoteException;

    /**
     * Code 46, a boolean sent as an int.
     */
    boolean isSafeBrowsingEnabled() throws RemoteException;

    /**
     * Code 47, a boolean sent as an int.
     */
    boolean isAutoScanEnabled() throws RemoteException;

    /**
     * Code 48, a String that may be null.
     */
    String getPolicyName() throws RemoteException;

    /**
     * Code 49, a typed list of ScanLog.
     */
    List<ScanLog> getScanLogs() throws RemoteException;

    /**
     * Code 50, a typed list of ThreatHistory.
     */
    List<ThreatHistory> getThreatHistory() throws RemoteException;

    /**
     * Code 51, a boolean sent as an int.
     */
    boolean isBackupEnabled() throws RemoteException;

    /**
     * Code 52, a boolean sent as an int.
     */
    boolean isRootDetected() throws RemoteException;

    /**
     * Code 55, a boolean sent as an int.
     */
    boolean isVpnEnabled() throws RemoteException;

    /**
     * Code 56, a boolean sent as an int.
     */
    boolean isAppLockEnabled() throws RemoteException;

    /**
     * Code 57, a boolean sent as an int.
     */
    boolean isCloudScanEnabled() throws RemoteException;

    /**
     * Code 58, a boolean sent as an int.
     */
    boolean isFirewallEnabled() throws RemoteException;

    /**
     * Code 26; the listener crosses as a strong binder, and a null listener is sent as a null
     * binder.
     */
    void registerCallback(MdmEventListener callback) throws RemoteException;

    /**
     * Code 27, with the same binder encoding as registerCallback, so both calls deliver the
     * listener's binder to the server in the same way.
     */
    void unregisterCallback(MdmEventListener callback) throws RemoteException;

    /**
     * Code 5; the flag is written as 1 or 0, and the server treats any nonzero int as true.
     */
    void setAutoUpdate(boolean enabled) throws RemoteException;

    /**
     * Code 6, a single boolean sent as an int.
     */
    void setSafeBrowsing(boolean enabled) throws RemoteException;

    /**
     * Code 7, a single boolean sent as an int.
     */
    void setWifiProtection(boolean enabled) throws RemoteException;

    /**
     * Code 36; the boolean setters are not numbered in one block, so the code of each must be
     * looked up rather than inferred from its neighbours.
     */
    void setSmsFilter(boolean enabled) throws RemoteException;

    /**
     * Code 37, a single boolean sent as an int.
     */
    void setCallFilter(boolean enabled) throws RemoteException;

    /**
     * Code 38, a single boolean sent as an int.
     */
    void setBackup(boolean enabled) throws RemoteException;

    /**
     * Code 39, a single boolean sent as an int.
     */
    void setRootCheck(boolean enabled) throws RemoteException;

    /**
     * Code 40, a single boolean sent as an int.
     */
    void setVpn(boolean enabled) throws RemoteException;

    /**
     * Code 41, a single boolean sent as an int.
     */
    void setAppLock(boolean enabled) throws RemoteException;

    /**
     * Code 43; code 42 in between belongs to setLogLevel.
     */
    void setCloudScan(boolean enabled) throws RemoteException;

    /**
     * Code 44, a single boolean sent as an int.
     */
    void setFirewall(boolean enabled) throws RemoteException;

    /**
     * Code 45, a single boolean sent as an int.
     */
    void setAutoScan(boolean enabled) throws RemoteException;

    /**
     * Code 22, a boolean sent as an int.
     */
    boolean isActivated() throws RemoteException;

    /**
     * Code 21, a boolean sent as an int.
     */
    boolean isRunning() throws RemoteException;

    /**
     * Code 19; the three Strings are written in the order filter, startTime, endTime and read back
     * in the same order, and each may be null; no parsing of the time strings happens in this
     * file.
     */
    List<IPCSecurityLog> querySecurityLogs(String filter, String startTime, String endTime) throws RemoteException;

    /**
     * Code 2, no arguments and no result.
     */
    void shutdown() throws RemoteException;

    /**
     * Code 1, no arguments and no result.
     */
    void start() throws RemoteException;

    /**
     * Code 42; the int is forwarded unchanged, so any value, negative included, reaches the
     * implementation.
     */
    void setLogLevel(int level) throws RemoteException;

    /**
     * Server half: it receives transactions and dispatches each code to one of the interface
     * methods. It defines none of those methods itself, so a concrete subclass must implement
     * every one of them, asBinder included.
     */
    abstract class Stub extends Binder implements MdmCmd {

        /**
         * Stub keeps no fields; all behaviour comes from the subclass methods that onTransact
         * calls.
         */
        public Stub() {}

        /**
         * Turns a raw binder into an MdmCmd, giving the caller the same interface whether the
         * object sits in this process or another.
         */
        public static MdmCmd asInterface(IBinder obj) {
            // A null binder gives a null result rather than a Proxy, so callers must check for
            // null before use.
            if(obj == null) {
                return null;
            } else {
                // queryLocalInterface returns the IInterface attached to this binder under the
                // descriptor, if there is one; a binder that refers to another process has none,
                // and the result is null.
                IInterface iin = obj.queryLocalInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                // The instanceof check guards the cast: only an object that already implements
                // MdmCmd is returned directly, and in every other case a new Proxy wraps the
                // binder, so each call on that path builds a fresh Proxy.
                return iin != null && iin instanceof MdmCmd?(MdmCmd)iin:new Proxy(obj);
            }
        }

        /**
         * When a call arrives from another process, this runs on one of the process's Binder
         * threads, so the subclass methods can be entered concurrently and must guard any state
         * they share.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // One boolean holder shared by all boolean-returning cases; each case assigns it
            // before reading it, so no value carries over from an earlier transaction.
            boolean _result;
            // Every code from 1 to 59 is handled here and returns true after writing its reply;
            // the request must be read in exactly the order the matching Proxy method wrote it.
            switch(code) {
                case 1:
                    // enforceInterface reads the token that Proxy wrote first and throws
                    // SecurityException if it does not match the descriptor; it comes first in
                    // each case so no argument is read and no method runs for a parcel built for
                    // another interface.
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    start();
                    // Marks success so that the Proxy's readException returns normally; if start
                    // throws, this line is skipped and the exception leaves onTransact, where
                    // Binder's own handling decides what the reply holds.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Same pattern as case 1: token check, call, then the success header with
                    // nothing after it.
                    shutdown();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    enableScanning();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    disableScanning();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Any nonzero int counts as true; the Proxy always sends 1 or 0, but a peer
                    // that wrote 2 would still switch the setting on.
                    boolean _result2 = data.readInt() != 0;
                    setAutoUpdate(_result2);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result3 = data.readInt() != 0;
                    setSafeBrowsing(_result3);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result4 = data.readInt() != 0;
                    setWifiProtection(_result4);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    clearThreats();
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // No argument and no result, so the reply holds only the success header.
                    resetStatistics();
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    clearLogs();
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // The result is obtained before writeNoException, so an exception from
                    // getVersion means no success header is ever written.
                    String _result5 = getVersion();
                    reply.writeNoException();
                    // Written after the header because the Proxy reads the header first and then
                    // the String; reversing the two writes would make the Proxy read the string as
                    // an exception code.
                    reply.writeString(_result5);
                    return true;
                case 12:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isWifiProtected();
                    reply.writeNoException();
                    // Booleans travel as an int: true becomes 1 and false becomes 0, and the Proxy
                    // reads them back with a nonzero test.
                    reply.writeInt(_result?1:0);
                    return true;
                case 13:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isSmsProtected();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 14:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isCallProtected();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 15:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result6 = getSecurityLogs();
                    reply.writeNoException();
                    // writeTypedList writes the element count and then each element through its
                    // own writeToParcel; a null list is written as a count of -1 and arrives as
                    // null, and an empty list arrives empty.
                    reply.writeTypedList(_result6);
                    return true;
                case 16:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    String _result7 = getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result7);
                    return true;
                case 17:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Parcel reads are positional, so these four reads must match the order of the
                    // Proxy's four writes; setRect(10, 20, 110, 220) arrives as _arg0 = 10, _arg1
                    // = 20, _arg2 = 110, _arg3 = 220.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    setRect(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // The names differ from case 17 because all cases share one switch block in
                    // Java, where a local declared in one case is in scope for the rest of the
                    // block.
                    int _arg01 = data.readInt();
                    int _arg11 = data.readInt();
                    int _arg21 = data.readInt();
                    int _arg31 = data.readInt();
                    setPadding(_arg01, _arg11, _arg21, _arg31);
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // readString returns null where the Proxy wrote null, so each of these three
                    // Strings may be null when it reaches querySecurityLogs.
                    String _arg02 = data.readString();
                    String _arg12 = data.readString();
                    String _arg22 = data.readString();
                    // The result list goes back as a typed list, so its element type must match
                    // the IPCSecurityLog.CREATOR the Proxy reads it with.
                    List _result8 = querySecurityLogs(_arg02, _arg12, _arg22);
                    reply.writeNoException();
                    reply.writeTypedList(_result8);
                    return true;
                case 20:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    long _result9 = getLastScanTime();
                    reply.writeNoException();
                    // writeLong here pairs with readLong in the Proxy; writing an int instead
                    // would shift every later read in the reply.
                    reply.writeLong(_result9);
                    return true;
                case 21:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isRunning();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 22:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isActivated();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 23:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isUpdateAvailable();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 24:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    int _result10 = getThreatCount();
                    reply.writeNoException();
                    // The count is passed as a plain int, so whatever the implementation returns,
                    // negative or zero, reaches the caller unchanged.
                    reply.writeInt(_result10);
                    return true;
                case 25:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    String _result11 = getLicenseKey();
                    reply.writeNoException();
                    reply.writeString(_result11);
                    return true;
                case 26:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // readStrongBinder returns the listener binder the caller wrote, and the
                    // listener stub's asInterface turns it into an object the implementation can
                    // call back through.
                    MdmEventListener _arg03 = MdmEventListener.EventListenerStub.asInterface(data.readStrongBinder());
                    registerCallback(_arg03);
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Decoding is identical to case 26, so registerCallback and unregisterCallback
                    // see the listener's binder in the same way.
                    MdmEventListener _arg04 = MdmEventListener.EventListenerStub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg04);
                    reply.writeNoException();
                    return true;
                case 28:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result12 = getThreats();
                    reply.writeNoException();
                    // Same typed-list encoding as case 15, with Threat elements that the Proxy
                    // rebuilds through Threat.CREATOR.
                    reply.writeTypedList(_result12);
                    return true;
                case 29:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    long _result13 = getLastUpdateTime();
                    reply.writeNoException();
                    reply.writeLong(_result13);
                    return true;
                case 30:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    long _result14 = getInstallTime();
                    reply.writeNoException();
                    reply.writeLong(_result14);
                    return true;
                case 31:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isLocked();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 32:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    long _result15 = getDataUsage();
                    reply.writeNoException();
                    reply.writeLong(_result15);
                    return true;
                case 33:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    int _result16 = getLogLevel();
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    return true;
                case 34:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result17 = getBlockedNumbers();
                    reply.writeNoException();
                    // writeStringList pairs with createStringArrayList on the Proxy side; a null
                    // list round-trips as null.
                    reply.writeStringList(_result17);
                    return true;
                case 35:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result18 = getAllowedApps();
                    reply.writeNoException();
                    reply.writeStringList(_result18);
                    return true;
                case 36:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Same boolean decoding as case 5, any nonzero int meaning true.
                    boolean _result19 = data.readInt() != 0;
                    setSmsFilter(_result19);
                    reply.writeNoException();
                    return true;
                case 37:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result20 = data.readInt() != 0;
                    setCallFilter(_result20);
                    reply.writeNoException();
                    return true;
                case 38:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result21 = data.readInt() != 0;
                    setBackup(_result21);
                    reply.writeNoException();
                    return true;
                case 39:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result22 = data.readInt() != 0;
                    setRootCheck(_result22);
                    reply.writeNoException();
                    return true;
                case 40:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result23 = data.readInt() != 0;
                    setVpn(_result23);
                    reply.writeNoException();
                    return true;
                case 41:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result24 = data.readInt() != 0;
                    setAppLock(_result24);
                    reply.writeNoException();
                    return true;
                case 42:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // The level is read as a raw int with no range check here, so any value the
                    // caller sends reaches setLogLevel.
                    int _result25 = data.readInt();
                    setLogLevel(_result25);
                    reply.writeNoException();
                    return true;
                case 43:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result26 = data.readInt() != 0;
                    setCloudScan(_result26);
                    reply.writeNoException();
                    return true;
                case 44:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result27 = data.readInt() != 0;
                    setFirewall(_result27);
                    reply.writeNoException();
                    return true;
                case 45:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    boolean _result28 = data.readInt() != 0;
                    setAutoScan(_result28);
                    reply.writeNoException();
                    return true;
                case 46:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isSafeBrowsingEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 47:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isAutoScanEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 48:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    String _result29 = getPolicyName();
                    reply.writeNoException();
                    reply.writeString(_result29);
                    return true;
                case 49:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result30 = getScanLogs();
                    reply.writeNoException();
                    // A typed list of ScanLog; its element type must match the ScanLog.CREATOR the
                    // Proxy reads with.
                    reply.writeTypedList(_result30);
                    return true;
                case 50:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result31 = getThreatHistory();
                    reply.writeNoException();
                    reply.writeTypedList(_result31);
                    return true;
                case 51:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isBackupEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 52:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isRootDetected();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 53:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Codes 53 and 54 write the same element type; only the method each one calls
                    // differs.
                    List _result32 = getWifiAlertLogs();
                    reply.writeNoException();
                    reply.writeTypedList(_result32);
                    return true;
                case 54:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    List _result33 = getWifiAlertHistory();
                    reply.writeNoException();
                    reply.writeTypedList(_result33);
                    return true;
                case 55:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isVpnEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 56:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isAppLockEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 57:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isCloudScanEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 58:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    _result = isFirewallEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result?1:0);
                    return true;
                case 59:
                    data.enforceInterface("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // A typed list of Threat, read back by the Proxy with Threat.CREATOR.
                    List _result34 = getActiveThreats();
                    reply.writeNoException();
                    reply.writeTypedList(_result34);
                    return true;
                // Unlike cases 1 to 59, this branch reads nothing from data, runs no token check
                // and writes no success header, so the reply holds only the descriptor string.
                case 1598968902:
                    // INTERFACE_TRANSACTION: answer with the interface descriptor
                    reply.writeString("com.zenrivio.mdm.connmgr.IMdmCmd");
                    return true;
                default:
                    // Codes not listed go to Binder's own onTransact, which handles the platform
                    // codes it knows and returns false for the rest, telling the sender that the
                    // code was not recognised.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client half: it holds only the remote binder, and every method follows the same steps:
         * obtain two parcels, write the token, write arguments, transact with flags 0, read the
         * exception header, read the result, and recycle both parcels in finally.
         */
        static class Proxy implements MdmCmd {

            /**
             * Set only by the constructor, and every method sends its transaction through it.
             */
            private IBinder mRemote;

            /**
             * Stores the binder as given; asInterface never passes null here because it returns
             * early for a null binder.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder, so passing this Proxy to another call that writes
             * asBinder() sends the original binder rather than the wrapper.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }


            public String getVersion() throws RemoteException {
                // Parcel.obtain draws from a shared pool, so each parcel taken here must be
                // recycled exactly once, which the finally block does.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    // The token must be the first write because Stub's enforceInterface reads it
                    // before anything else.
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Flags 0 make the call synchronous: the thread blocks until the server has
                    // written its reply, and a dead remote process surfaces here as a
                    // RemoteException.
                    this.mRemote.transact(11, data, reply, 0);
                    // Reads the header the server wrote; if the server reported an exception, it
                    // is rethrown here and the result read below never runs.
                    reply.readException();
                    // The result is read inside try, before finally recycles the reply, because a
                    // recycled parcel goes back to the pool.
                    _result = reply.readString();
                } finally {
                    // Both recycles sit in finally so the parcels go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                // Reached only when no exception was thrown, so _result has always been assigned
                // by this point.
                return _result;
            }

            public boolean isWifiProtected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(12, data, reply, 0);
                    reply.readException();
                    // Decoded with a nonzero test: the server writes 1 for true and 0 for false.
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isSmsProtected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(13, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isCallProtected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(14, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            /**
             * No result to read; the call still waits for the reply so that any exception raised
             * on the server is rethrown to the caller.
             */
            public void enableScanning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void disableScanning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void clearThreats() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void resetStatistics() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void clearLogs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public List<IPCSecurityLog> getSecurityLogs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(15, data, reply, 0);
                    reply.readException();
                    // createTypedArrayList builds a new ArrayList and creates each element through
                    // IPCSecurityLog.CREATOR; a count of -1 in the reply gives null instead of a
                    // list.
                    _result = reply.createTypedArrayList(IPCSecurityLog.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public long getLastScanTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(20, data, reply, 0);
                    reply.readException();
                    // readLong must pair with the server's writeLong for code 20; any other read
                    // would misread the reply.
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isUpdateAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(23, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public int getThreatCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(24, data, reply, 0);
                    reply.readException();
                    // The int is returned exactly as the server wrote it.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public String getLicenseKey() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(25, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<String> getAllowedApps() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(35, data, reply, 0);
                    reply.readException();
                    // createStringArrayList rebuilds the list the server wrote with
                    // writeStringList, returning null for a null list.
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<WifiAlertLog> getWifiAlertLogs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(53, data, reply, 0);
                    reply.readException();
                    _result = reply.createTypedArrayList(WifiAlertLog.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<WifiAlertLog> getWifiAlertHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(54, data, reply, 0);
                    reply.readException();
                    // Reads WifiAlertLog elements just as getWifiAlertLogs does; only code 54
                    // tells the server which list to send.
                    _result = reply.createTypedArrayList(WifiAlertLog.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<Threat> getThreats() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(28, data, reply, 0);
                    reply.readException();
                    _result = reply.createTypedArrayList(Threat.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<Threat> getActiveThreats() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(59, data, reply, 0);
                    reply.readException();
                    // Reads Threat elements just as getThreats does; only code 59 tells the server
                    // which list to send.
                    _result = reply.createTypedArrayList(Threat.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<String> getBlockedNumbers() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(34, data, reply, 0);
                    reply.readException();
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public long getLastUpdateTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(29, data, reply, 0);
                    reply.readException();
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public long getInstallTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(30, data, reply, 0);
                    reply.readException();
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isLocked() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(31, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public long getDataUsage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                long _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(32, data, reply, 0);
                    reply.readException();
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public int getLogLevel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(33, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isSafeBrowsingEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(46, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isAutoScanEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(47, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public String getPolicyName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(48, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<ScanLog> getScanLogs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(49, data, reply, 0);
                    reply.readException();
                    _result = reply.createTypedArrayList(ScanLog.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<ThreatHistory> getThreatHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(50, data, reply, 0);
                    reply.readException();
                    _result = reply.createTypedArrayList(ThreatHistory.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isBackupEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(51, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isRootDetected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(52, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isVpnEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(55, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isAppLockEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(56, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isCloudScanEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(57, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isFirewallEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(58, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public void registerCallback(MdmEventListener callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // A null callback is sent as a null binder; otherwise the listener's binder is
                    // sent, which the server can later use to call back into this process.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(26, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void unregisterCallback(MdmEventListener callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Sends the same binder that registerCallback sent for the same listener, so
                    // both calls carry the listener's identity in the same way.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(27, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setAutoUpdate(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // true is written as 1 and false as 0, matching the server's nonzero test;
                    // setAutoUpdate(true) reaches case 5 as 1 and becomes true again.
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setSafeBrowsing(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setWifiProtection(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setSmsFilter(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(36, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setCallFilter(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(37, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setBackup(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(38, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setRootCheck(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    // Code 39 must match case 39 in onTransact, which calls setRootCheck.
                    this.mRemote.transact(39, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setVpn(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(40, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setAppLock(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(41, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setCloudScan(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(43, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setFirewall(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(44, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setAutoScan(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    data.writeInt(enabled?1:0);
                    this.mRemote.transact(45, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public boolean isActivated() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Code 22 belongs to isActivated and code 21 to isRunning, so the two are
                    // numbered the reverse of their order in this class.
                    this.mRemote.transact(22, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public boolean isRunning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    this.mRemote.transact(21, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public List<IPCSecurityLog> querySecurityLogs(String filter, String startTime, String endTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                ArrayList _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // writeString accepts null; the three Strings go out in the order filter,
                    // startTime, endTime, the same order case 19 reads them.
                    data.writeString(filter);
                    data.writeString(startTime);
                    data.writeString(endTime);
                    this.mRemote.transact(19, data, reply, 0);
                    reply.readException();
                    // The reply is rebuilt with IPCSecurityLog.CREATOR, the same element type
                    // getSecurityLogs uses under code 15.
                    _result = reply.createTypedArrayList(IPCSecurityLog.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }



            public void setLogLevel(int level) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Written as a raw int; neither this method nor case 42 limits its range.
                    data.writeInt(level);
                    this.mRemote.transact(42, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setRect(int left, int top, int right, int bottom) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Four ints in the order left, top, right, bottom; case 17 reads them back in
                    // this same order.
                    data.writeInt(left);
                    data.writeInt(top);
                    data.writeInt(right);
                    data.writeInt(bottom);
                    this.mRemote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Same write order as setRect, so case 18 decodes it exactly as case 17 does.
                    data.writeInt(left);
                    data.writeInt(top);
                    data.writeInt(right);
                    data.writeInt(bottom);
                    this.mRemote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Uses the same mRemote field as the other methods, only without the this
                    // prefix.
                    mRemote.transact(16, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            public void shutdown() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Synchronous like every other call, so shutdown returns only after the server
                    // has written its reply.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void start() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenrivio.mdm.connmgr.IMdmCmd");
                    // Code 1 pairs with case 1, which calls start and then writes only the success
                    // header.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
