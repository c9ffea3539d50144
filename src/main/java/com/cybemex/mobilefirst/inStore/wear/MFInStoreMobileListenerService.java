/*
 * Phone-side service that answers wear messages about in-store check-in. onMessageReceived
 * dispatches on the message path to a refresh or launch-app flow, a check-in, a cancel, or a
 * data-meter sync. The check-in and cancel requests are built from a cached store response in
 * shared preferences, while the launch flow chooses between a refresh call and a full token
 * authentication, possibly after an asynchronous SSO list fetch. Every network result goes through
 * one success callback or one exception callback, which report a "true"/"false" check-in status or
 * an error to the wearable through MFInStoreSendDataService. The injected fields are set in
 * onCreate and must exist before any message is handled.
 */
package com.cybemex.mobilefirst.inStore.wear;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.model.Refresh.RetailRefreshResponseModel;
import com.cybemex.mobilefirst.inStore.model.retailLaunchApp.RetailLaunchAppResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.SSOTokenHelper;

public class MFInStoreMobileListenerService extends WearableListenerService implements
        SSOTokenHelper.SSOListCallback {

    private static final String TAG = "MFInStoreMobileListenerService";

    DateProvider dateProvider;
    AppPreferences sharedPreferencesUtil;

    protected LaunchAppWearPresenter mLaunchAppWearPresenter;
    protected RetailLandingPresenter mRetailLandingPresenter;

    public static final String MF_REQUEST_CHECKIN = "/mfrequestCheckIn";
    public static final String MF_CHECKIN_REFRESH = "/mfrequesthelp";
    public static final String RETAIL_LAUNCH_PAGETYPE = "launchAppRetail";
    public static final String MF_REQUEST_CANCEL_CHECKIN = "/mfrequestCancelCheckIn";
    public static final String SYNC_DATAMETER_WEARABLE = "/syncdatameter";

    private GoogleApiClient mGoogleApiClient;
    private ArrayList<Sso> mSsoList = new ArrayList<>();

    /**
     * Start time of the last full launch flow, shared by all instances because it is static: -1
     * means none has started, and 0 means its single lightweight refresh has been used.
     */
    private static long timeStamp = -1;
    private final String BUTTON_CHECKIN = "checkIn";
    private final String BUTTON_CANCEL_CHECKIN = "cancelCheckIn";
    private final String CHECKED_IN_TRUE = "true";
    private final String CHECKED_IN_FALSE = "false";

    SSOTokenHelper authenticationHelper;
    /**
     * Fixed action handed to the token flow; only its page type is set.
     */
    private OpenPageAction launchAppRetailAction = new OpenPageAction("", RETAIL_LAUNCH_PAGETYPE,
            "", "");

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        FileLogger2.debug(TAG, "onMessageReceived: " + messageEvent);
        super.onMessageReceived(messageEvent);
        // Paths are compared exactly; a message with any other path is ignored.
        if (MF_CHECKIN_REFRESH.equals(messageEvent.getPath())) {
            startRetailLaunchAppFlowCall();
        } else if (MF_REQUEST_CHECKIN.equals(messageEvent.getPath())) {
            // The payload bytes become the location code using the platform default charset.
            String locationCode = new String(messageEvent.getData());
            startMFCheckinCall(locationCode);
        } else if (MF_REQUEST_CANCEL_CHECKIN.equals(messageEvent.getPath())) {
            startMFCancelCheckinCall();

        } else if (SYNC_DATAMETER_WEARABLE.equals(messageEvent.getPath())) {
            MFInStoreSendDataService.startSyncDataMeterWearable(getApplicationContext());
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

    }

    @Override
    public void onCreate() {
        FileLogger2.debug(TAG, "Wear: onCreate ");
        super.onCreate();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        // Connects without waiting for the result, so the service does not block while the client
        // connects.
        mGoogleApiClient.connect();
        // Fills the presenters, preferences, date provider and SSO helper; every handler below
        // depends on them.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.disconnect();
    }

    private void startRetailLaunchAppFlowCall(){
        FileLogger2.debug(TAG, "Inside startRetailLaunchAppFlow");
        // A valid session goes straight to a refresh. Otherwise a refresh is used only within 14
        // minutes of the last full launch. Failing both, the start time is recorded and the SSO or
        // token flow runs.
        if(HomeActivity.isSessionValid()) {
            FileLogger2.debug(TAG, "Inside call refresh API");
            triggerRefreshCall();
        } else if(isInTime()) {
            FileLogger2.debug(TAG, "Inside retail lightWeight refresh call API");
            triggerRefreshCall();
        } else {
            FileLogger2.debug(TAG, "Inside call retailLaunchApp API");
            timeStamp = dateProvider.today().getTimeInMillis();
            startSSOService();
        }
    }

    /**
     * Compares the time since timeStamp with 14 minutes (840 s). A success sets timeStamp to 0, so
     * the next check measures from the epoch and fails. Example: a launch at T and a message at
     * T+5 min gives 300 < 840, so a refresh runs; the following message falls back to the full
     * flow.
     */
    private boolean isInTime() {
        long mills = dateProvider.today().getTimeInMillis() - timeStamp;
        long Seconds = TimeUnit.MINUTES.toSeconds(14);
        long difSec = TimeUnit.MILLISECONDS.toSeconds(mills);
        if(difSec < Seconds){
            timeStamp = 0;
            return true;
        }
        return false;
    }

    private void triggerRefreshCall() {
        // An otherwise empty action whose page type comes from InStoreBarSessionManager selects
        // the refresh request.
        OpenPageAction action = new OpenPageAction("", InStoreBarSessionManager.mRefreshPageType, "", "");
        mRetailLandingPresenter.handleEmptyRequestActionWithCallback(action, getOnSuccessCallback(), getOnActionExceptionCallback() );
    }

    private void startSSOService(){
        FileLogger2.debug(TAG, "startSSOService");
        boolean hasCarrierProvider = DeviceUtils5.hasCarrierProvider(getApplicationContext());
        // With a carrier provider the SSO list is fetched first, and the token flow resumes in
        // onSSOListGenerated. Without one, the token flow runs at once with whatever list mSsoList
        // already holds.
        if(hasCarrierProvider) {
            try {
                authenticationHelper.fetchSsoList(this);
            } catch (Exception e) {
                FileLogger2.error(TAG, "fetchSsoList failed: " + e.getMessage());
                // Resetting to -1 stops the next refresh message from being treated as within the
                // 14-minute window; the error text is then forwarded to the watch.
                timeStamp = -1;
                MFInStoreSendDataService.wearServerExceptionResponse(getBaseContext(), e.getMessage());
            }
        }
        else
        {
            startTokenFlow();
        }
    }

    private void startTokenFlow(){
        FileLogger2.debug(TAG, "startTokenFlow");
        // Authenticates with the SSO list plus the MDN, remember-me and token hash lists read from
        // preferences at call time.
        mLaunchAppWearPresenter.authenticateWearUsingToken(launchAppRetailAction, getSSOList(), getMDNHashList(), getHashList(), getTokenHashList(), getOnSuccessCallback(), getOnActionExceptionCallback());
    }

    private void startMFCancelCheckinCall() {
        SharedPreferences sharedPrefs = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();

        if (null != sharedPrefs) {
            // The cached store response is the only source of the cancel action; if it is absent,
            // no request is sent and the watch gets no reply.
            String response = sharedPrefs.getString("InStoreonEntry", null);

            if (response != null) {
                Gson gson = new Gson();
                InStoreBaseResponse baseResponse = gson.fromJson(response, InStoreBaseResponse.class);
                // Picks the cancel button's option from the wearables button map and converts it
                // into a page action. A null location code is passed because cancelling needs
                // none.
                RetailOption option = baseResponse.getStoreModuleMap().getWearables().getButtonMap().get(BUTTON_CANCEL_CHECKIN);

                OpenRetailPageAction speakToAction = InStoreBarSessionManager.convertAction(option);

                mRetailLandingPresenter.requestWithLocationCodeCallbacks(speakToAction, getBaseContext(), null, getOnSuccessCallback(), getOnActionExceptionCallback());
            }
        }
    }

    private void startMFCheckinCall(String locationCode) {

        SharedPreferences sharedPrefs = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();
        if (null != sharedPrefs) {


            String response = sharedPrefs.getString("InStoreonEntry", null);

            if (response != null) {
                Gson gson = new Gson();
                InStoreBaseResponse baseResponse = gson.fromJson(response, InStoreBaseResponse.class);
                // Same lookup as the cancel path, but with the check-in button key and the
                // location code received from the watch.
                RetailOption option = baseResponse.getStoreModuleMap().getWearables().getButtonMap().get(BUTTON_CHECKIN);

                OpenRetailPageAction speakToAction = InStoreBarSessionManager.convertAction(option);

                mRetailLandingPresenter.requestWithLocationCodeCallbacks(speakToAction, getBaseContext(), locationCode, getOnSuccessCallback(), getOnActionExceptionCallback());
            }
        }
    }

    /**
     * Wraps handleSuccessCallBack in a Callback typed for whatever response the presenter returns.
     */
    private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                handleSuccessCallBack(response);
            }
        };
    }

    /**
     * Only three response types are acted on. Each maps its checked-in flag to "true" or "false",
     * and a missing flags object is reported as a server exception with a null message. The
     * launch-app model is reported through wearCheckinResponseStatus, while the other two update
     * the home-page status. Any other response type produces nothing.
     */
    public void handleSuccessCallBack(BaseResponse response) {
        if (response instanceof RetailLaunchAppResponseModel) {
            RetailLaunchAppResponseModel retailLaunchAppModel = (RetailLaunchAppResponseModel) response;
            if(retailLaunchAppModel.getmFlags() != null) {
                boolean checkinStatus = retailLaunchAppModel.getmFlags().getCheckedIn();
                MFInStoreSendDataService.startUpdateHomePageCheckinStatus(this.getBaseContext(), checkinStatus ? CHECKED_IN_TRUE : CHECKED_IN_FALSE);
            } else {
                MFInStoreSendDataService.wearServerExceptionResponse(this.getBaseContext(),null);
            }
        }  else if (response instanceof LaunchAppModel) {
            LaunchAppModel launchAppModel = (LaunchAppModel) response;
            if(launchAppModel.getModule().getRetailFlags() != null) {


                boolean checkinStatus = launchAppModel.getModule().getRetailFlags().isCheckedIn();
                MFInStoreSendDataService.wearCheckinResponseStatus(this.getBaseContext(), checkinStatus ? CHECKED_IN_TRUE : CHECKED_IN_FALSE);
            } else {
                MFInStoreSendDataService.wearServerExceptionResponse(this.getBaseContext(), null);
            }
        } else if (response instanceof RetailRefreshResponseModel) {
            RetailRefreshResponseModel refreshModel = (RetailRefreshResponseModel) response;
            if(refreshModel.getStoreModuleMap().getFlags() != null) {
                boolean checkinStatus = refreshModel.getStoreModuleMap().getFlags().getCheckedIn();
                MFInStoreSendDataService.startUpdateHomePageCheckinStatus(this.getBaseContext(),  checkinStatus ? CHECKED_IN_TRUE : CHECKED_IN_FALSE);
            } else {
                MFInStoreSendDataService.wearServerExceptionResponse(this.getBaseContext(), null);
            }
        }
    }

    /**
     * Every failing request is logged and its exception message is forwarded to the wearable.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                FileLogger2.error(TAG, "Exception while calling !!!");
                MFInStoreSendDataService.wearServerExceptionResponse(MFInStoreMobileListenerService.this.getBaseContext(), e.getMessage());
            }
        };
    }

    private List<DeviceMDNHashMap> getMDNHashList() {
        return sharedPreferencesUtil.getDeviceMdnMapList();
    }

    private List<RememberMeHashMap> getHashList() {
        return sharedPreferencesUtil.getRememberMeHashMapList();
    }

    private List<UserAuthenticateTokenHash> getTokenHashList() {
        return sharedPreferencesUtil.getUserAuthenticateTokenHashList();
    }

    private ArrayList<Sso> getSSOList() {
        return mSsoList;
    }

    /**
     * Static helper that starts MFInStoreSendDataService with the "request_help_response" action
     * and the JSON passed under "response".
     */
    public static void updateWearable(Context context, String jsonResponse) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.setAction("request_help_response");
        intent.putExtra("response", jsonResponse);
        context.startService(intent);
    }

    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoList) {
        // Replaces the stored list before the token flow reads it through getSSOList.
        this.mSsoList = ssoList;
        startTokenFlow();
    }
}
