/*
 * Handles queued work that reports a Wi-Fi scan, a store location or a retail action, and decides
 * whether to send one store-entry request to the server or to show an in-store notification from a
 * saved response. onHandleWork copies the intent extras into fields, and smartBootServerCall
 * stashes the matching scan data before starting a chain: SSO list fetch, optional location fix,
 * then startTokenFlow on a background thread, where smartBootAPI builds the body with
 * getRequestBody and passes it to the presenter. On success, after a one-second delay,
 * extractOnEntryResponse saves or discards the response, updates retry and failed-MAC records, and
 * may notify. The static isOnEntryFired flag is set before a request and cleared in both
 * callbacks, so intents arriving while it is set return early.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.VzwJobIntentService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.ar.core.ArCoreApk;
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;
import com.cybemex.mobilefirst.inStore.OnEntryModelEvent;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.model.onEntry.onEntryResponseModel;
import com.cybemex.mobilefirst.inStore.net.request.RetailCredentials;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;
import com.cybemex.mobilefirst.inStore.receiver.MFRetailLocationStateReceiver;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.JsonHelper;
import unnamed.AppPreferences;
import unnamed.NotificationManagerCompat;
import unnamed.DeviceLocation2;
import unnamed.ViewHelper2;
import unnamed.WifiStatus;
import unnamed.WifiScanPayload;
import unnamed.AppUtils2;
import unnamed.EventBus2;

/**
 * Implements SSOListCallback so that authenticationHelper.fetchSsoList(this) reports back through
 * onSSOListGenerated, which resumes the request chain.
 */
