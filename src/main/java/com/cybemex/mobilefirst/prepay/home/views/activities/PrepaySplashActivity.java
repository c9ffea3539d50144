/*
 * Runs the prepay splash screen and starts the launch-app call. extendComponents shows a
 * SplashFragment and reads optional extras. onResume checks the network and picks either debug
 * setup or SSO fetching; both paths end in makeLaunchAppCall, the SSO path through the helper's
 * onSSOListGenerated callback. mSsoList, extraParams and launchAppAction are the state those steps
 * share. The first response event removes the splash fragment, a navigation event finishes the
 * activity, and a PlatformSwitchHolder from the presenter triggers a platform switch.
 */
package com.cybemex.mobilefirst.prepay.home.views.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppResources10;
import unnamed.ApnFlags;
import unnamed.CommonAppUtil;
import unnamed.DeviceUtils5;
import unnamed.LoginNavigator;
import unnamed.MobileFirstComponent;
import unnamed.MvmSettings;
import unnamed.NoNetworkDialogFragment;
import unnamed.PermissionUtils;
import unnamed.PlatformSwitchCommand;
import unnamed.PlatformSwitchHolder;
import unnamed.SSOTokenHelper;
import unnamed.SessionStore2;
import unnamed.SplashFragment;

public class PrepaySplashActivity extends PrepayBaseActivity implements View.OnClickListener, SSOTokenHelper.SSOListCallback {

    public SSOTokenHelper authenticationHelper;

    public CommonAppUtil commonAppUtil;

    public PrepayLaunchAppPresenter mLaunchApplicationPresenter;

    public AnalyticsPresenter analyticsPresenter;

    /**
     * Codes for initLaunch; only their distinctness matters.
     */
    private static final int LAUNCHAPP_CALL = 3;
    private static final int DEBUG_MODE = 4;
    private static final int SSO_GET = 2;

    private static final String TAG = PrepaySplashActivity.class.getSimpleName();
    private static final String EXTRA_PARAMS_STRING = "extraparam";
    /**
     * Starts empty; it is replaced by the helper's list or, in debug mode, by getDummySSOList,
     * which can return null.
     */
    private ArrayList<Sso> mSsoList = new ArrayList();
    MFTextView mHeaderName;
    Toolbar toolbar;
    /**
     * Stays null unless the intent carries the extras bundle or debug mode installs an empty map.
     */
    HashMap<String, String> extraParams = null;
    /**
     * One action is reused for every launch call; makeLaunchAppCall attaches extraParams to it
     * when present.
     */
    OpenPageAction launchAppAction = new OpenPageAction("", "launchAppPR", "mfPrepaySS", "");

    @Override
    public int getMainLayout() {
        return AppResources10.Layout2.prepay_splash_activtiy;
    }

