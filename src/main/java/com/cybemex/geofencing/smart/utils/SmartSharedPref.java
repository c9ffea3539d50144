/*
 * Keeps the geofencing and in-store feature's state as static helpers over the app's default
 * SharedPreferences: opt-in flags, counters, session ids, store data, notification timing, server
 * URL and wearable details. Each setter writes one key and commits it at once, and each getter
 * reads that key with a fixed default, so callers share state only through that preferences file
 * and a few static fields. Opting in or out also turns a caller-given receiver component on or
 * off. Opting out runs resetAll, which clears per-visit keys, stops beacon scanning and background
 * services, cancels notifications and deletes saved files.
 */
package com.cybemex.geofencing.smart.utils;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.controller.ScanHistory;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.service.AccelerometerBackgroundService;
import com.cybemex.geofencing.smart.wear.SendDataService;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsTracker;

/**
 * The Class SmartSharedPref.
 */
public class SmartSharedPref {

    /**
     * Preference keys. Every method here uses the app's default shared preferences file, so each
     * key must differ from every other key the app writes there.
     */
    private final static String IS_FEEDBACK_SHOWN = "customer_feedback";
    private final static String FLAG_MVM_MASTER = "mvmmaster";
    private final static String OPT_IN_FLAG = "optinflag";
    private final static String NOTIFY_DISMISS = "notifydismiss";
    private final static String NOTIFY_DEALS = "notifydeals";
    private final static String NOTIFY_DISMISS_ALARM_TIME = "notifydismissalarmtime";
    private final static String IS_USER_OPT_IN = "optIn";
    private final static String IS_INVZSTORE = "isInStore";
    private final static String STORE_ONENTRY = "storeOnEntry";
    private final static String SCAN_COUNT = "scancount";
    private final static String SHAKE_COUNT = "shakecount";
    private final static String RETRY_COUNT = "retrycount";
    private final static String STORE_ENTER_TIME = "storeEntertime";
    private final static String STORE_ID = "storeid";
    private final static String REQ_SPECIALIST = "req_spec";
    private final static String ACCELERATOR_PREF = "storeAcceleratorPref";
    private final static String NOTIFY_TIME = "notifyTime";
    private final static String NOTIFY_TIME_MILLIS = "notifyTimeMillis";
    private final static String TNC_ALARM_COUNT = "tnc_alarmcount";
    private final static String TNC_ALARM_TIME = "tnc_alarmtime";
    private final static String TNC_FIRST_ATTEMPT = "tnc_first_attempt";
    private final static String TNC_STATUS = "tncstatus";


    /**
     * Sets the geo fence opt in flag.
     *
     * @param context   the context
     * @param keyToSave the key to save
     */
    public static void setGeoFenceOptIn(Context context, String keyToSave, Class MyReceiver) {
        // "Y" and "N" change both the boolean opt-in and the "Y"/"N"/"U" string flag, then set the
        // receiver's enabled state, which the package manager keeps across restarts. Any other
        // value does nothing, and a null keyToSave throws on equals.
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, MyReceiver);