public class StoreWifiScanResult extends VzwJobIntentService implements SSOTokenHelper.SSOListCallback {
    private static final String TAG = "Smart" + StoreWifiScanResult.class.getSimpleName();
    public static final float BATTERY = 100;
    /**
     * Returned by getBatteryLevel when the battery broadcast lacks a level or a scale.
     */
    public static final float ERROR = 50;
    EventBus2 eventBus;
    @Inject
    AnalyticsReporter analyticsUtil;
    @Inject
    SSOTokenHelper authenticationHelper;
    @Inject RetailLandingPresenter mPresenter;
    @Inject
    AppPreferences sharedPreferencesUtil;
    @Inject
    CacheRepository cacheRepository;
    /**
     * Page type of the default OpenPageAction and the prefix of callback logs;
     * extractOnEntryResponse uses the same literal as its cache key.
     */
    private final String SMART_BOOT_API = "onEntryRtl";
    /**
     * Replaced by onSSOListGenerated and read by getSSO into the request's initial parameters, so
     * it is empty until the carrier SSO fetch answers.
     */
    private ArrayList<Sso> mSsoList = new ArrayList<>();
    /**
     * Full scan list from the intent; it is searched for store SSIDs and, after a negative server
     * answer, written to the failed-MAC records.
     */
    private List<ScanResult> mStoreMac = null;
    /**
     * Store-SSID subset stashed by smartBootServerCall so the asynchronous startTokenFlow can pass
     * it to smartBootAPI; it is null on the non-scan trigger paths.
     */
    private ArrayList<ScanResult> mStoreMAc = null;
    /**
     * Matching scan entry kept for later; its level picks the notification signal strength once
     * the response arrives.
     */
    private ScanResult mScanResult = null;
    public static final String EXTRA_PARMS = "EXTRA_PARMS";
    public static HashMap<String, String> extraparms;
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_LANDMARK = "EXTRA_LANDMARK";
    public static final String EXTRA_STORE_LOCATION = "EXTRA_STORE_LOCATION";
    /**
     * Taken from the "nonsmartonentry" extra; when true it forces the direct server path and is
     * sent in the credentials when there is no MAC list.
     */
    private boolean mNonsmartonentry = false;
    /**
     * Comes from EXTRA_STORE_LOCATION and may be replaced by the dummy location or by the
     * tracker's first fix; when non-null it goes into the request and later sets the
     * geofence-entry flag.
     */
    private Location mCurrentLocation = null;
    /**
     * When present, the request goes through this converted action instead of the default
     * onEntryRtl page action, and it also enables location tracking.
     */
    private ActionModel mRetailModeAction = null;
    /**
     * Static and overwritten on every handled intent; getRequestBody copies its extra params into
     * the credentials.
     */
    public static Landmark currentLandMark;
    public static GeofenceModuleMap retailGeofencingCache;
    public static final String RETAIL_GEOFENCING_CACHE = "RETAIL_GEOFENCING_CACHE";
    /**
     * Static, so it guards across intents: true from the start of smartBootAPI until either
     * callback runs.
     */
    private static boolean isOnEntryFired = false;
    private static final String SCAN_RESULT = "scanresult";
    /**
     * Both strengths are fallbacks used when no scan result is known, for example on the location
     * or action trigger paths.
     */
    private static final int SAMPLE_SIGNAL_STRENGTH = -65;
    private static final int DEFAULT_SIGNAL_STRENGTH = -65;
    /**
     * Delay before extractOnEntryResponse runs, which reads the raw response back from the
     * in-memory cache.
     */
    private static final int CACHE_UPDATE_DELAY = 1000; // in ms
    /**
     * Shared across service instances; it is stopped on the first fix so later fixes do not
     * restart the request.
     */
    private static LocationTracker mLocationTracker = new LocationTracker();
    /**
     * Number of 500 ms polls in checkIfArCoreSupported, so the availability check waits at most
     * about five seconds.
     */
    private static int AR_SUPPORT_TIMEOUT = 10;
    private static String AR_CORE_PACKAGE_NAME = "com.google.ar.core";
    /**
     * Removed from BSSIDs before sending, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
     */
    private static final String COLON = ":";
    /**
     * Only onLocationReceived continues the flow; a timeout, a failure or a denied permission just
     * logs, and no request follows from those paths.
     */
    private LocationTracker.TrackLocationStatusListener locationStatusListener = new LocationTracker.TrackLocationStatusListener() {
        @Override
        public void onLocationTrackingStarted() {

            FileLogger2.debug(TAG, "onLocationTrackingStarted");
        }

        @Override
        public void onLocationReceived(Location loc, String providerId) {
            if (mLocationTracker != null) {
                mLocationTracker.stop();
            }
            FileLogger2.debug(TAG, "onLocationReceived lat: " + loc.getLatitude() + " longitude: " + loc.getLongitude());
            // The fix is stored first because getRequestBody, which startTokenFlow reaches, reads
            // it from this field.
            mCurrentLocation = loc;
            startTokenFlow();
        }

        @Override
        public void onLocationTrackingTimeout() {
            FileLogger2.debug(TAG, "onLocationTrackingTimeout");
        }

        @Override
        public void onLocationTrackingFailed(ConnectionResult connectionResult) {
            FileLogger2.debug(TAG, "onLocationTrackingFailed: " + connectionResult.getErrorMessage());
        }

        @Override
        public void onLocationPermissionNotGranted() {
            FileLogger2.debug(TAG, "onLocationPermissionNotGranted");

        }
    };
    protected EventBus2 stickyEventBus;
    protected NetworkRequestor2 networkRequestor;
    protected DeviceInfo deviceInfo;
    /**
     * Every enqueueWork call uses this id, so all work for this service shares one job queue.
     */
    static final int JOB_ID = 1000;