    @Override
    public void extendComponents(Bundle savedInstanceState) {
        super.extendComponents(savedInstanceState);
        SessionStore2.getInstance().setActivityTag(getClass().getName());
        clearBackStack();

        mHeaderName = (MFTextView) findViewById(AppResources10.Id.ubiquitous_title_text_view);
        toolbar = (Toolbar)findViewById(AppResources10.Id.toolbar_mobile_first);
        toolbar.findViewById(AppResources10.Id.toolbar_Icon1).setVisibility(View.GONE);
        LoginNavigator.prepaySession = true;
        // The bundle's "map" entry is cast to a string map without a type check.
        if(getIntent() != null && getIntent().getBundleExtra(EXTRA_PARAMS_STRING) != null) {
            extraParams = (HashMap<String, String>) getIntent().getBundleExtra(EXTRA_PARAMS_STRING).getSerializable("map");
        }
        toolbar.setVisibility(View.GONE);
        // Kept in a field so removeSplashFragment can take it off when the first response arrives.
        mSplashFragment = SplashFragment.newInstance();
        replaceFragment(mSplashFragment, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the activity repeats the launch. Debug setup needs
        // both APN flags; otherwise direct connectivity leads to SSO fetching, and its absence
        // leads to the no-network dialog.
        if(isNetworkAvailable()) {
            log.d(TAG, "Prepay MF is Launching");
            if(ApnFlags.apnOverride && ApnFlags.apnRequired) {
                initLaunch(DEBUG_MODE);
            }else if(NetworkUtils.isDirectConnectivityAvailable(this)) {
                MobileFirstApplication.getLogHandler().d(TAG,"APN fail");
                initLaunch(SSO_GET);
            } else {
                displayNoNetworkDialog();
            }
        }else
            log.d(TAG,"Network not Available");
    }

    /**
     * Reports no network only for flight mode without Wi-Fi, and shows the dialog itself in that
     * case; other offline states return true.
     */
    private boolean isNetworkAvailable() {
        if(NetworkUtils.isFlighTModeOn(this) && !NetworkUtils.isWifiConnected(this)) {
            displayNoNetworkDialog();
            return false;
        }
        return true;
    }

    /**
     * Unknown codes fall through to default and do nothing.
     */
    private void initLaunch(int i){

        switch (i) {
            case SSO_GET:
                log.d(TAG,"Making SSO request");
                startSSOService();
                break;
            case LAUNCHAPP_CALL:
                log.d(TAG,"Launching Application");
                makeLaunchAppCall();
                break;
            case DEBUG_MODE:
                log.d(TAG,"Setting Debug mode / values");
                startAppInDebugMode();
                break;
            default:
                break;
        }
    }

    private void startSSOService(){
        log.d(TAG,"startSSOService");

        // Without a carrier provider, no SSO list is fetched and the launch proceeds with the
        // current mSsoList.
        if(DeviceUtils5.hasCarrierProvider(getApplicationContext()))
            authenticationHelper.fetchSsoList(this);
        else{
            initLaunch(LAUNCHAPP_CALL);
        }
    }

    private void startAppInDebugMode(){

        // An "mdn" extra sets the MDN and either empties the SSO list or swaps in the dummy one; a
        // "PREPAY_URL" extra replaces the app URL.
        if(getIntent().getExtras() !=null) {

            if(getIntent().getExtras().getString("mdn")!=null){
                ApnResourceServiceRequestor.MDN = getIntent().getExtras().getString("mdn");
                if(LoginNavigator.skipDebugSso)
                    mSsoList.clear();
                else
                    mSsoList = getDummySSOList();
            }

            if(getIntent().getExtras().getString("PREPAY_URL")!=null){
                AppConstants.appUrl = getIntent().getExtras().getString("PREPAY_URL");
            }
        }

        // Repeats onResume's flag check. When true, it replaces any intent extras with an empty
        // map and takes the MDN from MvmSettings' "devicemdn" when none was given. The two server
        // URLs are always reloaded from MvmSettings.
        if (ApnFlags.apnOverride && ApnFlags.apnRequired) {
            if(!LoginNavigator.skipDebugSso)
                mSsoList = getDummySSOList();
            extraParams = new HashMap<>();
            launchAppAction.setExtraParams(extraParams);

            if(TextUtils.isEmpty(ApnResourceServiceRequestor.MDN)) {
                ApnResourceServiceRequestor.MDN = MvmSettings.peekInstance().getStringOrDefault("devicemdn", null);
                MVMRCConstants.mfEnteredMDN = ApnResourceServiceRequestor.MDN;
            }
            MVMRCConstants.mfServerURL = MvmSettings.peekInstance().getStringOrDefault("mfServerURL", null);
            MVMRCConstants.prepay_mfServerURL = MvmSettings.peekInstance().getStringOrDefault("prepay_mfServerURL", null);
        }
        initLaunch(LAUNCHAPP_CALL);
    }

    private void     makeLaunchAppCall() {

        boolean shouldUseToken = false;
        // The token flow needs phone-state permissions and a non-empty getMDN(); otherwise the
        // presenter gets the credential flow with at most a user name.
        if(PermissionUtils.arePermissionsGranted(this, PermissionUtils.PHONE_STATE_PERMISSIONS) && !TextUtils.isEmpty(getMDN())) {
            log.d(TAG,"Launching Application with Token");
            shouldUseToken = true;
        } else {
            log.d(TAG,"Launching Application no Token");
        }
        if( extraParams != null)
            launchAppAction.setExtraParams(extraParams);
        // Sends an empty password and rememberMe false, so the presenter never marks this as a
        // user-name/password flow.
        mLaunchApplicationPresenter.launchApp(launchAppAction, getMDN(), "", false, shouldUseToken, getSSOList());
    }

    @Override
    public void processEvent(ResponseHandlingEvent event) {
        // The splash fragment is removed before the base class handles any event; the activity
        // itself closes only on NAVIGATE_TO_ACTIVITY.
        removeSplashFragment();

        super.processEvent(event);

        if (event.getAction() == ResponseHandlingEvent.Action.NAVIGATE_TO_ACTIVITY) {
            log.d(TAG,"Removed Splash Activity. Navigating to Next Activity..");
            finish();
        }
    }

    private void removeSplashFragment() {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().remove(mSplashFragment).commit();
    }

    @Override
    public int getFragmentContainerResID() {
        return AppResources10.Id.fragmentContainer;
    }

    @Override
    public void injectActivity(MobileFirstComponent objectGraph) {
        objectGraph.inject(this);
    }

    /**
     * Receives the holder the presenter posts for a redirect response. Reposting it as sticky
     * keeps it for later subscribers, and then PlatformSwitchCommand runs with the stored
     * preferences and the presenter.
     */
    public void onEventMainThread(PlatformSwitchHolder switchHolder) {
        stickyEventBus.postSticky(switchHolder);
        executeCommand(new PlatformSwitchCommand(switchHolder.getResponse(), sharedPreferencesUtil, mLaunchApplicationPresenter));
    }

    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoList) {

        mSsoList = ssoList;
        initLaunch(LAUNCHAPP_CALL);
    }