        // DONT_KILL_APP lets the running process carry on while the receiver's state changes.
        if (keyToSave.equals("Y")) {
            saveGeoFencingOptIn(context, true);
            saveOptinFlag(context, "Y");
            pm.setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } else if (keyToSave.equals("N")) {
            // The in-store state is cleared while the receiver is still enabled. The opt-out flags
            // and the disabled component are written after that.
            resetAll(context);
            saveGeoFencingOptIn(context, false);
            saveOptinFlag(context, "N");
            pm.setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Gets the geo fence opt in flag.
     *
     * @param context the context
     * @return the geo fence opt in flag
     */
    public static String getGeoFenceOptinOptout(Context context, Class myReciever) {
        // The receiver's enabled state takes priority over the stored string. An enabled component
        // forces "Y", and in every other case the stored flag is returned as it is. Example: the
        // component state is the manifest default and nothing is stored, so the result is "U".
        PackageManager pm = context.getPackageManager();

        ComponentName component = new ComponentName(context,myReciever);

        // getComponentEnabledSetting returns the explicit state set through setGeoFenceOptIn, or
        // COMPONENT_ENABLED_STATE_DEFAULT if none was ever set.
        SmartLogger.d("pm.getComponentEnabledSetting(component) : " + pm.getComponentEnabledSetting(component));

        if (pm.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            SmartSharedPref.saveOptinFlag(context, "Y");
        } else {
            if (SmartSharedPref.getOptinFlag(context).equalsIgnoreCase("U") && pm.getComponentEnabledSetting(component) ==
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                SmartSharedPref.saveOptinFlag(context, "U");
            }
        }


        // The value is read back from preferences, so the result reflects any write just made.
        return SmartSharedPref.getOptinFlag(context);
    }

    /**
     * Save optin flag.
     *
     * @param context the context
     * @param flag    the flag
     */
    public static void saveOptinFlag(Context context, String flag) {
        // commit writes to disk before it returns, so a getter called right after sees the new
        // value. Its boolean result is not checked.
        SmartLogger.d("saveOptinFlag ::: " + flag);
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putString(OPT_IN_FLAG, flag);
        edit.commit();
    }

    /**
     * Gets the optin flag.
     *
     * @param context the context
     * @return the optin flag
     */
    public static String getOptinFlag(Context context) {

        // "U" is returned until saveOptinFlag has stored "Y" or "N". The empty string is returned
        // only when no preferences object is obtained.
        String flag = "";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            flag = preferences.getString(OPT_IN_FLAG, "U");
        }
        SmartLogger.d("getOptinFlag :::  " + flag);
        return flag;
    }

