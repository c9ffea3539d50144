/*
 * Stores and reads the app's in-store and geofencing state through static accessors on the default
 * SharedPreferences, writing each change at once with commit(). Most values come in save/get pairs
 * keyed by the constants below, and reads fall back to a fixed default when a key is absent. Four
 * getters call canSendNotification before reading, which clears the dismiss flag once the day
 * stamped by saveNotifiedTime has passed. setGeoFenceOptIn ties the stored opt-in to the enabled
 * state of a manifest component. On opt-out it runs resetAll, which clears session values, cancels
 * notifications, starts the exit command and deletes the saved files folder.
 */
package com.cybemex.mobilefirst.inStore;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreSendDataService;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.AnalyticsService;
import unnamed.Logger6;

public class StoreSharedPref {
	/**
	 * Boolean key read by isShownStatusBarNotification and written by
	 * saveShownStatusBarNotification; resetAll sets it to false.
	 */
	private static final String BLUE_STATUS_BAR = "show_Status_bar";
	/**
	 * Holds the same key string as NOTIFY_CONTENT_TRANSFER, so saveFromMobileFirst and
	 * saveContentTransfer write one shared boolean, and isFromMobileFirst and
	 * isShowContentTransfer both read it.
	 */
	private static final String TNC_MOBILE_FIRST = "content_transfer";
	private static final String STORE_ID = "storeid";
	private static final String IS_INVZSTORE = "isInStore";
	private static final String IS_USER_OPT_IN = "optIn";
	/**
	 * Public key for the on-entry JSON string handled by saveOnEntryJson and getOnEntryJson.
	 */
	public static final String STORE_ONENTRY = "MFstoreOnEntry";
	/**
	 * Holds only the day of month, 1 to 31, written by saveNotifiedTime and compared in
	 * canSendNotification.
	 */
	private static final String NOTIFY_TIME = "notifyTime";
	/**
	 * Holds the full epoch millis of the same stamp, so canSendNotification can tell today from
	 * the same day number in another month.
	 */
	private static final String NOTIFY_TIME_MILLIS = "notifyTimeMillis";
	private static final String CHECKIN_TYPE = "CheckinType";
	private static final String SCAN_COUNT = "scancount";
	/**
	 * Key for a Gson-serialized HashMap<String,String>, written by setFailedOnEntry and read back
	 * by getFailedOnEntry.
	 */
	private static final String FAILED_ONENTRY = "failedonentry";
	private static final String RETRY_COUNT = "retrycount";
	private static final String SHAKE_COUNT = "shakecount";
	private static final String NOTIFY_DISMISS = "notifydismiss";
	private static final String NOTIFY_DEALS = "notifydeals";
	private static final String NOTIFY_CONTENT_TRANSFER = "content_transfer";
	private static final String IS_FEEDBACK_SHOWN = "customer_feedback";
	private static final String ONEXIT_FEEDBACK = "onExit_Feedback";
	private static final String IS_NONSMART = "non_smart";
	
	/**
	 * Held only in memory, never written to preferences, so its value is gone once the process
	 * ends.
	 */
	private static String JSID;
	public static final String STORE_GET_FENCES = "MFGetStores";
	public static final String RETAIL_GEOFENCE_CACHE = "MFRetailGeofencingCache";
	public static final String CURRENT_LOCATION_GETFENCES = "CurrentLocationFences";
	
	private static final String TAG = "StoreSharedPref";
	
	/**
	 * Stores the opt-in state as "Y" or "N", with "U" returned by getOptinFlag when nothing has
	 * been saved.
	 */
	private static final String OPT_IN_FLAG="optinflag";
	private static final String STORE_ENTER_TIME = "storeEntertime";
	private static final String ACCELERATOR_PREF = "storeAcceleratorPref";
	private static final String THINGS_TODO = "things_todo";
	private static final String REQ_SPECIALIST = "req_spec";
	private static final String HAS_WEARABLE = "wearable";
	private static final String WEARABLE_DEVICE_INFO = "wearabledeviceInfo";
	private static final String WEARABLE_NOTI_DISMISS_DATE = "wearablenotificationdismissaldate";
	private static final String TNC_ALARM_TIME = "tnc_alarmtime";
	private static final String TNC_ALARM_COUNT = "tnc_alarmcount";
	private static final String TNC_FIRST_ATTEMPT = "tnc_first_attempt";
	private static final String USE_DUMMY_LOCATION = "useDummyLocation";
	private static final String TNC_STATUS = "tncstatus";

	/**
	 * Key behind setNotifyTime and getNotifytime, separate from NOTIFY_TIME, which
	 * saveNotifiedTime fills.
	 */
	private static final String NOTIFY_DISMISS_ALARM_TIME = "notifydismissalarmtime";
	private static final String DURATION_APPS_USAGE = "duration_apps_usage";
	private static final String GEOFENCE_ONENTRY = "geofence_onentry";
	private static final String GEOFENCE_REPORT_EVENTS = "geofenceReportEvent";
	private static final String CONTENT_TRANSFER_MAC = "contentTransferMac";
	private static final String GEOFENCE_LAST_REPORT_TIME = "geofenceLastReportTime";
	
