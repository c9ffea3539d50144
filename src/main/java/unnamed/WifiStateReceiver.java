/*
 * Records wifi connect and disconnect sessions as encrypted rows in a local database, driven by
 * the network-info extra of an incoming intent. handleIntent sends CONNECTED states to
 * handleConnected and DISCONNECTED states to handleDisconnected, then prunes and closes the
 * database in its finally block. A connect compares the network with the SSID and BSSID kept in
 * preferences, may close the previous session with a synthetic disconnect, saves a new event id,
 * traffic snapshots and start time, builds a JSON payload, then waits on the shared lock before
 * inserting. A disconnect reads those saved values back, adds session totals, inserts a row and
 * clears the state, and both paths can enqueue the throughput alarm job.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.JobIntentService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cybemex.hss.myverizon.rdd.wifidata.service.throughput.ThroughputAlarmService;
import com.cybemex.hss.myverizon.rdd.wifidata.service.wifistate.WifiDataStateJobIntentService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Handles wifi state information.
 */
public class WifiStateReceiver {

    /**
     * Log tag passed to every Logger7 call in this class, and also handed to the location finder.
     */
    private static final String TAG = "RDD_WifiData";

    /**
     * Shared monitor for the connect wait: handleIntent creates a new object just before
     * handleConnected, which waits on it and then resets it to null. Because it is static, every
     * receiver instance sees the same lock.
     */
    public static Object waitLock = null;

    /**
     * Set to true right before the connect wait and passed unchanged to insertConnectedEvent
     * afterwards. A change made to it during the wait decides whether the location is read again
     * before the row is stored.
     */
    public static boolean locationUpdatePending = true;
    /**
     * Static state shared across instances. insertConnectedEvent sets it to CONNECTED and does not
     * start the throughput alarm while it reads DISCONNECTED (compared ignoring case).
     */
    public static String lastEventState = "CONNECTED";

    /**
     * Methods that reach system services or preferences need this context; the no-argument
     * constructor leaves it null.
     */
    private Context mContext;
    /**
     * Opened lazily by the first insertEvent of a call, then pruned, closed and reset to null by
     * releaseDatabase.
     */
    WifiDataDb database = null;

    /**
     * Set by handleConnected and then read by buildWifiInfo for the same connect.
     */
    private WifiManager mainWifi;

    public WifiStateReceiver() {
        mContext = null;
    }

    public WifiStateReceiver(Context context) {
        mContext = context;
    }

    public static void startStateService(Context context, Intent serviceIntent) {
        // When battery optimization is ignored, the intent is started as a plain service.
        // Otherwise the work goes through JobIntentService, which needs the same job id (3007) on
        // every enqueue for this service class.
        if (DeviceUtils.isBatteryOptimizationIgnored(context)) {
            Logger7.debug(TAG, "Run WifiDataStateService");
            context.startService(serviceIntent);
        } else {
            Logger7.debug(TAG, "Run WifiDataStateJobIntentService");
            // The job intent is new and receives only the extras of the service intent, so any
            // action or data on that intent is not passed on.
            Intent jobIntent = new Intent();
            jobIntent.putExtras(serviceIntent.getExtras());
            JobIntentService.enqueueWork(context, WifiDataStateJobIntentService.class,
                    3007, jobIntent);
        }
    }

