/*
 * Runs the launch sequence at app start. onCreate resets shared singletons and session state.
 * onResume either shows a no-connection dialog or starts a network check. initBackground reads the
 * launch extras, picks the page type and mdn, then starts an APN check whose result arrives in
 * onApnCheckComplete. From there startSsoService either runs an SSO task or falls through to
 * registerVns, which either launches directly through launchWithSsoToken or registers with
 * vnsListener; launchWithSsoToken builds the first request and hands it to the page controller.
 * The request object, mdn, page type and flags are fields shared across these steps, so
 * applyLinkParams must run before buildRequestParams.
 */
package com.cybemex.hss.myverizon.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.hss.mvm.service.ErrorReportingService;
import com.cybemex.hss.myverizon.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import unnamed.GcmTokenProvider;
import unnamed.SsoCallback;
import unnamed.SessionManager;
import unnamed.AppState;
import unnamed.DataWrapper;
import unnamed.Analytics;
import unnamed.ApnCheckTask;
import unnamed.ApnCallback;
import unnamed.ApnConfigurator;
import unnamed.AppConfig;
import com.cybemex.hss.datameter.widget.DataMeterWidget;
import unnamed.PrefSettings;
import unnamed.ClientVersionInfo;
import unnamed.SsoTask;
import unnamed.StringUtils;
import unnamed.DeviceIdentity;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.ActionDialogFragment;
import unnamed.BaseActivity2;
import unnamed.VnsCallbackImpl;
import unnamed.SsoCallback2;
import unnamed.NetworkCheckTask;
import androidx.core.content.ContextCompat;

/**
 * Splash activity shown on app launch.
 */
public class SplashActivity extends BaseActivity2 implements ApnCallback {
    private static String TAG = SplashActivity.class.getSimpleName();
    private MVMRequest mvmRequest;
    PrefSettings prefSettings;
    /**
     * When false, buildRequestParams sends dvFlag=true; it defaults to true and may be overridden
     * by the KEY_DV launch extra.
     */
    private boolean dv = true;
    private LinkBean linkBean;
    private String mdn;
    /**
     * When set and no SSO token is held, buildRequestParams sends a fixed SSOToken value for a
     * non-empty mdn; it is set from the launch extras or, in two link branches, from
     * AppConfig.enableDummySso.
     */
    private boolean dummySso;

    /* Dialog fragment used for showing "No Internet connection available" message. */
    private ActionDialogFragment noInternetDialog;

    /*
     * SSO Task, called after initialization.
     */
    private SsoTask ssoTask;

    /**
     * Used to determine that SSO return the error.
     */
    private int ssoError = -1;
    /**
     * Read by registerVns when launching and written only through setSsoToken, which also updates
     * LoginNavigator.mobileSso.
     */
    private String ssoToken;

    /**
     * Vns Callback value..
     */
    private SsoCallback vnsListener = new VnsCallbackImpl(this);

    @Override
    public void finish() {
        super.finish();
        Logger.d(TAG, "activity finished>>>>>>>>>>>");
    }