	/**
	 * Both dummy coordinates are stored as longs holding the raw bits of a double, not as decimal
	 * strings.
	 */
	private static final String DUMMY_LOCATION_LAT = "dummyLatitude";
	private static final String DUMMY_LOCATION_LONG = "dummyLongitude";
	
	private static final String REPORTING_AP_ALARM_TIME = "ap_alarmtime";
	
	private static final String FLAG_MVM_MASTER="mvmmaster";
	
	/**
	 * Applies an opt-in choice: "Y" stores the opt-in and enables the component built from
	 * myClass, while "N" clears session state, stores the opt-out and disables that component.
	 */
	public static void setGeoFenceOptIn(Context context,String strOptVal,Class myClass) {
		
		PackageManager pm = context.getPackageManager();
		ComponentName componentName=new ComponentName(context, myClass);
		// equals throws a NullPointerException on a null strOptVal, and any value other than "Y"
		// or "N" changes nothing.
		if(strOptVal.equals("Y")){
			saveGeoFencingOptIn(context,true);
			saveOptinFlag(context, "Y");
			// DONT_KILL_APP asks the package manager to change the component state without
			// stopping the running process.
			pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);	
		}else if(strOptVal.equals("N")){
			// Clears the session state first. resetAll does not touch IS_USER_OPT_IN or
			// OPT_IN_FLAG, so the two writes after it decide the stored opt-out.
			resetAll(context);
			saveGeoFencingOptIn(context,false);	
			saveOptinFlag(context, "N");
			pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		}
	}
	
	/**
	 * Works out the opt-in flag from the component's enabled state and the stored flag, saving "Y"
	 * when the component is enabled, then returns whatever is stored.
	 */
	public static String getGeoFenceOptinOptout(Context context, Class myClass)
	{
		 PackageManager pm = context.getPackageManager();
		 ComponentName cn = new ComponentName(context, myClass);
		 Logger6.debug(TAG, "pm ComponentEnabledSetting():"+ pm.getComponentEnabledSetting(cn));
		 // An enabled component always wins: the stored flag becomes "Y" even if "N" had been
		 // saved earlier.
		 if(pm.getComponentEnabledSetting(cn) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED){
			 saveOptinFlag(context, "Y");
		 }else if(getOptinFlag(context).equalsIgnoreCase("U") && pm.getComponentEnabledSetting(cn) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED){
			 saveOptinFlag(context, "U");		 
		 }
		return getOptinFlag(context);
	}
	
	
	/**
	 * Reads the boolean shared with isShowContentTransfer, false when absent; the day check runs
	 * first for its side effect.
	 */
	public static boolean isFromMobileFirst(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			// Called for its side effect: on a day after the stamp it resets NOTIFY_DISMISS to
			// false. Its boolean result is discarded here.
			canSendNotification(context);
			return preferences.getBoolean(TNC_MOBILE_FIRST, false);
		}
		return false;
	}

	public static void saveFromMobileFirst(Context context, boolean fromMobileFirst) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(TNC_MOBILE_FIRST, fromMobileFirst);
		editor.commit();
	}
	
	/**
	 * Reports whether the status bar notification was marked shown, false when absent, after the
	 * same daily dismiss reset as isFromMobileFirst.
	 */
	public static boolean isShownStatusBarNotification(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			canSendNotification(context);
			return preferences.getBoolean(BLUE_STATUS_BAR, false);
		}
		return false;
	}

	public static void saveShownStatusBarNotification(Context context, boolean fromBlueStatus) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(BLUE_STATUS_BAR, fromBlueStatus);		
		editor.commit();
	}
	
	/**
	 * Saves the raw opt-in string as given. getGeoFenceOptinOptout and setGeoFenceOptIn write "Y",
	 * "N" or "U" through it.
	 */
	public static void saveOptinFlag(Context context, String strOptvalue) {
		Logger6.debug(TAG, "saveOptinFlag ::: " + strOptvalue);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(OPT_IN_FLAG, strOptvalue);
		editor.commit();
	}

	/**
	 * Returns the stored opt-in string, "U" when none was saved; the initial "" comes back only if
	 * the preferences object is null.
	 */
	public static String getOptinFlag(Context context)
	{
		String strVal = "";
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);		
		if (preferences != null) {
			strVal = preferences.getString(OPT_IN_FLAG, "U");
		}
		Logger6.debug(TAG, "getOptinFlag :::  " + strVal);
		return strVal; 
	}
	/**
	 * Because canSendNotification runs first and clears NOTIFY_DISMISS on a new day, this reads
	 * true only when saveNotifyDismiss(true) was called since the last day change that
	 * canSendNotification detected.
	 */
	public static boolean isShowNotifyDismiss(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		
		if (preferences != null) {
			canSendNotification(context);
			return preferences.getBoolean(NOTIFY_DISMISS, false);
		}
		return false;
	}

	public static void saveNotifyDismiss(Context context, boolean fromdismiss) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(NOTIFY_DISMISS, fromdismiss);
		editor.commit();
	}	

	/**
	 * Reads the shared content-transfer boolean, so a value saved by saveFromMobileFirst is
	 * returned here too.
	 */
	public static boolean isShowContentTransfer(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			canSendNotification(context);
			return preferences.getBoolean(NOTIFY_CONTENT_TRANSFER, false);
		}
		return false;
	}

	public static void saveContentTransfer(Context context, boolean istransfer) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(NOTIFY_CONTENT_TRANSFER, istransfer);
		editor.commit();
	}
	
	public static void saveContentTransferMac(Context context, String mac) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(CONTENT_TRANSFER_MAC, mac);
		editor.commit();
	}

	/**
	 * Returns null when no address is stored; the initial "" is returned only if the preferences
	 * object is null.
	 */
	public static String getContentTransferMac(Context context) {
		String strMac = "";
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if (preferences != null)
			strMac = preferences.getString(CONTENT_TRANSFER_MAC, null);
		return strMac;
	}
	
	public static void saveGeofenceReportEvents(Context context, String events) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(GEOFENCE_REPORT_EVENTS, events);
		editor.commit();
	}

	/**
	 * Returns the stored report events string, or null when absent, following the same pattern as
	 * getContentTransferMac.
	 */
	public static String getGeofenceReportEvents(Context context) {
		String strMac = "";
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if (preferences != null)
			strMac = preferences.getString(GEOFENCE_REPORT_EVENTS, null);
		return strMac;
	}
	
	public static void setGeofenceLastReportTime(Context context, long reportTime) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(GEOFENCE_LAST_REPORT_TIME, reportTime);
		editor.commit();
	}
	
	/**
	 * Returns 0 when no report time was stored and -1 only if the preferences object is null, so
	 * callers can tell the two apart.
	 */
	public static long getGeofenceLastReportTime(Context context) {
		long reportTime = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			reportTime = preferences.getLong(GEOFENCE_LAST_REPORT_TIME, 0);
		}else{
			reportTime = -1;
		}
		return reportTime;
	}
	
	/**
	 * Stores time under NOTIFY_DISMISS_ALARM_TIME. This is not the NOTIFY_TIME day stamp used by
	 * canSendNotification; resetAll sets it to 0.
	 */
	public static void setNotifyTime(Context context,long time) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(NOTIFY_DISMISS_ALARM_TIME, time);
		editor.commit();
	}
	
	/**
	 * Returns the dismiss alarm time, 0 when unset and -1 only if the preferences object is null.
	 */
	public static long getNotifytime(Context context){
		long timeMillis = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			timeMillis = preferences.getLong(NOTIFY_DISMISS_ALARM_TIME, 0);
		}else{
			timeMillis = -1;
		}
		return timeMillis;
	}
	
	/**
	 * Defaults to true, so a fresh install reads as opted in until saveGeoFencingOptIn(false) is
	 * called, as in setGeoFenceOptIn with "N".
	 */
	public static boolean isGeoFencingOptIn(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(IS_USER_OPT_IN, true);
		}
		return false;
	}

	public static void saveGeoFencingOptIn(Context context, boolean isOptIn) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(IS_USER_OPT_IN, isOptIn);
		editor.commit();
	}	
	
	public static void saveOnEntryJson(Context context, String json) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(STORE_ONENTRY, json);
		editor.commit();
	}

	/**
	 * Returns null when nothing is stored. resetAll passes null to saveOnEntryJson, and putString
	 * with null removes the key, so this returns null after a reset.
	 */
	public static String getOnEntryJson(Context context) {
		String json = "";
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null)
			json = preferences.getString(STORE_ONENTRY, null);
		return json;
	}
	
	/**
	 * Stores the fences JSON under the public STORE_GET_FENCES key, read back by getFencesJson.
	 */
	public static void savegetFencesJson(Context context, String json) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(STORE_GET_FENCES, json);
		editor.commit();
	}

	/**
	 * Returns the fences JSON saved by savegetFencesJson, or null when none is stored.
	 */
	public static String getFencesJson(Context context) {
		String json = "";
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null)
			json = preferences.getString(STORE_GET_FENCES, null);
		return json;
	}
	 
	/**
	 * Saves or clears the fence reference location as three string entries, all committed in one
	 * edit.
	 */
	public static void saveFenceLocation(Context context, Location loc) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		// A null location removes all three keys, so getFenceLocation returns null afterwards.
		if(loc == null){
			editor.remove("LOCATION_LAT");
			editor.remove("LOCATION_LON");
			editor.remove("LOCATION_PROVIDER");
		}else{		
		// Coordinates are stored as decimal strings from String.valueOf and parsed back with
		// Double.parseDouble in getFenceLocation.
		editor.putString("LOCATION_LAT", String.valueOf(loc.getLatitude()));
		editor.putString("LOCATION_LON", String.valueOf(loc.getLongitude()));
		editor.putString("LOCATION_PROVIDER", loc.getProvider());
		}
		editor.commit();
	}
	
	/**
	 * Rebuilds a Location from the stored strings; returns null unless both latitude and longitude
	 * are present.
	 */
	public static Location getFenceLocation(Context context) {
		String latitude = null, longitude=null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null){
			 latitude = preferences.getString("LOCATION_LAT", null);
			 longitude = preferences.getString("LOCATION_LON", null);
			 // The provider is read only after both coordinates exist and may still be null, in
			 // which case the Location is built with a null provider.
			 if(latitude != null && longitude != null){
				 String provider = preferences.getString("LOCATION_PROVIDER", null);
				 Location loc = new Location(provider);
				 loc.setLatitude(Double.parseDouble(latitude));
				 loc.setLongitude(Double.parseDouble(longitude));
				return loc;
			 }
		}
		return null;
	}
	
	/**
	 * Reads the in-store flag, false when absent; resetAll sets it back to false.
	 */
	public static boolean isInStoreExperience(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(IS_INVZSTORE, false);
		}
		return false;
	}
	
	public static void saveInStoreExperience(Context context,
			boolean isInStore) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(IS_INVZSTORE, isInStore);
		editor.commit();
	}
	
	/**
	 * Stores the flag string as given. A null argument removes the key, so getMVMMasterFlag then
	 * returns "U".
	 */
	public static void saveMVMMasterFlag(Context context,String mstrFlag)
	{
		Logger6.debug(TAG, "saveMVMMasterFlag " + mstrFlag);
		SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(FLAG_MVM_MASTER,mstrFlag);
		editor.commit();
		if(mstrFlag!=null)
			mstrFlag.equalsIgnoreCase("N");
		
	}
	
	/**
	 * Returns the stored flag, "U" when absent, or "" only if the preferences object is null.
	 */
	public static String getMVMMasterFlag(Context context)
	{
		String strMVMMasterFlag = "";
		SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(context);
		if(preferences!=null)
		{
			strMVMMasterFlag =preferences.getString(FLAG_MVM_MASTER, "U");
		}
		return strMVMMasterFlag;
	}
	
	public static void saveSSID(Context context, String ssid) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("WIFI_SSID", ssid);
		editor.commit();
	}
	
	/**
	 * Returns the stored SSID, or the literal default string when none has been saved or the
	 * preferences object is null.
	 */
	public static String getSSID(Context context) {
	 String ssid = "936F-B";
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			ssid = preferences.getString("WIFI_SSID", "936F-B");
	return ssid;
	}
	
	public static void saveMdn(Context context, String ssid) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("TEST_MDN", ssid);
		editor.commit();
	}
	
	/**
	 * Returns the string saved by saveMdn, or null when none is stored.
	 */
	public static String getMdn(Context context) {
	 String ssid = null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			ssid = preferences.getString("TEST_MDN", null);
	return ssid;
	}
	
	public static void saveMAC(Context context, String ssid) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("TEST_MAC", ssid);
		editor.commit();
	}
	
	/**
	 * Returns the string saved by saveMAC, or null when absent.
	 */
	public static String getMAC(Context context) {
	 String ssid = null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			ssid = preferences.getString("TEST_MAC", null);
	return ssid;
	}
	
	public static void saveRetailExitJobTestTime(Context context, String ssid) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("RETAIL_EXIT_JOB_TIME", ssid);
		editor.commit();
	}
	
	/**
	 * Reads the value written by saveRetailExitJobTestTime and returns "23:59" when nothing is
	 * stored; null comes back only if the preferences object is null.
	 */
	public static String getRetailJobTestTime(Context context) {
	 String ssid = null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			ssid = preferences.getString("RETAIL_EXIT_JOB_TIME", "23:59");
	return ssid;
	}

	public static void setScanCount(Context context, int count) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putInt(SCAN_COUNT, count);
		editor.commit();
	}

	/**
	 * Returns 0 when no count is stored; the initial -1 is returned only if the preferences object
	 * is null.
	 */
	public static int getScanCount(Context context) {
		int scan = -1;

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			scan = preferences.getInt(SCAN_COUNT, 0);
		}
		return scan;
	}

	public static void setShakecount(Context context, int shakeCount) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putInt(SHAKE_COUNT, shakeCount);
		editor.commit();
	}

	/**
	 * Same defaults as getScanCount: 0 when absent, -1 only without a preferences object; resetAll
	 * stores 0.
	 */
	public static int getShakecount(Context context) {
		int count = -1;

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			count = preferences.getInt(SHAKE_COUNT, 0);
		}
		return count;
	}

	public static void setRetryCount(Context context, int retryCount) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putInt(RETRY_COUNT, retryCount);
		editor.commit();
	}

	/**
	 * Same defaults as getScanCount; resetAll stores 0.
	 */
	public static int getRetryCount(Context context) {
		int count = -1;

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			count = preferences.getInt(RETRY_COUNT, 0);
		}
		return count;
	}
	
	/**
	 * Serializes the map to JSON with Gson before storing it. A null map is written as the JSON
	 * text "null", which getFailedOnEntry turns back into null.
	 */
	public static void setFailedOnEntry(Context context, HashMap<String,String> failedOnEntry) {
		Gson gson = new Gson();
		String gsonData = gson.toJson(failedOnEntry);
		
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(FAILED_ONENTRY, gsonData);
		editor.commit();
	}

	/**
	 * Returns the stored map, or null when the key is absent, because Gson.fromJson returns null
	 * for a null string.
	 */
	public static HashMap<String, String> getFailedOnEntry(Context context) {
		HashMap<String, String> failedOnEntry = null;
		String gsonData;
		
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			gsonData = preferences.getString(FAILED_ONENTRY, null);
			Gson gson = new Gson();
			// The anonymous TypeToken subclass keeps HashMap<String, String> available at runtime,
			// so Gson builds a map with String keys and values.
			failedOnEntry = gson.fromJson(gsonData, new TypeToken<HashMap<String, String>>(){}.getType());
		}
		return failedOnEntry;
	}
	
	/**
	 * Unlike saveJSessionId, this id is persisted under "TRANS_ID" and survives process restarts;
	 * resetAll writes null, which removes it.
	 */
	public static void saveSessionId(Context context, String id) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("TRANS_ID", id);
		editor.commit();
	}
	
	public static String getSessionId(Context context) {
		String id = null;
			SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			id = preferences.getString("TRANS_ID", null);
	return id;
	}
	
	/**
	 * Keeps the id only in the static JSID field and ignores context. resetAll sets it to null.
	 */
	public static void saveJSessionId(Context context, String id) {
		JSID = id;
	}
	
	public static String getJSessionId(Context context) {
			return JSID;
	}
	
	/**
	 * Reads the acceleration listener flag, false when absent; resetAll sets it to false.
	 */
	public static boolean isAccelerationListenerSet(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(ACCELERATOR_PREF, false);
		}
		return false;
	}
	
	public static void setAccelerationListener(Context context, boolean isAcceleratorSet) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(ACCELERATOR_PREF, isAcceleratorSet);
		editor.commit();
	}
	
	/**
	 * Stores the day of month, 1 to 31, and the full time, which canSendNotification compares against.
	 */
	public static void saveNotifiedTime(Context context) {
		// Both values are taken from one Date, so the day number and the millis always describe
		// the same moment.
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		Calendar mCalendar = Calendar.getInstance();
		Date mDate = new Date();
		mCalendar.setTime(mDate);
		editor.putInt(NOTIFY_TIME, mCalendar.get(Calendar.DAY_OF_MONTH));
		editor.putLong(NOTIFY_TIME_MILLIS, mDate.getTime());
		editor.commit();
		
	}
	
	/**
	 * Returns 0 when no stamp exists. Zero never matches a real day of month, so
	 * canSendNotification returns true before the first stamp.
	 */
	public static int getNotifiedTime(Context context) {
		int time = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			time = preferences.getInt(NOTIFY_TIME, 0);
		}
		return time;
	}

	/**
	 * Returns false only when the stamp was taken today. This method never stores the day;
	 * saveNotifiedTime does. On any other day
	 * it clears the dismiss flag before returning true.
	 */
	public static boolean canSendNotification(Context context) {
		// The current day is taken from a fresh Date on each call, so the result can change at
		// midnight without any stored value changing.
		Calendar mCalendar = Calendar.getInstance();
		Date mDate = new Date();
		mCalendar.setTime(mDate);

		int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
		int previousDay = getNotifiedTime(context);

		// Both checks must hold to return false. Example: stamp taken on 5 March, today is 5
		// April; the day numbers match (5 == 5), but isToday on the stored millis is false, so the
		// method goes on to return true.
		if (currentDay == previousDay && DateUtils.isToday(PreferenceManager
				.getDefaultSharedPreferences(context).getLong(NOTIFY_TIME_MILLIS, 0))) {
			return false;
		}
		
		// Reaching here means the stamp is not from today, so the dismiss flag is reset before
		// notifications are allowed again.
		StoreSharedPref.saveNotifyDismiss(context,false);
		return true;
	}
	
	/**
	 * Returns "0" when no store is set, the same value resetAll writes, so callers see one value
	 * for "no store" either way.
	 */
	public static String getStoreID(Context context) {
		String storeid = "";
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if(preferences != null)
			storeid = preferences.getString(STORE_ID, "0");
		return storeid;
	}
	
	public static void saveStoreID(Context context, String storeid) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(STORE_ID, storeid);
		editor.commit();
	}
	
    /**
     * Stores the trade-in amount as a string; resetAll passes null, which removes the key.
     */
    public static void saveTradeInAmount(Context context, String amount) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("TradeInAmount", amount);
		editor.commit();
	}
    
    
    /**
     * Returns the saved amount, or null when none is stored.
     */
    public static String getTradeInAmount(Context context) {
		String amount = null;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if(preferences != null)
			amount = preferences.getString("TradeInAmount", null);
		return amount;
	}

    /**
     * Expects a Set of Strings, since putStringSet stores only strings; passing null, as resetAll
     * does, removes the key.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void saveSelectedThings(Context context, Set things)
	{
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putStringSet(THINGS_TODO, things);
		editor.commit();
	}
    /**
     * Returns the stored set, or null when none is stored, which is the state after resetAll.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Set getSelectedThings(Context context)
    {
		Set selectedThings = null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			selectedThings = preferences.getStringSet(THINGS_TODO, null);

		return selectedThings;
	}

    /**
     * Stores the check-in type string; resetAll passes null, which clears it.
     */
    public static void saveCheckinType(Context context, String checkinType) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(CHECKIN_TYPE, checkinType);
		editor.commit();
	}
    
    /**
     * Returns the stored check-in type, or null when absent.
     */
    public static String getCheckinType(Context context) {
		String  checkinType = null;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if(preferences != null)
			checkinType = preferences.getString(CHECKIN_TYPE, null);

		return checkinType;
	}

    /**
     * Records whether the specialist request was confirmed; resetAll sets it to false.
     */
    public static void saveSpecialistConfirm(Context context,
			boolean isSpecialist) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(REQ_SPECIALIST, isSpecialist);
		editor.commit();
	}

	public static boolean isRequestSpecialistConfirmed(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(REQ_SPECIALIST, false);
		}
		return false;
	}
	
	/**
	 * Stores the feedback-shown flag, which resetAll sets back to false.
	 */
	public static void saveFeedbackShown(Context context,
			boolean isFeedbackShown) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(IS_FEEDBACK_SHOWN, isFeedbackShown);
		editor.commit();
	}
	
	public static boolean isFeedbackShown(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(IS_FEEDBACK_SHOWN, false);
		}
		return false;
	}
	

	/**
	 * Stores the exit-feedback flag; resetAll does not reset it, so it survives an opt-out.
	 */
	public static void saveShowOnExitFeedback(Context context,
			boolean isFeedbackShown) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(ONEXIT_FEEDBACK, isFeedbackShown);
		editor.commit();
	}
	
	public static boolean isShowOnExitFeedback(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(ONEXIT_FEEDBACK, false);
		}
		return false;
	}
	
	
	/**
	 * Stores the TnC alarm count, which resetAll does not reset.
	 */
	public static void setTnCAlarmCount(Context context, int intCount) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putInt(TNC_ALARM_COUNT, intCount);
		editor.commit();
	}

	// Get stored TnC alarm count
	public static int getTnCAlarmCount(Context context) {
		// Returns 0 when nothing is stored and -1 only if the preferences object is null.
		int intCount = -1;

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			intCount = preferences.getInt(TNC_ALARM_COUNT, 0);
		}
		return intCount;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void savedFailedMAC(Context context, Set<String> failedMacs) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			Editor editor = preferences.edit();
			editor.putStringSet("FAILED_MAC", failedMacs);
			editor.commit();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static HashSet<String> getFailedMAC(Context context) {
		HashSet<String> failedMacs = new HashSet<String>();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			if (preferences != null) {
				failedMacs = (HashSet<String>) preferences.getStringSet(
						"FAILED_MAC", failedMacs);
			}
		}

		return failedMacs;
	}
	/**
	 * Stores the TnC alarm time in millis, which resetAll leaves untouched.
	 */
	public static void setTnCAlarmTime(Context context, long timeMillis) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(TNC_ALARM_TIME, timeMillis);
		editor.commit();
	}
	
	/**
	 * Returns 0 when unset and -1 only if the preferences object is null.
	 */
	public static long getTnCAlarmTime(Context context) {
		long timeMillis = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			timeMillis = preferences.getLong(TNC_ALARM_TIME, 0);
		}else{
			timeMillis = -1;
		}
		return timeMillis;
	}
	
	/**
	 * Stores the AP reporting alarm time under its own key.
	 */
	public static void setAPReportingAlarmTime(Context context, long timeMillis) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(REPORTING_AP_ALARM_TIME, timeMillis);
		editor.commit();
	}
	
	/**
	 * Same defaults as getTnCAlarmTime: 0 when unset, -1 only without a preferences object.
	 */
	public static long getAPReportingAlarmTime(Context context) {
		long timeMillis = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			timeMillis = preferences.getLong(REPORTING_AP_ALARM_TIME, 0);
		}else{
			timeMillis = -1;
		}
		return timeMillis;
	}
	
	/**
	 * Defaults to true, so the first attempt is assumed until saveTncFirstAttempt writes false.
	 */
	public static boolean isTncFirstAttempt(Context context){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(TNC_FIRST_ATTEMPT, true);
		}
		return true;
	}
	
	/**
	 * Always writes false; no method here sets the flag back to true.
	 */
	public static void saveTncFirstAttempt(Context context){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(TNC_FIRST_ATTEMPT, false);
		editor.commit();
	}
	
	/**
	 * Stores the apps usage duration; resetAll sets it to 0.
	 */
	public static void setAppsUsageDuration(Context context,long durationAppsUsage) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(DURATION_APPS_USAGE, durationAppsUsage);
		editor.commit();
	}
	
	/**
	 * Returns 0 when unset and -1 only if the preferences object is null.
	 */
	public static long getAppsUsageDuration(Context context){
		long durationAppsUsage = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			durationAppsUsage = preferences.getLong(DURATION_APPS_USAGE, 0);
		}else{
			durationAppsUsage = -1;
		}
		return durationAppsUsage;
	}
	
	/**
	 * Records whether the TnC opt-in status was sent; resetAll does not clear it.
	 */
	public static void saveTnCOptinStatusSent(Context context,
			boolean isTnCStatusSent) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(TNC_STATUS, isTnCStatusSent);
		editor.commit();
	}
	
	public static boolean isTnCOptinStatusSent(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(TNC_STATUS, false);
		}
		return false;
	}
	
	/**
	 * Stores the wearable connection flag, which resetAll leaves as it is.
	 */
	public static void saveIsWearableConnected(Context context, boolean set) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(HAS_WEARABLE, set);
		editor.commit();
	}
	
	/**
	 * Returns the stored wearable flag, false when absent.
	 */
	public static boolean isWearableConnected(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(HAS_WEARABLE, false);
		}
		return false;
	}
	
	/**
	 * Stores the non-smart on-entry flag; resetAll sets it to false.
	 */
	public static void saveIsNonSmartOnEntry(Context context, boolean set) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(IS_NONSMART, set);
		editor.commit();
	}
	
	public static boolean isNonSmartOnEntry(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(IS_NONSMART, false);
		}
		return false;
	}
	
	/**
	 * Stores the geofence on-entry flag; resetAll sets it to false.
	 */
	public static void saveGeofenceOnEntry(Context context, boolean set) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(GEOFENCE_ONENTRY, set);
		editor.commit();
	}
	
	public static boolean isGeofenceOnEntry(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			return preferences.getBoolean(GEOFENCE_ONENTRY, false);
		}
		return false;
	}
	
	/**
	 * Returns the stored device info, or null when none is stored; "" only if the preferences
	 * object is null.
	 */
	public static String getWearDeviceInfo(Context context)
	{
		String strDeviceInfo = "";
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			strDeviceInfo = preferences.getString(WEARABLE_DEVICE_INFO,null);
		}
		return strDeviceInfo;
	}
	
	public static void saveWearDeviceInfo(Context context, String strDeviceInfo)
	{
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putString(WEARABLE_DEVICE_INFO, strDeviceInfo);
		editor.commit();
	}
	
	/**
	 * True only when the last dismissal time saved for the watch notification falls within today's
	 * date.
	 */
	public static boolean IsWatchNotificationDismissedByUserToday(Context context)
	{	
		SharedPreferences  preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if(preferences != null)
		{
			long lastDateDimssed = getWatchNotificationLastDismissedTime(context);
			// The default 0 is the epoch, which is never today, so this returns false until a
			// dismissal time has been saved.
			if(DateUtils.isToday(lastDateDimssed))
			{
				return true;
			}
			
			return false;
		}
		
		return false;
	}
	
	/**
	 * mSeconds must be epoch milliseconds, because IsWatchNotificationDismissedByUserToday passes
	 * it to DateUtils.isToday.
	 */
	public static void saveWatchNotificationLastDismissedTime(Context context, 
			long mSeconds) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putLong(WEARABLE_NOTI_DISMISS_DATE, mSeconds);
		editor.commit();
	}
	
	/**
	 * Returns the saved dismissal time, or 0 when none is stored.
	 */
	public static long getWatchNotificationLastDismissedTime(Context context) {
		long mSeconds = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (preferences != null) {
			mSeconds = preferences.getLong(WEARABLE_NOTI_DISMISS_DATE, 0);
		}
		return mSeconds;
	}
	
	/**
	 * Export any App Analytics collected in background service.
	 */
	private static void exportAppAnalytics(Context context) {

		/*
		 * Export only if URL is available
		 */
		if (AnalyticsService.getInstance().hasUrl()) {

			Logger6.debug(TAG, "VZW Analytics Export url set");
			// Starts the background export only when the analytics service reports a URL;
			// otherwise this method does nothing.
			AnalyticsService.getInstance().launchBackgroundService(
					context);
		}

	}
	
	/**
	 * Clears the session state kept by this class and triggers the exit steps; opt-in, TnC,
	 * wearable, fence and exit-feedback keys are left untouched.
	 */
	public static void resetAll(Context context) {
		// All steps share one try block, so an exception in any step skips every later step and
		// only its message is logged.
		try {
			saveShownStatusBarNotification(context, false);
			exportAppAnalytics(context);
			setAccelerationListener(context, false);
			setShakecount(context, 0);
			saveInStoreExperience(context, false);
			setScanCount(context, 0);
			// Passing null to putString removes the key, so getOnEntryJson returns null
			// afterwards.
			saveOnEntryJson(context, null);
			setRetryCount(context, 0);
			// "0" matches the default of getStoreID, so a reset store reads the same as one never
			// saved.
			saveStoreID(context, "0");
			saveSpecialistConfirm(context, false);
			saveTradeInAmount(context, null);
			saveSelectedThings(context, null);
			saveCheckinType(context, null);
			setNotifyTime(context, 0);
			// Cancels the app's notification ids after the notify time has been zeroed.
			clearNotification(context);
			saveSessionId(context,null);
			// Clears the in-memory session id, which the preference writes above do not reach.
			saveJSessionId(context,null);
			// Stores an empty set rather than null, so getFailedMAC reads an empty set after a
			// reset.
			savedFailedMAC(context, new HashSet<String>());
			saveFeedbackShown(context,false);
			setAppsUsageDuration(context, 0);
			saveIsNonSmartOnEntry(context, false);
			saveGeofenceOnEntry(context, false);
			// Starts the data service's exit command with "onExit" before the saved files are
			// removed.
			MFInStoreSendDataService.startOnExitCommand(context,"onExit");
			// Runs last, so the files are deleted only after every earlier step has completed
			// without an exception.
			deleteSavedFiles(context);
		} catch (Exception e) {
			Logger6.debug(TAG, e.getMessage());
		}
	}
	
	/**
	 * Deletes the "SMART" folder and its direct files, using external storage when the write
	 * permission is granted and the app cache folder otherwise.
	 */
	public static void deleteSavedFiles(Context context) {
		// The permission check picks which folder to delete; only one of the two is touched per
		// call.
		if(StoreUtil.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
		{
			try
	   	 	{
	   	 		File dir = new File(Environment.getExternalStorageDirectory() + "/SMART");
	        	if (dir.isDirectory()) 
	        	{
	        		Logger6.debug(TAG,"Deleting folder : " + dir.getAbsolutePath());
	        		// list() is called only after isDirectory succeeded, so children holds the
	        		// names of the folder's entries.
	        		String[] children = dir.list();
	        		for (int i = 0; i < children.length; i++) {
	        			Logger6.debug(TAG,"Deleting Files : " + children[i]);
	        			new File(dir, children[i]).delete();
	        		}
	        		// The folder is removed after its children, because File.delete removes only
	        		// empty directories.
	        		dir.delete();
	        		Logger6.debug(TAG,"Deleting successful");
	        	}else
		    	{
	        		Logger6.debug(TAG,"MVS directory already deleted.");
		    	}
	   	 	}
		   	catch(Exception exc)
		   	{
		   		Logger6.error(TAG,"Exception in deleteSavedFiles :"+exc.getMessage());
		   	}
		}else
		{
			try
	   	 	{
	   	 		// Without the write permission, files are looked for under the app cache folder
	   	 		// instead of external storage.
	   	 		File dir = new File(context.getCacheDir() + "/SMART");
	        	if (dir.isDirectory()) 
	        	{
	        		Logger6.debug(TAG,"Deleting internal folder : " + dir.getAbsolutePath());
	        		String[] children = dir.list();
	        		for (int i = 0; i < children.length; i++) {
	        			Logger6.debug(TAG,"Deleting internal Files : " + children[i]);
	        			new File(dir, children[i]).delete();
	        		}
	        		dir.delete();
	        		Logger6.debug(TAG,"Deleting successful");
	        	}
	   	 	}
		   	catch(Exception exc)
		   	{
		   		Logger6.error(TAG,"Exception in delete Internal Files :"+exc.getMessage());
		   	}
		}
    }
	
	/**
	 * Cancels five notification ids in a row, 56432 through 56436, using the system
	 * NotificationManager.
	 */
	public static void clearNotification(Context context) {
		Logger6.debug(TAG, "clearNotification");
		String service = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(service);
		for (int count = 0; count < 5; count++) {
			mNotificationManager.cancel(56432 + count);
		}
	}

	// Coordinates are stored as the raw long bits of their double values
	public static void saveDummyLocation(Context context, Location loc){
		
		// A null location stores 0 bits for both values, which decode to 0.0 latitude and 0.0
		// longitude.
		if (loc == null) {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			Editor editor = preferences.edit();
			editor.putLong(DUMMY_LOCATION_LAT,  0);
			editor.putLong(DUMMY_LOCATION_LONG, 0);
			editor.commit();	
		} else {
			Logger6.debug(TAG, "location ::: " + loc);
			
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			Editor editor = preferences.edit();
			// Raw long bits give an exact round trip of the double. For example, latitude 1.0 is
			// stored as 4607182418800017408 and decoded back to exactly 1.0.
			editor.putLong(DUMMY_LOCATION_LAT, Double.doubleToRawLongBits(loc.getLatitude()));
			editor.putLong(DUMMY_LOCATION_LONG, Double.doubleToRawLongBits(loc.getLongitude()));
			editor.commit();	
		}
		
	}
	/**
	 * Always returns a non-null Location with an empty provider; missing keys decode to 0.0, 0.0,
	 * the same as after saveDummyLocation(null).
	 */
	public static Location getDummyLocation(Context context){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);		
		Location location = new Location("");		
		
		if (preferences != null) {
			location.setLatitude(Double.longBitsToDouble(preferences.getLong(DUMMY_LOCATION_LAT, 0)));
			location.setLongitude(Double.longBitsToDouble(preferences.getLong(DUMMY_LOCATION_LONG, 0)));
		}
		
		Logger6.debug(TAG, "location :::  " + location);
		return location;
	}
	
	/**
	 * Stores whether the dummy location should be used; the coordinates themselves are kept
	 * separately by saveDummyLocation.
	 */
	public static void saveDummyLocationFlag(Context context, boolean isSet) {
		Logger6.debug(TAG, "dummy Location flag ::: " + isSet);
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean(USE_DUMMY_LOCATION, isSet);
		editor.commit();
	}

	/**
	 * Returns the stored flag, false when absent or when the preferences object is null.
	 */
	public static boolean getDummyLocationFlag(Context context){
		boolean isSet=false;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);		
		
		if (preferences != null) {
			isSet=preferences.getBoolean(USE_DUMMY_LOCATION, false);
		}
		
		Logger6.debug(TAG, "location :::  " + isSet);
		return isSet;
	}
	
}
