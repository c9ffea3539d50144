/*
 * Handles a retail store exit as a queued background job. onHandleWork first drops a non smart
 * exit that arrives within a minute of the last feed refresh. Otherwise, and only while an
 * on-entry record is stored, it tears down in-store state, stops beacon and wifi scanning, and
 * POSTs an exit report built by getRequestBody. The report's event type, triggered location and
 * notification flag are copied from the intent and preferences into fields before the preferences
 * are reset, so getRequestBody depends on onHandleWork having set them. A response with error code
 * 0 is cached, announced with a sticky OnDataChangeEvent and turned into a feedback notification.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;

import androidx.core.app.VzwJobIntentService;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.InStoreBarDataMessage;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.model.InstoreDevice;
import com.cybemex.mobilefirst.inStore.model.InstoreWearable;
import com.cybemex.mobilefirst.inStore.model.Refresh.RetailRefreshResponseModel;
import com.cybemex.mobilefirst.inStore.net.request.RetailCredentials;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.FileLogger2;
import unnamed.AppResources10;
import unnamed.PageNavigationCommand;
import unnamed.CommandHolder;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;
import unnamed.NetworkRequest2;
import unnamed.JsonHelper;
import unnamed.AppPreferences;
import unnamed.NotificationManagerCompat;
import unnamed.DeviceLocation2;
import unnamed.RetailUtils;
import unnamed.BluetoothLeManager;
import unnamed.AnalyticsService;
import unnamed.EventBus2;

public class MFReportExiting extends VzwJobIntentService {
	private static final String TAG = "MFReportExiting";

	/**
	 * Fixed job ID under which enqueueWork queues every exit intent for this service.
	 */
	static final int JOB_ID = 1001;

	/**
	 * Multiplier that turns the battery level/scale ratio into a percentage in getBatteryLevel.
	 */
	public static final float BATTERY = 100;

	/**
	 * Value getBatteryLevel returns when the battery intent lacks level or scale.
	 */
	public static final float ERROR = 50;

	/**
	 * Positions of the parts in the colon-separated wearable device string read by getRequestBody,
	 * e.g. "a:b:c:d:e" gives device a, model b, OS type c, OS version d and manufacturer e.
	 */
	private static final int DEVICEINFO_ONE = 0;
	private static final int DEVICEINFO_TWO = 1;
	private static final int DEVICEINFO_THREE = 2;
	private static final int DEVICEINFO_FOUR = 3;
	private static final int DEVICEINFO_FIVE = 4;

	/**
	 * One minute (1000 * 60 * 1 = 60,000 ms); a non smart exit arriving sooner than this after the
	 * cached refresh timestamp is dropped by checkInNonSmartLaunch.
	 */
	public static final long REFRESH_DELTA_MILLIS = (1000 * 60 * 1);

	public static final String EVENT_TYPE = "eventtpe";
	public static final String EXIT_BROADCAST = "exitbroadcast";
	/**
	 * Value of the EXIT_BROADCAST extra that makes onHandleWork save the notify-dismiss flag; any
	 * other value, including the default 0 when the extra is absent, skips that step.
	 */
	public static final int EXIT_BROADCAST_SET = 100;

	public static final String TRIGGERED_LOCATION = "TriggerLocation";

	/* Key for on non smart exit call */
	public static final String EXIT_NON_SMART = "nonsmartexit";

	protected NetworkRequestor2 networkRequestor;
	protected DeviceInfo deviceInfo;
	protected EventBus2 eventBus;
	protected EventBus2 stickyEventBus;
	CacheRepository cacheRepository;
	private String eventType;
	public static final String EXTRA_ACTION = "EXTRA_ACTION";
	/**
	 * Optional action from the EXTRA_ACTION extra; when present, its page type replaces
	 * SMART_EXIT_API as the endpoint name.
	 */
	private ActionModel mRetailModeAction = null;
	private int eventExitBroadcast = 0;
	private boolean mFromSMS = Boolean.FALSE;

	private final String SMART_EXIT_API_DOMAIN = "/mobileFirstSS/";
	/**
	 * Endpoint name appended after SMART_EXIT_API_DOMAIN, giving mfServerUrl +
	 * "/mobileFirstSS/onExitRtl" by default; not final because smartonExitAPI may overwrite it
	 * from the action, and the new value stays on this instance.
	 */
	private String SMART_EXIT_API = "onExitRtl";
	AppPreferences sharedPreferencesUtil;
	/**
	 * Snapshot taken in onHandleWork before StoreSharedPref.resetAll, so the exit request still
	 * reports whether the status bar notification was shown.
	 */
	private boolean isShownStatusBarNotification = false;

	/**
	 * Location carried by the TRIGGERED_LOCATION extra; when null, getRequestBody leaves the
	 * credentials' location unset.
	 */
	private Location mTriggeredLocation = null;

	@Override
	public void onCreate() {
		super.onCreate();
		FileLogger2.debug(TAG, " onCreate() enter!");
		// Must run before any work, since onHandleWork and its helpers use the injected fields
		// such as stickyEventBus, networkRequestor and sharedPreferencesUtil without creating
		// them.
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
	}

	/**
	 * Entry point for callers: queues the intent under JOB_ID so that onHandleWork processes it in
	 * the background.
	 */
	public static void enqueueWork(Context context, Intent intent) {
		VzwJobIntentService.enqueueWork(context, MFReportExiting.class, JOB_ID,
				intent);
	}

	@Override
	public void onHandleWork(Intent intent) {
		AnalyticsService.getInstance().setContext(getApplicationContext());
		eventType = intent.getStringExtra(EVENT_TYPE);
		mRetailModeAction = intent.getParcelableExtra(EXTRA_ACTION);
		// True means a non smart exit came within REFRESH_DELTA_MILLIS of the last refresh; the
		// job then ends before any state is touched.
		boolean situation = checkInNonSmartLaunch(intent);
		if (situation)
			return;

		// Exit handling runs only while an on-entry record is stored; without one the intent is
		// ignored after the event type and action have been read.
		if (StoreSharedPref.getOnEntryJson(getApplicationContext()) != null) {
			StoreUtil.cancelGeofenceExitAlarm(getApplicationContext());
			eventExitBroadcast = intent.getIntExtra(EXIT_BROADCAST, 0);
			mFromSMS = intent.getBooleanExtra("fromSMS", false);

			mTriggeredLocation = intent.getParcelableExtra(TRIGGERED_LOCATION);

			// Read here, ahead of StoreSharedPref.resetAll below, so that getRequestBody can still
			// send the value after the reset.
			isShownStatusBarNotification = StoreSharedPref
					.isShownStatusBarNotification(getApplicationContext());

			FileLogger2.debug(TAG,"EXIT_BROADCAST:: " + eventExitBroadcast);
			if (eventExitBroadcast == EXIT_BROADCAST_SET) {
				StoreSharedPref.saveNotifyDismiss(
						getApplicationContext(), true);
			}

			// Notifications, retail items and the status bar are cleared before the cached entry
			// and refresh responses and the store preferences are dropped.
			StoreSharedPref.clearNotification(getApplicationContext());
			RetailUtils.clearItems();
			removeStatusBlueBar();

			// From onEntryRtl api
			InMemoryBaseResponseDAO.removeFromCache(new Key("onEntryRtl"));
			// From refreshFeedCard api
			InMemoryBaseResponseDAO.removeFromCache(new Key("refreshFeedCard"));

			// The reset comes before reportOnExit, so anything the request needs from the intent
			// or these preferences is copied into fields above first.
			StoreSharedPref.resetAll(getApplicationContext());

			// Stops scanning and sends the report; the request body is serialized inside this
			// call, before the beacon and wifi stats it contains are removed.
			reportOnExit(intent);

			deleteARFileFromInternalStorage();

			if (sharedPreferencesUtil != null) {
				sharedPreferencesUtil.saveJsonObject(null, AppConstants.BEACON);
				sharedPreferencesUtil.setInStoreOnEntry(null);
				AppPreferences.setOath(getApplicationContext(), false);
			}

			if(deviceInfo != null){
				deviceInfo.setSmartReturnParams(null);
			}

			// A navigation command with null arguments is posted with post, not postSticky, so
			// only subscribers registered at this moment receive it.
			PageNavigationCommand pageCommand = new PageNavigationCommand(null, null);
			CommandHolder holder = new CommandHolder(pageCommand);
			stickyEventBus.post(holder);
		}
	}

	/**
	 * Deletes the AR promo files from internal storage
	 */
	private void deleteARFileFromInternalStorage() {
		try{

			// The folder name comes from a string resource; a NullPointerException raised here or
			// while listing is caught below and only logged.
			File objFileLocal = new File(getApplicationContext().getFilesDir(),
					Objects.requireNonNull(getApplicationContext().getString(AppResources10.Font2.ar_promo_folder)));
			if (objFileLocal.exists()) {
				// listFiles returns null when the path is not a readable directory; only direct
				// children are deleted, and File.delete succeeds on the folder only once it is
				// empty.
				if(objFileLocal.listFiles() != null)
				for (File file : objFileLocal.listFiles()) {
					if (file.exists()) {
						file.delete();
					}
				}
				objFileLocal.delete();
			}
		}catch (NullPointerException  e){
			FileLogger2.error(TAG,e.getMessage());
		}

	}

	/**
	 * Returns true when the last feed refresh is too recent for a non smart exit.
	 */
	private boolean checkInNonSmartLaunch(Intent intent) {
		String objLastRefesh;
		long timeInMilli = 0;
		// Only intents flagged EXIT_NON_SMART are checked; all others return false at once.
		boolean isNonmartExit = intent.getBooleanExtra(EXIT_NON_SMART, false);
		FileLogger2.debug(TAG,"Is EXIT_NON_SMART: " + isNonmartExit);
		if (isNonmartExit) {
			// When no refresh response is cached or any link of the getter chain is null, the
			// NullPointerException is caught and timeInMilli stays 0, so the elapsed time equals
			// the current epoch time and the exit proceeds.
			RetailRefreshResponseModel refreshResponse = (RetailRefreshResponseModel) InMemoryBaseResponseDAO
					.loadResponse(new Key("refreshFeedCard"));
			try {
				objLastRefesh = refreshResponse.getStoreModuleMap().getFlags()
						.getRefreshTimestamp();
				// The timestamp is read as UTC with millisecond precision; text not matching the
				// pattern raises ParseException, which also leaves timeInMilli at 0.
				DateFormat simpleDateFormatFrom = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss.SSS");

				simpleDateFormatFrom.setTimeZone(TimeZone.getTimeZone("UTC"));

				Date objDate = simpleDateFormatFrom.parse(objLastRefesh);
				timeInMilli = objDate.getTime();
			} catch (ParseException e) {
				FileLogger2.error(TAG,"Parse Exception: " + e.getMessage());
			} catch (NullPointerException e) {
				FileLogger2.error(TAG, "NP Exception: " + e.getMessage());
			}
			FileLogger2.debug(TAG, "LastRefesh: " + ((timeInMilli > 0) ? StoreUtil.getDateTimeFromMilliSeconds(timeInMilli) : timeInMilli));
			FileLogger2.debug(TAG, "system currentTime: " + StoreUtil.getDateTimeFromMilliSeconds(System.currentTimeMillis()));
			FileLogger2.debug(TAG, "LastRefesh millis: " + timeInMilli);
			FileLogger2.debug(TAG, "system currentTime millis: " + System.currentTimeMillis());
			// Example: a refresh 30,000 ms ago gives 30,000 < 60,000, so this returns true and the
			// exit is dropped, while 90,000 ms ago lets it proceed; a timestamp in the future
			// makes the difference negative and also returns true.
			if ((System.currentTimeMillis() - timeInMilli) < REFRESH_DELTA_MILLIS) {
				FileLogger2.debug(TAG, "Re-scheduling nonSmart exit timer");
				return true;
			}
		}
		return false;
	}

	/**
	 * Post a sticky event to remove the status bar
	 */
	private void removeStatusBlueBar() {
		InStoreBarDataMessage msgObject = new InStoreBarDataMessage();
		msgObject.setRemoveStatusBar(true);
		// Posted sticky so that a subscriber registering later still receives the removal.
		stickyEventBus.postSticky(msgObject);
	}

	/**
	 * Report on exit to MF
	 */
	private void reportOnExit(Intent intent) {
		// Stop beacon if started
		if (isServiceRunning(getApplicationContext(), BeaconScannerService.class)) {
			stopBeaconScannerService(getApplicationContext());
		}
		// Runs whether or not the beacon service was running, turning off the entry-beacon
		// notification and resetting the shared static flags.
		stopBeaconScan();
		// Stop wifi scan
		stopScanService(getApplicationContext());
		// Report the exit to MF
		smartonExitAPI();

		// Remove stored beacon and wifi stats
		sharedPreferencesUtil.removePreference(AppConstants.BEACON_STATS);
		// Removed only after smartonExitAPI has serialized the body, so the sent report still
		// contains these stats.
		sharedPreferencesUtil.removeStoredKey(AppConstants.WIFI_STATS);

	}

	private void stopBeaconScan() {
		if (BluetoothLeManager.getInstance() != null) {
			BluetoothLeManager.getInstance().setNotification(
					false, AppConstants.ON_ENTRY_BEACON);
			// Static flags shared with other code; they change only when a BluetoothLeManager
			// instance exists.
			AppConstants.flagC = true;
			BeaconScannerService.isRegistered = false;
		}
	}

	/**
	 * Posts the exit report to the MF server
	 */
	protected void smartonExitAPI() {

		// The base URL depends on ApnFlags.apnRequired; a null URL skips the request entirely, so
		// no report is sent and no response is handled.
		String mfServerUrl = (ApnFlags.apnRequired) ? MVMRCConstants.mfServerURL
				: MVMRCConstants.MVM_MF_URL;

		FileLogger2.debug(TAG, "MF url is:" + mfServerUrl);
		if (mfServerUrl != null) {

			if (this.mRetailModeAction != null) {
				SMART_EXIT_API = mRetailModeAction.getPageType();
			}
			FileLogger2.debug(TAG, "check eligibility click " + mfServerUrl + SMART_EXIT_API_DOMAIN + SMART_EXIT_API);
			// The body is serialized synchronously here, so later preference removals in
			// reportOnExit do not change what is sent.
			String jsonStr = JsonHelper.serializeObject(getRequestBody(), null);

			FileLogger2.debug(TAG, "onExit request json is:" + jsonStr);

			// Volley POST whose listeners run after the response arrives, possibly after
			// onHandleWork has returned.
			NetworkRequest2 req = new RequestBuilder2(networkRequestor)
					.createRequest(Request.Method.POST, mfServerUrl
							+ SMART_EXIT_API_DOMAIN + SMART_EXIT_API, jsonStr,
                            new Response.Listener() {
                                @Override
                                public void onResponse(Object response) {
                                    if(response != null) {
                                        FileLogger2.debug(TAG,"onResponse: " + response);
                                        // The response is cast to String, so the requestor must
                                        // deliver the raw body text.
                                        extractOnExitResponse((String) response);
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Failures are only logged; no retry, cache update or
                                    // notification follows.
                                    FileLogger2.debug(TAG,"onErrorResponse: " + error.getMessage());
                                }
                            });

			networkRequestor.addRequest(req);

		}
	}

	/**
	 * Combines the device info converted by DeviceInfoConverter with credentials for this exit:
	 * MDN, event type, location, launch counts, notification state, battery, exit time and beacon,
	 * wifi and wearable data.
	 */
	public BaseBodyServerRequest getRequestBody() {

		RetailCredentials credentials = new RetailCredentials();
		InstoreWearable instoreWearable = new InstoreWearable();
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat
				.getInstance(getApplicationContext());

		// Accuracy is truncated to int, e.g. 12.7 m becomes 12.
		if (mTriggeredLocation != null) {
			DeviceLocation2 mDeviceLocation = new DeviceLocation2();
			mDeviceLocation.setLat(mTriggeredLocation.getLatitude());
			mDeviceLocation.setLng(mTriggeredLocation.getLongitude());
			mDeviceLocation.setAccuracy((int) mTriggeredLocation.getAccuracy());
			credentials.setLoc(mDeviceLocation);
		}

		credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));
		credentials.setNotified(isShownStatusBarNotification);

		credentials.setType(eventType);
		credentials.setLaunchedIcon(sharedPreferencesUtil.getLaunchIconCount());
		credentials.setLaunchedNotification(sharedPreferencesUtil.getLaunchNotificationCount());
		credentials.setNotificationsEnabled(notificationManagerCompat.areNotificationsEnabled());

		credentials.setBatteryPercent(getBatteryLevel());
		credentials.setClientExitTime(sharedPreferencesUtil.getCurrentTimestampWithZone());


        credentials.setOathNotified(AppPreferences.isOath(getApplicationContext()));

		instoreWearable.setBeaconHistory(sharedPreferencesUtil.
				getBeaconHistory(AppConstants.BEACON));
		instoreWearable.setBeaconStats(sharedPreferencesUtil.
				loadBeaconSampleIfPresent(AppConstants.BEACON_STATS));
		instoreWearable.setWifiScan(sharedPreferencesUtil.
				getRetailWifiScanList(AppConstants.WIFI_STATS));

		// The connected flag is cleared as soon as it is read, and the device string after it is
		// used, so a later report does not repeat them unless they are stored again.
		if (StoreSharedPref
				.isWearableConnected(getApplicationContext())) {
			StoreSharedPref.saveIsWearableConnected(
					getApplicationContext(), false);
			if (StoreSharedPref.getWearDeviceInfo(getApplicationContext()) != null) {
				// The stored string must hold at least five colon-separated parts; any further
				// parts are ignored.
				String wearDeviceInfoArray[] = StoreSharedPref
						.getWearDeviceInfo(getApplicationContext()).split(":");
				InstoreDevice instoreDevice = new InstoreDevice();
				instoreDevice.setDevice(wearDeviceInfoArray[DEVICEINFO_ONE]);
				instoreDevice.setModel(wearDeviceInfoArray[DEVICEINFO_TWO]);
				instoreDevice.setOstype(wearDeviceInfoArray[DEVICEINFO_THREE]);
				instoreDevice.setOsversion(wearDeviceInfoArray[DEVICEINFO_FOUR]);
				instoreDevice.setManufacturer(wearDeviceInfoArray[DEVICEINFO_FIVE]);
				instoreWearable.setInstoreDevice(instoreDevice);
				instoreWearable.setLaunchedNotification(
						sharedPreferencesUtil.getLaunchNotificationCount());
				instoreWearable.setNotified(isShownStatusBarNotification);
				StoreSharedPref.saveWearDeviceInfo(
						getApplicationContext(), null);
				// The wearable flag is set only when device details were actually attached.
				credentials.setWearable(true);
			}
		}

		credentials.setInstoreWearable(instoreWearable);

		BaseBodyServerRequest baseBodyServerReq = DeviceInfoConverter
				.toTransferObject(deviceInfo);
		baseBodyServerReq.setCredentials(credentials);

		return baseBodyServerReq;

	}

	/**
	 * Success requires responseInfo with an error code that parses to 0; any other response is
	 * neither cached nor shown.
	 */
	protected void extractOnExitResponse(String jsonResponse) {
		Gson objGson = new Gson();
		InStoreBaseResponse objFeedBackrespModel = objGson.fromJson(jsonResponse, InStoreBaseResponse.class);
		ResponseInfo responseInfo = objFeedBackrespModel.getResponseInfo();

		if(responseInfo != null &&
				Integer.parseInt(responseInfo.getErrorCode()) == 0) {

		    // Caching runs before the notification is shown.
		    addToCache(jsonResponse);

            showFeedackNotification(objFeedBackrespModel);
        }
	}

	/**
	 * Does nothing without a store module map; Android O and later use a separate StoreUtil method
	 * from older versions.
	 */
	private void showFeedackNotification(InStoreBaseResponse objFeedBackrespModel) {

		if (objFeedBackrespModel.getStoreModuleMap() != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
				StoreUtil.sendOnExitFBNotificationForAndrO(getBaseContext(),
						objFeedBackrespModel.getStoreModuleMap().getNotification());
			} else{
				StoreUtil.sendOnExitFeedbackNotification(getBaseContext(),
						objFeedBackrespModel.getStoreModuleMap().getNotification());
			}

		}
	}

	/**
	 * Adds the exit response to Cache
	 */
	private void addToCache(String jsonResponse) {
		// Fetches the repository from the dependency graph again, replacing the injected field
		// before use.
		cacheRepository = MobileFirstApplication.dependencyGraphOf(
				MobileFirstApplication.getAppContext())
				.providesCacheRepository();
		Set<Key> keys = null;
		if (cacheRepository != null) {
			Key key = new Key("onEXITRtl");
			keys = cacheRepository.updateResponsesInCache(key, jsonResponse);
			publishDataChangeEvent(keys);
		}
	}

	/**
	 * Informs about the data change by posting sticky event
	 */
	private void publishDataChangeEvent(Set<Key> keys) {
		// Posts only when the cache update reported changed keys, so subscribers are not woken for
		// a no-op.
		if (!keys.isEmpty()) {
			stickyEventBus.postSticky(new OnDataChangeEvent(keys));

		}
	}

	/**
	 * Stops wifi service scan
	 */
	private void stopScanService(Context ctxt) {
		// Clears the shared started flag, then sends a stop to WifiScanService with operation=stop
		// in the intent.
		AppConstants.scanServiceStarted = false;
		Intent scanService_stop = new Intent(ctxt, WifiScanService.class);
		scanService_stop.putExtra("operation", "stop");
		ctxt.stopService(scanService_stop);
	}

	/**
	 * Stops beacon scan services
	 */
	private void stopBeaconScannerService(Context ctxt) {
		ctxt.stopService(new Intent(ctxt, BeaconScannerService.class));
	}

	/*
	 * To get Battery percentage
	 */
	public float getBatteryLevel() {
		// Registering a null receiver for ACTION_BATTERY_CHANGED only returns the current sticky
		// battery intent; nothing stays registered.
		Intent batteryIntent = registerReceiver(null, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		// Fall back to ERROR when level or scale is unavailable
		if (level == -1 || scale == -1) {
			return ERROR;
		}

		// Example: level 45 with scale 100 gives 45.0; level 3 with scale 4 gives 75.0.
		return ((float) level / (float) scale) * BATTERY;

	}

	/*
	 * Checks whether a service of the given class is currently running
	 */
	private static boolean isServiceRunning(Context context, Class<?> serviceClass) {
		// Matches by fully qualified class name against the services the ActivityManager reports
		// as running.
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

}