    /**
     * Checks if is show notify dismiss.
     *
     * @param context the context
     * @return true, if is show notify dismiss
     */
    public static boolean isShowNotifyDismiss(Context context) {
        // Calling canSendNotification first clears the dismiss flag when the last notification was
        // not today. So a dismissal saved yesterday reads as false today.
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            SmartSharedPref.canSendNotification(context);
            value = preferences.getBoolean(NOTIFY_DISMISS, false);
        }
        return value;
    }

    /**
     * Written as false by canSendNotification on each new day, and read back by
     * isShowNotifyDismiss.
     */
    public static void saveNotifyDismiss(Context context, boolean flag) {

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(SmartSharedPref.NOTIFY_DISMISS, flag);
        edit.commit();
    }

    /**
     * Stored under the dismiss-alarm key. resetAll writes 0 here.
     */
    public static void setNotifyTime(Context context, long minute) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putLong(NOTIFY_DISMISS_ALARM_TIME, minute);
        edit.commit();
    }

    public static long getNotifytime(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Gives 0 when the value was never set. The value -1 comes only from the
            // no-preferences path.
            return preferences.getLong(NOTIFY_DISMISS_ALARM_TIME, 0);

        }
        return -1;
    }

    public static boolean isGeoFencingOptIn(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Defaults to true, so a user counts as opted in until saveGeoFencingOptIn(false)
            // runs, for example through an "N" opt-out.
            value = preferences.getBoolean(IS_USER_OPT_IN, true);
        }
        return value;
    }

    public static void saveGeoFencingOptIn(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(SmartSharedPref.IS_USER_OPT_IN, flag);
        edit.commit();
    }

    /**
     * A null json removes the key, because Editor.putString treats null as remove. resetAll clears
     * the entry JSON this way.
     */
    public static void saveOnEntryJson(Context context, String json) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putString(SmartSharedPref.STORE_ONENTRY, json);
        edit.commit();
    }

    public static String getOnEntryJson(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Gives null when nothing was stored or the key was cleared, so callers must handle
            // null as well as JSON text.
            return preferences.getString(STORE_ONENTRY, null);
        }
        return "";
    }

    public static boolean isInStoreExperience(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // False by default. resetAll sets it back to false.
            value = preferences.getBoolean(IS_INVZSTORE, false);
        }
        return value;
    }

    public static void saveInStoreExperience(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(SmartSharedPref.IS_INVZSTORE, flag);
        edit.commit();
    }

    public static void saveMVMMasterFlag(Context context, String flag) {
        // Stores the string as given, and null removes the key. getMVMMasterFlag then reports "U"
        // again.
        SmartLogger.d("saveMVMMasterFlag " + flag);
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putString(FLAG_MVM_MASTER, flag);
        edit.commit();
        if ((flag != null ) && flag.equalsIgnoreCase("N")) {
        }
    }

    public static String getMVMMasterFlag(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // "U" means the master flag was never stored. The empty string comes only when no
            // preferences object is obtained.
            return preferences.getString(FLAG_MVM_MASTER, "U");
        }
        return "";
    }

    public static void saveSSID(Context context, String ssid) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString("WIFI_SSID", ssid);
        edit.commit();
    }

    public static String getSSID(Context context) {
        // The built-in SSID is returned until saveSSID stores another one. resetAll does not clear
        // this key.
        String ssid = "936F-B";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString("WIFI_SSID", ssid);
        }
        return ssid;
    }

    public static void saveMdn(Context context, String mdn) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString("TEST_MDN", mdn);
        edit.commit();
    }

    public static String getMdn(Context context) {
        // Gives null when TEST_MDN was never saved. The Constants value is returned only on the
        // no-preferences path.
        String ssid = Constants.TEST_MDN;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString("TEST_MDN", null);
        }
        return ssid;
    }

    public static void saveMAC(Context context, String mac) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString("TEST_MAC", mac);
        edit.commit();
    }

    public static String getMAC(Context context) {
        String mac = Constants.TEST_MAC;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Unlike getMdn, this falls back to Constants.TEST_MAC when the key is missing.
            return preferences.getString("TEST_MAC", Constants.TEST_MAC);
        }
        return mac;
    }

    /**
     * resetAll sets this to 0. Like the shake and retry counters, it gives 0 when never set and -1
     * only without a preferences object.
     */
    public static void setScanCount(Context context, int count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putInt(SCAN_COUNT, count);
        edit.commit();
    }

    /**
     * Callers that count upward read this value, add to it and write it back with setScanCount.
     * The read and write are separate calls, not one atomic step.
     */
    public static int getScanCount(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getInt(SCAN_COUNT, 0);

        }

        return -1;
    }

    /**
     * resetAll sets this to 0 together with the scan and retry counters.
     */
    public static void setShakecount(Context context, int count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putInt(SHAKE_COUNT, count);
        edit.commit();
    }

    public static int getShakecount(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getInt(SHAKE_COUNT, 0);

        }

        return -1;
    }

    public static void setRetryCount(Context context, int count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putInt(RETRY_COUNT, count);
        edit.commit();
    }

    /**
     * Gives 0 when the value was never set.
     */
    public static int getRetryCount(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getInt(RETRY_COUNT, 0);

        }

        return -1;
    }

    public static void saveSessionId(Context context, String session) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString("TRANS_ID", session);
        edit.commit();
    }

    /**
     * Gives null until saveSessionId stores an id. resetAll clears it again by saving null, which
     * removes the key.
     */
    public static String getSessionId(Context context) {
        String session = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString("TRANS_ID", session);
        }
        return session;
    }

    public static void saveJSessionId(Context context, String session) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString("JSESSION_ID", session);
        edit.commit();
    }

    /**
     * Kept apart from TRANS_ID under its own key. It is cleared in the same way by resetAll.
     */
    public static String getJSessionId(Context context) {
        String session = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString("JSESSION_ID", session);
        }
        return session;
    }

    public static void saveStoreEnterTime(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        // The value is the text from DeviceUtil.getLocalTime at the moment of the call, not epoch
        // millis. resetAll does not clear it.
        edit.putString(SmartSharedPref.STORE_ENTER_TIME, DeviceUtil.getLocalTime());
        edit.commit();
    }

    public static String getStoreEnterTime(Context context) {
        String currentTime = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Gives null if no store entry time was ever saved.
            return preferences.getString(SmartSharedPref.STORE_ENTER_TIME, null);
        }
        return currentTime;
    }

    public static boolean isAccelerationListenerSet(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // False by default, and resetAll sets it back to false. It records a flag only and
            // does not start or stop a listener.
            value = preferences.getBoolean(ACCELERATOR_PREF, false);
        }
        return value;
    }

    public static void setAccelerationListener(Context context, boolean setAccelerationListener) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(ACCELERATOR_PREF, setAccelerationListener);
        edit.commit();
    }

    public static void saveNotifiedTime(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        // setTime(new Date()) sets the same current instant that getInstance already holds.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // The day of month and the full time are kept; canSendNotification needs both to match today.
        edit.putInt(NOTIFY_TIME, now.get(Calendar.DAY_OF_MONTH));
        edit.putLong(NOTIFY_TIME_MILLIS, now.getTimeInMillis());
        edit.commit();
    }

    /**
     * Gives the saved day of month (1 to 31), or 0 if saveNotifiedTime never ran.
     */
    public static int getNotifiedTime(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getInt(NOTIFY_TIME, 0);
        }
        return 0;
    }

    /**
     * Example: saveNotifiedTime ran today at 09:00, and at 15:00 the day of month matches and
     * isToday is true, so this returns false. The next day the day no longer matches, the dismiss
     * flag is cleared, and it returns true.
     */
    public static boolean canSendNotification(Context context) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int notifyTime = getNotifiedTime(context);
        // The stored day of month (1–31) is 0 when never saved, so the first call always passes;
        // a stamp from another month or year also passes. On a pass it also clears the dismiss
        // flag. It never records the new day itself; saveNotifiedTime does that.
        if (now.get(Calendar.DAY_OF_MONTH) != notifyTime || !DateUtils.isToday(PreferenceManager
                .getDefaultSharedPreferences(context).getLong(NOTIFY_TIME_MILLIS, 0))) {
            saveNotifyDismiss(context, false);
            return true;
        }
        return false;
    }

    public static String getStoreID(Context context) {
        // "0" stands for "no store" and is the same value resetAll writes. The empty string comes
        // only from the no-preferences path.
        String value = "0";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString(STORE_ID, value);
        }
        return "";
    }

    public static void saveStoreID(Context context, String value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putString(SmartSharedPref.STORE_ID, value);
        edit.commit();
    }

    /** The in-store server's address, until saveServerURL stores another one (set at start). */
    public static String serverUrl = "https://mobile.example/geofencing/instore/doAction/";

    /**
     * This value overrides the static serverUrl for all later getServerURL calls. resetAll does
     * not clear it.
     */
    public static void saveServerURL(Context context, String url) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putString("URL", url);
        edit.commit();
    }

    public static String getServerURL(Context context) {
        // The static field is read at call time, so assigning serverUrl changes the fallback only
        // until a URL has been saved.
        String value = serverUrl;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getString("URL", value);
        }
        return null;
    }

    public static void saveSpecialistConfirm(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(REQ_SPECIALIST, flag);
        edit.commit();
    }

    /**
     * False by default, and resetAll sets it back to false.
     */
    public static boolean isRequestSpecialistConfirmed(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            value = preferences.getBoolean(REQ_SPECIALIST, false);
        }

        return value;
    }

    public static void saveFeedbackShown(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        // resetAll writes false, so the feedback can be shown again on the next visit.
        edit.putBoolean(IS_FEEDBACK_SHOWN, flag);
        edit.commit();
    }

    public static boolean isFeedbackShown(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            value = preferences.getBoolean(IS_FEEDBACK_SHOWN, false);
        }

        return value;
    }

    /**
     * resetAll does not reset the TnC counters, times or status, so they last across opt-out.
     */
    public static void setTnCAlarmCount(Context context, int count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putInt(TNC_ALARM_COUNT, count);
        edit.commit();
    }

    public static int getTnCAlarmCount(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getInt(TNC_ALARM_COUNT, 0);

        }

        return -1;
    }

    @TargetApi(11)
    public static void savedFailedMAC(Context context, Set<String> macs) {
        // On releases older than HONEYCOMB_MR2 the call does nothing and nothing is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
            Editor edit = preference.edit();
            edit.putStringSet("FAILED_MAC", macs);
            edit.commit();
        }
    }

    @TargetApi(11)
    public static HashSet<String> getFailedMAC(Context context) {
        // Starts as an empty set, which is returned on older releases or when nothing was saved.
        HashSet<String> portalIds = new HashSet<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences != null) {
                // This returns the set held by the preferences object. Changes made to it must be
                // saved through savedFailedMAC, not by editing the returned set.
                portalIds = (HashSet<String>) preferences.getStringSet("FAILED_MAC", portalIds);
            }
        }
        return portalIds;
    }

    /**
     * Stored as a long under the TnC alarm-time key. It gives 0 until set.
     */
    public static void setTnCAlarmTime(Context context, long count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putLong(TNC_ALARM_TIME, count);
        edit.commit();
    }

    public static long getTnCAlarmTime(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getLong(TNC_ALARM_TIME, 0);

        }

        return -1;
    }

    public static boolean isTncFirstAttempt(Context context) {
        // True until saveTncFirstAttempt runs once. After that no method here sets it back to
        // true, and resetAll does not clear it either.
        boolean value = true;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            value = preferences.getBoolean(TNC_FIRST_ATTEMPT, true);
        }
        return value;
    }

    /**
     * Writes false without a parameter, so the change goes one way only.
     */
    public static void saveTncFirstAttempt(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(TNC_FIRST_ATTEMPT, false);
        edit.commit();
    }

    /**
     * resetAll sets the usage duration to 0. Reads give 0 when never set and -1 only without a
     * preferences object.
     */
    public static void setAppsUsageDuration(Context context, long count) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putLong(DURATION_APPS_USAGE, count);
        edit.commit();
    }

    public static long getAppsUsageDuration(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getLong(DURATION_APPS_USAGE, 0);
        }
        return -1;
    }

    /**
     * Declared after their first use. This works because static final String constants with
     * literal values are resolved at compile time.
     */
    private static final String DURATION_APPS_USAGE = "duration_apps_usage";
    private static final String WEARABLE_DEVICE_INFO = "wearabledeviceInfo";
    private static final String WEARABLE_NOTI_DISMISS_DATE = "wearablenotificationdismissaldate";
    private static final String HAS_WEARABLE = "wearable";


    /**
     * False until set. It is kept across resetAll.
     */
    public static void saveTnCOptinStatusSent(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        edit.putBoolean(TNC_STATUS, flag);
        edit.commit();
    }

    public static boolean isTnCOptinStatusSent(Context context) {
        boolean value = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            value = preferences.getBoolean(TNC_STATUS, false);
        }
        return value;
    }

    public static void saveIsWearableConnected(Context context, boolean flag) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preference.edit();
        // resetAll does not clear this flag or the device info.
        edit.putBoolean(HAS_WEARABLE, flag);
        edit.commit();
    }

    public static boolean isWearableConnected(Context context) {
        boolean flag = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            flag = preferences.getBoolean(HAS_WEARABLE, false);

        }

        return flag;
    }

    public static String getWearDeviceInfo(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // Gives null when nothing was saved. The empty string comes only from the
            // no-preferences path.
            return preferences.getString(WEARABLE_DEVICE_INFO, null);

        }

        return "";
    }


    public static void saveWearDeviceInfo(Context context, String wearDeviceInfo) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putString(WEARABLE_DEVICE_INFO, wearDeviceInfo);
        edit.commit();
    }

    public static boolean IsWatchNotificationDismissedByUserToday(Context context) {
        boolean value = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            // An unsaved time reads as 0, which is the epoch, so isToday is false and the result
            // is false until a dismissal is saved today.
            value = DateUtils.isToday(getWatchNotificationLastDismissedTime(context));
        }

        return value;
    }

    /**
     * The caller supplies the timestamp in milliseconds that
     * IsWatchNotificationDismissedByUserToday compares against today.
     */
    public static void saveWatchNotificationLastDismissedTime(Context context,long date) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = preferences.edit();
        edit.putLong(WEARABLE_NOTI_DISMISS_DATE, date);
        edit.commit();
    }

    public static long getWatchNotificationLastDismissedTime(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences != null) {
            return preferences.getLong(WEARABLE_NOTI_DISMISS_DATE, 0);
        }
        return 0;
    }

    private static void exportAppAnalytics(Context context) {

            // The export runs only when the tracker reports that an export URL is set. Otherwise
            // this does nothing.
            AnalyticsTracker aTracker = AnalyticsTracker.getInstance();
            if (aTracker.isExportUrlSet()) {
                    SmartLogger.d("ExampleCo Analytics", "Export url set");
                aTracker.exportAnalytics(context);
                }
        }


    /**
     * Reset all.
     *
     * @param context the context
     */
    public static void resetAll(Context context) {

        // The analytics export runs before any state is cleared.
        exportAppAnalytics(context);

        setAccelerationListener(context, false);
        setShakecount(context, 0);
        SmartSharedPref.saveInStoreExperience(context, false);
        setScanCount(context, 0);
        SmartSharedPref.saveOnEntryJson(context, null);
        setRetryCount(context, 0);
        SmartSharedPref.saveStoreID(context, "0");
        SmartSharedPref.saveSpecialistConfirm(context, false);
        // The pending alarm is cancelled before the notify time is reset to 0.
        SmartUtil.cancelAlarm(context);
        SmartSharedPref.setNotifyTime(context, 0);
        // Cancels the five notification ids listed in clearNotification.
        clearNotification(context);
        SmartSharedPref.saveSessionId(context, null);
        SmartSharedPref.saveJSessionId(context, null);
        SmartSharedPref.savedFailedMAC(context, new HashSet<String>());
        SmartSharedPref.saveFeedbackShown(context, false);
        setAppsUsageDuration(context, 0);
        // Static fields on other classes are reset directly, since they are not stored in
        // preferences.
        SmartSearchWithVoiceActivityNew.searchLogIndex = 0;
        CustomerFeedBack.resetInstance();

        // Scanning is stopped before BeaconScanner.reset. The fragment's scan flag and zone id
        // (-1) are reset only when a scanner instance exists.
        if (BeaconScanner.getInstance() != null) {
            BeaconScanner.getInstance().scanLeDevice(false);
            BeaconScanner.reset();
            SMARTAbstractFragment.isBLEScanningInProgress = false;
            SMARTAbstractFragment.sZoneid = -1;
        }

        // In-memory response data and scan history are cleared. Keys not listed above, such as the
        // opt-in flags, TnC status and server URL, are kept.
        SMARTResponse.INSTANCE.clearAll();

        ScanHistory.getInstance().clearItems();
        // The "onExit" command is sent to the wear data service after the in-store state has been
        // cleared.
        SendDataService.startOnExitCommand(context, "onExit");
        SmartUtil.stopScreenonOffReceiver(context);
        StopAccelerometerService(context);
        // File cleanup runs last, so a failure here is logged and does not stop the steps above.
        deleteSavedFiles(context);
    }

    public static void deleteSavedFiles(Context mContext)
    {
        // The location depends on whether WRITE_EXTERNAL_STORAGE is granted: the SMART folder on
        // external storage, or else the SMART folder under the app cache dir.
        if(Utils.checkPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            try {
                // Any exception, including one from a null list() result, is caught and logged, so
                // resetAll carries on.
                File flashDir = new File(Environment.getExternalStorageDirectory() + "/SMART");
                if (flashDir.isDirectory()) {
                    SmartLogger.d("Deleting folder : " + flashDir.getAbsolutePath());
                    String[] children = flashDir.list();
                    // Only the folder's direct entries are deleted, one File.delete each, and the
                    // folder itself is removed after them.
                    for (int i = 0; i < children.length; i++) {
                        SmartLogger.d("Deleting Files : " + children[i]);
                        new File(flashDir, children[i]).delete();
                    }
                    flashDir.delete();
                    SmartLogger.d("Deleting successful");
                } else
                    SmartLogger.d("MVS directory already deleted.");
            } catch (Exception e) {
                SmartLogger.e("Exception in deleteSavedFiles :"+e.getMessage());
            }
        } else {
            try{
                // The same deletion is done in the app's cache directory when external storage
                // permission is missing.
                File flashDir = new File(mContext.getCacheDir()+"/SMART");
                if (flashDir.isDirectory()) {
                    SmartLogger.d("Deleting internal folder : " + flashDir.getAbsolutePath());
                    String[] children = flashDir.list();
                    for (int i = 0; i < children.length; i++) {
                        SmartLogger.d("Deleting internal Files : " + children[i]);
                        new File(flashDir, children[i]).delete();
                    }
                    flashDir.delete();
                    SmartLogger.d("Deleting successful");
                }
            }catch(Exception e){
                SmartLogger.e("Exception in delete Internal Files :"+e.getMessage());
            }
        }
    }

    public static void StopAccelerometerService(Context context) {
        // Stopping a service that is not running has no effect, so this can be called during any
        // reset.
        Intent intent = new Intent(context, AccelerometerBackgroundService.class);
        context.stopService(intent);
    }

    public static void clearNotification(Context context) {
        SmartLogger.d("clearNotification");
        // Uses the system NotificationManager. Only ids 56432 to 56436 are cancelled, and other
        // notifications stay.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app's notifications use ids 56432 to 56436
        for (int i = 0; i < 5; i++) {
            nm.cancel(56432 + i);
        }
    }

}