    private void displayNoNetworkDialog(){
        // Shows the dialog only while the activity is not finishing and no dialog with that tag is
        // already added, so repeated resumes do not stack dialogs; a finishing activity gets a
        // toast instead.
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            NoNetworkDialogFragment existingFlightModeDialog = (NoNetworkDialogFragment) fragmentManager
                    .findFragmentByTag(NoNetworkDialogFragment.class
                            .getSimpleName());

            if (existingFlightModeDialog == null
                    || !existingFlightModeDialog.isAdded()) {
                NoNetworkDialogFragment createFlightModeDialogFragment = getNoNetworkDialogFragment();
                createFlightModeDialogFragment.show(fragmentManager,
                        NoNetworkDialogFragment.class.getSimpleName());
                MobileFirstApplication.getLogHandler().d(TAG,
                        "flight mode is on");
            }
        }else {
            Toast.makeText(PrepaySplashActivity.this, "No Activity present to display the dialog", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setHeaderName(String headerName) {

        // An empty header leaves the toolbar visibility unchanged.
        if(!TextUtils.isEmpty(headerName)) {
            toolbar.setVisibility(View.VISIBLE);
            mHeaderName.setText(headerName, TextView.BufferType.SPANNABLE);
            mHeaderName.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
    }

    private ArrayList<Sso> getSSOList() {
        return mSsoList;
    }

    private ArrayList<Sso> getDummySSOList() {
        // With no MDN it returns null rather than an empty list, and that null becomes mSsoList;
        // otherwise it returns one Sso pairing the MDN with a fixed token string.
        if(org.apache.http.util.TextUtils.isEmpty(ApnResourceServiceRequestor.MDN)) {
            return null;
        }
        ArrayList<Sso> ssoDummyList =new ArrayList<Sso>();
        Sso sso = new Sso(ApnResourceServiceRequestor.MDN,"MTQ4NDA4NTAxMDYzNkBDMUQ2N0Q1OTkxODkwMzIwMUNCRkI5RTFCRTU1RjVGNTIzQ0QxRjcy");
        ssoDummyList .add(sso);
        return ssoDummyList ;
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

    /**
     * Assigned in extendComponents; removeSplashFragment assumes it is set.
     */
    private SplashFragment mSplashFragment;
}
