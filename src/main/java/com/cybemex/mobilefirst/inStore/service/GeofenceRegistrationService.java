/*
 * Keeps Google Play services geofences registered around the retail landmarks nearest the device,
 * and fetches, caches and re-sorts the landmark list that feeds them. Each queued intent reaches
 * processRequest, which branches on its action: fetch landmarks from the server, re-plot from the
 * stored response, swap the temporary boundary fence, add one fence, remove fences, or check for
 * an exit. When no usable location is at hand, LocationTracker is started with the action, and
 * handleOnLocationReceived resumes that same branch once a fix arrives. The landmark response is
 * read from an in-memory cache or shared preferences and written back sorted. A static flag lets
 * only one fetch run at a time.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.VzwJobIntentService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.model.Geofence.GeoFenceReportModel;
import com.cybemex.mobilefirst.inStore.model.Geofence.GetFencesResponseModel;
import com.cybemex.mobilefirst.inStore.net.request.RetailGeofenceCredentials;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.inStore.net.response.RetailGetGeofenceResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Config;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Event;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Events;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Link;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Region;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.ApnFlags;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.JsonHelper;
import unnamed.AppPreferences;
import unnamed.ResourceUtils2;
import unnamed.EventBus2;
import unnamed.StringUtils2;

/**
 * Registers geofences for retail stores.
 * Updates the fences as the user moves to different locations
 * and calls the get fences API.
 */
public class GeofenceRegistrationService extends VzwJobIntentService implements LocationTracker.TrackLocationStatusListener, SSOTokenHelper.SSOListCallback {

    /**
     * Converted by DeviceInfoConverter into the base body of both the get-fences request and the
     * setFence report request.
     */
    @Inject
    protected DeviceInfo deviceInfo;
    @Inject
    EventBus2 eventBus;
    @Inject
    protected EventBus2 stickyEventBus;
    @Inject
    protected NetworkRequestor2 networkRequestor  ;

    /**
     * Fetches the SSO list in startSSOService; the result comes back through onSSOListGenerated,
     * which continues the get-fences flow.
     */
    @Inject
    SSOTokenHelper authenticationHelper;

    /**
     * There is one static listener, set through setServerResponseCallback. Each method receives
     * the sorted model and the location that was used. onserverResponse fires after a successful
     * get-fences response, onTempBoundaryResponse after recalculateGeofences, and onNewFenceAdded
     * after createNewGeofences.
     */
    public interface  ServerResponseCallback{
        void onserverResponse(GetFencesResponseModel getFencesResponseModel, Location mCurrentLocation);
        void onTempBoundaryResponse(GetFencesResponseModel getFencesResponseModel, Location mCurrentLocation);
        void onNewFenceAdded(GetFencesResponseModel getFencesResponseModel, Location mCurrentLocation);
    }

    private static final String TAG = GeofenceRegistrationService.class.getSimpleName();

    /**
     * processRequest compares the action strings with equalsIgnoreCase. CHECK_ONENTRY has no
     * branch there: it is only handed to LocationTracker and is handled in
     * handleOnLocationReceived.
     */
    public static final String ACTION_REPLOT_FENCES =  "com.pelvatix.geofence.REPLOT_FENCES";
    public static final String ACTION_GEOFENCE_UPDATE_FENCES =  "com.pelvatix.geofence.UPDATE_FENCES";
    public static final String ACTION_GEOFENCE_GET_FENCES = "com.pelvatix.geofence.GET_FENCES";
    public static final String ACTION_ADD_GEOFENCE = "com.pelvatix.geofence.ADD_FENCE";
    public static final String ACTION_GEOFENCE_REMOVE_FENCES = "com.pelvatix.geofence.REMOVE_FENCES";
    public static final String ACTION_GEOFENCE_REMOVE_ALL_FENCES = "com.pelvatix.geofence.REMOVE_ALL_FENCES";
    public static final String ACTION_GEOFENCE_CHECK_ONEXIT = "com.pelvatix.geofence.CHECK_ONEXIT";
    public static final String ACTION_GEOFENCE_CHECK_ONENTRY = "com.pelvatix.geofence.CHECK_ONENTRY";

    /**
     * The PendingIntent is always built with this request code and the same target, so every
     * registration shares one PendingIntent, and removeFencesBasedOnPendingIntent drops all fences
     * added through it.
     */
    public final int GEOFENCE_REQ_CODE = 1001;
    /**
     * Job id passed with this class to the base class's enqueueWork for every intent queued to
     * this service.
     */
    static final int JOB_ID = 1004;

    /**
     * These labels record why fences were set. processRequest and checkIfgetFenceExpired store one
     * in mSetFenceTrigger, and triggerAnalytics writes it into each setFence event. Each
     * constant's name string equals its own constant name.
     */
    public enum setFenceTrigger{
        initialLaunch("initialLaunch"),
        TempBoundary("TempBoundary"),
        getFenceExpired("getFenceExpired"),
        outsideFence("outsideFence");

        private setFenceTrigger(String name){
            this.name = name;
        }

        private final String name;
    }

    /**
     * Static, so the one listener is shared by every service instance until it is replaced. When
     * it is null, responses are processed without notifying anyone.
     */
    private static ServerResponseCallback mServerResponseCallback;
    /**
     * Created lazily in onHandleWork; the register and remove helpers use it without a null check,
     * so they depend on onHandleWork having run first.
     */
    private GeofencingClient mGeofencingClient = null;
    private Set<String> mdnHash;

    /**
     * Intent extra keys. EXTRA_CURRENT_FENCES holds a String ArrayList of fence request ids, and
     * EXTRA_CURRENT_LOCATION holds a Location parcelable.
     */
    public static final String EXTRA_LANDMARKS = "landmarks";
    public static final String EXTRA_CURRENT_FENCES = "currentFences";
    public static final String EXTRA_CURRENT_LOCATION= "currentLocation";
    /**
     * Request id of the temporary boundary fence that updateGeofences centres on the current
     * location.
     */
    public static final String TEMP_GEOFENCE_BOUNDARY_FENCE = "TempBoundaryFeofence";
    /**
     * Ten minutes (600000 ms). handleLaunchOnEntryCheck compares it with the wall-clock age of
     * mCurrentLocation.
     */
    public static final int LOCATION_OUTDATED_WHEN_OLDER_MS = (60 * 10 * 1000);
    public static final int LAST_KNOWN_LOCATION_LIFETIME_LIMIT = (30 * 1000);
    /**
     * Label fragments used in the location log lines.
     */
    public static final String LONGITUDE = " longitude :";
    public static final String ACCU = " accu :";

    /**
     * Overwritten from the config's fence count by updateGeofences and handleUpdateTempFences
     * before each use.
     */
    public int FENCES_PER_BOUNDARY_COUNT ;
    /**
     * Loitering delay in milliseconds for the landmark fences, read from the config's dwell time.
     */
    private  int   GEOFENCE_DWELL_TRIGGER_INTERVAL;

    /**
     * Fallback app context used when the server link carries none.
     */
    public static String APP_CONTEXT = "geofencing/instore/doAction";
    /**
     * Taken from the intent extra in onHandleWork or from the tracker fix in
     * handleOnLocationReceived. In both places it can be replaced by the stored dummy location.
     */
    private Location mCurrentLocation = null;
    /**
     * Filled by onSSOListGenerated. When no carrier provider is present it stays empty and is sent
     * that way.
     */
    private ArrayList<Sso> mSsoList = new ArrayList<>();
    private LocationTracker mCurrentLocationTracker = new LocationTracker();
    private  static boolean isOnEntryFired = false;
    public static final  int HUNDRED = 100;