    @Override
    public void onCreate() {
        super.onCreate();
        FileLogger2.debug(TAG, " onCreate() enter!");
        // Fills the @Inject fields; this must run before onHandleWork, which needs
        // sharedPreferencesUtil, mPresenter and the others.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                .inject(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Entry point for callers; the intent becomes the argument of onHandleWork on the queue's
     * worker thread.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, StoreWifiScanResult.class, JOB_ID, work);
    }


    @Override
    public void onHandleWork(Intent intent) {
        FileLogger2.debug(TAG, "onHandleIntent()");
        if (intent == null) {
            FileLogger2.debug(TAG, "Intent null");
            return;
        }
        mNonsmartonentry = intent.getBooleanExtra("nonsmartonentry", false);
        Bundle bundle = intent.getExtras();
        Context context = this.getApplicationContext();
        // If the intent carries no scan list, this is null and the loop below throws
        // NullPointerException, which the catch logs.
        mStoreMac = bundle.getParcelableArrayList(SCAN_RESULT);
        mCurrentLocation = intent.getParcelableExtra(EXTRA_STORE_LOCATION);

        // A debug override: with both APN flags on and the dummy-location preference set, the
        // saved dummy location replaces the received one.
        if(ApnFlags.apnOverride && ApnFlags.apnRequired && StoreSharedPref.getDummyLocationFlag(getApplicationContext())) {
            mCurrentLocation = StoreSharedPref.getDummyLocation(getApplicationContext());
        }
        // Unparcelling is wrapped so a bad extra only logs; any fields not yet read keep their
        // earlier values.
        try {
            mRetailModeAction = intent.getParcelableExtra(EXTRA_ACTION);
            currentLandMark = intent.getParcelableExtra(EXTRA_LANDMARK);
            retailGeofencingCache = intent.getParcelableExtra(RETAIL_GEOFENCING_CACHE);
        } catch (Exception ex) {
            FileLogger2.debug(TAG, "Exception in extraparms :" + ex.getMessage());
        }
        FileLogger2.debug(TAG, "Store location info status: " + (mCurrentLocation != null));
        // A request is already outstanding, so this intent is dropped rather than sending a second
        // one.
        if (isOnEntryFired) {
            FileLogger2.debug(TAG, "avoid multiple server calls");
            return;
        }
        // Any one of these three triggers sends without MAC data; otherwise the scan list must
        // contain a store SSID for anything to happen.
        if (mNonsmartonentry || mCurrentLocation != null || mRetailModeAction != null) {
            smartBootServerCall(context, null, null);
        } else {
            try {
                // Matches the built-in store SSIDs exactly or the saved SSID ignoring case.
                // Because smartBootServerCall always returns true, only the first match is acted
                // on, although the list passed holds every matching entry.
                for (ScanResult result : mStoreMac) {
                    if (StoreUtil.WIFI_SSIDS.contains(result.SSID)
                            || result.SSID.equalsIgnoreCase(StoreSharedPref.getSSID(getApplicationContext()))) {
                        // Scan history is recorded only while an in-store session is already
                        // active.
                        if (StoreSharedPref.isInStoreExperience(context)) {
                            addSSIDtoHistory(result);
                        }
                        FileLogger2.debug(TAG, "SSID : " + result.SSID);
                        ArrayList<ScanResult> list = getStoreMacAddress(mStoreMac);
                        FileLogger2.debug(TAG, "BSSID : " + result.BSSID + " level:" + result.level);
                        boolean retValue = smartBootServerCall(context, list, result);
                        if (retValue) {
                            break;
                        }
                    }
                }
            } catch (NullPointerException ex) {
                FileLogger2.debug(TAG, ex.getMessage());
            }
        }
    }

    /**
     * Wraps one scan entry as a timestamped WifiStatus with its signal level and appends it to the
     * saved history.
     */
    private void addSSIDtoHistory(ScanResult result) {
        WifiStatus wifiStatus = new WifiStatus();
        wifiStatus.setSsid(result.SSID);
        wifiStatus.setTimestamp(sharedPreferencesUtil.getCurrentTimestamp());
        wifiStatus.setPower(result.level);
        addWifiScanToSharePrefrence(wifiStatus);

    }

    private void addWifiScanToSharePrefrence(WifiStatus wifiStatus) {
        WifiScanPayload wifiScanPayload = (WifiScanPayload) sharedPreferencesUtil.loadWifiScanPayload(AppConstants.WIFI_STATS);
        if (null == wifiScanPayload) {
            wifiScanPayload = new WifiScanPayload();
            wifiScanPayload.setRetailWifiScan(new ArrayList<WifiStatus>());
        }
        // Caps the saved history at 50 entries; after that new scans are dropped and nothing is
        // rewritten.
        if (wifiScanPayload.getRetailWifiScan().size() < 50) {
            wifiScanPayload.getRetailWifiScan().add(wifiStatus);
            sharedPreferencesUtil.saveJsonItem(wifiScanPayload, AppConstants.WIFI_STATS);
        }
    }

    /**
     * Four cases. Not in store with no saved response: stash the scan data and start the SSO
     * chain. Not in store with a saved response: notify using the scan level or -65. In store with
     * a saved response: notify. In store without one: clear the in-store flag. It returns true in
     * every case and is synchronized on the service instance.
     */
    private synchronized boolean smartBootServerCall(Context context, ArrayList<ScanResult> mac, ScanResult result) {
        FileLogger2.debug(TAG, "isInStoreExperience(context) : " + StoreSharedPref.isInStoreExperience(context));
        if (!StoreSharedPref.isInStoreExperience(context)) {
            if (StoreSharedPref.getOnEntryJson(context) == null) {
                mStoreMAc = mac;
                mScanResult = result;
                startSSOService();
            } else {
                StoreUtil.sendInStoreNotification(getApplicationContext(), result != null ? result.level : DEFAULT_SIGNAL_STRENGTH, stickyEventBus, sharedPreferencesUtil, analyticsUtil, deviceInfo);
            }
        } else {
            FileLogger2.debug(TAG, "In-Store view");
            if (StoreSharedPref.getOnEntryJson(getApplicationContext()) != null) {
                StoreUtil.sendInStoreNotification(getApplicationContext(), result != null ? result.level : SAMPLE_SIGNAL_STRENGTH, stickyEventBus, sharedPreferencesUtil, analyticsUtil, deviceInfo);
            } else {
                FileLogger2.debug(TAG, "Will come here only if upgrade happens");
                StoreSharedPref.saveInStoreExperience(getApplicationContext(), false);
            }
        }
        return true;
    }


    protected void smartBootAPI(ArrayList<ScanResult> mac, ScanResult result) {
        FileLogger2.debug(TAG, "triggering smartBootAPI:");
        try {
            // Set before the body is built, so intents handled during the slow wearable and AR
            // checks already see a request in progress.
            isOnEntryFired = true;
            BaseBodyServerRequest baseBodyServerRequest = getRequestBody(mac, result);
            String jsonObject = JsonHelper.serializeObject(baseBodyServerRequest, null);
            FileLogger2.debug(TAG, "onEntry requestBody: " + jsonObject);
            Action action;
            if (mRetailModeAction != null) {
                action = ActionModelConverter.Companion.convertToAction(mRetailModeAction);
            } else {
                // Default action that targets the onEntryRtl page with empty remaining fields.
                action = new OpenPageAction("", SMART_BOOT_API, "", "");
            }
            mPresenter.handleRequestActionWithBodyCallback(action, baseBodyServerRequest, getOnSuccessCallback(), getOnActionExceptionCallback());
        } catch (NullPointerException ex) {
            FileLogger2.error(TAG, ex.getMessage());
        }
    }

    /**
     * Success path: clears the guard, registers a location-provider receiver on each success, then
     * processes onEntry responses after a delay or posts a null event for any other response type.
     */
    private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                isOnEntryFired = false;
                FileLogger2.debug(TAG, SMART_BOOT_API + " getOnSuccessCallback ");
                MFRetailLocationStateReceiver receiver = new MFRetailLocationStateReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.location.PROVIDERS_CHANGED");
                registerReceiver(receiver, filter);
                if (response instanceof onEntryResponseModel) {
                    onEntryResponseModel onEntryResponse = (onEntryResponseModel) response;
                    // new Handler() binds to the looper of the thread that runs this callback,
                    // which is where the delayed run happens.
                    Handler handler = new Handler();
                    FileLogger2.debug(TAG, "getOnSuccessCallback triggered");
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            FileLogger2.debug(TAG, SMART_BOOT_API + " getOnSuccessCallback after delay");
                            // mScanResult is read when the delay ends, so it is the value stashed
                            // by the latest smartBootServerCall.
                            extractOnEntryResponse(onEntryResponse, mScanResult);
                        }
                    }, CACHE_UPDATE_DELAY);
                } else {
                    postOnEntryResponse(null);
                }
            }
        };
    }

    /**
     * Failure path: clears the guard so the next intent can retry, and posts a null event to
     * listeners.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E data) {
                isOnEntryFired = false;
                postOnEntryResponse(null);
                FileLogger2.error(TAG, "Exception while calling refresh API!!!");
            }
        };
    }

    /**
     * Blocks for up to 3 seconds to connect, then waits for the node list; it reports true only
     * when the connection succeeds and at least one node is returned. It runs on the background
     * thread started by startTokenFlow.
     */
    public boolean checkIfWearableConnected(){
        GoogleApiClient gClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API).build();
        ConnectionResult connectionResult = gClient.blockingConnect(3, TimeUnit.SECONDS);
        boolean isWearableNodeConnected = false;
        if( connectionResult.isSuccess() && gClient.isConnected() )
        {
            // there should be at least one wearable connected
            PendingResult<NodeApi.GetConnectedNodesResult> wNodes =
                    Wearable.NodeApi.getConnectedNodes( gClient );
            NodeApi.GetConnectedNodesResult wNodesResult = wNodes.await();
            List<Node> wNode = wNodesResult.getNodes();
            if( wNode != null && wNode.size() > 0 ) isWearableNodeConnected = true;
            // close the client connection since we got what we came for.
            gClient.disconnect();
        }
        return isWearableNodeConnected;
    }

    /**
     * Builds the credentials. With a MAC list, for example one entry "aa:bb:cc:dd:ee:ff" at -60,
     * ap becomes ["aabbccddeeff"] and apInfo {"aabbccddeeff": -60}; with the APN override, the
     * saved MAC is added at -65. Without a list, only the nonsmartonentry flag is set.
     */
    public BaseBodyServerRequest getRequestBody(ArrayList<ScanResult> mac, ScanResult result) {
        RetailCredentials credentials = new RetailCredentials();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.getInstance(getApplicationContext());
        if (mac != null) {
            List<String> macLs = new ArrayList<String>();
            Map<String, Integer> map = new HashMap<String, Integer>();
            for (ScanResult result1 : mac) {
                macLs.add(result1.BSSID.replace(COLON, ""));
                map.put(result1.BSSID.replace(COLON, ""), result1.level);
            }
            if (ApnFlags.apnOverride && StoreSharedPref.getMAC(getApplicationContext())!=null) {
                macLs.add(StoreSharedPref.getMAC(getApplicationContext()));
                map.put(StoreSharedPref.getMAC(getApplicationContext()),   SAMPLE_SIGNAL_STRENGTH);
            }
            credentials.setAp(macLs);
            credentials.setApInfo(map);
        } else if (mNonsmartonentry) {
            credentials.setNonsmartonentry(mNonsmartonentry);
        }
        // Repeats the dummy-location override because the tracker may have replaced the location
        // after onHandleWork; the override wins over a real fix.
        if(ApnFlags.apnOverride && ( ApnFlags.apnRequired && StoreSharedPref.getDummyLocationFlag(getApplicationContext()))) {
            mCurrentLocation = StoreSharedPref.getDummyLocation(getApplicationContext());
        }
        if (mCurrentLocation != null) {
            DeviceLocation2 deviceLocation = new DeviceLocation2();
            deviceLocation.setLat(mCurrentLocation.getLatitude());
            deviceLocation.setLng(mCurrentLocation.getLongitude());
            // Accuracy is truncated, so 12.8 m is sent as 12.
            deviceLocation.setAccuracy((int) mCurrentLocation.getAccuracy());
            credentials.setLoc(deviceLocation);
            // The geofence cache is sent only together with a location.
            if (retailGeofencingCache != null) {
                credentials.setRetailGeofencingCache(retailGeofencingCache.getRetailGeofencingCache());
            }
        }
        credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));
        credentials.setNotificationsEnabled(notificationManagerCompat.areNotificationsEnabled());
        // Together with the AR poll below, building the body can block for several seconds.
        boolean isWearableConnected = checkIfWearableConnected();
        FileLogger2.debug(TAG,"is isWearableConnected:"+isWearableConnected);
        credentials.setWearable(isWearableConnected);
        credentials.setBluetoothOn(isBluetoothON());
        credentials.setBatteryPercent(getBatteryLevel());
        credentials.setClientEntryTime(sharedPreferencesUtil.getCurrentTimestampWithZone());
        // ARCore availability is queried only on Android N and later; older devices report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            credentials.setArSupported(checkIfArCoreSupported());
        } else {
            credentials.setArSupported(false);
        }
        // Sent on every version; it is "0.0" when the ARCore package is absent.
        credentials.setArVersion(checkArCoreVersion());
        if (result != null) {
            credentials.setSsid(result.SSID);
        }
        if(currentLandMark != null && currentLandMark.getExtraParams() != null) {
            credentials.setExtraParms(currentLandMark.getExtraParams());
        }
        BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
        request.setCredentials(credentials);
        // Holds the list from onSSOListGenerated, or stays empty when the carrier branch was not
        // taken.
        request.getInitialParameters().setSsoList(getSSO());
        request.getInitialParameters().setImei(AppUtils2.getDeviceIdentifier(this));
        request.getInitialParameters().setDeviceMDN(ViewHelper2.getMDN(this));
        return request;
    }

    /**
     * Upon app startup, SDK checks device compatibility (ARCore availability) asynchronously. ARCore availability is
     * sourced from Google Play Services. If this async process has not finished, ARCore availability will be
     * "UNKNOWN_CHECKING".
     */
    protected boolean checkIfArCoreSupported() {
        // Polls while availability is UNKNOWN_CHECKING. All three SUPPORTED_* states count as
        // supported, even when ARCore is not installed or is too old; any other state, including
        // one still checking after ten polls, or any exception, gives false.
        try {
            ArCoreApk arCoreInstance = ArCoreApk.getInstance();
            ArCoreApk.Availability isArCoreAvailable = arCoreInstance.checkAvailability(getApplicationContext());
            FileLogger2.debug(TAG, "Arcore availability: " + isArCoreAvailable);
            for (int ndx=0; ndx < AR_SUPPORT_TIMEOUT; ndx++) {
                try {
                    if (isArCoreAvailable != ArCoreApk.Availability.UNKNOWN_CHECKING) {
                        break;
                    }
                    // An exception from sleeping or rechecking is logged, and the loop moves to
                    // its next poll.
                    Thread.sleep(500);
                    isArCoreAvailable = arCoreInstance.checkAvailability(getApplicationContext());
                    FileLogger2.debug(TAG, "Arcore availability: " + isArCoreAvailable);
                } catch(Exception e) {
                    FileLogger2.error(TAG, e.getMessage());
                }
            }
            if (isArCoreAvailable == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED
                    || isArCoreAvailable == ArCoreApk.Availability.SUPPORTED_INSTALLED
                    || isArCoreAvailable == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD) {
                FileLogger2.debug(TAG, "Arcore availability: " + isArCoreAvailable);

                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            FileLogger2.debug(TAG, "checkIfArCoreSupported exception");
            return false;
        }
    }

    protected String checkArCoreVersion() {
        // Default returned when the package is not installed.
        String packversion = "0.0";
        try {
            PackageInfo pkinfo = getApplicationContext().getPackageManager().getPackageInfo(AR_CORE_PACKAGE_NAME, 0);
            packversion = pkinfo.versionName;
            FileLogger2.debug(TAG, "packversion: " +packversion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packversion;
    }

    /**
     * Get bluetooth ON status
     */
    protected boolean isBluetoothON() {
        // Reports false below API 18 or when the device has no Bluetooth adapter, and otherwise
        // reports whether the adapter is enabled.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager = (BluetoothManager) getApplicationContext().getSystemService(BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        } else {
            return false;
        }

    }

    /**
     * Listeners receive a null model on failure or on an unexpected response type, and the parsed
     * model on success.
     */
    private void postOnEntryResponse(onEntryResponseModel response) {
        eventBus.post(new OnEntryModelEvent(response, false));
    }

    protected void extractOnEntryResponse(onEntryResponseModel result, ScanResult scanResult) {

        StoreModuleMap storeModuleMap = result.getStoreModuleMap();
        // Posted before any checks, so listeners get the response even when it has no store module
        // map.
        postOnEntryResponse(result);
        if (storeModuleMap != null) {
            // A negative in-store answer records the scanned MACs as failed and bumps the retry
            // count, unless the server asks for a repeat. The cached response is removed either
            // way.
            if (!storeModuleMap.getFlags().getInStore()) {
                FileLogger2.debug(TAG, "MF OnEntry inStore: " + storeModuleMap.getFlags().getInStore());
                if (!storeModuleMap.getFlags().isRepeatOnEntry()) {
                    storeFailedMacs(mStoreMac);
                    storeFailedMacsTimeStamp(mStoreMac);
                    StoreSharedPref.setRetryCount(getApplicationContext(), StoreSharedPref.getRetryCount(getApplicationContext()) + 1);
                }
                cacheRepository.removeEntry("onEntryRtl");
            } else {
                // Saving the raw JSON makes later smartBootServerCall calls take the notification
                // path instead of calling the server.
                String response = InMemoryBaseResponseDAO.getCachedString(new Key("onEntryRtl"));
                FileLogger2.debug(TAG, "onEntry response: " + response);
                if (null != response) {
                    StoreSharedPref.saveOnEntryJson(getApplicationContext(),response);
                }
                if (storeModuleMap.getFlags().getIsMfCustomer()) {
                    if(analyticsUtil != null){
                        analyticsUtil.trackVzwEvent(null, null, "SmartAppInStoreDetected", 0, null, "mf", false);
                    }
                    FileLogger2.debug(TAG, "MF OnEntry mfCustomer: " + storeModuleMap.getFlags().getIsMfCustomer());
                    // A confirmed customer resets retries and increments the icon and notification
                    // counters before notifying.
                    StoreSharedPref.setRetryCount(getApplicationContext(), 0);
                    sharedPreferencesUtil.updateLaunchIconCount(true);
                    sharedPreferencesUtil.updateLaunchNotificationCount(true);
                    // The geofence-entry flag is set only when this request carried a location.
                    if (mCurrentLocation != null) {
                        StoreSharedPref.saveGeofenceOnEntry(getBaseContext(), true);
                    }
                    // Schedule Notification Dismissal Job which also cancels any existing jobs first
                    StoreUtil.scheduleNotificationDismissalJob(getBaseContext());
                    StoreUtil.sendInStoreNotification(getBaseContext(), scanResult != null ? scanResult.level : SAMPLE_SIGNAL_STRENGTH, stickyEventBus, sharedPreferencesUtil, analyticsUtil, deviceInfo);
                } else {
                    FileLogger2.debug(TAG,  "MF OnEntry legacy flow: " + storeModuleMap.getFlags().getLaunchapp());
                    // Non-customers go to startHandleScanResult, which only logs.
                    startHandleScanResult(getBaseContext(), mStoreMac);
                }

            }

        } else {
            // A response without a store module map counts as one more retry.
            StoreSharedPref.setRetryCount(getApplicationContext(), StoreSharedPref.getRetryCount(getApplicationContext()) + 1);
        }
    }


    /**
     * Maps each BSSID to one shared millisecond timestamp string; a BSSID already present gets the
     * newer time.
     */
    private void storeFailedMacsTimeStamp(List<ScanResult> mac) {
        if (mac == null) {
            return;
        }
        Long currentTime = System.currentTimeMillis();
        HashMap<String, String> failed = StoreSharedPref.getFailedOnEntry(getApplicationContext());
        if (failed == null) {
            failed = new HashMap<>();
        }
        String mTime = currentTime.toString();
        for (ScanResult result : mac) {
            FileLogger2.debug(TAG, "Storing MAC: " + result.SSID + " " + result.BSSID);
            failed.put(result.BSSID, mTime);
            FileLogger2.debug(TAG, "storeFailedMacsTimeStamp: " + " " + result.BSSID);
        }
        StoreSharedPref.setFailedOnEntry(getApplicationContext(), failed);
        FileLogger2.debug(TAG, "Stored storeFailedMacsTimeStamp Mac: " + failed.toString());

    }

    /*
    Filters the scan results down to those whose SSID belongs to a store network.
    */
    private ArrayList<ScanResult> getStoreMacAddress(List<ScanResult> scanResults) {
        // Uses the same SSID test as onHandleWork, so the entry that triggered the call is always
        // in the returned list.
        ArrayList<ScanResult> temp = new ArrayList<ScanResult>();
        String curTime = ""  + System.currentTimeMillis();
        for (ScanResult result : scanResults) {
            if (StoreUtil.WIFI_SSIDS.contains(result.SSID)
                    || result.SSID.equalsIgnoreCase(StoreSharedPref.getSSID(getApplicationContext()))) {

                temp.add(result);
            }
        }
        return temp;
    }

    /**
     * Only logs; no scan handling happens on this path.
     */
    private void startHandleScanResult(Context context, List<ScanResult> mStoreMac) {
        FileLogger2.debug(TAG, "redirect to legacy startHandleScannResult");
        FileLogger2.debug(TAG, "legacy no longer supported");
    }

    /**
     * Adds BSSIDs to the saved set, so repeats collapse and the set only grows here.
     */
    private void storeFailedMacs(List<ScanResult> mac) {
        if (mac == null) {
            return;
        }
        HashSet<String> failed = StoreSharedPref.getFailedMAC(getApplicationContext());
        for(ScanResult result : mac) {
            FileLogger2.debug(TAG, "Storing MAC: " + result.SSID + " " + result.BSSID);
            failed.add(result.BSSID);
        }
        StoreSharedPref.savedFailedMAC(getApplicationContext(), failed);
        FileLogger2.debug(TAG, "Stored Mac: " + failed.toString());
    }

    private ArrayList<Sso> getSSO() {
        return mSsoList;
    }

    /**
     * With a carrier provider the SSO list is fetched first.
     * Otherwise location tracking is performed and token generation
     * is skipped until a location response arrives.
     */
    private void startSSOService() {
        FileLogger2.debug(TAG, "startSSOService");

        // The carrier branch continues asynchronously in onSSOListGenerated; the other branch
        // tracks a location only when none is held yet.
        if(DeviceUtils5.hasCarrierProvider(getApplicationContext())) {
            try{
                authenticationHelper.fetchSsoList(this);
            }catch (Exception e)
            {

            }
        } else {
            if (mCurrentLocation == null) {
                locationTrack();
            } else {
                startTokenFlow();
            }
        }
    }
    /**
     * Tracking starts only for scan or action triggers, and the request waits for a fix; otherwise
     * it starts at once without a location.
     */
    private void locationTrack(){
        if (mStoreMac != null || mRetailModeAction != null) {
            mLocationTracker.setup(getBaseContext(), null, 1);
            mLocationTracker.locate(locationStatusListener);
        }else{
            startTokenFlow();
        }
    }

    /**
     * Runs smartBootAPI on AsyncTask's background executor, because building the body blocks on
     * the wearable connection and the ARCore polling.
     */
    private void startTokenFlow() {
        FileLogger2.debug(TAG, "startTokenFlow");
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                smartBootAPI(mStoreMAc,mScanResult);
            }
        });
    }

    /**
     * An empty SSO list skips straight to the request. A non-empty one goes to locationTrack,
     * which starts tracking for scan or action triggers even if a location is already held.
     */
    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoArrayList) {
        mSsoList = ssoArrayList;
        if(mSsoList.isEmpty()){
            startTokenFlow();
        }else{
            locationTrack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger2.debug(TAG, "onDestroy()");
        FileLogger2.debug(TAG, " onDestroy() exit!");
    }

    public float getBatteryLevel() {
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing to later ones.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if (level == -1 || scale == -1) {
            return ERROR;
        }

        // For example, level 45 with scale 100 gives 45.0, and level 90 with scale 200 also gives
        // 45.0.
        return ((float) level / (float) scale) * 100.0f;
    }

}