    /**
     * Main state processing in WifiState receiver
     *
     * @param intent intent carrying the network info
     */
    public void handleIntent(Intent intent) {
        try {
            // The state comes only from the "networkinfo" parcelable extra, so an intent without
            // it is only logged.
            NetworkInfo networkInfo = intent.getParcelableExtra("networkinfo");
            if (networkInfo != null) {
                Logger7.debug(TAG, "State: " + networkInfo.getState());
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // The fresh lock must exist before handleConnected runs, because that method
                    // synchronizes and waits on it.
                    waitLock = new Object();
                    handleConnected(intent);
                } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                    // Mode "A" marks a disconnect reported by the system, while handleConnected
                    // passes "M" when a new connect closes the previous session.
                    handleDisconnected(intent, "A");
                } else {
                    Logger7.debug(TAG, "Do not handle this state " + networkInfo.getState());
                }
            } else {
                Logger7.debug(TAG, "NetworkInfo is null");
            }

        } catch (Throwable t) {
            // Any Throwable is only logged, so a failed event does not reach the caller.
            Logger7.error(TAG, "Exception in RDDWifiDataStateService onHandleIntent: " + t);
        } finally {
            // Runs on every path, including the early return for a duplicate connect, so a
            // database opened during this call is always pruned and closed.
            releaseDatabase();
        }
    }

    /**
     * Handle connected
     *
     * @param intent: passed along intent with data
     */
    private void handleConnected(Intent intent) {
        Logger7.debug(TAG, "Handling Connected state");
        // Captured before any waiting so that the event timestamp and the stored connect time mark
        // when handling began.
        long startTs = System.currentTimeMillis();
        mainWifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String ssid = mainWifi.getConnectionInfo().getSSID();
        String bssid = mainWifi.getConnectionInfo().getBSSID();
        Logger7.debug(TAG, "SSID: " + ssid);
        Logger7.debug(TAG, "BSSID: " + bssid);

        // Only the case where both values are empty is skipped here; a single empty value fails
        // the check below and is logged as not allowed.
        if (TextUtils.isEmpty(ssid) && TextUtils.isEmpty(bssid)) {
            Logger7.debug("wif is null in WifiDataState onHandleConnectedState()");
        } else {
            Logger7.debug(TAG, "Inside wif not null");
            JSONObject jsonObject = null;
            int numOfscanResults = 0;
            Logger7.debug(TAG, "Handling Connected State");
            if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(bssid)
                    && DeviceUtils.isNotOptedOut(ssid)) {
                Logger7.debug(TAG, "SSID Allowed : " + ssid);
                // When the SSID and BSSID both match the values stored at the last connect, the
                // event repeats an open session and nothing is recorded.
                if (ssid.equals(RddWifiPreferences.getLastKnownSsid(mContext))
                        && bssid.equals(RddWifiPreferences
                        .getLastKnownBssid(mContext))) {
                    Logger7.debug(TAG, "duplicate connect entry. Ignoring.");
                    return;
                } else {
                    // Same SSID on a new BSSID: the old session is closed first. Example: stored
                    // "Home"/aa, now "Home"/bb, so a disconnect row is written with mode "M".
                    if (ssid.equals(RddWifiPreferences.getLastKnownSsid(mContext))
                            && !bssid.equals(RddWifiPreferences.getLastKnownBssid(mContext))) {
                        Logger7.debug(TAG, "BSSID is different, so initiating disconnect");
                        Logger7.debug(TAG, "Current SSId: " + ssid + "with - " + RddWifiPreferences.getLastKnownSsid(mContext));
                        Logger7.debug(TAG, "Current BSSId: " + bssid + "with - " + RddWifiPreferences.getLastKnownBssid(mContext));
                        // The trigger extra is read by handleDisconnected when it enqueues the
                        // throughput job, so it must be set before that call.
                        intent.putExtra("trigger", "DISCONNECTED");
                        handleDisconnected(intent, "M");
                    } else if (RddWifiPreferences.getLastKnownSsid(mContext) != null
                            && RddWifiPreferences.getLastKnownBssid(mContext) != null
                            && !ssid.equals(RddWifiPreferences.getLastKnownSsid(mContext))
                            && !bssid.equals(RddWifiPreferences.getLastKnownBssid(mContext))) {
                        Logger7.debug(TAG, "BSSID is different, so initiating disconnect");
                        Logger7.debug(TAG, "Current SSId: " + ssid + "with - " + RddWifiPreferences.getLastKnownSsid(mContext));
                        Logger7.debug(TAG, "Current BSSId: " + bssid + "with - " + RddWifiPreferences.getLastKnownBssid(mContext));
                        intent.putExtra("trigger", "DISCONNECTED");
                        handleDisconnected(intent, "M");
                    } else {
                        // Scan data is written only when no earlier session was closed on this
                        // connect.
                        WifiDataUtils.dumpScanDataOnConnect(mContext, database);
                    }
                }
                // The new event id is saved after any synthetic disconnect, which still reads and
                // then clears the previous id.
                String eventid = UUID.randomUUID().toString();
                RddWifiPreferences.setEventId(mContext, eventid);
                Logger7.debug(TAG, "save eventid: " + eventid);
                intent.putExtra("trigger", "CONNECTED");
                RddWifiPreferences.setLastKnownSsid(mContext, ssid);
                RddWifiPreferences.setLastKnownBssid(mContext, bssid);
                // Wifi bytes are taken as total minus mobile. Example: total 5,000,000 and mobile
                // 2,000,000 give a snapshot of 3,000,000, which handleDisconnected later subtracts
                // from its own reading.
                long rxSnapshot = TrafficStats.getTotalRxBytes()
                        - TrafficStats.getMobileRxBytes();
                long txSnapshot = TrafficStats.getTotalTxBytes()
                        - TrafficStats.getMobileTxBytes();
                RddWifiPreferences.setRxSnapshot(mContext, rxSnapshot);
                RddWifiPreferences.setTxSnapshot(mContext, txSnapshot);
                RddWifiPreferences.setConnectTime(mContext, startTs);

                if (TextUtils.isEmpty(ssid) && TextUtils.isEmpty(bssid)) {

                    Logger7.debug(TAG, "WifiInfo is null");

                } else if (TextUtils.isEmpty(ssid) && TextUtils.isEmpty(bssid)) {
                    Logger7.debug(TAG, "bssid or ssid is null");
                } else {

                    // The random device id is created once and saved, so later connects reuse the
                    // same value when building the hash.
                    String deviceId = RddWifiPreferences.getRandomDeviceId(mContext);
                    if (deviceId == null) {
                        deviceId = UUID.randomUUID().toString();
                        RddWifiPreferences.setRandomDeviceId(mContext, deviceId);
                    }
                    // Hashes the device id joined with the BSSID; handleDisconnected reads the
                    // stored value back as its "did".
                    String hash = WifiDataUtils.getHash(deviceId + bssid);
                    RddWifiPreferences.setRddWifiHash(mContext, hash);
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("did", hash);
                        // The count covers every scan result the wifi manager returns, not only
                        // those for the connected network.
                        numOfscanResults = countScanResults();
                        jsonObject.put("numofscanresults", numOfscanResults);
                        jsonObject.put("wifiinfo", buildWifiInfo(mainWifi));
                        JSONObject jsonLocationObject = getLocationJson();
                        jsonObject.put("location", jsonLocationObject);
                        jsonObject.put("cellId", CellInfoUtils.getLteCellId(mContext));

                        // The returned IP is fetched only when the captive-portal check is false;
                        // otherwise the field holds the fixed text.
                        boolean isCptPtl = isCaptivePortal(mContext);
                        jsonObject.put("isCaptive", isCptPtl);

                        if (!isCptPtl) {

                            String returnedIP = fetchReturnedIp(mContext);
                            jsonObject.put("returnedIP", returnedIP);
                        } else {
                            jsonObject.put("returnedIP", "NOT RETRIEVABLE");
                        }
                    } catch (Throwable exception) {
                        Logger7.error(TAG, "Exception: " + exception.getMessage());
                    }

                    Logger7.debug(TAG, jsonObject.toString());

                    try {
                        synchronized (waitLock) {
                            locationUpdatePending = true;
                            // Object.wait with a timeout of 0 blocks until notified, so the stored
                            // wait time controls how long this thread can be held.
                            long waitTime = RddWifiPreferences.getWaitTime(mContext);
                            Logger7.debug(TAG, "waiting in Connected state " + waitTime);
                            // The wait ends when the timeout passes or when another thread calls
                            // notify on this same lock object.
                            waitLock.wait(waitTime);
                            Logger7.debug(TAG, "inserting data getting executing after wait");
                        }
                    } catch (Throwable t) {
                        Logger7.logException(t);
                    }
                    // Cleared after the wait so the lock is used for one connect only;
                    // handleIntent creates a new one on the next CONNECTED state.
                    waitLock = null;
                    // The current value of the pending flag chooses whether the stored row gets a
                    // freshly read location.
                    insertConnectedEvent(intent, eventid, startTs, jsonObject, locationUpdatePending);

                }
            } else {
                Logger7.debug(TAG, "SSID Not Allowed : " + ssid);
                Logger7.debug(TAG, "Either SSID is null or it does not comply with user-privacy, so ignoring it... ");
            }
        }
    }

    /**
     * Stores the connected event and starts the throughput alarm if it is not running.
     *
     * @param intent            intent carrying the trigger
     * @param eventid           id of the connect event
     * @param startTs           time the connection was handled
     * @param jsonObject        event data
     * @param isLocationUpdated whether the location should be refreshed before storing
     */
    private void insertConnectedEvent(Intent intent, String eventid, long startTs, JSONObject jsonObject, boolean isLocationUpdated) {
        try {
            // A fresh location is added only while wifi is still connected and the flag is true;
            // otherwise the payload built before the wait is stored unchanged.
            if (!(DeviceUtils5.isWifiConnected(mContext)) || !isLocationUpdated) {
                Logger7.debug(TAG, "Inserting data with Connected, without Updated Location");
                Logger7.debug(TAG, "Either Wifi is off or we received a disconnect");
                insertEvent(startTs, eventid, "CONNECTED", jsonObject.toString());
            } else {
                Logger7.debug(TAG, "JSON with Location: " + jsonObject.toString());
                Logger7.debug(TAG, "Wifi is On and Update Location is true");
                // Replaces the location read before the wait with a new reading, which may be null
                // when permission or a location is missing.
                jsonObject.put("location", getLocationJson());
                Logger7.debug(TAG, "JSON after adding new  location: " + jsonObject.toString());
                Logger7.debug(TAG, "Inserting data with Connected, with Updated Location");
                insertEvent(startTs, eventid, "CONNECTED", jsonObject.toString());
            }
            Logger7.debug(TAG, "Coming here from Event : " + lastEventState);
            // The alarm starts only when preferences say it is not active and the last recorded
            // state is not DISCONNECTED; the alarm count is reset to 0 first.
            if (!RddWifiPreferences.isThroughputAlarmActive(mContext) && !"DISCONNECTED".equalsIgnoreCase(lastEventState)) {
                Logger7.debug(TAG, "Connected to wifi. Alarm not running.");
                RddWifiPreferences.setThroughputAlarmCount(mContext, 0);
                Intent tpIntent = new Intent(mContext, ThroughputAlarmService.class);
                Logger7.debug(TAG, "Trigger is: " + intent.getStringExtra("trigger"));
                // Passes the trigger set by handleConnected, which is "CONNECTED" on this path.
                tpIntent.putExtra("trigger", intent.getStringExtra("trigger"));
                WifiThroughputAlarm.enqueueJob(mContext, tpIntent);
            } else {
                Logger7.debug(TAG, "Connected to wifi. Alarm is already running. Or We got ANother Event : " + lastEventState);
            }
        } catch (Throwable t) {
            Logger7.logException(t);
        }
        // Set after the try block, so it applies even when storing or enqueueing failed.
        lastEventState = "CONNECTED";

    }

    /**
     * @param intent: passed param
     * @param mode:   mode for the message
     */
    private void handleDisconnected(Intent intent, String mode) {

        // Mode is stored in the payload and is "A" or "M" as chosen by the callers.
        Logger7.debug(TAG, "Handling DisConnected state with trigger: " + mode);
        // The throughput job is enqueued before the event id check, so it runs even when no
        // session is open.
        Intent tpIntent = new Intent(mContext, ThroughputAlarmService.class);
        tpIntent.putExtra("trigger", intent.getStringExtra("trigger"));
        WifiThroughputAlarm.enqueueJob(mContext, tpIntent);
        long timestamp = System.currentTimeMillis();

        // Both values come from the last connect; if either is missing, no row is written.
        String eventId = RddWifiPreferences.getEventId(mContext);
        String rddWifiHash = RddWifiPreferences.getRddWifiHash(mContext);
        JSONObject jsonObject = null;

        if (eventId != null && rddWifiHash != null) {

            Logger7.debug(TAG, "last event id: " + eventId);
            jsonObject = new JSONObject();

            try {
                jsonObject.put("did", rddWifiHash);

                // Each stored value is read before it is cleared, and the clears end the session
                // so the next connect sees no previous network.
                RddWifiPreferences.clearRddWifiHash(mContext);
                JSONObject wifiInfoObj = new JSONObject();
                wifiInfoObj.put("ssid",
                        RddWifiPreferences.getLastKnownSsid(mContext));
                RddWifiPreferences.clearLastKnownSsid(mContext);
                wifiInfoObj.put("bssid",
                        RddWifiPreferences.getLastKnownBssid(mContext));
                RddWifiPreferences.clearLastKnownBssid(mContext);
                jsonObject.put("wifiinfo", wifiInfoObj);
                jsonObject.put("mode", mode);
                // Same total-minus-mobile reading as at connect. Example: 3,500,000 now and
                // 3,000,000 stored gives sessionWifiRx of 500,000 bytes.
                long rxSnapshot = TrafficStats.getTotalRxBytes()
                        - TrafficStats.getMobileRxBytes();
                long txSnapshot = TrafficStats.getTotalTxBytes()
                        - TrafficStats.getMobileTxBytes();
                long rxSnapshotConnect = RddWifiPreferences.getRxSnapshot(mContext);
                long txSnapshotConnect = RddWifiPreferences.getTxSnapshot(mContext);
                // A stored value of -1 leaves out both session byte fields.
                if (rxSnapshotConnect != -1 && txSnapshotConnect != -1) {
                    jsonObject.put("sessionWifiTx", txSnapshot - txSnapshotConnect);
                    jsonObject.put("sessionWifiRx", rxSnapshot - rxSnapshotConnect);
                }
                long sessionStartTime = RddWifiPreferences.getConnectTime(mContext);
                // Duration is end minus start in milliseconds. Example: connect at 1,000,000 and
                // disconnect at 1,060,000 gives 60,000. A value of -1 leaves the field out.
                if (sessionStartTime != -1) {
                    long sessionEndTime = System.currentTimeMillis();
                    jsonObject.put("totalSessionTime", sessionEndTime - sessionStartTime);
                    RddWifiPreferences.clearConnectTime(mContext);
                }
                jsonObject.put("location", getLocationJson());
                jsonObject.put("cellId", CellInfoUtils.getLteCellId(mContext));

            } catch (Throwable exception) {
                Logger7.error(TAG, "Exception: " + exception.getMessage());
            }

            Logger7.debug(TAG, jsonObject.toString());

            Logger7.debug(TAG, "Inserting data with Disconected");
            // The row reuses the connect event id, so both rows of a session share the same id.
            insertEvent(timestamp, eventId, "DISCONNECTED", jsonObject.toString());

        } else {
            Logger7.debug(TAG, "last event id is null");
        }
        // Cleared on every path, so a second disconnect without a new connect only logs that the
        // id is null.
        RddWifiPreferences.setEventId(mContext, null);

    }

    /**
     * builds the wifiinfo part of the update
     *
     * @param wifiManager wifi manager to read the connection info from
     * @return the wifi info json, or null if there is no wifi manager
     */
    private JSONObject buildWifiInfo(WifiManager wifiManager) {
        // Stays null when there is no wifi manager; if an exception occurs partway, the keys added
        // so far are kept.
        JSONObject jsonObject = null;
        if (wifiManager != null) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("bssid", wifiManager.getConnectionInfo()
                        .getBSSID());
                jsonObject.put("ssid", wifiManager.getConnectionInfo()
                        .getSSID());
                jsonObject.put("linkspeed", wifiManager.getConnectionInfo()
                        .getLinkSpeed());
                // Frequency is added only on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    jsonObject.put("frequency", wifiManager.getConnectionInfo()
                            .getFrequency());
                    String mac = wifiManager.getConnectionInfo()
                            .getMacAddress();
                }
                jsonObject.put("rssi",
                        wifiManager.getConnectionInfo().getRssi());

                List<ScanResult> scanResults = wifiManager == null ? null
                        : wifiManager.getScanResults();
                if (scanResults != null) {

                    // Uses the first scan result whose BSSID equals the connected BSSID; results
                    // with a null BSSID are skipped.
                    for (ScanResult scanResult : scanResults) {
                        if (scanResult.BSSID != null
                                && scanResult.BSSID
                                .equals(wifiManager.getConnectionInfo()
                                        .getBSSID())) {

                            JSONObject jsonScanResultObj = new JSONObject();
                            jsonScanResultObj.put("capabilities",
                                    scanResult.capabilities);

                            // The extra scan-result fields are read only on API 23 and above; on
                            // older versions the object holds only capabilities.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                jsonScanResultObj.put("centerFreq0",
                                        scanResult.centerFreq0);
                                jsonScanResultObj.put("centerFreq1",
                                        scanResult.centerFreq1);
                                jsonScanResultObj.put("channelWidth",
                                        scanResult.channelWidth);
                                jsonScanResultObj.put(
                                        "operatorFriendlyName",
                                        scanResult.operatorFriendlyName);
                                jsonScanResultObj.put("venueName",
                                        scanResult.venueName);
                                jsonScanResultObj.put("is80211mcResponder",
                                        scanResult.is80211mcResponder());
                                jsonScanResultObj.put("isPasspointNetwork",
                                        scanResult.isPasspointNetwork());
                            }

                            jsonObject.put("infoInScanResult",
                                    jsonScanResultObj);

                            // Stops after the first match, so at most one infoInScanResult entry
                            // is written.
                            break;
                        }
                    }

                }
            } catch (Throwable exception) {
                Logger7.error(TAG, "Exception: " + exception.getMessage());

            }
        }
        return jsonObject;
    }

    /**
     * count of the scans
     * @return number of scan results retrieved
     */
    private int countScanResults() {
        // Returns 0 when the wifi manager or its scan list is null.
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int count = 0;
        if (wifiManager != null) {
            final List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                count = scanResults.size();
            }
        }
        return count;
    }

    /**
     * Constructs the json for the lastknown location
     *
     * @return the location json, or null if no location is available
     */
    private JSONObject getLocationJson() {
        JSONObject jsonLocation = null;
        try {
            // Location is read only when fine or coarse permission is granted; if both are denied,
            // the result stays null.
            if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                Logger7.debug(TAG, "Location Permissions not granted");
            } else {
                LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                LocationFinder2 locationFinder=new LocationFinder2(mContext);
                locationFinder.setLogTag(TAG);
                // The location finder is called with true; a null result leaves the JSON null.
                Location location=locationFinder.getLocation(true);
                if (location != null) {
                    jsonLocation = new JSONObject();
                    // The source is always labelled "lastknown", whichever provider the location
                    // came from.
                    jsonLocation.put("source", "lastknown");
                    jsonLocation.put("latitude", location.getLatitude());
                    jsonLocation.put("longitude", location.getLongitude());
                    jsonLocation.put("altitude", location.getAltitude());
                    jsonLocation.put("accuracy", location.getAccuracy());
                    jsonLocation.put("time", location.getTime());
                    jsonLocation.put("provider", location.getProvider());
                    jsonLocation.put("speed", location.getSpeed());
                    jsonLocation.put("bearing", location.getBearing());
                } else {
                    Logger7.debug(TAG, "Location is null");
                }
            }
        } catch (Throwable exception) {
            // Any failure is logged and yields null, so callers store a null location instead of
            // failing.
            Logger7.error(TAG, "Exeption: " + exception.getMessage());
        }

        return jsonLocation;
    }

    /**
     *
     * used to insert data to the database
     *
     * @param ts:
     *            timestamp for the data
     * @param eventid:
     *            id of the event
     * @param eventname:
     *            describes the category of analytics data being submitted
     * @param info:
     *            is the json string containing all the data for a particular
     *            event
     */
    private boolean insertEvent(long ts, String eventid, String eventname,
                                String info) {
        // Opens the database on first use within a handling call; releaseDatabase closes it and
        // resets the field so the next call opens it again.
        if (database == null) {

            database = new WifiDataDb(mContext);
            database.openDB();
        }
        // The payload is encrypted before storage, and the current encryption key id is saved with
        // the row.
        info = WifiDataUtils.encryptWithNewMethod(info, mContext);
        return database.insertWifiData(ts, eventid, eventname,
                RddWifiPreferences.getEncryptionKeyId(mContext), info);

    }

    /*
     * Deletes records older than a week and closes the database.
     */
    private void releaseDatabase() {
        try {
            Logger7.debug(TAG,
                    "RDDWifiDataStateService deIntialize getting exceuted.");
            if (database != null) {
                // Cutoff is the start of the day seven days ago minus 100 ms; 7*24*60*60*1000 is
                // 604,800,000 ms, which fits in an int without overflow.
                database.deleteRecordsOlderThan(AnalyticsUtils
                        .getDayStartTime(System.currentTimeMillis()
                                - (7 * 24 * 60 * 60 * 1000))
                        - (100));
                database.closeDB();
            }

        } catch (Throwable exception) {

            Logger7.error(TAG, "Exception in deIntialize: " + exception.getMessage());
        }
        // Reset even after a failure, so insertEvent opens a new database next time.
        database = null;

    }

    /**
     * Checks whether the wifi network is behind a captive portal.
     *
     * @param mContext context used to reach the connectivity service
     * @return true if the 204 check got another response code
     */
    private boolean isCaptivePortal(Context mContext) {

        // Check if the SSID is Captive Portal.
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Waits for wifi to become the active network, checking every 500 ms. Because of the
        // post-increment, the loop can sleep up to 12 times, about 6 seconds, before giving up.
        NetworkInfo info = conMgr.getActiveNetworkInfo();

        int cycleCount = 0;

        while ((info == null || info.getType() != ConnectivityManager.TYPE_WIFI)) {

            Logger7.debug(TAG, "Wait for WIFI to be the active network ...");

            try {
                Thread.sleep(500);
                info = conMgr.getActiveNetworkInfo();
            } catch (Exception exception) {
            }

            if (cycleCount++ > 10) {
                break;
            }

        }


        // The check needs a wifi network that is both active and connected; otherwise it reports
        // false.
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI
                && info.getState() == NetworkInfo.State.CONNECTED) {

            // The endpoint answers 204 No Content on an open network, so any other code means the
            // traffic was intercepted.
            String pingUrl = "http://clients3.google.com/generate_204";
            Logger7.debug(TAG, "Ping google 204 server: " + pingUrl);
            HttpURLConnection urlConnection = null;
            try {
                URL url = null;
                try {
                    url = new URL(pingUrl);
                } catch (Exception e) {
                    Logger7.error(TAG, "Exception: " + e.getMessage());
                }
                // No request is made unless the APN reset reports success; in that case the result
                // is false.
                if (ApnUtils.resetApn(mContext)) {
                    Logger7.debug(TAG, "ready to ping google 204 ");
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // Redirects are not followed, so a portal's redirect shows up as a non-204
                    // code instead of being followed to a page.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    int code = urlConnection.getResponseCode();
                    Logger7.debug(TAG, "responseCode : " + code);
                    // Any code other than 204, including a redirect or 200, counts as a captive
                    // portal.
                    if (code != HttpURLConnection.HTTP_NO_CONTENT) {
                        return true;
                    }
                }

            } catch (IOException exception) {
                // Only IOException is caught here; other exceptions reach the caller, whose catch
                // in handleConnected logs them.
                Logger7.error(TAG, "Exception: " + exception.getMessage());
            } finally {
                // The connection is released on every path once it exists.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            }
        } else {
            Logger7.error(TAG, "Not in WIFI");
        }
        return false;
    }

    private String fetchReturnedIp(Context mContext) {
        // Default value returned when wifi is not ready, the APN reset fails, the status is not
        // 200, the body has no usable prefix, or an IOException occurs.
        String code = "NOT RETRIEVABLE";
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = conMgr.getActiveNetworkInfo();

        int cycleCount = 0;

        // Same wait as in isCaptivePortal: up to about 6 seconds in 500 ms steps.
        while ((info == null || info.getType() != ConnectivityManager.TYPE_WIFI)) {

            Logger7.debug(TAG, "Wait for WIFI to be the active network ...");

            try {
                Thread.sleep(500);
                info = conMgr.getActiveNetworkInfo();
            } catch (Exception exception) {
            }

            if (cycleCount++ > 10) {
                break;
            }

        }


        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI
                && info.getState() == NetworkInfo.State.CONNECTED) {

            // The ping URL comes from RddConstants, not from a fixed literal as in the
            // captive-portal check.
            String pingUrl = RddConstants.pingUrl;
            Logger7.debug(TAG, "Ping rdd/ping server: " + pingUrl );
            HttpURLConnection urlConnection = null;
            try {

                URL url = null;

                try {
                    url = new URL(pingUrl);
                } catch (Exception exception) {
                    Logger7.error(TAG, "Exception: " + exception.getMessage());
                }

                if (ApnUtils.resetApn(mContext)) {
                    Logger7.debug(TAG, "ready to ping acme");
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    int responsecode = urlConnection.getResponseCode();
                    Logger7.debug(TAG, "responseCode : " + responsecode);
                    // Only 200 OK leads to reading the body; any other code keeps the default
                    // value.
                    if (responsecode == HttpURLConnection.HTTP_OK) {


                        // Got the response.
                        BufferedReader br = new BufferedReader(new InputStreamReader((urlConnection.getInputStream()), "UTF-8"));

                        // Only the first line of the body is read.
                        String line = br.readLine();
                        Logger7.debug(TAG, "Response: " + line);
                        // The text after the "PS:" prefix is returned. Example: "PS:abc" gives
                        // "abc", while a bare "PS:" keeps the default because its length is not
                        // over 3.
                        if (line != null && line.startsWith("PS:") && line.length() > 3) {
                            code = line.substring(3);
                        }
                    } else {
                        Logger7.debug(TAG, "Code is not 200 OK");
                    }

                }


            } catch (IOException exception) {
                Logger7.error(TAG, "Exception: " + exception.getMessage());
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            }
        } else {
            Logger7.error(TAG, "Not in WIFI");
        }
        return code;
    }


}