    /**
     * Set by checkIfgetFenceExpired when the stored config has expired. checkIfConfigNeeded clears
     * it once the old config has been copied into a request.
     */
    private boolean isConfigNeeded = false;
    private String mSetFenceTrigger = null;
    /**
     * Search radius sent in every get-fences request's credentials.
     */
    public static final int SEARCH_RADIUS = 50;

    /**
     * The get-fences request and the report request are both sent through this presenter's
     * requestWithBodyAndCallbacks.
     */
    RetailLandingPresenter mPresenter;

    /**
     * updateGetFenceResponses reassigns this field from the dependency graph before each save.
     */
    @Inject
    CacheRepository cacheRepository;

    /**
     * getRequestBody reads the MDN hashes from here.
     */
    public AppPreferences mSharedPreferencesUtil;
    /**
     * Queues the intent for this service under JOB_ID; the work later arrives in onHandleWork.
     */
    public static void enqueueWork(Context context , Intent intent){
        enqueueWork(context, GeofenceRegistrationService.class, JOB_ID , intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileLogger2.debug(TAG, "onCreate()");
        // Injection must follow super.onCreate and come before any work is handled, because the
        // request builders read the injected deviceInfo, presenter helpers and SSO helper.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        try {
            // The client is created once per service instance and reused by every registration and
            // removal.
            if(mGeofencingClient == null){
                mGeofencingClient = LocationServices.getGeofencingClient(this);
            }
            if(intent != null) {
                FileLogger2.debug(TAG, "onStartCommand intent action: " + intent.getAction());
                // A missing extra leaves the location null. Each flow that needs a location then
                // starts LocationTracker instead.
                mCurrentLocation = intent.getParcelableExtra(EXTRA_CURRENT_LOCATION);
                // The dummy location replaces the real one only when both APN flags are set and
                // the stored dummy flag is on. handleOnLocationReceived applies the same override
                // to tracker fixes.
                if (ApnFlags.apnOverride && ApnFlags.apnRequired && StoreSharedPref.getDummyLocationFlag(getApplicationContext())) {
                    mCurrentLocation = StoreSharedPref.getDummyLocation(getApplicationContext());
                }
                processRequest(intent);
            }
        } catch (Exception e){
            // Any exception is logged without its message, and the work item ends normally.
            FileLogger2.debug(TAG,"Exception in GeofenceRegistrationService onHandleWork: ");
        }
    }

    private void saveCurrentLocation(Location location){
        if(location != null){
            StoreSharedPref.saveFenceLocation(getApplicationContext(), location);
        }
    }

    /**
     * An action that matches no branch, including CHECK_ONENTRY, does nothing.
     */
    private void processRequest(Intent intent) {

        try {
            if(ACTION_GEOFENCE_GET_FENCES.equalsIgnoreCase(intent.getAction())){
                // A static lock shared by every instance, so only one get-fences flow runs at a
                // time. It is released by the server success or error callbacks, by location
                // tracking timeout, failure or missing permission, by triggerServerCall when no
                // link is found, and by the branch below when a stored response is still valid.
                // Any path that returns without reaching one of these leaves later GET_FENCES
                // requests ignored.
                if(isOnEntryFired){
                    FileLogger2.debug(TAG,"avoid multiple server calls");
                    return;
                }
                isOnEntryFired = true; //Lock the on Entry so that this logic is called only once
                // The trigger label defaults to initialLaunch and becomes outsideFence when the
                // caller sets the isOutsideFence extra. checkIfgetFenceExpired can still overwrite
                // it with getFenceExpired.
                mSetFenceTrigger = GeofenceRegistrationService.setFenceTrigger.initialLaunch.name;
                boolean callOnComplete = intent.getBooleanExtra("isOutsideFence", false);
                if(callOnComplete) {
                    mSetFenceTrigger = GeofenceRegistrationService.setFenceTrigger.outsideFence.name;
                }
                // A fetch happens when nothing is stored in preferences or the stored config has
                // expired. The null check is needed because checkIfgetFenceExpired returns false
                // when it finds no model at all.
                if(StoreSharedPref.getFencesJson(getApplicationContext()) == null || checkIfgetFenceExpired()) {
                    handleGetFencesCall(intent);
                } else {
                    // No server call is made on this path, so the lock is released here.
                    isOnEntryFired = false;
                    FileLogger2.debug(TAG, "Get fence response is already present");
                    // The on-entry check runs only when no on-entry record is stored. It uses the
                    // cached landmarks with the intent's location, or tracks a fresh fix.
                    if(StoreSharedPref.getOnEntryJson(getApplicationContext()) == null){
                        handleLaunchOnEntryCheck(intent.getAction());
                    }
                }
            }else if(ACTION_GEOFENCE_UPDATE_FENCES.equalsIgnoreCase(intent.getAction())){
                // This path neither checks nor sets isOnEntryFired. If the config has expired, the
                // action is rewritten to GET_FENCES, so a location fix tracked for it resumes in
                // startSSOService instead of recalculateGeofences.
                mSetFenceTrigger = GeofenceRegistrationService.setFenceTrigger.TempBoundary.name;
                if(checkIfgetFenceExpired()){
                    FileLogger2.debug(TAG, "get Fences call expired, trigger getFence API");
                    intent.setAction(ACTION_GEOFENCE_GET_FENCES);
                    handleGetFencesCall(intent);
                } else {
                    FileLogger2.debug(TAG, "handling update temp fences");
                    handleUpdateTempFences(intent);
                }

            }else if(ACTION_GEOFENCE_REMOVE_ALL_FENCES.equalsIgnoreCase(intent.getAction())){
                // Removes every fence registered through this service's PendingIntent; no stored
                // data is touched.
                removeFencesBasedOnPendingIntent();
            }else if(ACTION_REPLOT_FENCES.equalsIgnoreCase(intent.getAction())){
                handleReplot(intent);
            }else if(ACTION_ADD_GEOFENCE.equalsIgnoreCase(intent.getAction())){
                // The three extras are Landmark, the current location and an Integer ExpiryTime in
                // milliseconds. If ExpiryTime is missing, unboxing throws a NullPointerException,
                // which the catch below logs.
                createNewGeofences((Landmark) intent.getParcelableExtra("Landmark"),
                        (Location) intent.getParcelableExtra(EXTRA_CURRENT_LOCATION),(Integer) intent.getSerializableExtra("ExpiryTime"));
            }else if(ACTION_GEOFENCE_REMOVE_FENCES.equalsIgnoreCase(intent.getAction())){
                FileLogger2.debug(TAG,"Removing fence");
                removeFences(intent);
            }else if(ACTION_GEOFENCE_CHECK_ONEXIT.equalsIgnoreCase(intent.getAction())){
                // An exit check always tracks a fresh fix; the result lands in
                // checkToTriggerOnExit.
                startLocationTracking(intent.getAction());
            }
        }catch (Exception e){
            FileLogger2.debug(TAG,"Exception in GeofenceRegistrationService processRequest" );
        }
    }