    /**
     * Page type passed to dispatchPage and checked by copyCredentialsToRequest and
     * buildRequestParams; it stays null unless applyLinkParams or handleTestIntent sets it, for
     * example for an unrecognised link page type.
     */
    private String mPageType;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "splash activity called  >>>>>>>>>>>");

        // These run before the request and settings objects are built, and DeviceIdentity is
        // queried again by onResume and the rest of the launch flow.
        DeviceIdentity.init(SplashActivity.this);
        NetworkRequestor.getInstance(this).initialize();

        // Clears launch and session state left by an earlier run, so each launch begins with the
        // user marked as not logged in.
        LaunchAppBean.getInstance().reset();

        Analytics.getInstance().init();
        SessionManager.getInstance().reset();
        SessionManager.getInstance().setAppState(AppState.USER_NOT_LOGGED_IN);
        /*
         * Setting the activity into page controller.
         */
        PageController.getPageController(SplashActivity.this)
                .setActivityContext(SplashActivity.this);
        // The controller is obtained here through the application context, and its initialisation
        // runs after the activity context has been set above.
        PageController.getPageController(getApplicationContext()).initilizePageController();

        setActivityTag(MVMRCConstants.TAG_ACTIVITY_SPLASH);

        // One request object is created per onCreate; it collects params from applyLinkParams,
        // buildRequestParams and addRegistrationParams before dispatch.
        mvmRequest = new MVMRequest(getApplicationContext());
        prefSettings = PrefSettings.getInstance(getApplicationContext());

        setContentView(R.layout.activity_splash);
        /*
         * Setting the activity into page controller.
         */
        PageController.getPageController(SplashActivity.this)
                .setActivityContext(SplashActivity.this);
    }


    @Override
    public void onResume() {
        super.onResume();

        /*
         * Perform Device Network check here.
         */
        if (DeviceIdentity.isAirplaneModeOn(this) && !DeviceIdentity.isWifiConnected(this)) {
            showNoInternetDialog();
        } else {
            NetworkCheckTask networkCheckTask = new NetworkCheckTask(this);
            // A new task is created on every resume, so returning to the activity repeats the
            // check.
            networkCheckTask.execute();
        }
    }

    private void showNoInternetDialog() {
        // Avoids stacking dialogs: a new one is fetched and shown only when none exists or the
        // previous one is no longer visible.
        if (noInternetDialog == null || !noInternetDialog.isDialogVisible()) {
            noInternetDialog = PageController.getPageController(this)
                    .getDialogForAirplaneMode();

            noInternetDialog.show(getSupportFragmentManager(),
                    "noInternetConnectionDialog");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.d(TAG, "Activity Paused>>>>>>>>");
    }

    @SuppressLint("NewApi")
    private void initBackground() {
        Logger.d(TAG, "AppState:" + SessionManager.getInstance().getAppState());
        /*
		 * Set default cookie policy to accept all cookies.
		 */
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra(MVMRCConstants.KEY_EXTRA_PARAMS);

        // Without the params bundle, linkBean stays null and the fields keep their defaults, which
        // applyLinkParams treats as a launch from the icon.
        if (params != null) {
            linkBean = params.getParcelable(MVMRCConstants.KEY_LINK_BEAN);
            mdn = params.getString(MVMRCConstants.KEY_MDN);
            dummySso = params.getBoolean(MVMRCConstants.KEY_DUMMY_SSO, false);
            dv = params.getBoolean(MVMRCConstants.KEY_DV, true);
        }

        // A null linkBean selects the icon-launch branch; otherwise the link's page type picks the
        // branch.
        applyLinkParams(params, (linkBean == null));

        ApnConfigurator.setApnMode(1);


        // This activity is passed both as context and as the ApnCallback, so the result comes back
        // through onApnCheckComplete.
        ApnCheckTask mApnCheckTask = new ApnCheckTask(this, this);
        mApnCheckTask.execute();
    }

    @Override

    public void onApnCheckComplete(Boolean result) {

        // The result is stored on the session before branching, so later code can read it
        // whichever path is taken.
        SessionManager.getInstance().setApnAvailable(result);

        if (result) {
            Logger.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<APN SUCCESS>>>>>>>>>>");
            startSsoService();

        } else {

            // A failed APN check while a network is still present shows the fail text and
            // continues; with no network at all, the launch stops at the no-internet dialog.
            if (DeviceIdentity.isNetworkConnected(SplashActivity.this)) {

                VZWTextView apnFailTextView = (VZWTextView) findViewById(R.id.apnFailTextView);

                // Make apnFailTextView visible.
                apnFailTextView.setVisibility(View.VISIBLE);

                // Set message text if available.
                ClientVersionInfo clientVersionInfo = PrefSettings
                        .getInstance(this).getClientVersionInfo();

                // The view keeps its layout text unless stored client version info carries a
                // message.
                if (clientVersionInfo != null
                        && clientVersionInfo.getMessage() != null) {
                    apnFailTextView.setText(clientVersionInfo.getMessage());
                }

                Logger.d(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!APN FAILED!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                // Proceed anyway...
                startSsoService();
            } else {
                showNoInternetDialog();
            }

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

	/*
	 * Intentionally empty: activity and fragment state is not saved.
	 */
    }

    public static String getTag() {
        return TAG;
    }

    private void launchWithSsoToken(String ssoToken) {
        // Does nothing once the activity is no longer active, so a late callback neither starts
        // the service nor dispatches a page.
        if (isActivityActive()) {

            Logger.d(TAG, "SSOTOKEN present::" + (ssoToken != null));

            /*
             * Start the Error Reporting Service.
			 */
            Logger.d(TAG, "Starting Error Reporting Service");
            Intent serviceIntent = new Intent(this, ErrorReportingService.class);
            startService(serviceIntent);

            buildRequestParams(ssoToken);

            // Dispatches with the page type chosen by applyLinkParams or handleTestIntent and the
            // fixed action "start".
            PageController.getPageController(this).dispatchPage(
                    SplashActivity.this, mvmRequest, new DataWrapper(),
                    mPageType, "start", true);

        }
    }

    private void buildRequestParams(String ssoToken) {
        // Add intial launch param
        mvmRequest.addParam("Initial_Launch", "true");

        // The SSO token, dummy token and dvFlag are sent only for a non-empty mdn; for example,
        // the wifi-enterMdn branch sets mdn to "", so none of them are added.
        if (mdn != null && mdn.length() != 0) {
            if (ssoToken != null) {
                mvmRequest.addParam("SSOToken", ssoToken);
            } else {
                // A real token always takes precedence; the fixed value is used only when the
                // token is null and dummySso is set.
                if (dummySso) {
                    mvmRequest.addParam("SSOToken",
                            "MTQ0MjI1NzcxMzk0MUBDNDZBMDVERjRDN0REMjY0MTJBNTczNzQ2NkNDMkYxOEQwNERGQUIy");
                }
            }
            if (!dv) {
                mvmRequest.addParam("dvFlag", "true");
            }
        }

        // Default params follow the mdn-dependent ones, and the remaining stored settings are
        // added after them.
        mvmRequest.addDefaultParams();

        // Stored settings are forwarded only if present, so a missing registerDevice or doNotShow
        // setting sends no param at all.
        if (prefSettings.isSettingExist("registerDevice")) {
            mvmRequest.addParam("registerDevice",
                    prefSettings.getSetting("registerDevice"));
        }

        Logger.d(TAG,
                "doNotShow Value::" + prefSettings.getSetting("doNotShow"));
        if (prefSettings.isSettingExist("doNotShow")) {
            mvmRequest.addParam("doNotShow",
                    prefSettings.getSetting("doNotShow"));
        } else {
            Logger.d(TAG, "doNotShow not present");
        }

        if (mdn != null && mdn.length() != 0) {
            mvmRequest.addParam("mdn", mdn);
        }

		/*
		 * Add registration params.
		 */
        addRegistrationParams(prefSettings, mvmRequest, getApplicationContext(), getIntent());

		/*
         * Add parameter to determine if the self diagnostic is available.
		 */
        mvmRequest.addParam("isSelfDiagnosticAvailable",
                DeviceIdentity.isSelfDiagnosticAvailable());

        // Added through addRawParam rather than addParam, and only for the launchRCApp page type.
        if (prefSettings.isSettingExist("deviceMdnHashMap") && "launchRCApp".equals(mPageType)) {
            mvmRequest.addRawParam("deviceMdnHashMap",
                    prefSettings.getSetting("deviceMdnHashMap"));
        }
    }


    /**
     * Start the SSO Service.
     */
    private void startSsoService() {

        Logger.d(TAG, "startSSOService +++");

        // Passed to the SSO task as its timeout argument.
        int timeoutInSeconds = 10;

        // SSO is attempted only when it is enabled and the device is on a mobile network;
        // otherwise the flow goes straight to registerVns with whatever ssoToken is already held.
        if (DeviceIdentity.isSsoEnabled(getApplicationContext())) {
            if (DeviceIdentity.isMobileNetwork(getApplicationContext())) {
                try {
                    // Invoke SSO service
                    ssoTask = new SsoTask(getApplicationContext(), new SsoCallback2(this));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // Runs on the serial executor, so this task waits behind any tasks already
                        // queued there instead of running in parallel.
                        ssoTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, timeoutInSeconds);
                    } else {
                        ssoTask.execute(timeoutInSeconds);
                    }
                } catch (Exception e) {
                    // Do nothing here, It is safe to ignore.
                }
            } else {
                registerVns();
            }
        } else {
            registerVns();
        }
    }

    /**
     * Register VNS service.
     */
    private void registerVns() {
        try {
            // When no registration is needed the app launches directly; otherwise registration is
            // started with vnsListener receiving the outcome.
            if (GcmTokenProvider.shouldRegister(getApplicationContext())) {
                Logger.d(TAG, "do VNS registration");
                GcmTokenProvider.getInstance().register(getApplication(), vnsListener);
            } else {
                Logger.d(TAG, "don't do VNS registration");
                launchWithSsoToken(ssoToken);
            }
        } catch (Throwable er) {
            // Handle Vns registration exception.
            Logger.error(TAG, "failed to do vns registration", er);
            // Any Throwable, errors included, is caught so that a failed registration still lets
            // the app launch.
            launchWithSsoToken(ssoToken);
        }
    }

    /**
     * Receiving new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only this action is handled; other new intents get just the super call.
        if ("com.cybemex.hss.mvm.TEST_SCREEN_RESULT".equals(
                intent.getAction())) {
            handleTestIntent(intent);
        }

    }

    /**
     * Handle Test Intent.
     *
     * @param intent
     */
    private void handleTestIntent(Intent intent) {
        // Test launches skip the APN check in initBackground and go straight to startSsoService
        // after both the page controller and the network requestor are pointed at the given
        // server.
        mPageType = "launchRCApp";
        if (intent != null) {
            mdn = intent.getStringExtra("test_mdn");
            String url = intent.getStringExtra("test_server");

            // A missing test_mdn becomes an empty string, so buildRequestParams omits the mdn and
            // SSO params.
            if (mdn == null)
                mdn = "";

            Logger.d(TAG, "MDN::" + mdn);
            Logger.d(TAG, "URL:" + url);

            PageController.setServerUrl(url);
            NetworkRequestor.setServerUrl(url);
            startSsoService();
        }
    }

    private void applyLinkParams(Bundle params1, boolean launchFromIcon) {

        // Each branch sets mPageType before copyCredentialsToRequest, which reads it; the non-icon
        // branches read params1, which is present whenever linkBean came from it.
        if (launchFromIcon) {
            mPageType = "launchRCApp";

            // Icon launches always use the device mdn, replacing any mdn from the extras, and
            // store it as the deviceMdn setting.
            mdn = DeviceIdentity.getMDN(this);

            copyCredentialsToRequest();

            prefSettings.saveSetting("deviceMdn", mdn, true);
        } else if (linkBean.getPageInfo().getPageType().equalsIgnoreCase("testPage")) {
            mPageType = "launchRCApp";
            mdn = params1.getString(MVMRCConstants.KEY_MDN);

            if (mdn == null || mdn.equals("")) {
                /*
                 * Use device mdn
				 */
                mdn = DeviceIdentity.getMDN(this);
            }

            // The server URL from the extras is set on both the requestor and the page controller,
            // so both use it.
            String serverUrl = params1.getString(MVMRCConstants.KEY_SERVER);
            NetworkRequestor.getInstance(this);
            NetworkRequestor.setServerUrl(serverUrl);
            PageController.setServerUrl(serverUrl);
            copyCredentialsToRequest();
        } else if (linkBean.getPageInfo().getPageType()
                .equalsIgnoreCase(MVMRCConstants.SOURCE_ID_CONTINUE_TO_APP)) {

            mPageType = "launchRCApp";
            Logger.d(TAG, "mPrefSettings.isSettingExist(MVMSettings.KEY_U)>"
                    + prefSettings.isSettingExist("u"));
            Logger.d(TAG, "mPrefSettings.isSettingExist(MVMSettings.KEY_M)>"
                    + prefSettings.isSettingExist("m"));
            Logger.d(TAG, "mPrefSettings.isSettingExist(MVMSettings.KEY_H)>"
                    + prefSettings.isSettingExist("h"));
            copyCredentialsToRequest();
            // An mdn from the launch extras is kept; the device mdn is only a fallback when none
            // was given or it was empty.
            if (mdn == null || mdn.equals("")) {
                /*
                 * Use device mdn
				 */
                mdn = DeviceIdentity.getMDN(this);
            }

            // The config flag can only switch dummySso on; it never clears a true value that came
            // from the extras.
            if (AppConfig.enableDummySso) {
                dummySso = true;
            }

        } else if (linkBean.getPageInfo().getPageType()
                .equalsIgnoreCase("wifi-enterMdn")) {
            /*
			 * WIFI sign in page.
			 */
            mPageType = "wifiSignIn";
            // No credentials are copied and the mdn is emptied, so the request carries no
            // mdn-dependent params.
            mdn = "";
        } else if (linkBean.getPageInfo().getPageType()
                .equalsIgnoreCase("loginSelection")) {
            /*
			 * Handle Login selection.
			 */
            mPageType = "launchRCApp";

            String loginSelectedType = params1
                    .getString(MVMRCConstants.KEY_LOGIN_SELECTED_TYPE);

            // A missing selection is sent as an empty selectedLoginType rather than left out.
            if (loginSelectedType == null) {
                loginSelectedType = "";
            }

            mvmRequest.addParam("selectedLoginType", loginSelectedType);
            mvmRequest.addParam("reinitializeSession", "true");
            copyCredentialsToRequest();

            if (mdn == null || mdn.equals("")) {
                /*
                 * Use device mdn
				 */
                mdn = DeviceIdentity.getMDN(this);
            }

            if (AppConfig.enableDummySso) {
                dummySso = true;
            }

        }
    }

    @Override
    public void onUserInteraction() {
        // nothing should happen when touched
    }

    private void copyCredentialsToRequest() {

        // All three settings must exist; if any one is missing, no credentials are sent.
        if ((prefSettings.isSettingExist("u"))
                && (prefSettings.isSettingExist("h"))
                && (prefSettings.isSettingExist("m"))) {

            // For launchRCApp, an empty u setting suppresses all three params; other page types
            // send them as stored.
            if (mPageType == "launchRCApp") {
                if (!StringUtils.isEmpty(prefSettings
                        .getSetting("u"))) {
                    mvmRequest.addParam("u", prefSettings
                            .getSetting("u"));
                    mvmRequest.addParam("h", prefSettings
                            .getSetting("h"));
                    mvmRequest.addParam("m", prefSettings
                            .getSetting("m"));

                }
            } else {
                mvmRequest.addParam("u", prefSettings
                        .getSetting("u"));
                mvmRequest.addParam("h", prefSettings
                        .getSetting("h"));
                mvmRequest.addParam("m", prefSettings
                        .getSetting("m"));
            }

        }
    }

    /**
     * These static accessors let other classes read and write the private SSO state and run
     * private steps on a given activity.
     */
    public static int getSsoError(SplashActivity activity) {
        return activity.ssoError;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setSsoError(SplashActivity activity, int newssoError) {
        activity.ssoError = newssoError;
        return newssoError;
    }

    public static void runInitBackground(SplashActivity activity) {
        activity.initBackground();

    }

    public static void launchWithToken(SplashActivity activity, String ssoToken) {
        activity.launchWithSsoToken(ssoToken);
    }

    public static String getSsoToken(SplashActivity activity) {
        return activity.ssoToken;
    }

    public static String setSsoToken(SplashActivity activity, String ssoToken) {
        activity.ssoToken = ssoToken;
        // The static flag mirrors whether a token is held: a non-null token sets it true and null
        // sets it false.
        unnamed.LoginNavigator.mobileSso = ssoToken != null;
        return ssoToken;
    }

    public static void registerVnsStatic(SplashActivity activity) {
        activity.registerVns();
    }

    /**
     * Static, so other callers can add the same registration params to their own request; it reads
     * only the given settings, context and intent plus the stored push token.
     */
    public static void addRegistrationParams(PrefSettings prefSettings,
                                             MVMRequest request, Context context, Intent intent) {
		/*
		 * Check mvmRegisterAck setting is on User's device. 
		 * Based on this add the param to indicate
		 * if MVM registration is successful.
		 */
        if (prefSettings.isSettingExist("mvmRegisterAck")) {
            // Y is matched ignoring case; a missing setting or any other value sends N.
            if ("Y".equalsIgnoreCase(prefSettings
                    .getSetting("mvmRegisterAck"))) {
                request.addParam("mvmRegisterInd", "Y");
            } else {
                request.addParam("mvmRegisterInd", "N");
            }
        } else {
            request.addParam("mvmRegisterInd", "N");
        }

        // The dMRegisterInd param is sent only when the widget is installed.
        if (DataMeterWidget.isInstalled(context)) {
            Logger.d(TAG, "DataMeter Widget is currently installed.");

            // R is chosen when the widget is unregistered, RECEIVE_SMS is not granted and the
            // device can handle SMS; for example, an unregistered widget on a device without SMS
            // capability gets N.
            if (DataMeterWidget.isRegistered(context)) {
                request.addParam("dMRegisterInd", "Y");
            } else if ((ContextCompat.checkSelfPermission(context,
                    Manifest.permission.RECEIVE_SMS) !=
                    PackageManager.PERMISSION_GRANTED)
                    && DeviceIdentity.isSmsCapable(context)) {
                request.addParam("dMRegisterInd", "R");
            } else {
                request.addParam("dMRegisterInd", "N");
            }
        }

		/*
		 * Forward the source ID only for "mvmrcdm" launches.
		 */
        String sourceID = intent
                .getStringExtra(MVMRCConstants.KEY_SOURCE_ID);

        // Any other source ID is not forwarded.
        if (sourceID != null
                && sourceID.equals("mvmrcdm")) {
            request.addParam("sourceID", sourceID);
        }

        ClientVersionInfo clientVersionInfo = prefSettings.getClientVersionInfo();
        if (clientVersionInfo != null
                && !StringUtils.isEmpty(clientVersionInfo.getRegisteredVersion())) {
            request.addParam("registeredClientVersion",
                    clientVersionInfo.getRegisteredVersion());
        }

        String gcmToken = GcmTokenProvider.getToken();
        // The three push params are sent together, and only when a non-empty token is available.
        if (gcmToken != null && !gcmToken.equals(""))  {
            request.addParam("mot", "GCM");
            request.addParam("mottoken", gcmToken);
            request.addParam("appName", "MVM");
        }
    }

    @Override
    protected void onUserLeaveHint() {
        Logger.d(TAG, "OnUserLeaveHint:::" + shouldFinishOnLeave());
        super.onUserLeaveHint();
        // Leaving through a user action such as pressing home finishes the activity when the
        // inherited shouldFinishOnLeave allows it.
        if (shouldFinishOnLeave()) {
            finish();
        }

    }
}
