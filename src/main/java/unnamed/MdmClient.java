/*
 * Connects an app to a security service hosted by another package and exposes that service through
 * the SecurityManager interface. connect binds to the first installed package named by
 * SecurityAppPackages, then waits up to MDM_INIT_TIMEOUT ms for onServiceConnected to store the
 * binder and notify. It then logs in by encrypting the target package name with a key from the
 * connection manager and trading that token for the MdmCmd binder. ServiceHolder keeps the binder,
 * connection manager, command interface and login/started flags under its own lock, and every
 * forwarding method fails through getSecurityManager until login succeeds. Remote events fan out
 * to the registered ScanListeners, and a connection lost after login is retried in the background.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.zenrivio.android.mdm.sdk.MdmInitTimeoutException;
import com.zenrivio.android.mdm.sdk.MdmServiceDeadException;
import com.zenrivio.android.mdm.sdk.MdmStateWrongException;
import com.zenrivio.mdm.connmgr.InfectedItem;
import com.zenrivio.mdm.connmgr.ScanLog;
import com.zenrivio.mdm.connmgr.Threat;
import com.zenrivio.mdm.connmgr.ThreatHistory;
import com.zenrivio.mdm.connmgr.WifiAlertLog;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client that binds to the MDM connection manager service and forwards calls to its security manager.
 */
class MdmClient implements SecurityManager {
    private static final String LOG_TAG = "MDM";
    /**
     * Milliseconds that connect waits for onServiceConnected before giving up with
     * MdmInitTimeoutException.
     */
    private static final int MDM_INIT_TIMEOUT = 1000;

    /**
     * Remembered by connect so that the reconnect thread and start can log in again with the same
     * name; it stays null until connect runs.
     */
    private String targetPackage = null;
    private Context context = null;
    private ServiceHolder serviceHolder = new ServiceHolder();

    /**
     * ScanListeners that receive remote events; this set is guarded by its own monitor, separately
     * from ServiceHolder's lock.
     */
    private Set<ScanListener> listeners = new HashSet<>();
    /**
     * The single binder stub registered with the remote manager; it forwards each event to a
     * snapshot of the listeners.
     */
    private ThreatEventListener eventListener = new ThreatEventListener();