    /**
     * Uses mCurrentLocation when its wall-clock timestamp is under ten minutes old. For example, a
     * fix taken 5 minutes ago (300000 < 600000) is checked at once, while one taken 11 minutes ago
     * starts tracking. The action parameter is used only in the log line.
     */
    private void handleLaunchOnEntryCheck(String action) {
        if (mCurrentLocation != null && ((System.currentTimeMillis() - mCurrentLocation.getTime())) < LOCATION_OUTDATED_WHEN_OLDER_MS) {
            checkToTriggerOnEntry(getGeofenceResponsemodel());
        } else {
            FileLogger2.debug(TAG, "current location is empty, start tracking: " + action);
            startLocationTracking(ACTION_GEOFENCE_CHECK_ONENTRY);
        }
    }

    /**
     * Re-plotting needs a stored response whose geofencing link is present and enabled. It then
     * tracks a fresh fix, and handleOnLocationReceived calls plotAllGeofences with it.
     */
    private void handleReplot(Intent intent) {
        GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
        if(getFencesResponseModel != null) {
            RetailGeofencingLnk retailGeofencingLnk = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLnk();
            if (retailGeofencingLnk != null) {
                boolean isEnabled = retailGeofencingLnk.getFlgs().isEnabled();
                FileLogger2.debug(TAG, "Enabled? : " + isEnabled);
                if (isEnabled) {
                    startLocationTracking(intent.getAction());
                } //Else don't plot geofence
            }
        }
    }

