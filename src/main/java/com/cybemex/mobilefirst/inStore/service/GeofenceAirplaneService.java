/*
 * Decides, when a location permission is granted, whether stored geofences must be replotted or
 * the geofence link service must be asked again. If a cached getFence response has passed its
 * config expiry time, it enqueues REPLOT_FENCES on GeofenceRegistrationService. Otherwise it
 * fetches SSO tokens on devices with a carrier provider and continues when they arrive. Without a
 * carrier provider it goes straight on. The request then runs on a new thread and carries device
 * info, the MDN, the SSO list and accepted-terms hashes. A successful response with geofencing
 * enabled enqueues GET_FENCES with the session location and is also handed to the static
 * ServerResponseCallback when one is set.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.model.Geofence.GetFencesResponseModel;
import com.cybemex.mobilefirst.inStore.net.request.RetailGeofenceCredentials;
import com.cybemex.mobilefirst.inStore.net.response.RetailGetGeofenceResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Config;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

import unnamed.DeviceUtils5;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.JsonHelper;
import unnamed.AppPreferences;
import unnamed.SessionStore2;
import unnamed.SSOTokenHelper;

public class GeofenceAirplaneService extends VzwJobIntentService implements SSOTokenHelper.SSOListCallback {

    private static final String TAG = GeofenceAirplaneService.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. It is notified after extractResponse, and a null
     * value skips that step.
     */
    private static ServerResponseCallback mServerResponseCallback;
    /**
     * Passed with this class to enqueueWork in the static helper.
     */
    static final int JOB_ID = 1008;
    /**
     * Starts empty and is replaced by onSSOListGenerated. Without a carrier provider the request
     * is sent with this empty list.
     */
    private ArrayList<Sso> mSsoList = new ArrayList<>();
    SSOTokenHelper authenticationHelper;
    @Inject
    protected DeviceInfo deviceInfo;
    @Inject
    EventBus2 eventBus;
    protected EventBus2 stickyEventBus;
    @Inject
    CacheRepository cacheRepository;

    public AppPreferences mSharedPreferencesUtil;
    RetailLandingPresenter mPresenter;
    private Set<String> mdnHash;
    private boolean isConfigNeeded = false;
    private String mSetFenceTrigger = null;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GeofenceAirplaneService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileLogger2.debug(TAG, "onCreate()");
        // Injects deviceInfo, eventBus and cacheRepository before any work is handled.
        MobileFirstApplication.getAppComponent(MobileFirstApplication.getAppContext()).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // The service exits only when both fine and coarse location are denied; either one is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // With no stored fences JSON there is nothing to expire, so a fresh fetch starts.
        if (StoreSharedPref.getFencesJson(this.getApplicationContext()) != null) {
            if (checkIfgetFenceExpired()) {
                Intent serviceIntent = new Intent(getApplicationContext(), GeofenceRegistrationService.class);
                serviceIntent.setAction("com.pelvatix.geofence.REPLOT_FENCES");
                GeofenceRegistrationService.enqueueWork(getApplicationContext(), serviceIntent);
            } else {
                startSSOService();
            }
        } else {
            startSSOService();
        }
    }

    private void triggerServerCall() {
        String serviceEndpoint = "";
        String serviceURL = "";
        try {
            serviceEndpoint = "geofencing/instore/doAction/";
            // Trims one trailing slash, so "geofencing/instore/doAction/" becomes
            // "geofencing/instore/doAction".
            if (serviceEndpoint.endsWith("/")) {
                serviceEndpoint = serviceEndpoint.substring(0,
                        serviceEndpoint.length() - 1);
            }
            serviceURL = "app-server.example";
            if(!serviceURL.contains("https")){
                serviceURL = "https://"+serviceURL;
            }
            final BaseBodyServerRequest requestBody = getRequestBody();
            // The request carries the MDN and SSO tokens, so its JSON is not logged.
            FileLogger2.debug(TAG, "getFences request prepared");
            OpenPageAction openPagePresentationAction = new OpenPageAction(
                    "", "chkgf", serviceEndpoint, "");
            mPresenter.requestWithBodyAndCallbacks(openPagePresentationAction,
                    requestBody,
                    serviceURL,
                    getOnSuccessCallback(),
                    getOnActionExceptionCallback());
        } catch (final NullPointerException ex) {
            // Only a NullPointerException from building or sending the request is caught. It is
            // logged, and neither callback runs.
            FileLogger2.error(TAG, ex.getMessage());
        }
    }

    private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // Responses of any other type are ignored, so neither the registration service nor
                // the static callback hears about them.
                if (response instanceof GetFencesResponseModel) {
                    final GetFencesResponseModel getFencesResponseModel = (GetFencesResponseModel) response;
                    FileLogger2.error(TAG, "getOnSuccessCallback triggered");
                    extractResponse(getFencesResponseModel);
                    if (mServerResponseCallback != null) {
                        mServerResponseCallback.onserverResponse(getFencesResponseModel);
                    }
                }
            }
        };
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E response) {
                // Failures are only logged; nothing retries or notifies the static callback.
                FileLogger2.error(TAG, "Exception while calling GeoFenceRetailLink API!!!");
            }
        };
    }

    protected void extractResponse(final GetFencesResponseModel response) {
        final RetailGeofencingLnk retailGeofenceLinks = response.getGeofenceModuleMap().getRetailGeofencingLnk();
        // Without retail geofence links nothing is enqueued. With links present, only an enabled
        // flag starts a GET_FENCES fetch carrying the session's current location.
        if (retailGeofenceLinks != null) {
            final boolean isGeoFenceEnabled = retailGeofenceLinks.getFlgs().isEnabled();
            FileLogger2.debug(TAG, "GeoFence status is: " + isGeoFenceEnabled);
            if (isGeoFenceEnabled) {

                Intent serviceIntent = new Intent(this, GeofenceRegistrationService.class);
                serviceIntent.setAction("com.pelvatix.geofence.GET_FENCES");
                serviceIntent.putExtra("currentLocation", SessionStore2.getInstance().getLocation());
                GeofenceRegistrationService.enqueueWork(this, serviceIntent);
            }
        }
    }

    /**
     * Expired only when now is strictly past the config expiry in milliseconds. For example,
     * expiry 1000 and now 1001 gives true, while now 1000 gives false. Any missing model or
     * landmarks also gives false.
     */
    private boolean checkIfgetFenceExpired() {
        boolean checkIfExpired = false;
        GetFencesResponseModel mGetFencesResponseModel = getGeofenceResponsemodel();
        if (mGetFencesResponseModel != null) {
            if (mGetFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks() != null) {
                if (mGetFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks() != null) {
                    final Config configs = mGetFencesResponseModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig();
                    FileLogger2.debug(TAG, "checkIfExpired triggered: " + StoreUtil.getDateTimeFromMilliSeconds(configs.getExpiryTime()));
                    if (System.currentTimeMillis() > configs.getExpiryTime()) {
                        checkIfExpired = true;
                    } else{
                        checkIfExpired = false;
                    }
                }
            } else{
                checkIfExpired = false;
            }
        } else {
            checkIfExpired = false;
        }
        FileLogger2.debug(TAG, "checkIfExpired value: " + checkIfExpired);
        return checkIfExpired;
    }

    /**
     * The in-memory cache under key "getFence" is tried first, then the stored JSON. A null or
     * empty string leaves the result null.
     */
    private GetFencesResponseModel getGeofenceResponsemodel() {
        GetFencesResponseModel mGetFencesResponseModel;
        final Key geofenceModuleKey = new Key("getFence");
        mGetFencesResponseModel = (GetFencesResponseModel) InMemoryBaseResponseDAO.loadResponse(geofenceModuleKey);
        if (mGetFencesResponseModel == null) {
            final String geoFenceResponse = StoreSharedPref.getFencesJson(getApplicationContext());
            if (!TextUtils.isEmpty(geoFenceResponse)) {
                mGetFencesResponseModel = convert(geoFenceResponse);
            }
        }
        return mGetFencesResponseModel;
    }

    /**
     * Builds the model from the page's type and heading, then attaches the geofence module map and
     * the page itself.
     */
    public GetFencesResponseModel convert(final String body) {
        final RetailGetGeofenceResponse response = JsonHelper.deserializeObject(RetailGetGeofenceResponse.class,
                body);
        final GetFencesResponseModel myInternetsModuleMap = new GetFencesResponseModel(
                response.getPage().getPageType(), response.getPage()
                .getScreenHeading());
        myInternetsModuleMap.setGeofenceModuleMap(response.getGeofenceModuleMap());
        myInternetsModuleMap.setmRetailPage(response.getPage());
        return myInternetsModuleMap;
    }

    /**
     * Combines the device-info transfer object with MDN credentials and whatever SSO list is
     * current. Stored MDN hashes are copied into a new list when present; otherwise that parameter
     * is left unset.
     */
    public BaseBodyServerRequest getRequestBody() {
        RetailGeofenceCredentials credentials = new RetailGeofenceCredentials();
        credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));
        final BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo);
        request.setCredentials(credentials);
        request.getInitialParameters().setSsoList(getSSOList());
        mdnHash = mSharedPreferencesUtil.getMdnHashes();
        if (mdnHash != null) {
            ArrayList<String> mdnHashes = new ArrayList<>();
            mdnHashes.addAll(mdnHash);
            request.getInitialParameters().setUsersAcceptedMFTermsAndConditions(mdnHashes);
        } else {
            FileLogger2.debug(TAG, "AuthMAP is Null");
        }
        return request;
    }

    private ArrayList<Sso> getSSOList() {
        return mSsoList;
    }

    public interface ServerResponseCallback{
        void onserverResponse(GetFencesResponseModel mResponseModel);
    }

    public enum setFenceTrigger {
        initialLaunch("initialLaunch"),
        TempBoundary("TempBoundary"),
        getFenceExpired("getFenceExpired"),
        outsideFence("outsideFence");

        private final String name;

        setFenceTrigger(String name) {
            this.name = name;
        }
    }

    private void startSSOService() {
        FileLogger2.debug(TAG, "startSSOService");
        // With a carrier provider the flow continues only through onSSOListGenerated. An exception
        // here is logged and ends the flow without any server call.
        if (DeviceUtils5.hasCarrierProvider(getApplicationContext())) {
            try {
                authenticationHelper.fetchSsoList(this);
            } catch (Exception e) {
                FileLogger2.error(TAG,"Exception getting sso token");
            }
        } else {
            startTokenFlow();
        }
    }

    /**
     * The server call runs on its own thread, not the job's worker thread, so onHandleWork may
     * return before the request is sent.
     */
    private void startTokenFlow() {
        FileLogger2.debug(TAG, "startTokenFlow");
        Thread geoFenceThread = new Thread(
                new Runnable() {
                    public void run() {
                        FileLogger2.debug(TAG, "Trigger server call to get GeoFence Link Module");
                        triggerServerCall();
                    }
                });
        geoFenceThread.start();
    }

    @Override
    public void onSSOListGenerated(final ArrayList<Sso> ssoList) {
        mSsoList = ssoList;
        startTokenFlow();
    }
}