    MdmClient(final Context context) {
        if (context == null) {
            LogFacade.debug(LOG_TAG, callerTag() + "Constructor failed with null context.");
            throw new InvalidParameterException();
        }
        // Keeps the application context, so the bindService and unbindService calls are not tied
        // to the lifetime of the Activity or Service that built the client.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns false instead of throwing when getApplicationInfo reports the package as unknown;
     * that case is logged at error level.
     */
    private static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            info = pm.getApplicationInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogFacade.error(LOG_TAG, "E : " + e);
        }
        boolean isExists = info != null;
        LogFacade.debug(LOG_TAG, "isExists : " + isExists);
        return isExists;
    }

    /**
     * Register the event listener to the mdm security service.
     * 
     * @param listener
     *            The concrete event listener.
     * @throws MdmStateWrongException
     *             Should call MDM initialization first.
     * @throws MdmServiceDeadException
     *             The mdm service isn't online.
     * @throws RemoteException
     *             Remote call failed.
     */
    private void registerCallback(final MdmEventListener listener) throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        serviceHolder.getSecurityManager().registerCallback(listener);
    }

    /**
     * Unregister the event listener from the mdm security service.
     * 
     * @param listener
     *            The concrete event listener.
     * @throws MdmStateWrongException
     *             Should call MDM initialization first.
     * @throws MdmServiceDeadException
     *             The mdm service isn't online.
     * @throws RemoteException
     *             Remote call failed.
     */
    private void unregisterCallback(final MdmEventListener listener) throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        serviceHolder.getSecurityManager().unregisterCallback(listener);
    }

    /**
     * Issues two bindService calls to the same service with the same ServiceConnection, the first
     * carrying the data Uri from SecurityAppPackages.buildUri and the second without it.
     * bindService returns at once, and the binder arrives later through onServiceConnected. From
     * Lollipop (API 21), which refuses implicit service intents, an explicit component name is set
     * as well.
     */
    private void bindMdmService(final String packageName) {
        // Bind mdm security service.
        final Intent intent = new Intent("com.zenrivio.mdm.connmgr.IMdmConnMgr");
        intent.setData(SecurityAppPackages.buildUri(packageName));
        intent.setPackage(packageName);
        int currentapiVersion = Build.VERSION.SDK_INT;
        LogFacade.debug(LOG_TAG, "currentapiVersion : " + currentapiVersion);
        LogFacade.debug(LOG_TAG, "TargetPackageName : " + packageName);
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName component = new ComponentName(packageName, "com.zenrivio.mdm.connmgr.MdmConnMgrService");
            intent.setComponent(component);
        }
        context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);

        final Intent intent2 = new Intent("com.zenrivio.mdm.connmgr.IMdmConnMgr");
        intent2.setPackage(packageName);
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName component = new ComponentName(packageName, "com.zenrivio.mdm.connmgr.MdmConnMgrService");
            intent2.setComponent(component);
        }
        context.bindService(intent2, this.serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Login with the given target application's package name.
     * 
     * @param targetPackageName
     *            The 3rd application's package name.
     * @return true login success, false otherwise.
     */
    private boolean login(final String targetPackageName) {
        // The token uses getConnectionInfo() as the hex key, so that string must meet buildKey's
        // rules. Any exception, including a null connection manager when nothing is connected,
        // lands in the catch, which unbinds and returns false.
        try {
            String authToken = AesCipher.encrypt(targetPackageName, this.serviceHolder.getConnMgr().getConnectionInfo());
            IBinder binder = this.serviceHolder.getConnMgr().getServiceBinder(authToken);
            // Stored before the null check, so a null binder also clears any previous command
            // interface.
            this.serviceHolder.setSecurityManager(binder);
            if (binder != null) {
                LogFacade.debug(LOG_TAG, callerTag() + "MDM client login successfully.");
                // The logged-in flag is set before resumeCallbacks runs; it is also what lets
                // onServiceDisconnected schedule a reconnect.
                this.serviceHolder.setLoggedIn(true);
                this.serviceHolder.resumeCallbacks();
                return true;
            } else {
                LogFacade.debug(LOG_TAG, callerTag() + "MDM client login fail.");
                this.serviceHolder.unbindAll();
                return false;
            }
        } catch (Exception e) {
            LogFacade.debug(LOG_TAG, callerTag() + "Exception happened during login!", e);
            this.serviceHolder.unbindAll();
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LogFacade.debug(LOG_TAG, callerTag() + "MDM service connected");
            // The binder is stored before notify, so when connect wakes, getConnMgr already
            // returns the stub. Notifying on MdmClient.this matches the monitor that connect waits
            // on. If this callback runs before connect reaches wait, connect waits the full
            // timeout and still succeeds, because the binder is already set.
            serviceHolder.setBinder(service);
            synchronized (MdmClient.this) {
                MdmClient.this.notify();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogFacade.debug(LOG_TAG, callerTag() + "MDM service disconnected.");
            serviceHolder.setBinder(null);
            serviceHolder.setSecurityManager(null);
            // isBound reports the login flag, so only a client that logged in and has not called
            // shutdown retries; a failed or never-run login stays down.
            if (serviceHolder.isBound()) {
                // The retry runs on its own thread after a 5 second pause, because connect blocks
                // in wait; it reuses targetPackage and redoes the bind, wait and login. An
                // interrupt drops the retry silently, and a timeout is only logged, with no
                // further attempt.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(5000);
                            connect(targetPackage);
                        } catch (InterruptedException e) {
                        } catch (MdmInitTimeoutException e) {
                            LogFacade.debug(LOG_TAG, callerTag() + "MDM connect to service time out in " + MDM_INIT_TIMEOUT + "ms.");
                        }
                    }
                }.start();
            }
        }
    };

    String callerTag() {
        // The fixed index 3 assumes callerTag is called directly from the method being tagged;
        // going through an extra helper shifts which frame the tag names.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        return "Pid: " + Process.myPid() + " Tid: " + Thread.currentThread().getId() + " File: " + traceElement.getFileName() + ", Line: "
                + traceElement.getLineNumber() + ", :" + traceElement.getClassName() + "::" + traceElement.getMethodName();
    }

    /**
     * Holds the connection state that every other part reads. connMgr is derived from binder,
     * securityManager comes from login, loggedIn gates reconnects and started records whether
     * start() has been sent. All methods lock on the holder, so checks and updates of these fields
     * do not interleave between the connection callbacks, callers and the reconnect thread.
     */
    class ServiceHolder {

        /**
         * Constructor.
         * 
         */
        ServiceHolder() {
            super();
        };

        private MdmConnMgr connMgr = null;
        private MdmCmd securityManager = null;
        private boolean loggedIn = false;
        private IBinder binder = null;
        private boolean started = false;

        public synchronized void setBinder(IBinder binder) {
            this.binder = binder;
            // Setting a null binder also drops the connection manager, which is how connect's
            // timeout check and login see that nothing is connected.
            this.connMgr = (this.binder == null) ? null : MdmConnMgr.ConnMgrStub.asInterface(this.binder);
        }

        /**
         * Assign the property <b>loggedIn</b>.
         * 
         * @param loggedIn
         *            The loggedIn to set.
         */
        public synchronized void setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public synchronized void setSecurityManager(IBinder binder) {
            this.securityManager = (binder == null) ? null : MdmCmd.Stub.asInterface(binder);
        }

        public synchronized MdmCmd getSecurityManager() throws MdmServiceDeadException, MdmStateWrongException {
            // Fails with MdmServiceDeadException when the binder is missing or no longer alive.
            // This is checked before the login state, so a dead service is reported even if
            // securityManager is still set. MdmStateWrongException means connected but not logged
            // in.
            if ((this.binder == null) || (this.binder != null && !this.binder.isBinderAlive())) {
                throw new MdmServiceDeadException("Mdm connection manager service is dead.");
            }
            if (this.securityManager == null) {
                throw new MdmStateWrongException("Mdm security manager isn't initalized.");
            }
            return this.securityManager;
        }

        public synchronized MdmConnMgr getConnMgr() {
            return this.connMgr;
        }

        /**
         * Reports the local login flag, not the binding; shutdown clears it, while unbindAll
         * leaves it unchanged.
         */
        public synchronized boolean isBound() {
            return this.loggedIn;
        }

        /**
         * Call the security service's start() method if it's not started yet.
         * 
         */
        public synchronized void startSecurityManager() {
            // Does nothing before login or when already started. A RemoteException leaves started
            // false and reaches start() as an IllegalStateException.
            if (securityManager == null || started) {
                return;
            }
            try {
                securityManager.start();
                started = true;
            } catch (RemoteException e) {
                LogFacade.debug(LOG_TAG, callerTag() + "Security manager start failed.", e);
                throw new IllegalStateException("Security manager start failed.", e);
            }
        }

        /**
         * Call the security service's shutdown() method if it's started.
         * 
         */
        public synchronized void stopSecurityManager() {
            // A RemoteException from shutdown is swallowed and leaves started true.
            if (securityManager == null || !started) {
                return;
            }
            try {
                securityManager.shutdown();
                started = false;
            } catch (RemoteException e) {
            }
        }

        /**
         * Clears connMgr and securityManager first, and calls unbindService only while a binder is
         * held, then forgets the binder. loggedIn and started are left unchanged, so a later login
         * can resume a started manager.
         */
        public synchronized void unbindAll() {
            connMgr = null;
            securityManager = null;
            if (binder != null) {
                context.unbindService(serviceConnection);
                binder = null;
            }
        }

        public synchronized void resumeCallbacks() {
            // Runs after a re-login, and only when start() had already been sent. It sends start
            // again to the new command interface and re-registers eventListener if any listener
            // exists. Failures are swallowed, so login still reports success.
            if (securityManager == null || !started) {
                return;
            }
            try {
                securityManager.start();
                if (!listeners.isEmpty()) {
                    try {
                        registerCallback(eventListener);
                    } catch (Exception e) {
                    }
                }
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Receives remote events and forwards each one to every listener in a fresh copy of the set.
     */
    class ThreatEventListener extends MdmEventListener.EventListenerStub {

        private Set<ScanListener> snapshotListeners() {
            // Copies the set under the listeners lock and returns, so listener callbacks run
            // without the lock and may add or remove listeners; null means there is no one to
            // notify.
            synchronized (listeners) {
                if (!listeners.isEmpty()) {
                    Set<ScanListener> snapshot = new HashSet<ScanListener>();
                    Iterator<ScanListener> iter = listeners.iterator();
                    while (iter.hasNext()) {
                        ScanListener listener = iter.next();
                        snapshot.add(listener);
                    }
                    return snapshot;
                } else {
                    return null;
                }
            }
        }

        @Override
        public void onInfectedItem(InfectedItem item) {
            Set<ScanListener> snapshot = snapshotListeners();
            if (snapshot == null) {
                return;
            }

            for (ScanListener listener : snapshot) {
                listener.onInfectedItem(item);
            }
        }

        @Override
        public void onThreat(Threat threat) {
            Set<ScanListener> snapshot = snapshotListeners();
            if (snapshot == null) {
                return;
            }

            for (ScanListener listener : snapshot) {
                listener.onThreat(threat);
            }
        }

        @Override
        public void onEvent(int eventCode, String description) {
            Set<ScanListener> snapshot = snapshotListeners();
            if (snapshot == null) {
                return;
            }

            for (ScanListener listener : snapshot) {
                listener.onEvent(eventCode, description);
            }
        }

    }

    /**
     * Maps each log's alert date to its level. Logs that share a date keep only the last one's
     * value, and an empty list gives an empty map.
     */
    protected  Map<Date, Integer> toWifiAlertCounts(List<WifiAlertLog> threatHistory) {

        Map<Date, Integer> result = new HashMap<Date, Integer>();

        for (WifiAlertLog log : threatHistory) {
            result.put(log.getAlertDate(), log.getLevel());
            if(LogFacade.isLoggable(LOG_TAG, Log.DEBUG)) {
                LogFacade.debug(LOG_TAG, callerTag() + " Date = " + log.getAlertDate()
                        + "Alert Received Count = " + log.getLevel());
            }
        }
        return result;

    }
    /**
     * Same shape as toWifiAlertCounts, but each log's code becomes the value; duplicate dates
     * again keep the last entry.
     */
    protected  Map<Date, Integer> toWifiIgnoredCounts(List<WifiAlertLog> threatHistory) {

        Map<Date, Integer> result = new HashMap<Date, Integer>();

        for (WifiAlertLog log : threatHistory) {
            result.put(log.getAlertDate(), log.getCode());
            if(LogFacade.isLoggable(LOG_TAG, Log.DEBUG)) {
                LogFacade.debug(LOG_TAG, callerTag() + " Date = " + log.getAlertDate()
                        + "Alert Ignored Count = " + log.getCode());
            }
        }
        return result;

    }

    /**
     * Builds one ThreatHistoryEntry per item in input order, using the summary as the description
     * and the first and last times as start and end.
     */
    protected List<SessionRecord> toThreatHistoryEntries(List<ThreatHistory> threatHistory) {

        List<SessionRecord> records = new ArrayList<SessionRecord>(threatHistory.size());

        for (ThreatHistory history : threatHistory) {
            if(LogFacade.isLoggable(LOG_TAG, Log.DEBUG)) {
                LogFacade.debug(LOG_TAG, callerTag() + " Threat Type = " + history.getSummary()
                        + "Threat detected time = " + history.getFirstTime()
                        + "Threat resolved time = " +  history.getLastTime());
            }
            SessionRecord record = new ThreatHistoryEntry(history.getSummary(),
                    history.getFirstTime(), history.getLastTime());
            records.add(record);
        }
        return records;
    }

    /**
     * Pairs each scan log's time with its path in a SimpleTimedLabel, keeping input order.
     */
    protected List<TimedLabel> toScanLogEntries(List<ScanLog> scanLogs) {
        List<TimedLabel> result = new ArrayList<TimedLabel>(scanLogs.size());

        for (ScanLog scanLogEntry : scanLogs) {
            if(LogFacade.isLoggable(LOG_TAG, Log.DEBUG)) {
                LogFacade.debug(LOG_TAG, callerTag() + " Time = " + scanLogEntry.getTime()
                        + "ThreatCount = " +  scanLogEntry.getPath());
            }
            result.add(new SimpleTimedLabel(scanLogEntry.getTime(), scanLogEntry.getPath()));
        }
        return result;
    }

    /**
     * Binds to the first installed MDM service package and logs in.
     * 
     * @param targetPackage
     *            The target package
     * @return true to indicate success.
     * @throws MdmInitTimeoutException
     */
    boolean connect(String targetPackage) throws MdmInitTimeoutException {
        LogFacade.debug(LOG_TAG, "" + callerTag());

        // Stored before binding, so the reconnect thread and start() reuse it even if this attempt
        // fails.
        this.targetPackage = targetPackage;

        // Bind the first installed MDM service package
        String[] ourMdmPackages = SecurityAppPackages.getPackageNames();

        // When getPackageNames returns null, the bind and wait are skipped and login runs against
        // whatever connection manager is already held; with none held, login returns false.
        if (ourMdmPackages != null) {
            for (String packageName : ourMdmPackages) {
                try {
                    if (isPackageInstalled(this.context, packageName)) {
                        this.bindMdmService(packageName);
                        // Only the first installed package is bound; an exception while checking
                        // or binding one package moves on to the next.
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Wait for the connection;
            try {
                synchronized (this) {
                    // Must not run on the main thread: ServiceConnection callbacks are delivered
                    // there, so the notify could only arrive after this wait times out. The wait
                    // ends on notify, on timeout or on interrupt, and in each case the connMgr
                    // check below decides the outcome.
                    this.wait(MDM_INIT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                LogFacade.debug(LOG_TAG, callerTag() + "MDM client thread is interrupted.", e);
            }
            // No installed package, a bind that never connects or a slow service all end here with
            // MdmInitTimeoutException after the full wait.
            if (this.serviceHolder.getConnMgr() == null) {
                String errorMsg = "MDM connect to service time out in " + MDM_INIT_TIMEOUT + "ms.";
                LogFacade.debug(LOG_TAG, callerTag() + errorMsg);
                throw new MdmInitTimeoutException(errorMsg);
            }
        }

        return this.login(targetPackage);
    }

    /**
     * Each SecurityManager method from here on logs its caller and returns the result of the
     * single MdmCmd call in its body, unconverted unless a to... helper is applied. All of them
     * throw MdmServiceDeadException or MdmStateWrongException from getSecurityManager, before any
     * remote call, unless connected and logged in.
     */
    @Override
    public String getVersion() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getDeviceId();
    }

    @Override
    public String getDeviceName() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getVersion();
    }

    @Override
    public Long getLastScanTime() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getLastScanTime();
    }

    @Override
    public boolean isScanEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isWifiProtected();
    }

    @Override
    public boolean isWebProtectionEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isSmsProtected();
    }

    @Override
    public boolean isAntivirusEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isCallProtected();
    }

    @Override
    public List<Threat> getThreats() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getThreats();
    }

    @Override
    public List<Threat> getQuarantinedThreats() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getActiveThreats();
    }

    @Override
    public List<String> getInstalledPackages() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getBlockedNumbers();
    }

    @Override
    public long getFreeStorage() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getLastUpdateTime();
    }

    @Override
    public long getTotalStorage() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getInstallTime();
    }

    @Override
    public boolean isLicenseValid() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isLocked();
    }

    @Override
    public long getLastUpdateTime() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getDataUsage();
    }

    @Override
    public int getScanProgress() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getLogLevel();
    }

    @Override
    public boolean isScanning() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isSafeBrowsingEnabled();
    }

    @Override
    public boolean isUpdating() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isAutoScanEnabled();
    }

    @Override
    public String getAccountId() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().getPolicyName();
    }

    /**
     * Converts the remote scan logs into TimedLabel entries, keeping their order.
     */
    @Override
    public List<TimedLabel> getHistory() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        List<ScanLog> scanLogs = this.serviceHolder.getSecurityManager().getScanLogs();
        return toScanLogEntries(scanLogs);
    }

    @Override
    public List<SessionRecord> getSessions() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {

        LogFacade.debug(LOG_TAG, "" + callerTag());
        return toThreatHistoryEntries(this.serviceHolder.getSecurityManager().getThreatHistory());
    }

    @Override
    public boolean isConnected() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isBackupEnabled();
    }

    @Override
    public boolean isEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isRootDetected();
    }

    /**
     * Returns a raw Map whose keys are alert dates and whose values are alert levels, built by
     * toWifiAlertCounts.
     */
    @Override
    public Map getScanCounts() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        List<WifiAlertLog> mapCounts = this.serviceHolder.getSecurityManager().getWifiAlertLogs();
        return toWifiAlertCounts(mapCounts);
    }

    /**
     * Uses the alert history rather than the alert logs, with each entry's code as the value.
     */
    @Override
    public Map getThreatCounts() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        List<WifiAlertLog> mapCounts = this.serviceHolder.getSecurityManager().getWifiAlertHistory();
        return toWifiIgnoredCounts(mapCounts);
    }

    @Override
    public boolean isSyncing() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isVpnEnabled();
    }

    @Override
    public boolean isPaused() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isAppLockEnabled();
    }

    /**
     * Asks the remote manager, unlike ServiceHolder.isBound, which only reports the local login
     * flag.
     */
    @Override
    public boolean isBound() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isCloudScanEnabled();
    }

    @Override
    public boolean isReady() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isFirewallEnabled();
    }

    @Override
    public boolean isRunning() throws RemoteException, MdmServiceDeadException, MdmStateWrongException {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        return this.serviceHolder.getSecurityManager().isRunning();
    }

    /**
     * Clearing loggedIn first keeps a disconnect that arrives during or after shutdown from
     * scheduling a reconnect. The listener set is cleared only if unregistering succeeds, because
     * clear follows unregisterCallback inside the try.
     */
    @Override
    public void shutdown() {
        LogFacade.debug(LOG_TAG, "" + callerTag());
        this.serviceHolder.setLoggedIn(false);
        try {
            synchronized (this.listeners) {
                this.unregisterCallback(this.eventListener);
                this.listeners.clear();
            }
        } catch (RemoteException | MdmServiceDeadException | MdmStateWrongException e) {
            LogFacade.debug(LOG_TAG, callerTag(), e);
        }
        // Stop must come before unbindAll, which nulls securityManager and would turn
        // stopSecurityManager into a no-op.
        this.serviceHolder.stopSecurityManager();
        this.serviceHolder.unbindAll();
    }

    @Override
    public void start() throws MdmInitTimeoutException {
        LogFacade.debug(LOG_TAG, "" + callerTag());

        // A missing or dead service is only logged here. A null manager then triggers connect with
        // the stored target package, which throws MdmInitTimeoutException on timeout.
        MdmCmd manager = null;
        try {
            manager = this.serviceHolder.getSecurityManager();
        } catch (MdmServiceDeadException | MdmStateWrongException e) {
            LogFacade.debug(LOG_TAG, callerTag(), e);
        }

        if (manager == null) {
            this.connect(this.targetPackage);
        }

        // connect's result is not checked: if login failed, securityManager is null and this
        // returns without starting anything.
        this.serviceHolder.startSecurityManager();
    }

}