    @TargetApi(17)
    private long getLocationAgeInMillis(Location location) {
        long locationTimeInMillis = DeviceUtils.isJellyBeanMROrAbove() ? TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos())
                : location.getTime();
        long deltaTime = (SystemClock.elapsedRealtime() - locationTimeInMillis);
        if (deltaTime < 0) {
            deltaTime = (60 * 1000);
        }
        return deltaTime;
    }

    /**
     * Looks in the in-memory cache under "getFence" first, then parses the preferences JSON; an
     * empty or missing string yields null. A model parsed from preferences is a new object, so
     * changes to it last only if they are written back through updateGetFenceResponse.
     */
    private GetFencesResponseModel getGeofenceResponsemodel(){
        GetFencesResponseModel getFencesResponseModel = (GetFencesResponseModel)InMemoryBaseResponseDAO.loadResponse(new Key("getFence"));
        if(getFencesResponseModel == null) {
            String jsonString = StoreSharedPref.getFencesJson(getApplicationContext());
            if(!TextUtils.isEmpty(jsonString)) {
                getFencesResponseModel = convert(jsonString);
            }
        }
        return getFencesResponseModel;
    }

    /**
     * Rebuilds the response model from stored JSON, taking the page type and heading from the page
     * object, so the JSON must contain a page. The inverse of convert(GetFencesResponseModel).
     */
    public GetFencesResponseModel convert(String jsonstring){
        RetailGetGeofenceResponse getGeofenceResponse  = JsonHelper.deserializeObject(RetailGetGeofenceResponse.class, jsonstring);
        GetFencesResponseModel  responseModel =  new GetFencesResponseModel(getGeofenceResponse.getPage().getPageType(),
                getGeofenceResponse.getPage().getScreenHeading());
        responseModel.setGeofenceModuleMap(getGeofenceResponse.getGeofenceModuleMap());
        responseModel.setmRetailPage(getGeofenceResponse.getPage());
        return responseModel;
    }

    /**
     * Keeps only the module map and the page, which are exactly what convert(String) reads back.
     */
    public String convert(GetFencesResponseModel getFencesResponseModel){
        RetailGetGeofenceResponse  retailGetGeofenceResponse = new RetailGetGeofenceResponse();
        retailGetGeofenceResponse.setGeofenceModuleMap(getFencesResponseModel.getGeofenceModuleMap());
        retailGetGeofenceResponse.setPage(getFencesResponseModel.getmRetailPage());
        return new Gson().toJson(retailGetGeofenceResponse);
    }

    /**
     * The config expiry time is compared as epoch milliseconds with currentTimeMillis. For
     * example, an expiry 1000 ms in the past returns true, sets isConfigNeeded so the next request
     * carries the old config, and labels the trigger getFenceExpired. It returns false when there
     * is no stored model.
     */
    private boolean checkIfgetFenceExpired(){
        boolean isExpired = true;
        GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
        if(getFencesResponseModel != null) {
            Config config = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig();
            FileLogger2.debug(TAG,"checkIfExpired triggered: " + StoreUtil.getDateTimeFromMilliSeconds(config.getExpiryTime()));
            if (System.currentTimeMillis() > config.getExpiryTime()) {
                isExpired = true;
                isConfigNeeded = true;
                mSetFenceTrigger = GeofenceRegistrationService.setFenceTrigger.getFenceExpired.name;
            } else {
                isExpired = false;
            }
        } else {
            isExpired = false;
        }
        FileLogger2.debug(TAG, "checkIfExpired value: " + isExpired);
        return isExpired;
    }

    /**
     * With a location it goes straight to the SSO step. Otherwise it tracks with the intent's
     * action, which is GET_FENCES on both paths that reach here, so the fix also leads to
     * startSSOService.
     */
    private void handleGetFencesCall(Intent intent) {
        FileLogger2.debug(TAG,"CurrentLocation is: " + mCurrentLocation);
        if(mCurrentLocation != null){
            startSSOService();
        }else{
            FileLogger2.debug(TAG, "current location is empty, start tracking");
            startLocationTracking(intent.getAction());
        }
    }

    /**
     * Called after leaving the temporary boundary: it removes old landmark fences, then re-sorts
     * and registers new ones around the current location.
     */
    private void handleUpdateTempFences(Intent intent) {
        List<String> fences = intent.getStringArrayListExtra(EXTRA_CURRENT_FENCES);
        if(fences == null){
            fences = new ArrayList<>();
            GeofenceModuleMap getFencesResponseModel = getGeofenceResponsemodel().getGeofenceModuleMap();
            // With no id list in the intent, the ids are taken from the front of the stored sorted
            // landmarks: fence count plus one, capped at the list size. For example, a count of 5
            // with 10 landmarks removes the ids of landmarks 0 to 5, while a count of 5 with 4
            // landmarks is cut to 3 and removes all 4.
            FENCES_PER_BOUNDARY_COUNT = getFencesResponseModel.getRetailGeofencingLandmarks().getConfig().getFenceCnt();
            // Remove one extra fences for temp boundary
            if((FENCES_PER_BOUNDARY_COUNT +1) > getFencesResponseModel.getRetailGeofencingLandmarks().getLandmarks().size()){
                FENCES_PER_BOUNDARY_COUNT = getFencesResponseModel.getRetailGeofencingLandmarks().getLandmarks().size() -1;
            }
            for(int i = 0 ; i < FENCES_PER_BOUNDARY_COUNT+1; i++){
                fences.add(getFencesResponseModel.getRetailGeofencingLandmarks().getLandmarks().get(i).getId());
            }
        }
        FileLogger2.debug(TAG, "Fences to remove: " + fences.size());
        removeFencesBasedOnIds(fences);
        // The temporary boundary and region fences are not removed by id. Registering a fence
        // whose request id is already in use replaces the old one in Google Play services.
        if(mCurrentLocation != null){
            recalculateGeofences();
        }else{
            FileLogger2.debug(TAG, "handleUpdateTempFences current location is empty, start tracking");
            startLocationTracking(intent.getAction());
        }
    }

    /**
     * A missing id extra becomes an empty list that is passed to the removal call.
     */
    private void removeFences(Intent intent) {
        List<String> fences = intent.getStringArrayListExtra(EXTRA_CURRENT_FENCES);
        if(fences == null) fences = new ArrayList<>();
        FileLogger2.debug(TAG, "Fences to remove: " + fences.size() + "Fences ids: "+fences);
        if(fences != null){
            removeFencesBasedOnIds(fences);
        }

    }

    /**
     * The action given here comes back through onLocationReceived and picks the next step. Results
     * reach this service through the TrackLocationStatusListener callbacks.
     */
    private void startLocationTracking(String action){
        mCurrentLocationTracker.setup(getBaseContext(), action, 1);
        mCurrentLocationTracker.locate(this);
    }

    /**
     * Static, so it replaces the listener for every instance; passing null stops notifications.
     */
    public static void setServerResponseCallback(ServerResponseCallback serverResponseCallback){
        mServerResponseCallback = serverResponseCallback;
    }

    public void triggerServerCall(LatLng currentLocation){
        try {
            Link serverLink = getFenceLinkInfo();
            // On a null link no request is sent and the lock is released.
            FileLogger2.debug(TAG, "serverLink:" + (serverLink != null));
            if (serverLink != null) {
                String appKey = serverLink.getAppContext();
                // A trailing "/" is dropped from the app context, and a null value is replaced
                // by APP_CONTEXT, as in createRequestURL.
                if (appKey != null && appKey.endsWith("/")) {
                    appKey = appKey.substring(0, appKey.length() - 1);
                } else if (appKey == null) {
                    appKey = APP_CONTEXT;
                }
                String targetHost = serverLink.getDomain();
                if (targetHost != null) {
                    if (!targetHost.contains("https")) {
                        targetHost = "https://" + targetHost;
                    }
                }
                BaseBodyServerRequest requestStoreModuleMap = getRequestBody(currentLocation, serverLink);
                JsonHelper.serializeObject(requestStoreModuleMap, null);

                FileLogger2.debug(TAG, "getFences requestStoreModuleMap json is ready");
                OpenPageAction openPageAction = new OpenPageAction("", serverLink.getPageType(), appKey, "");
                mPresenter.requestWithBodyAndCallbacks(openPageAction, requestStoreModuleMap, targetHost,
                        this.<BaseResponse>getOnSuccessCallback(),
                        getOnActionExceptionCallback());
            } else {
                isOnEntryFired = false;
            }
        }catch (NullPointerException e){
            FileLogger2.error(TAG, e.getMessage());
        }
    }

    /**
     * The link source is chosen in order. If a cached or stored fence response exists, only its
     * module map's link is used. Otherwise the link comes from the launch model cached under
     * "myFeed", and last from the CacheRepository module "RetailGeofencingLnk". When none of these
     * yields a link, the result is null.
     */
    private Link getFenceLinkInfo(){
        String cmdLink = InMemoryBaseResponseDAO.getCachedString(new Key("getFence"));
        if(cmdLink == null) {
            cmdLink = StoreSharedPref.getFencesJson(getApplicationContext());
        }
        Link serverLink = null;
        if(cmdLink != null){
            RetailGetGeofenceResponse getGeofenceResponse = new Gson().fromJson(cmdLink, RetailGetGeofenceResponse.class);
            if(getGeofenceResponse != null && getGeofenceResponse.getGeofenceModuleMap() != null)
                serverLink =  getGeofenceResponse.getGeofenceModuleMap().getRetailGeofencingLnk().getLink();
        } else{
            LaunchAppModel launchAppModel = (LaunchAppModel)InMemoryBaseResponseDAO.loadResponse(new Key("myFeed"));
            if(launchAppModel !=  null && launchAppModel.getModule().getRetailGeofenceLink()!=null){
                serverLink = launchAppModel.getModule().getRetailGeofenceLink().getLink();
            } else {
                Key key = new Key("RetailGeofencingLnk");
                CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
                if(cacheRepository != null) {
                    String json = cacheRepository.getModule(key);
                    if(json != null){
                        RetailGeofencingLnk lnk = new Gson().fromJson(json, RetailGeofencingLnk.class);
                        serverLink = lnk.getLink();
                    }
                }
            }
        }
        return serverLink;
    }

    /**
     * Releases the lock before anything else, so every success reply frees it. Only a
     * GetFencesResponseModel is processed and passed to the listener.
     */
    private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {

        return new Callback<R>() {
            @Override
            public void notify(R baseResponse) {

                isOnEntryFired = false;

                if (baseResponse instanceof GetFencesResponseModel) {
                    GetFencesResponseModel getFencesResponseModel = (GetFencesResponseModel) baseResponse;
                    FileLogger2.error(TAG, "getOnSuccessCallback triggered");
                    extractgetFenceResponse(getFencesResponseModel);
                    if(mServerResponseCallback != null){
                        mServerResponseCallback.onserverResponse(getFencesResponseModel, mCurrentLocation);
                    }

                }

            }
        };
    }

    /**
     * A failed get-fences request only releases the lock and logs; cached fences stay as they
     * were.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {

        return new Callback<E>() {
            @Override
            public void notify(E baseResponse) {

                isOnEntryFired = false;

                FileLogger2.error(TAG, "Exception while calling refresh API!!!");

            }
        };
    }


    /**
     * The credentials carry the MDN, the link command, SEARCH_RADIUS, the coordinates and the
     * link's extra parameters. After an expiry they also carry the old config and cache. The body
     * adds the SSO list, and the stored MDN hashes are copied into a list only when preferences
     * hold them.
     */
    public BaseBodyServerRequest getRequestBody(LatLng currentLocation, Link serverLink){
        RetailGeofenceCredentials credentials = new RetailGeofenceCredentials();
        credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));
        credentials.setCommand(serverLink.getCmd());
        credentials.setSearchRadius(SEARCH_RADIUS);
        credentials.setLongitude(currentLocation.longitude);
        credentials.setLatitude(currentLocation.latitude);
        credentials.setExtraParameters(serverLink.getExtraParameters());

        BaseBodyServerRequest requestStoreModuleMap = DeviceInfoConverter.toTransferObject(deviceInfo);
        checkIfConfigNeeded(credentials);

        requestStoreModuleMap.setCredentials(credentials);
        requestStoreModuleMap.getInitialParameters().setSsoList(getSSOList());
        mdnHash = mSharedPreferencesUtil.getMdnHashes();
        if (mdnHash != null) {
            ArrayList<String> sdnHashArray = new ArrayList<>();
            sdnHashArray.addAll(mdnHash);
            requestStoreModuleMap.getInitialParameters().setUsersAcceptedMFTermsAndConditions(sdnHashArray);
        } else {
            FileLogger2.debug(TAG, "AuthMAP is Null");
        }

        return requestStoreModuleMap;
    }

    /**
     * Changes the credentials in place. The flag is cleared only when a stored model was found, so
     * if none exists the config is still requested on the next call.
     */
    private RetailGeofenceCredentials checkIfConfigNeeded(RetailGeofenceCredentials credentials){
        if(isConfigNeeded){
            GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
            if(getFencesResponseModel != null) {
                credentials.setConfig(getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig());
                if (getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingCache() != null) {
                    credentials.setRetailGeofencingCache(getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingCache());
                }
                isConfigNeeded = false;
            }
        }
        return credentials;
    }

    /**
     * If the link is enabled, all fences are plotted. If it is disabled, every registered fence is
     * removed and the stored JSON, the fence location and the in-memory "getFence" entry are
     * cleared. With no link at all, nothing is registered or stored.
     */
    protected void extractgetFenceResponse(GetFencesResponseModel responseModel){
        RetailGeofencingLnk retailGeofencingLnk = responseModel.getGeofenceModuleMap().getRetailGeofencingLnk();
        if(retailGeofencingLnk != null) {
            boolean isEnabled = retailGeofencingLnk.getFlgs().isEnabled();
            FileLogger2.debug(TAG, "GeoFence status is: " + isEnabled);
            if (isEnabled) {
                plotAllGeofences(responseModel);
            } else { // remove all fences if Geofence status is false
                removeFencesBasedOnPendingIntent();
                StoreSharedPref.savegetFencesJson(getBaseContext(), null);
                StoreSharedPref.saveFenceLocation(getBaseContext(), null);
                InMemoryBaseResponseDAO.removeFromCache(new Key("getFence"));
            }
        }
    }


    /**
     * Hands the exit event and the triggering location to MFReportExiting as queued work.
     */
    private void startOnExitReport(Context context, Location lastLocation) {
        Intent onExitIntent = new Intent(context, MFReportExiting.class);
        onExitIntent.putExtra("eventtpe", "Geofencing onExit alarm triggered");
        onExitIntent.putExtra("TriggerLocation", lastLocation);
        MFReportExiting.enqueueWork(context, onExitIntent);
    }


    /**
     * Re-sorts around the current location and registers the landmark and temporary boundary
     * fences without the region fence. The region fence added by a full plot stays registered
     * because handleUpdateTempFences removes only landmark ids.
     */
    private void recalculateGeofences() {
        GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
        if(getFencesResponseModel != null && getFencesResponseModel.getGeofenceModuleMap() != null) {
            GetFencesResponseModel sortedModel = sortResponseForLocation(getFencesResponseModel, mCurrentLocation);
            //Update temp Boundary
            updateGeofences(sortedModel, mCurrentLocation, false);
            updateGetFenceResponse(sortedModel);
            if(mServerResponseCallback != null){
                mServerResponseCallback.onTempBoundaryResponse(sortedModel, mCurrentLocation);
            }
        }
    }

    private void updateGetFenceResponse(GetFencesResponseModel getFencesResponseModel) {
        String json = convert(getFencesResponseModel);
        updateGetFenceResponses(json);
    }

    /**
     * The repository is fetched again from the dependency graph each time. A null repository skips
     * that save, but preferences are still written, and getGeofenceResponsemodel falls back to
     * them.
     */
    private void updateGetFenceResponses(String jsonString){
        cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication
                .getAppContext()).providesCacheRepository();

        if (null != cacheRepository) {
            cacheRepository.save(new Key("getFence"), jsonString);
        }
        StoreSharedPref.savegetFencesJson(getApplicationContext(), jsonString);
    }

    /**
     * Plot Geofence based on landmark
     * @param getFencesResponseModel
     */
    private void plotAllGeofences(GetFencesResponseModel getFencesResponseModel) {

        if (getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks() != null
                && getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks() != null
                && getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks().size() > 0) {

            GetFencesResponseModel sortedModel = sortResponseForLocation(getFencesResponseModel, mCurrentLocation);
            // Replace all registered fences
            removeFencesBasedOnPendingIntent();
            updateGeofences(sortedModel, mCurrentLocation, true);
            //Check for on Entry scan
            checkToTriggerOnEntry(sortedModel);
            // Save the sorted fence response
            updateGetFenceResponse(sortedModel);
        }
    }

    /**
     * Index 0 of a list sorted by location is the nearest landmark. The launch radius is used when
     * present, otherwise the dwell radius. For example, at 80 m with a launch radius of 100 the
     * store scan starts, and at 120 m nothing happens. It is skipped when an on-entry record
     * exists, the list is empty or the location is null.
     */
    private void checkToTriggerOnEntry(GetFencesResponseModel getFencesResponseModel){

        if(StoreSharedPref.getOnEntryJson(getApplicationContext()) == null) {
            float[] result = new float[1]; //array to save the distance
            List<Landmark> fences = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks();
            if (fences.size() > 0) {
                Landmark nearestFence = fences.get(0);
                if(mCurrentLocation == null){
                    FileLogger2.debug(TAG, "checkToTriggerOnEntry location is null");
                    return;
                }
                FileLogger2.debug(TAG, "checkToTriggerOnEntry for lat: " + mCurrentLocation.getLatitude() +
                        LONGITUDE+ mCurrentLocation.getLongitude() + ACCU + mCurrentLocation.getAccuracy());
                Location.distanceBetween(mCurrentLocation.getLatitude(),
                        mCurrentLocation.getLongitude(), nearestFence.getLatitude(),
                        nearestFence.getLongitude(), result);
                float distanceToLandMark = result[0];
                FileLogger2.debug(TAG, "checkToTriggerOnEntry distanceInMeters: "+ distanceToLandMark);
                int fenceRadius = nearestFence.getLaunchRadius() != null ? nearestFence.getLaunchRadius() : nearestFence.getDwellRadius();
                if(distanceToLandMark < fenceRadius ){
                    FileLogger2.debug(TAG, "startStoreScanResults for: "+ nearestFence.getId());
                    startStoreScanResults(getBaseContext(), mCurrentLocation, nearestFence);
                }
            }
        } else {
            FileLogger2.debug(TAG,"checkToTriggerOnEntry present avoid checking");
        }
    }


    /**
     * Passes the location, the landmark and, when a stored model exists, its whole module map to
     * StoreWifiScanResult as queued work.
     */
    private void startStoreScanResults(Context context, Location location, Landmark landmark) {
        FileLogger2.debug(TAG, " startStoreScanResults ");
        Intent onEntryIntent = new Intent(context, StoreWifiScanResult.class);
        onEntryIntent.putExtra("EXTRA_STORE_LOCATION", location);
        onEntryIntent.putExtra("EXTRA_LANDMARK", landmark);
        if(getGeofenceResponsemodel() != null && getGeofenceResponsemodel().getGeofenceModuleMap() != null) {
            onEntryIntent.putExtra("RETAIL_GEOFENCING_CACHE", getGeofenceResponsemodel().getGeofenceModuleMap());
        }
        StoreWifiScanResult.enqueueWork(context, onEntryIntent);
    }


    /**
     * Plot Geofence based on landmark
     * Adds a temp boundary fence around the current location, used to refresh the fences
     * @param getFencesResponseModel
     * @param location
     */
    private void updateGeofences(GetFencesResponseModel getFencesResponseModel, Location location, boolean isFullyUpdate) {

        FileLogger2.debug(TAG, " UpdateGeofences called: "+ location.toString());

        List<Geofence> list = new ArrayList<>();
        List<Landmark> fences = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks();
        List<Landmark> geoFences = new ArrayList<>();
        FileLogger2.debug(TAG, "CreateGeofencelist");

        // Both values are read from the current config on every update. createNewGeofences reads
        // the dwell interval from the stored config.
        FENCES_PER_BOUNDARY_COUNT = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig().getFenceCnt();
        GEOFENCE_DWELL_TRIGGER_INTERVAL = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig().getDwellTimeInMS();

        int count = 0;
        int i = 0;
        // The break happens before i is incremented, so i ends on the landmark that filled the
        // count. If the list runs out first, i equals the size and no temporary boundary is added.
        for(; i< fences.size();i++) {
            Landmark fence = fences.get(i);
            if (fence.isFence()) {
                count++;
                FileLogger2.debug(TAG, " Adding fence: "+ fence.getId() + "  "+ fence.getStoreName());
                list.add(new Geofence.Builder()
                        .setRequestId(fence.getId())
                        .setCircularRegion(fence.getLatitude(), fence.getLongitude(), fence.getDwellRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL)  //Added Dwell property
                        .setLoiteringDelay(GEOFENCE_DWELL_TRIGGER_INTERVAL)
                        .build());
                geoFences.add(fence);
            }
            if(count >= FENCES_PER_BOUNDARY_COUNT)
                break;
        }
        // Add Temp GeoFence Temp Boundary, Should be calculated from current location
        if(i+1 < fences.size()) {
            float[] result = new float[1];
            Landmark nextFence = fences.get(i + 1);
            Location.distanceBetween(location.getLatitude(),
                    location.getLongitude(), nextFence.getLatitude(),
                    nextFence.getLongitude(), result);
            FileLogger2.debug(TAG,"Adding temp boundary Geofence: " + nextFence.getId() +" "+nextFence.getStoreName());
            list.add(new Geofence.Builder()
                    .setRequestId(TEMP_GEOFENCE_BOUNDARY_FENCE)
                    .setCircularRegion(location.getLatitude(), location.getLongitude(), result[0])
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
        }
        // Add Geofence for Boundary 50 Mile fence
        if(isFullyUpdate) {
            Region region = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getRegion();
            list.add(new Geofence.Builder()
                    .setRequestId(region.getId())
                    .setCircularRegion(region.getLatitude(), region.getLongitude(), region.getRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
            FileLogger2.debug(TAG,"Adding 50 mile boundary fence: " + region.getId() );
        }
        FileLogger2.debug(TAG,"total fences set: "+ list.size());
        registerGeofencesWithGoogle(createGeofenceRequest(list));
        // triggerAnalytics also requires "setFence" in the enabled reports list before it records
        // anything.
        if(getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLnk().getFlgs().isReportEnabled()){
            triggerAnalytics(getFencesResponseModel, geoFences, mSetFenceTrigger);
        }
    }




    /**
     * The landmark is appended to the stored list and persisted re-sorted even when it is not a
     * fence, so a stored model is required. If none exists, the dwell interval keeps its previous
     * value and the append throws. Unlike the other fences, this one uses the caller's expiry
     * duration.
     */
    private void createNewGeofences(Landmark landmark, Location location, int expiryTime){
        FileLogger2.debug(TAG, " UpdateGeofences called: "+ location.toString());
        List<Geofence> list = new ArrayList<>();

        List<Landmark> geoFences = new ArrayList<>();
        GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
        if (landmark.isFence()) {
            if (getFencesResponseModel != null) {
                GEOFENCE_DWELL_TRIGGER_INTERVAL = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig().getDwellTimeInMS();
            }
            FileLogger2.debug(TAG, " Adding fence: "+ landmark.getId() + "  "+ landmark.getStoreName());
            list.add(new Geofence.Builder()
                    .setRequestId(landmark.getId())
                    .setCircularRegion(landmark.getLatitude(), landmark.getLongitude(), landmark.getDwellRadius())
                    .setExpirationDuration(expiryTime)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL)  //Added Dwell property
                    .setLoiteringDelay(GEOFENCE_DWELL_TRIGGER_INTERVAL)
                    .build());
            geoFences.add(landmark);
        }

        FileLogger2.debug(TAG,"New fence is set: "+ landmark.getId());
        if (!list.isEmpty()) {
            registerGeofencesWithGoogle(createGeofenceRequest(list));
        }
        // Save this fence to getFence Response
        getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks().add(landmark);
        FileLogger2.debug(TAG,"New Landmark is: "+ landmark);
        GetFencesResponseModel sortedModel = sortResponseForLocation(getFencesResponseModel, mCurrentLocation);
        updateGetFenceResponse(sortedModel);
        if(mServerResponseCallback != null){
            mServerResponseCallback.onNewFenceAdded(sortedModel, mCurrentLocation);
        }
    }

    /**
     * Builds one setFence event from the current location and the registered landmark ids, then
     * either sends the whole saved batch or saves the batch for later.
     */
    private void triggerAnalytics(GetFencesResponseModel getFencesResponseModel, List<Landmark> geoFences, String setFenceTrigger) {
        try {
            GeofenceModuleMap geofenceModuleMap = getFencesResponseModel.getGeofenceModuleMap();
            if(geofenceModuleMap.getRetailGeofencingLnk().getFlgs().getEnabledRpts() != null && geofenceModuleMap.getRetailGeofencingLnk().getFlgs().getEnabledRpts().contains("setFence")) {
                Event event = new Event();
                event.setTs(StoreUtil.getDateTimeFromMilliSeconds(System.currentTimeMillis()));
                event.setCmd("setFence");
                event.setLatitude(mCurrentLocation.getLatitude());
                event.setLongitude(mCurrentLocation.getLongitude());
                event.setAccuracy(mCurrentLocation.getAccuracy());
                event.setSetFenceTrigger(setFenceTrigger);
                List<String> fenceIds = new ArrayList<>();
                for(int i=0 ; i<geoFences.size() ; i++) {
                    fenceIds.add(geoFences.get(i).getId());
                }
                // The total adds 2 to the number of landmark fences listed; for example, 5
                // landmark fences report 7.
                event.setTotalRegisteredFences(2 + fenceIds.size());
                event.setFences(fenceIds);
                String saved = StoreSharedPref.getGeofenceReportEvents(getApplicationContext());
                Events events = null;
                if(saved != null ){
                    events = JsonHelper.deserializeObject(Events.class, saved);
                }
                if(events == null) {
                    events = new Events();
                    events.setEvents(new ArrayList<Event>());
                }
                events.getEvents().add(event);
                long lastUploadTimeStamp = StoreSharedPref.getGeofenceLastReportTime(getApplicationContext());
                FileLogger2.debug(TAG, "current time is: " + StoreUtil.getDateTimeFromMilliSeconds(System.currentTimeMillis()));
                FileLogger2.debug(TAG, "lastUploadTimeStamp is: " + StoreUtil.getDateTimeFromMilliSeconds(lastUploadTimeStamp));
                long diff = (System.currentTimeMillis() - lastUploadTimeStamp)/(60l*1000);
                FileLogger2.debug(TAG,"diff in mins: " + diff);
                // The batch is sent when nothing has been sent before (timestamp 0), when more
                // whole minutes than the bundle period have passed, or when the event count
                // exceeds the maximum. For example, with a period of 60 and 75 minutes elapsed, 75
                // > 60 and the batch is sent. Integer division means 119999 ms counts as 1 minute.
                if(lastUploadTimeStamp == 0 || ((System.currentTimeMillis() - lastUploadTimeStamp)/(60l*1000) > geofenceModuleMap.getRetailGeofencingLnk().getFlgs().getRptBundlePeriodMin())
                    || events.getEvents().size() > geofenceModuleMap.getRetailGeofencingLnk().getFlgs().getRptBundleMaxCnt()) {
                    // The timestamp is updated and the saved events are cleared before the request
                    // is sent. The failure callback only logs, so these events are not stored
                    // again.
                    StoreSharedPref.setGeofenceLastReportTime(getApplicationContext(), System.currentTimeMillis());
                    StoreSharedPref.saveGeofenceReportEvents(getApplicationContext(), null);
                    createRequestURL(geofenceModuleMap.getRetailGeofencingLnk(), "setFence", events, mCurrentLocation, getMDN(), setFenceTrigger);
                } else {
                    String requestJson = new Gson().toJson(events);
                    StoreSharedPref.saveGeofenceReportEvents(getApplicationContext(), requestJson);
                }
            }
        } catch (Exception e){
            FileLogger2.error(TAG, "Exception during triggering analytics");
        }
    }

    /**
     * Builds the host and app key as triggerServerCall does, except that a null domain falls back
     * to ApnFlags.apnPrefix. The page type comes from the flags' report page type, and replies go
     * to the logging-only callbacks.
     */
    private void createRequestURL(RetailGeofencingLnk retailGeofencingLnk , String reportCommand, Events events, Location location,
                                  String mdn, String trigger) {

        Link serverLink = retailGeofencingLnk.getLink();
        if(serverLink != null) {
            try {
                String appKey = serverLink.getAppContext();
                if (appKey == null) {
                    appKey = APP_CONTEXT;
                }
                String targetHost = serverLink.getDomain();
                if (targetHost != null) {
                    if (!targetHost.contains("https")) {
                        targetHost = "https://" + targetHost;
                    }
                } else {
                    targetHost = ApnFlags.apnPrefix;
                }
                if (appKey != null) {
                    if (appKey.endsWith("/")) {
                        appKey = appKey.substring(0, appKey.length() - 1);
                    }
                }
                BaseBodyServerRequest baseServerRequest = createRequestBody(reportCommand, events, location, mdn,trigger, serverLink);
                JsonHelper.serializeObject(baseServerRequest, null);

                OpenPageAction openPageAction = new OpenPageAction("", retailGeofencingLnk.getFlgs().getReportPageType(), appKey, "");
                mPresenter.requestWithBodyAndCallbacks(openPageAction, baseServerRequest, targetHost,
                        this.<BaseResponse>getOnSuccessCallback2(),
                        getOnActionExceptionCallback2());
            } catch (NullPointerException e){
                FileLogger2.error(TAG, "Exception setting url");
            }
        }

    }

    /**
     * The credentials carry the MDN from StoreUtil, the coordinates, the link's extra parameters
     * and every batched event. Unlike the get-fences body, there is no SSO list or config.
     */
    public BaseBodyServerRequest createRequestBody(String reportCommand,Events events, Location location, String mdn, String trigger, Link serverLink){
        RetailGeofenceCredentials credentials = new RetailGeofenceCredentials();
        credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));
        credentials.setLongitude(location.getLongitude());
        credentials.setLatitude(location.getLatitude());
        credentials.setExtraParameters(serverLink.getExtraParameters());
        credentials.setEvents(events.getEvents());
        BaseBodyServerRequest baseRequest = DeviceInfoConverter.toTransferObject(deviceInfo);

        checkIfRetailGeofenceCacheIsNeeded(credentials);
        baseRequest.setCredentials(credentials);

        return baseRequest;
    }

    /**
     * The geofencing cache is attached only when a stored model has one.
     */
    private RetailGeofenceCredentials checkIfRetailGeofenceCacheIsNeeded(RetailGeofenceCredentials credentials){
        GetFencesResponseModel getFencesResponseModel = getGeofenceResponsemodel();
        if(getFencesResponseModel != null && getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingCache() != null){
            credentials.setRetailGeofencingCache(getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingCache());
        }
        return credentials;
    }

    /**
     * Report replies are logged and nothing else is done with them.
     */
    private <R extends BaseResponse> Callback<R> getOnSuccessCallback2() {

        return new Callback<R>() {
            @Override
            public void notify(R baseResponse) {

                FileLogger2.debug(TAG, "onResponse before: " + baseResponse);

                if (baseResponse instanceof GeoFenceReportModel) {
                    final GeoFenceReportModel geoFenceReportModel = (GeoFenceReportModel) baseResponse;
                    FileLogger2.debug(TAG, "onResponse: " + geoFenceReportModel.toString());
                }

            }
        };
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback2() {

        return new Callback<E>() {
            @Override
            public void notify(E baseResponse) {
                FileLogger2.error(TAG, "Exception while calling reporting API!!!");
            }
        };
    }



    /**
     * Create a GeofencingRequest
     *
     * @param geofence
     * @return
     */
    private GeofencingRequest createGeofenceRequest(Geofence geofence) {
        FileLogger2.debug(TAG, "createGeofenceRequest for Id: "+ geofence.getRequestId());

        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                .addGeofence(geofence)
                .build();
    }

    /**
     * Create a geofencing request builder to register multiple fences
     *
     * @param list
     * @return
     */
    private GeofencingRequest createGeofenceRequest(List<Geofence> list) {
        FileLogger2.debug(TAG, "createGeofenceRequest for entries: "+ list.size());
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofences(list)
                .build();
    }


    /**
     * The same target and request code give the same PendingIntent on each call.
     * FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private PendingIntent createGeofencePendingIntent() {
        FileLogger2.debug(TAG, "createGeofencePendingIntent");
        Intent intent = new Intent(this, GeofenceTrasitionService.class);
        return PendingIntent.getService(this, GEOFENCE_REQ_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Without both the fine location and phone state permissions, the request is dropped with only
     * a log line. Success and failure are only logged.
     */
    @SuppressLint("MissingPermission")
    private void registerGeofencesWithGoogle(GeofencingRequest geofencingRequest) {
        FileLogger2.debug(TAG, "registerGeofencesWithGoogle");
        if (checkPermissionsGranted()) {

            mGeofencingClient.addGeofences(geofencingRequest, createGeofencePendingIntent())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            FileLogger2.debug(TAG, "successfully added fences");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            FileLogger2.debug(TAG, "Failed adding fences: "+ e.getMessage());
                        }
                    });
        }
    }


    /**
     * Removal runs asynchronously. An IllegalArgumentException thrown by the call is caught and
     * logged, and task failures are ignored.
     */
    private void removeFencesBasedOnIds(List<String> fenceIds) {
        try {
            mGeofencingClient.removeGeofences(fenceIds)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            FileLogger2.debug(TAG, "geofences removed successfull");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } catch (IllegalArgumentException i){
            FileLogger2.debug(TAG, "Exception in removing Fences: " + i.getMessage());
        }
    }

    /**
     * Queues the removal of every fence tied to this service's PendingIntent without waiting for
     * the result.
     */
    private void removeFencesBasedOnPendingIntent() {
        mGeofencingClient.removeGeofences(createGeofencePendingIntent())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofence removed successfully
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }


    /**
     * Sort based on  location Store displaced order
     * @param getFencesResponseModel
     * @param location
     * @return
     */
    private GetFencesResponseModel sortResponseForLocation(GetFencesResponseModel getFencesResponseModel, Location location){
        if(location != null) {
            FileLogger2.debug(TAG, "#########sortResponseForLocation lat: " + location.getLatitude() + " Long: " + location.getLongitude() + "##########");
            Landmark.setmCurrentLocation(location);
            GeofenceModuleMap module = getFencesResponseModel.getGeofenceModuleMap();
            List<Landmark> landmarks = module.getRetailGeofencingLandmarks().getLandmarks();
            Collections.sort(landmarks); //use sort based on location
        }
        return getFencesResponseModel;
    }



    /**
     * Both fine location and phone state must be granted; either one missing returns false.
     */
    private boolean checkPermissionsGranted() {
        boolean isGranted = false;
        if (ResourceUtils2.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ResourceUtils2.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            isGranted = true;
        }
        FileLogger2.debug(TAG, "checkPermissionsGranted status: " + isGranted);
        return isGranted;
    }

    /**
     * Prefers ApnResourceServiceRequestor.MDN. Otherwise it reads the device value and returns ""
     * when that is blank or "Not Available" (case ignored).
     */
    public String getMDN(){
        if(ApnResourceServiceRequestor.MDN == null){
            String deviceMDN = DeviceUtils5.getMDN(this);
            if (("Not Available".equalsIgnoreCase(deviceMDN) || StringUtils2.isBlank(deviceMDN))){
                return "";
            }
            return deviceMDN;
        } else{
            return ApnResourceServiceRequestor.MDN;
        }
    }


    /**
     * return cached list of Sso values.
     * @return
     */
    private ArrayList<Sso> getSSOList() {
        return mSsoList;
    }

    /**
     * With a carrier provider, the SSO list is fetched asynchronously and the flow continues in
     * onSSOListGenerated. Without one, the request goes out at once with the current, possibly
     * empty, list.
     */
    private void startSSOService() {
        FileLogger2.debug(TAG, "startSSOService");
        if (DeviceUtils5.hasCarrierProvider(getApplicationContext())) {
            try {
                authenticationHelper.fetchSsoList(this);
            } catch (Exception ex) {
                FileLogger2.error(TAG, "Exception getting sso token");
            }
        } else {
            startTokenFlow();
        }
    }

    /**
     * The server call runs on a new thread. If the location has become null by then, no request is
     * sent.
     */
    private void startTokenFlow(){
        FileLogger2.debug(TAG, "startTokenFlow");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mCurrentLocation != null) {
                    FileLogger2.debug(TAG, "Trigger server call to getfences");
                    LatLng currentLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                    triggerServerCall(currentLocation);
                }
            }
        }).start();
    }

    /**
     * The list is stored before startTokenFlow so that getRequestBody sends it.
     */
    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoList) {
        mSsoList = ssoList;
        startTokenFlow();
    }


    @Override
    public void onLocationTrackingStarted() {
        FileLogger2.debug(TAG, "onLocationTrackingStarted");
    }

    /**
     * The tracker passes back the action given to startLocationTracking, and
     * handleOnLocationReceived branches on it.
     */
    @Override
    public void onLocationReceived(Location location, String action) {
        FileLogger2.debug(TAG, "Geofence onLocationReceived lat: " + location.getLatitude() +
                LONGITUDE + location.getLongitude());
        handleOnLocationReceived(location, action);
    }

    /**
     * Tracking ended without a fix, so the lock is released and the pending action is dropped.
     */
    @Override
    public void onLocationTrackingTimeout() {
        FileLogger2.debug(TAG, "Geofence onLocationTrackingTimeout");
        isOnEntryFired = false;
    }

    @Override
    public void onLocationTrackingFailed(ConnectionResult connectionResult) {
        FileLogger2.debug(TAG, "Geofence onLocationTrackingFailed: " + connectionResult.getErrorMessage());
        isOnEntryFired = false;
    }

    @Override
    public void onLocationPermissionNotGranted() {
        FileLogger2.debug(TAG, "Geofence onLocationPermissionNotGranted");
        isOnEntryFired = false;
    }

    /**
     * Stopping the tracker first means each request acts on a single fix. The fix, or the dummy
     * location, is saved before the branch on the original action: GET_FENCES fetches,
     * UPDATE_FENCES re-sorts, REPLOT re-plots, and the two check actions test entry or exit.
     */
    private void handleOnLocationReceived(Location location, String action) {
        if(mCurrentLocationTracker != null) {
            mCurrentLocationTracker.stop();
        }
        mCurrentLocation = location;
        if (ApnFlags.apnOverride && ApnFlags.apnRequired && StoreSharedPref.getDummyLocationFlag(getApplicationContext())) {
            mCurrentLocation = StoreSharedPref.getDummyLocation(getApplicationContext());
        }
        saveCurrentLocation(mCurrentLocation);
        if (ACTION_GEOFENCE_GET_FENCES.equalsIgnoreCase(action)) {
            startSSOService();
        } else if (ACTION_GEOFENCE_UPDATE_FENCES.equalsIgnoreCase(action)) {
            recalculateGeofences();
        } else if (ACTION_REPLOT_FENCES.equalsIgnoreCase(action)) {
            plotAllGeofences(getGeofenceResponsemodel());
        } else if (ACTION_GEOFENCE_CHECK_ONEXIT.equalsIgnoreCase(action)) {
            checkToTriggerOnExit(getGeofenceResponsemodel());
        } else if(ACTION_GEOFENCE_CHECK_ONENTRY.equalsIgnoreCase(action)){
            checkToTriggerOnEntry(getGeofenceResponsemodel());
        }
    }

    /**
     * Runs only when an on-entry record exists. The nearest landmark is index 0 of the stored
     * list, sorted when it was last saved. Beyond the dwell radius an exit report is queued;
     * inside it the exit alarm is restarted from the stored on-entry store data. For example, at
     * 200 m with a dwell radius of 150 the exit is reported. Exceptions are swallowed without
     * logging.
     */
    private void checkToTriggerOnExit(GetFencesResponseModel getFencesResponseModel) {
        try {
            if(StoreSharedPref.getOnEntryJson(getApplicationContext()) != null && getFencesResponseModel != null) {
                float[] result = new float[1]; //array to save the distance
                List<Landmark> fences = getFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks();
                if (fences.size() > 0) {
                    Landmark nearestFence = fences.get(0);
                    if (mCurrentLocation == null) {
                        FileLogger2.debug(TAG, "checkToTriggerOnExit location is null");
                        return;
                    }
                    FileLogger2.debug(TAG, "checkToTriggerOnExit for lat: " + mCurrentLocation.getLatitude() +
                            LONGITUDE + mCurrentLocation.getLongitude() + ACCU + mCurrentLocation.getAccuracy());
                    Location.distanceBetween(mCurrentLocation.getLatitude(),
                            mCurrentLocation.getLongitude(), nearestFence.getLatitude(),
                            nearestFence.getLongitude(), result);
                    float distanceInMeters = result[0];
                    FileLogger2.debug(TAG, "checkToTriggerOnExit distanceInMeters: " + distanceInMeters);
                    if (distanceInMeters > nearestFence.getDwellRadius()) {
                        startOnExitReport(getBaseContext(), mCurrentLocation);
                    } else {
                        String onEntryJson = StoreSharedPref.getOnEntryJson(getBaseContext());
                        if (onEntryJson != null) {
                            InStoreBaseResponse inStoreBaseResponse = new Gson().fromJson(onEntryJson, InStoreBaseResponse.class);
                            StoreUtil.startGeofenceExitAlarm(getApplicationContext(), inStoreBaseResponse.getStoreModuleMap());
                        }
                    }
                }
            } else {
                FileLogger2.debug(TAG, "checkToTriggerOnExit not needed");
            }
        } catch (Exception e){

        }
    }
}
