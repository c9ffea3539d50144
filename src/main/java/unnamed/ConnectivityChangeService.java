/*
 * Turns one connectivity broadcast into one stored connectivity-state row, then prunes and closes
 * the store. handleIntent reads the NetworkInfo extra and passes connected or disconnected events
 * to recordState, which opens a ConnectivityStateDb on first use, decides how much network and
 * location context to attach from the previous state kept in AdvanceCallingPrefs, picks the
 * TelephonyManager to read operator codes from, and inserts the row. release runs afterwards in
 * every case, deleting rows past a three-day cutoff and dropping the recorder so the next intent
 * opens a new one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Records connectivity changes delivered through an intent.
 */
public class ConnectivityChangeService {
    private static final String TAG = "RDD_AdvanceCalling";

    /**
     * Created lazily by recordState and closed and nulled by release; context is set at the start
     * of each handleIntent call before either uses it.
     */
    private ConnectivityStateDb recorder = null;
    private Context context;

    public void handleIntent(Intent intent, Context context) {
        try {
            this.context = context;
            NetworkInfo nw = (NetworkInfo) intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (nw != null) {
                Logger.debug(TAG, "getState " + nw.getState());
                Logger.debug(TAG, "getType " + nw.getType() +
                        " getTypeName " + nw.getTypeName());
                Logger.debug(TAG, "getSubtype " + nw.getSubtype()
                        + " getSubtypeName " + nw.getSubtypeName());
                Logger.debug(TAG, "isRoaming " + nw.isRoaming());

                // Only CONNECTED and DISCONNECTED are stored; any other state is logged and
                // skipped, and release still runs.
                if (nw.getState() == NetworkInfo.State.CONNECTED) {
                    onConnected(nw);
                } else if (nw.getState() == NetworkInfo.State.DISCONNECTED) {
                    onDisconnected(nw);
                } else {
                    Logger.debug(TAG, "Do not handle this state " + nw.getState());
                }
            } else {
                Logger.debug(TAG, "NetworkInfo is null");
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Exception in ACConnectivityChangeService onHandleIntent: " + t);
        } finally {
            release();
        }
    }

    private void onConnected(NetworkInfo nw) {
        // The third argument is the wall-clock time of boot: current time minus time since boot.
        // Example: 5,000,000 ms now with 400,000 ms since boot gives 4,600,000.
        recordState(
                System.currentTimeMillis(),
                "CONNECTED",
                (System.currentTimeMillis() - SystemClock.elapsedRealtime()),
                nw.getType(),
                nw.getTypeName(),
                nw.getSubtype(),
                nw.getSubtypeName(),
                nw.isRoaming());
    }

    private void onDisconnected(NetworkInfo nw) {
        recordState(
                System.currentTimeMillis(),
                "DISCONNECTED",
                (System.currentTimeMillis() - SystemClock.elapsedRealtime()),
                nw.getType(),
                nw.getTypeName(),
                nw.getSubtype(),
                nw.getSubtypeName(),
                nw.isRoaming());
    }

    private boolean recordState(long timestamp, String state, long boottime, int type,
            String typeName, int subtype, String subtypeName, boolean isRoaming) {

        if (recorder == null) {
            recorder = new ConnectivityStateDb(context);
            recorder.open();
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkLocation = "";
        
        // collect network and location when leaving LTE
        if (subtype != TelephonyManager.NETWORK_TYPE_LTE && AdvanceCallingPrefs.getLastKnownNwState(context) == TelephonyManager.NETWORK_TYPE_LTE) {
            networkLocation = AcSettingsReporter.buildContextJson(context, true, true);
        // compare the Wi-Fi SSID to the last known one
        } else if ("CONNECTED".equals(state) && type == ConnectivityManager.TYPE_WIFI) {
        	WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        	WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        	String ssid = wifiInfo.getSSID();
        	// A new or changed SSID attaches location as well as network context, the same SSID
        	// attaches network only; the SSID is then saved for the next comparison.
        	if (ssid != null && !ssid.equals(AdvanceCallingPrefs.getLastKnownSsid(context))) {
        		networkLocation = AcSettingsReporter.buildContextJson(context, true, true);
        	} else {
        		networkLocation = AcSettingsReporter.buildContextJson(context, true, false);
        	}
        	AdvanceCallingPrefs.setLastKnownSsid(context, ssid);
        } else if ("DISCONNECTED".equals(state) && type == ConnectivityManager.TYPE_WIFI) {
        	// Clearing the saved SSID makes the next Wi-Fi connection count as a change and
        	// collect location.
        	AdvanceCallingPrefs.clearLastKnownSsid(context);
            networkLocation = AcSettingsReporter.buildContextJson(context, true, false);
        } else {
            networkLocation = AcSettingsReporter.buildContextJson(context, true, false);
        }
        
        //keep tracking the last known network state
        AdvanceCallingPrefs.setLastKnownNwState(context, subtype);
        
        Logger.debug(TAG, "networkLocation : " + networkLocation);
        
        // On dual-SIM DSDS devices from Android N on, operator codes come from the default data
        // subscription when it is a home carrier SIM, else from getHomeCarrierSimManager; other
        // devices keep the default TelephonyManager.
        if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int dataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
            Logger.debug("ACConnectivityChange data sim subId: " + dataSubId);
            if (dataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                //create a temporary telephonyManager
            	TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                TelephonyManager dataTelephonyManager = telephonyManager.createForSubscriptionId(dataSubId);
                if (CarrierDeviceUtils.isHomeCarrierSim(context, dataTelephonyManager)) {
                    Logger.debug("temporary dataTM is a verizon sim");
                    tm = telephonyManager.createForSubscriptionId(dataSubId);
                } else {
                    Logger.debug("temporary dataTM is NOT a verizon sim");
                    tm = CarrierDeviceUtils.getHomeCarrierSimManager(context);
                }
            } else {
                tm = CarrierDeviceUtils.getHomeCarrierSimManager(context);
            }
        }
        return recorder.insertConnectivityChangeRecord(
                timestamp,
                state,
                boottime,
                type,
                typeName,
                subtype,
                subtypeName,
                isRoaming,
                getAirplaneModeStatus(context),
                getSimOperator(context, tm),
                getNetworkOperator(context, tm),
                networkLocation);
    }

    private void release() {
        try {
            Logger.debug(TAG, "ACConnectivityChangeService deInitialize getting executed.");
            if (recorder != null) {
                int days = 3;
                // 3 days is 259,200,000 ms before now; that time goes through
                // AnalyticsUtils.getDayStartTime, then 100 ms are taken off, and older rows are
                // deleted.
                long timestamp = System.currentTimeMillis() - (days * 24 * 3600 * 1000L);
                timestamp = AnalyticsUtils.getDayStartTime(timestamp) - 100;
                recorder.deleteRecordsOlderThan(timestamp);
                recorder.closeDB();
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Exception in deInitialize: " + t.getMessage());
        }
        // Set outside the try so a failure while pruning or closing still makes the next call open
        // a new recorder.
        recorder = null;
    }

    private int getAirplaneModeStatus(Context context) {
        try {
            // Below API 17 the value is read through Settings.System, from then on through
            // Settings.Global; 0 is returned when the setting is missing or reading throws.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? Settings.System
                    .getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0)
                    : Settings.Global.getInt(context.getContentResolver(),
                            Settings.Global.AIRPLANE_MODE_ON, 0);
        } catch(Exception e) {
        	Logger.error(TAG, "getAirplaneModeStatus " + e.getMessage());
        }
        return 0;
    }

    private String getNetworkOperator(Context context, TelephonyManager tm) {
        try {
            // "-1" is returned when tm is null or the call throws; getSimOperator below follows
            // the same rule.
            return (tm != null) ? tm.getNetworkOperator() : "-1";
        } catch (Throwable e) {
            Logger.error(TAG, "Exception in getNetworkOperator " + e.getMessage());
            return "-1";
        }
    }

    private String getSimOperator(Context context, TelephonyManager tm) {
        try {
            return (tm != null) ? tm.getSimOperator() : "-1";
        } catch (Throwable e) {
            Logger.error(TAG, "Exception in getSIMOperator : " + e.getMessage());
            return "-1";
        }
    }
}
