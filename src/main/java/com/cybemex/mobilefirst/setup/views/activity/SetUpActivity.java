/*
 * Drives app start-up: it clears cookies, session and configuration state, saves any incoming
 * openmvm deep link, and shows a SplashFragment while a launch route is chosen. StartServerRequest
 * checks connectivity and test flags. It then reads the "user flow" intent extra and sends the
 * launch to one of several LaunchApplicationPresenter calls: fresh login, token with SSO list,
 * eSIM (eUICC) variants, dummy SSO or sign-out. The SSO list is fetched asynchronously through
 * SSOTokenHelper, kept in mSSOList, and then passed to makeLaunchAppRequest or the sign-out call.
 * Several flows add extra params to the shared launchAppAction before launching. Toolbar
 * visibility follows event-bus events unless shouldShowToolbarAlways pins it.
 */
package com.cybemex.mobilefirst.setup.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.sso.SSOLoginClient;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.net.resources.ResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.events.MobileFirstExceptionEvent;
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent;
import com.cybemex.mobilefirst.commonviews.events.ToolbarEnableEvent;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.DismissErrorDialogEvent;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.events.OnExceptionEvent;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.util.TextUtils;

import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.LoginNavigator;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.EsimState;
import unnamed.MobileFirstComponent;
import unnamed.R;
import unnamed.ActionHolder;
import unnamed.Placeholder;
import unnamed.NetworkErrorDialogs;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.SSOTokenHelper;
import unnamed.DialogUtils;
import unnamed.SessionStore2;
import unnamed.PermissionUtils;
import unnamed.AppPreferences;
import unnamed.AppConfig5;
import unnamed.NoNetworkDialogFragment;
import unnamed.CommonAppUtil;
import unnamed.AppPreferencesRepository;
import unnamed.ChatRequest;
import unnamed.ViewHelper2;
import unnamed.AppUtils2;
import unnamed.StringUtils2;
import unnamed.SplashFragment;

/**
 * <p>
 * 1) Check for signOut flows and start signOut flows if available
 * 2) Start normal flows - get deviceInformation and check for token flow or fresh login
 */
public class SetUpActivity extends BaseActivity implements
        SSOTokenHelper.SSOListCallback, DialogUtils.DisclaimerListener {

    /**
     * Single action object shared by every launch path; startLoginFlow, startTokenFlow and the
     * others call setExtraParams on this same instance, so params set by one call stay on it for
     * later launches.
     */
    OpenPageAction launchAppAction = new OpenPageAction("", "launchApp",
            MOBILE_FIRST_APPLICATION_CONTEXT, "");
    /**
     * Starts empty and is replaced by onSSOListGenerated or the sign-out fetch callback; a launch
     * made before either runs passes this empty list.
     */
    private ArrayList<Sso> mSSOList = new ArrayList<>();

    public DeviceInfo deviceInfo;

    private SSOLoginClient loginClient;
    public static String appUrl;
    public static final String RESTART_ACTION = "restart";
    public CrashLogPresenter crashLogPresenter;
    public static final String SIGN_OUT_PAGE_TYPE = "Sign out";
    public static final String COM_VZW_HSS_MYVERIZON_LAUNCH_MYVERIZON_HYBRID = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID";
    private String continueToApp = "";
    private boolean isEnableInternational = false;
    /**
     * Static weak reference set in extendComponents; displayNoNetworkDialog reads it to check that
     * the activity is still alive before showing a dialog.
     */
    private static WeakReference<SetUpActivity> weakReferenceActivity;

    public PopDataSessionManager popDataSessionManager;

    public LaunchApplicationPresenter mLaunchApplicationPresenter;

    public AppPreferencesRepository mvmPreferenceRepository;

    public AppPreferences sharedPreferencesUtil;
    private static final String TAG = SetUpActivity.class.getSimpleName();

    public final String KEY_MVMRCDM_SOURCEID = "mvmrcdm";
    public static final String KEY_DEEPLINKING = "deep_linking";
    public static final String KEY_DEEPLINKING_EXTRA = "deep_linking_extra";
    public static final String KEY_DEEPLINKING_PAGETYPE = "deep_linking_page_type";
    public static final String SOURCE_ID = "sourceID";
    public static final String CONTINUE_TO_APP = "continueToApp";
    private static final String PUSH = "push";
    public static final String IS_RDR_VERIFIED = "isRDRVerified";
    public static final String TESTCARRIER_DSDS = "testcarrier_dsds";
    public static final String TESTMDN_DSDS = "testmdn_dsds";
    public static final String ENABLE_DSDS = "enable_dsds";
    public static final String HYPHEN = "-";
    public static final String MDN = "mdn";
    private static final String ERROR = "error";
    private static final String TOKEN = "token";
    /**
     * Read from the "dummy_sso" intent extra, false when absent; only
     * authenticateUsingTokenAndRememberMe checks it, as one condition for startDummyTokenFlow.
     */
    private boolean useDummySSO;

    public static final String PLATFORM_EXTRA = "platform";
    private SplashFragment mSplashFragment;
    public static final String MVM_SIGN_OUT = "MVM_SIGN_OUT";
    public static final String SIGN_OUT = "signOut";
    public static final String BUNDLE_SCREEN_INFO = "BUNDLE_SCREEN_INFO";
    /**
     * Timeout applied to authenticationHelper before each fetchSsoList call, in both
     * startSSOService and startSignOutFlow.
     */
    private static final int TIMEOUT_MS = 5000;
    public static final String SM_T567_V = "SM-T567V";
    private static final int MAX_RETRY_COUNT = 5;
    public static final float DELAY = -400f;
    public static final String PERSIST_DEEPLINK_FALSE = "persistDeeplink=false";
    public static final int DELAY_MILLIS = 3000;
    public static final String MOBILE_FIRST_APPLICATION_CONTEXT = "mobileFirstSS";
    public static final String ENABLE_PROSPECT = "ENABLE_PROSPECT";
    /**
     * Set by ToolbarAlwaysShowEvent. While true, hide requests from ToolbarEnableEvent and the
     * remove*AdditionalButtons methods leave the toolbar visible. Reset to false at creation and
     * on a sign-out new intent.
     */
    private boolean shouldShowToolbarAlways;
    /**
     * Value of the CONTINUE_TO_APP extra, captured in startLaunchAppFlow and reused by
     * startLoginFlow.
     */
    String extraContinueToApp;
    public static final String EXTRAPARAM = "extraparam";
    /**
     * Stays null unless the intent carries an EXTRAPARAM bundle; setExtraParam then fills it from
     * that bundle's "map" entry, which may itself be null.
     */
    HashMap<String, String> extraParams = null;
    RelativeLayout mLinearLayoutMain;


    /**
     * Builds a new dismissable restart dialog on each call; displayNoNetworkDialog shows it under
     * the NoNetworkDialogFragment class name tag.
     */
    @Override
    public NoNetworkDialogFragment getNoNetworkDialogFragment() {
        return NetworkErrorDialogs.createDismissableRestartDialog(this);
    }

    public SSOTokenHelper authenticationHelper;

    private View headerDivider;
    private TopNotificationFragment topNotificationFragment;
    private MFTextView msetupHeaderTextView;
    public static final int REQUEST_PLATFORM_SELECTION = 23;

    /**
     * Passes this activity to the component's visit method; fields such as popDataSessionManager,
     * sharedPreferencesUtil and mLaunchApplicationPresenter are used below without being assigned
     * in this class.
     */
    @Override
    public void injectActivity(MobileFirstComponent component) {
        component.visit(this);
    }

    /**
     * Initialize the activity
     *
     * @param savedInstanceState
     */
    @Override
    public void extendComponents(Bundle savedInstanceState) {
        super.setupWizardLayout();

        // Clears the configuration singleton and the login-in-progress flag so that a relaunch
        // does not carry state over from an earlier session.
        AppConfig5.clearInstance();
        LoginNavigator.loginInProgress = false;

        popDataSessionManager.clear();
        // Must be set before any path reaches displayNoNetworkDialog, which dereferences this
        // static field.
        weakReferenceActivity = new WeakReference<>(this);

        try {
            // removeAllCookies and flush are called only on API 22 (LOLLIPOP_MR1) and above; any
            // exception is logged and start-up continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
                MobileFirstApplication.getLogHandler().e(TAG, "Remove cookies at launch");
            }
        } catch (Exception e) {
            MobileFirstApplication.getLogHandler().d(TAG, e.getMessage());
        }

        useDummySSO = getIntent().getBooleanExtra("dummy_sso", false);
        topNotificationFragment = (TopNotificationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_notificationOverlayTop);
        msetupHeaderTextView = (MFTextView) this.findViewById(R.id.ubiquitous_title_text_view);
        // A false result leaves the stored flag untouched; only a true result writes it.
        final boolean packageInstalled = isPackageInstalled();
        if (packageInstalled) {
            sharedPreferencesUtil.setMyVzServicesInstalled(true);
        }

        // The deep link is saved before startLaunchAppFlow creates the splash and starts the
        // launch sequence.
        storeDeepLink(getIntent());
        startLaunchAppFlow(false);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar starts hidden and unpinned; later ToolbarEnableEvent or
        // ToolbarAlwaysShowEvent events can show it.
        shouldShowToolbarAlways = false;
        disableToolBar();
        headerDivider = findViewById(R.id.line_divider);
        // In tab-bar mode the divider is shown and the support container's right margin is taken
        // from the brand dimension resource.
        if (GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()) {
            findViewById(R.id.tabBardivider).setVisibility(View.VISIBLE);
            RelativeLayout supportContainer = ((RelativeLayout) findViewById(R.id.rl_support));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) supportContainer.getLayoutParams();
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_right);

        }
        hideChatIcons();
        loadSupportFragment();
        disableNavigationDrawer();

    }

    /**
     * Resets SessionStore2 and refills it from the current intent, sends the data meter event,
     * copies continue-to-app, remote-view and extra params, and then replaces the content with a
     * new splash. Called with false from extendComponents and with true from onNewIntent for
     * sign-out.
     */
    private void startLaunchAppFlow(boolean isSignOut) {

        SessionStore2.resetInstance();
        SessionStore2.getInstance().setActivityTag(this.getClass().getName());

        // A source ID is stored and the cached multi-user sign-in response is dropped, so the next
        // launch does not reuse it.
        if (getIntent().getStringExtra(SOURCE_ID) != null) {
            SessionStore2.getInstance().putString(SOURCE_ID, getIntent().getStringExtra(SOURCE_ID));
            String sourceID = getIntent().getStringExtra(SOURCE_ID);
            InMemoryBaseResponseDAO.removeFromCache(new Key("multiUserSignIn"));
        }

        initDataMeter();
        extraContinueToApp = getIntent().getStringExtra(CONTINUE_TO_APP);
        // Only a non-empty value is forwarded; null and "" both leave the presenter unchanged.
        if (extraContinueToApp != null && !extraContinueToApp.isEmpty()) {
            mLaunchApplicationPresenter.setContinueToApp(extraContinueToApp);
        }

        if (getIntent() != null && getIntent().getStringExtra(IS_RDR_VERIFIED) != null) {
            mLaunchApplicationPresenter.setRemoteViewTag(getIntent().getStringExtra(IS_RDR_VERIFIED));
        }

        if (getIntent() != null && getIntent().getStringExtra(SOURCE_ID) != null) {
            String sourceId = getIntent().getStringExtra(SOURCE_ID);
            SessionStore2.getInstance().setSourceId(sourceId);
            MobileFirstApplication.getLogHandler().d(TAG, "sourceID: " + sourceId);
        }

        setExtraParam();

        initViews();
        // Besides returning the flow, setUpUserFlow increments a launch counter, so each call to
        // this method counts one launch.
        String userflow = setUpUserFlow(null);
        // Example: isSignOut true gives the splash "signOut" whatever the extras say; otherwise it
        // gets the "user flow" extra or null.
        String fragmentSignOut = isSignOut ? SIGN_OUT : userflow;
        mSplashFragment = SplashFragment.newInstance(fragmentSignOut);
        // The back stack is cleared before the replace so the new splash is not stacked on top of
        // fragments from an earlier flow.
        clearBackStack();
        replaceFragment(mSplashFragment, false);

    }


    /**
     * An openmvm link (openmvm://?pageType=X&k=v) is kept as the pending deep link: its page type
     * and the rest of its query, under the keys that the launch request and the home feed read.
     */
    private void storeDeepLink(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null
                || TextUtils.isEmpty(intent.getData().getEncodedQuery())) {
            return;
        }
        String pageType = null;
        StringBuilder extra = new StringBuilder();
        // Parts are split on '&' and kept in encoded form. Example: "pageType=bill&&a=1&b=2" gives
        // pageType "bill" and extra "a=1&b=2"; the empty part is skipped, and if pageType appears
        // more than once the last value wins.
        for (String part : intent.getData().getEncodedQuery().split("&")) {
            if (part.startsWith("pageType=")) {
                pageType = part.substring("pageType=".length());
            } else if (!part.isEmpty()) {
                extra.append(extra.length() > 0 ? "&" : "").append(part);
            }
        }
        // Without a page type nothing is written, so any deep link saved earlier is left as it
        // was.
        if (TextUtils.isEmpty(pageType)) {
            return;
        }
        Map<String, String> deepLink = new HashMap<>();
        deepLink.put(KEY_DEEPLINKING_PAGETYPE, pageType);
        deepLink.put(KEY_DEEPLINKING_EXTRA, extra.toString());
        // Saved as a JSON map in the "MVMSettings" preferences under KEY_DEEPLINKING; commit
        // writes synchronously, so the value is on disk before the launch flow continues.
        getSharedPreferences("MVMSettings", MODE_PRIVATE).edit()
                .putString(KEY_DEEPLINKING, new Gson().toJson(deepLink)).commit();
    }

    private void setExtraParam() {
        if (getIntent() != null && getIntent().getBundleExtra(EXTRAPARAM) != null) {
            Bundle data = getIntent().getBundleExtra(EXTRAPARAM);
            // Unchecked cast of the serialized "map" entry; if that entry is missing, extraParams
            // becomes null.
            extraParams = (HashMap<String, String>) data.getSerializable("map");
        }
    }

    public boolean isPackageInstalled() {

        // The initial true is always overwritten: the result is the application's enabled flag, or
        // false when the package manager throws NameNotFoundException.
        boolean found = true;
        try {
            found = getPackageManager().getApplicationInfo("com.pelvatix.mips.services", 0).
                    enabled;
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }


    /**
     * When extras exist the argument is replaced by the "user flow" extra; otherwise the argument
     * is returned as given. A launch from a notification (launchPoint, case-insensitive) bumps the
     * notification counter; any other launch with extras bumps the icon counter.
     */
    private String setUpUserFlow(String userflow) {
        if (getIntent().getExtras() != null) {
            userflow = getIntent().getExtras().getString("user flow");
            if ("launchedNotification".equalsIgnoreCase(getIntent().getExtras().getString("launchPoint"))) {
                sharedPreferencesUtil.updateLaunchNotificationCount(false);
            } else {
                sharedPreferencesUtil.updateLaunchIconCount(false);
            }
        }
        return userflow;
    }

    /**
     * Chooses the data meter event value. Example: sourceId "DataMeter" with retryCounter 5 sends
     * 600000 and stores the counter as 4; a later launch with counter 4 sends 500000. Any other or
     * missing source ID sends 200000.
     */
    private void initDataMeter() {

        String sourceId = getIntent().getStringExtra(SOURCE_ID);
        int counterValue = 0;
        MvmSettings myVzSettings = MvmSettings.getInstance(getApplicationContext());
        if (sourceId != null && isSourceIdValid(sourceId)) {
            counterValue = myVzSettings.getInt("retryCounter") == 5 ? 600000 : 500000;
            if (myVzSettings.getInt("retryCounter") == 5){
                int retry  = myVzSettings.getInt("retryCounter") - 1;
                myVzSettings.putInt("retryCounter", retry, true);
            }
            CommonUtils.sendDataMeterEvent(getApplicationContext(), counterValue, null, null);
        } else {
            counterValue = 200000;
            CommonUtils.sendDataMeterEvent(getApplicationContext(), counterValue, null, null);
        }
    }

    /**
     * Exact, case-sensitive match against the two DataMeter IDs and KEY_MVMRCDM_SOURCEID.
     */
    private boolean isSourceIdValid(String sourceId) {
        return sourceId.equals("DataMeter") || sourceId.equals("DataMeterLTE") || sourceId.equals(KEY_MVMRCDM_SOURCEID);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A "signOut" flow (case-insensitive) restarts the launch sequence in sign-out mode and
        // hides the toolbar. Any other non-empty flow goes to the location and country-code step.
        // No extras, or an empty flow, does nothing.
        if (intent.getExtras() != null) {
            String userflow = intent.getExtras().getString("user flow");

            if (SIGN_OUT.equalsIgnoreCase(userflow)) {
                startLaunchAppFlow(true);
                shouldShowToolbarAlways = false;
                disableToolBar();

            } else if (!StringUtils2.isEmpty(userflow)) getCountryCode();
        }
    }

    private void initViews() {
        mLinearLayoutMain = (RelativeLayout) findViewById(R.id.topContainer);
    }

    /**
     * <p>
     * Starts the sign-out flow, the eSIM activation sign-in flow or the SSO service, depending on the user flow
     * passed in the intent.
     */
    private void prepareRequestWithSSO() {
        String userflow = null;
        Boolean isMvmSignOut = null;

        if (getIntent().getExtras() != null) {
            userflow = getIntent().getExtras().getString("user flow");
            // Bundle.getBoolean returns false for a missing key, so isMvmSignOut is null only when
            // there are no extras at all.
            isMvmSignOut = getIntent().getExtras().getBoolean(MVM_SIGN_OUT);
        }

        // Sign-out first, then eSIM activation, and anything else, null included, goes to the SSO
        // service.
        if (mfSignOutFlow(userflow)) {
            //Sign Out
            Action action = getSignOutAction();
            if (action != null) {
                startSignOutFlow(action, isMvmSignOut);
            } else {
                startSSOService();
            }

        } else if (euiccActivationSignInFlow(userflow)) {
            starteUICCLoginFlow();
        } else {
            //Check for availability of carrier service
            startSSOService();
        }
    }

    private boolean mfSignOutFlow(String userflow) {
        return userflow != null && userflow.equalsIgnoreCase(SIGN_OUT);
    }

    /**
     * Sign Out action from the intent extras, or a restart sign-out action if none was passed
     *
     * @return Action
     */
    private Action getSignOutAction() {
        // getExtras is not null-checked here; this method is reached only after mfSignOutFlow
        // matched a flow read from the extras. A missing ACTION parcel falls back to a restart
        // action built with the sign-out page type.
        Action action = (Action) getIntent().getExtras().getParcelable("ACTION");
        if (action != null) return action;
        String screenData = getIntent().getExtras().getString("ACTION");
        action = new Action(RESTART_ACTION, SIGN_OUT, SIGN_OUT_PAGE_TYPE, MOBILE_FIRST_APPLICATION_CONTEXT, "root", "");
        return action;
    }

    /**
     * <p>
     * Reads the MDN, server URLs and country selection from the intent extras and executes the requested
     * user flow.
     */
    private void prepareRequestWithUserInput() {
        String userflow = null;
        Boolean isMvmSignOut = null;
        if (getIntent().getExtras() != null) {
            userflow = getIntent().getExtras().getString("user flow");
            // Sets the static MDN that later flows read, for example
            // authenticateUsingTokenAndRememberMe and getDummySSOList.
            if (getIntent().getExtras().getString(MDN) != null) {
                ApnResourceServiceRequestor.MDN = getIntent().getExtras().getString(MDN);
            }
            // The eSIM flow takes the app URL from the stored ESIM_MVM_URL setting, and any URL
            // extra is then ignored; other flows use the URL extra only when it is present.
            if (euiccActivationSignInFlow(userflow)) {
                MvmSettings myVzSettings = MvmSettings.peekInstance();
                AppConstants.appUrl = myVzSettings.getString("ESIM_MVM_URL");
            } else if (getIntent().getExtras().getString("URL") != null) {
                AppConstants.appUrl = getIntent().getExtras().getString("URL");
            }
            if (getIntent().getExtras().getString("PREPAY_URL") != null) {
                MVMRCConstants.prepay_mfServerURL = getIntent().getExtras().getString("PREPAY_URL");
            }

            // Runs after StartServerRequest has stored the country code, so a checked
            // international box overrides that value with "uk".
            if (getIntent().getExtras().containsKey("isInternationalChecked") && getIntent().getExtras().getBoolean("isInternationalChecked")) {
                sharedPreferencesUtil.setCountryCode("uk");
            }

            isMvmSignOut = getIntent().getExtras().getBoolean(MVM_SIGN_OUT);
        }

        executeRequest(userflow, isMvmSignOut);
    }

    private void executeRequest(String userflow, Boolean isMvmSignOut) {

        // The first matching branch wins, and each comparison ignores case. Example: "token flow +
        // remember me" goes to authenticateUsingTokenAndRememberMe; null or an unknown flow falls
        // through to startSSOService.
        if ((userflow != null) && userflow.equalsIgnoreCase("User Flow")) {
            startLoginFlow();
        } else if (euiccActivationSignInFlow(userflow)) {
            starteUICCLoginFlow();
        } else if (tokenAndRememberMeFlow(userflow)) {
            authenticateUsingTokenAndRememberMe();
        } else if (mfSignOutFlow(userflow)) {
            // getExtras is non-null here because the sign-out flow was read from the extras.
            // Without an ACTION parcel an openPage sign-out action with the push type is used.
            Action action = (Action) getIntent().getExtras().getParcelable("ACTION");
            if (action == null) {
                action = new Action("openPage", SIGN_OUT, "", MOBILE_FIRST_APPLICATION_CONTEXT, PUSH);
            }
            final MvmSettings myVzSettings =MvmSettings.peekInstance();
            // The dummy sign-out needs both the stored DUMMY_SSO_FLAG and ApnFlags.apnFlagExtra;
            // otherwise a real SSO fetch precedes the sign-out.
            if (myVzSettings.getBoolean("DUMMY_SSO_FLAG") && ApnFlags.apnFlagExtra) {
                startDummySignOutFlow(action, isMvmSignOut);
            } else {
                startSignOutFlow(action, isMvmSignOut);
            }
        } else {
            startSSOService();

        }


    }

    private void authenticateUsingTokenAndRememberMe() {
        // With ENABLE_PROSPECT set, the static MDN is overwritten with a fixed number before the
        // checks below.
        if (MvmSettings.peekInstance().getBoolean(ENABLE_PROSPECT)) {
            ApnResourceServiceRequestor.MDN = "1234567892";
        }
        // Three routes. With phone-state permission, a non-empty MDN and useDummySSO, the dummy
        // token flow runs. With permission and either the hard-coded app URL or an empty
        // ResourceServiceRequestor.MDN, the SSO service runs. Every other case starts a fresh
        // login.
        if (PermissionUtils.arePermissionsGranted(this, PermissionUtils.PHONE_STATE_PERMISSIONS) && !TextUtils.isEmpty(ApnResourceServiceRequestor.MDN) && useDummySSO) {
            startDummyTokenFlow();
        } else if (PermissionUtils.arePermissionsGranted(this, PermissionUtils.PHONE_STATE_PERMISSIONS) &&
                ("https://mobile-exp.example".equalsIgnoreCase(AppConstants.appUrl) || TextUtils.isEmpty(ResourceServiceRequestor.MDN))) {
            startSSOService();
        } else {
            startLoginFlow();
        }
    }

    private boolean tokenAndRememberMeFlow(String userflow) {
        return userflow != null && userflow.equalsIgnoreCase("Token Flow + Remember Me");
    }

    private boolean euiccActivationSignInFlow(String userFlow) {
        return userFlow != null && userFlow.equalsIgnoreCase("activationSignIn");
    }


    private void startSSOService() {
        log.d(TAG, "startSSOService, ssoavailable " + DeviceUtils5.hasCarrierProvider(this.getApplicationContext()));

        // With a carrier provider the list is fetched asynchronously, and onSSOListGenerated
        // continues the launch. An exception while starting the fetch is only logged. Without a
        // provider the launch request is made immediately with the current mSSOList.
        if (DeviceUtils5.hasCarrierProvider(this.getApplicationContext())) {
            try {
                authenticationHelper.setTimeoutMillis(TIMEOUT_MS);
                authenticationHelper.fetchSsoList(this);
            } catch (Exception e) {
                log.d(TAG, "exception while starting sso " + e.toString());
            }

        } else {
            log.d(TAG, "makeLaunchAppRequest");
            makeLaunchAppRequest();
        }
    }

    /**
     * Phone-state permission decides between the token flow (with the SSO list) and the login flow
     * (without it); each has an eUICC variant chosen by the activationSignIn flow.
     */
    private void makeLaunchAppRequest() {
        if (extraParams != null) {
            launchAppAction.setExtraParams(extraParams);
        }
        String userflow = null;
        if (getIntent().getExtras() != null) {
            userflow = getIntent().getExtras().getString("user flow");
        }
        if (PermissionUtils.arePermissionsGranted(this, PermissionUtils.PHONE_STATE_PERMISSIONS)) {
            if (euiccActivationSignInFlow(userflow)) {
                starteUICCTokenFlow();
            } else {
                startTokenFlow();
            }


        } else {
            if (euiccActivationSignInFlow(userflow)) {
                starteUICCLoginFlow();
            } else {
                startLoginFlow();
            }

        }
    }

    /**
     * Like startSignOutFlow but skips the SSO fetch and passes the synthetic list from
     * getDummySSOList.
     */
    private void startDummySignOutFlow(Action action, Boolean isMvmSignOut) {
        mLaunchApplicationPresenter.executeWithSso(getDummySSOList(), action,
                getMDNHashList(), getMDN(), getHashList(), getTokenHashList(), isMvmSignOut);
    }

    private void getCountryCode() {
        // The disclaimer is shown only when fine location is not granted and
        // hasLocationPermissions returns true. Its callback, onDisclaimerViewed, requests
        // permission with code 19, and the result leads back to startGeocoder.
        if (!PermissionUtils.hasPermissions(this, PermissionUtils.FINE_LOCATION_PERMISSIONS) && PermissionUtils.hasLocationPermissions(this, sharedPreferencesUtil)) {
            DialogUtils.showDisclaimerDialog(this, this);
        } else {
            startGeocoder();
        }
    }

    @Override
    public void onDisclaimerViewed() {
        // Request code 19 must match the case handled in onRequestPermissionsResult.
        PermissionUtils.requestPermissions(this, PermissionUtils.FINE_LOCATION_PERMISSIONS, 19);
    }

    private void startGeocoder() {
        fetchDeviceRealTimeLocation();

        // The country code comes from the telephony service at once; the location service started
        // just above does not feed into this call.
        StartServerRequest(NetworkUtils.getCountryCodeFromTM(this));
    }

    private void fetchDeviceRealTimeLocation() {
        startService(new Intent(SetUpActivity.this, LocationTrackingService.class));
    }


    private void startSignOutFlow(Action action, Boolean isMvmSignOut) {
        authenticationHelper.setTimeoutMillis(TIMEOUT_MS);
        // A fresh SSO fetch runs for every sign-out; the lambda stores the list in mSSOList first
        // so getSSOList returns it, then executes the captured action and flag.
        authenticationHelper.fetchSsoList(ssoList -> {
            mSSOList = ssoList;
            mLaunchApplicationPresenter.executeWithSso(getSSOList(), action, getMDNHashList(), getMDN(), getHashList(), getTokenHashList(), isMvmSignOut);
        });

    }

    /**
     * <p>
     * Starts a fresh login with empty credentials, passing the continue-to-app value and extra params along
     * with the launch action.
     */
    private void startLoginFlow() {
        Credentials credentials = new Credentials("", "", false, false);
        // The continue-to-app value is wrapped in its own one-entry map on launchAppAction. If the
        // intent's extraParams is non-null, the next step replaces that map. Example: both present
        // leaves only the intent's params on the action.
        if (extraContinueToApp != null && !extraContinueToApp.isEmpty()) {
            mLaunchApplicationPresenter.setContinueToApp(extraContinueToApp);
            HashMap<String, String> extraParams = new HashMap<>();
            extraParams.put(CONTINUE_TO_APP, extraContinueToApp);
            launchAppAction.setExtraParams(extraParams);
        }
        if (extraParams != null) {
            launchAppAction.setExtraParams(extraParams);
        }
        // Empty credentials plus the stored MDN-hash, remember-me and token-hash lists, the client
        // info, the device MDN and the stored analytics hash.
        mLaunchApplicationPresenter.launchWithCredentials(launchAppAction, credentials, getMDNHashList(), getHashList(), getTokenHashList(), SetUpActivity.class.getSimpleName(), null,
                CommonAppUtil.getClientInfo(), ViewHelper2.getMDN(
                        getApplicationContext()),
                sharedPreferencesUtil.getSiteCatalystHash());
    }

    private void starteUICCLoginFlow() {
        Credentials credentials = new Credentials("", "", false, false);
        Map<String, Object> parameters = new HashMap<String, Object>();
        EsimState esimState = EsimState.getInstance();
        // When an EsimState instance exists, its eid goes into the request parameters and
        // roundUpToEven is called on it; with no instance the parameters stay empty.
        if (esimState != null) {
            parameters.put("eid", esimState.getEid());
            esimState.roundUpToEven();
        }
        // Unlike startLoginFlow, the MDN-hash and remember-me lists are passed as null; only the
        // token-hash list is sent.
        mLaunchApplicationPresenter.launchForDeeplink(launchAppAction, credentials, null, null, getTokenHashList(), SetUpActivity.class.getSimpleName(), parameters,
                CommonAppUtil.getClientInfo(), ViewHelper2.getMDN(
                        getApplicationContext()),
                sharedPreferencesUtil.getSiteCatalystHash());
    }


    private void startDummyTokenFlow() {


        // Same launch call as startTokenFlow but with the synthetic SSO list, and without the
        // language check.
        if (extraParams != null) {
            launchAppAction.setExtraParams(extraParams);
        }
        mLaunchApplicationPresenter.launchWithSsoAndContinue(launchAppAction, getDummySSOList(), getMDNHashList(), getHashList(), getTokenHashList(), null, CommonAppUtil.getClientInfo(), AppUtils2
                .getDeviceIdentifier(this.getApplicationContext()), ViewHelper2.getMDN(getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
    }

    private ArrayList<Sso> getDummySSOList() {
        ArrayList<Sso> arrayList = new ArrayList<>();
        // Returns an empty list when ENABLE_PROSPECT is set. Otherwise there is one entry for the
        // current static MDN, with the stored carrier name or a default when it is empty.
        if (!MvmSettings.peekInstance().getBoolean(ENABLE_PROSPECT)) {
            String carrierName = MvmSettings.peekInstance().getString("carrier_name");
            carrierName = TextUtils.isEmpty(carrierName) ? "examplecarrier" : carrierName;
            arrayList.add(new Sso(ApnResourceServiceRequestor.MDN, "iIFu97qeLT1lDLGGbqz0IVlFAkgydummyssovalue=", "311480", "311480", carrierName, ""));
            // With DSDS enabled and a non-null test MDN, a second entry is added. Example: test
            // MDN set and test carrier empty gives two entries, the second with the default
            // carrier name; an empty test MDN passes the null check and is still added.
            if (MvmSettings.peekInstance().getBoolean(ENABLE_DSDS)) {
                String testMdn = MvmSettings.peekInstance().getString(TESTMDN_DSDS);
                if (testMdn != null) {
                    String testCarrier = MvmSettings.peekInstance().getString(TESTCARRIER_DSDS);
                    testCarrier = TextUtils.isEmpty(testCarrier) ? "examplecarrier" : testCarrier;
                    arrayList.add(new Sso(testMdn, "iIFu97qeLT1lDLGGbqz0IVlFAkgydummyssovalue=", "311480", "311480", testCarrier, ""));
                }
            }
        }
        return arrayList;
    }


    /**
     * <p>
     * Start app with auth token and ssoList. Cached multi-user sign-in data is cleared when the stored
     * language differs from the current locale.
     */
    private void startTokenFlow() {
        log.d(TAG, "startTokenFlow");

        if (extraParams != null) {
            launchAppAction.setExtraParams(extraParams);
        }
        Locale locale = getLocale();
        // The language is stored as "language-country". An empty stored value skips the check.
        // Example: stored "en-US" with locale es_US gives "es-US", which differs even ignoring
        // case, so the cached multi-user sign-in response is removed. The new value is saved
        // either way.
        if (!sharedPreferencesUtil.getLanguageMf().equals("") && !sharedPreferencesUtil.getLanguageMf().equalsIgnoreCase(locale.getLanguage() + "-" + locale.getCountry())) {
            InMemoryBaseResponseDAO.removeFromCache(new Key("multiUserSignIn"));
        }
        sharedPreferencesUtil.setLanguageMf(locale.getLanguage() + "-" + locale.getCountry());
        mLaunchApplicationPresenter.launchWithSsoAndContinue(launchAppAction, getSSOList(), getMDNHashList(), getHashList(), getTokenHashList(), null, CommonAppUtil.getClientInfo(), AppUtils2
                .getDeviceIdentifier(this.getApplicationContext()), ViewHelper2.getMDN(getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
    }

    private Locale getLocale() {
        Locale locale = null;
        // API 24 and above read the first entry of the locale list; older versions use the single
        // deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        return locale;
    }

    private void starteUICCTokenFlow() {
        log.d(TAG, "starteUICCTokenFlow");

        if (extraParams != null) {
            launchAppAction.setExtraParams(extraParams);
        }

        EsimState esimState = EsimState.getInstance();

        Map<String, Object> parameters = new HashMap<String, Object>();
        // Adds the eid and calls roundUpToEven as starteUICCLoginFlow does, then launches with the
        // SSO list through the form-factor call.
        if (esimState != null) {
            parameters.put("eid", esimState.getEid());
            esimState.roundUpToEven();
        }
        mLaunchApplicationPresenter.launchWithSsoFormFactor(launchAppAction, getSSOList(), getMDNHashList(), getHashList(), getTokenHashList(), parameters,
                CommonAppUtil.getClientInfo(), ViewHelper2.getMDN(getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
    }


    private ArrayList<Sso> getSSOList() {
        return mSSOList;
    }

    /**
     * Returns true when the MDN is empty or equals the "Select MDN" placeholder, ignoring case.
     */
    private boolean isUserMDNValid(String MDN) {
        return TextUtils.isEmpty(MDN) || "Select MDN".equalsIgnoreCase(MDN);

    }

    /**
     * after user got access to location display the real time location at proper screen
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log.d(TAG, TAG + " ===== setup activity onRequestPermissionsResult");
        // An empty permissions array (a cancelled request) skips the switch. For code 19,
        // grantResults is not read: the prompt is marked as shown and the geocoder starts whether
        // or not access was granted. The superclass is always called.
        if (permissions.length > 0) {
            switch (requestCode) {

                //Location permission request
                case 19:
                    sharedPreferencesUtil.setLocationPromptShown(true);
                    startGeocoder();
                    break;

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger2.debug(TAG, "onDestroy called");
        // Cancels the notification overlay timer so it does not fire after the activity is gone.
        if (topNotificationFragment != null) {
            topNotificationFragment.cancelClearSpotTimer();
        }
        if (loginClient != null) {
            loginClient = null;
        }
    }


    /**
     * The three list getters read stored preferences on each call, so every launch sends the
     * current stored values.
     */
    private List<DeviceMDNHashMap> getMDNHashList() {
        return sharedPreferencesUtil.getDeviceMdnMapList();
    }

    private List<RememberMeHashMap> getHashList() {
        return sharedPreferencesUtil.getRememberMeHashMapList();
    }

    private List<UserAuthenticateTokenHash> getTokenHashList() {
        return sharedPreferencesUtil.getUserAuthenticateTokenHashList();
    }


    @Override
    public int getMainLayout() {
        return R.layout.activity_home;
    }

    @Override
    public int getFragmentContainerResID() {
        return R.id.activity_home_main_container;
    }

    /**
     * Enable the toolbar
     *
     * @param toolbarEvent
     */
    public void onEventMainThread(ToolbarEnableEvent toolbarEvent) {
        // A show request always takes effect, and a hide request only when the toolbar is not
        // pinned. Removing the sticky event stops it from being delivered again.
        if (toolbarEvent.isShowToolbar()) {
            enableToolBar();
        } else if (!shouldShowToolbarAlways) {
            disableToolBar();
        }
        stickyEventBus.removeStickyEvent(toolbarEvent);
    }

    public void onEventMainThread(ToolbarAlwaysShowEvent toolbarAlwaysShowEvent) {
        // Pins or unpins the toolbar and applies the matching visibility at once.
        shouldShowToolbarAlways = toolbarAlwaysShowEvent.getShouldAlwaysHaveToolbar();

        if (shouldShowToolbarAlways) enableToolBar();
        else disableToolBar();

        stickyEventBus.removeStickyEvent(toolbarAlwaysShowEvent);
    }

    /**
     * Exception event generated
     *
     * @param onExceptionEvent
     */
    @Override
    public void onEventMainThread(OnExceptionEvent onExceptionEvent) {
        // The splash is removed before the base class shows the exception so it does not stay over
        // the error.
        removeSplashFragment();
        super.onEventMainThread(onExceptionEvent);
    }

    /**
     * OnConfirm is invoked when the user confirms the dialog message; the geocoder is started afterwards
     *
     * @param onConfirmDialogEvent
     */
    public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
        stickyEventBus.removeStickyEvent(onConfirmDialogEvent);
        // Confirming the dialog starts the geocoder, so StartServerRequest runs with the telephony
        // country code.
        startGeocoder();
    }

    /**
     * Dismiss error dialog is passed to the user if any error dialog is present and user dismisses the dialog
     *
     * @param dismissErrorDialogEvent
     */
    public void onEventMainThread(DismissErrorDialogEvent dismissErrorDialogEvent) {
        // Dismissing an error dialog always restarts as a fresh login, whatever flow was running
        // before.
        startLoginFlow();

    }

    /**
     * Invoked when an exception occurs
     *
     * @param mobileFirstExceptionEvent
     */
    public void onEventMainThread(MobileFirstExceptionEvent mobileFirstExceptionEvent) {
        MobileFirstApplication.getLogHandler().e(TAG, mobileFirstExceptionEvent.getException().toString());
        MobileFirstApplication.getLogHandler().e(TAG, "exception: " + mobileFirstExceptionEvent.getException());
        // The send-log button follows ApnFlags.apnOverride, and a crash report is sent only when
        // crashLogPresenter has been set.
        BaseFragment.setShowSendLogButton(ApnFlags.apnOverride);
        if (crashLogPresenter != null) {
            ErrorReporter.getInstance().sendCrashReport(mobileFirstExceptionEvent.getException());
        }
    }

    private void removeSplashFragment() {
        // Used by both the exception and the response handlers, so the splash is removed as soon
        // as any result arrives.
        getSupportFragmentManager().beginTransaction().remove(
                mSplashFragment).commit();
    }

    /**
     * ResponseHandlingEvent is an action which requires to take corresponding response action initiated from the server
     *
     * @param event
     */
    @Override
    public void processEvent(ResponseHandlingEvent event) {
        removeSplashFragment();
        super.processEvent(event);
        // Background responses stop after base processing and leave this activity open. A
        // NAVIGATE_TO_ACTIVITY action finishes it, so the setup screen is not left in the back
        // stack.
        if ((event.getBaseResponse() != null) && (event.getBaseResponse().isBackgroundResponse())) {
            return;
        }
        if (event.getAction() == ResponseHandlingEvent.Action.NAVIGATE_TO_ACTIVITY) {
            finish();
        }

    }

    /**
     * Ignores biometric authentication actions; all other actions are handled by the base activity
     *
     * @param actionHolder
     */
    @Override
    public void onEventMainThread(ActionHolder actionHolder) {

        // A biometricAuthentication action is dropped; every other action, including a null one,
        // goes to the base class.
        if (actionHolder.getAction() != null && "biometricAuthentication".equals(actionHolder.getAction().getActionType())) {
            return;
        } else {
            super.onEventMainThread(actionHolder);
        }


    }


    /**
     * <p>
     * Stores the country code and launches the application with the available option
     * e.g. a test build uses the user input from the intent, else the usual SSO flow is started
     */
    public void StartServerRequest(String countryCode) {
        // The country code is stored first, even when a dialog is shown next. Example: flight mode
        // on with Wi-Fi off shows the no-network dialog; apnOverride and apnRequired both true
        // take the test input path; otherwise direct connectivity disables APN and takes the SSO
        // path, and no connectivity shows the dialog.
        sharedPreferencesUtil.setCountryCode(countryCode);
        MobileFirstApplication.getLogHandler().d(TAG, "test " + ApnFlags.apnRequired + " log " + ApnFlags.apnOverride);
        if (NetworkUtils.isFlighTModeOn(this)
                && !NetworkUtils.isWifiConnected(this)) {
            displayNoNetworkDialog();
        } else if (ApnFlags.apnOverride && ApnFlags.apnRequired) {
            MobileFirstApplication.getLogHandler().d(TAG, "test build so no APN ");
            prepareRequestWithUserInput();
        } else if (NetworkUtils.isDirectConnectivityAvailable(this)) {
            MobileFirstApplication.getLogHandler().d(TAG, "APN totally removed");
            SessionStore2.getInstance().disableAPN();
            prepareRequestWithSSO();
        } else {
            displayNoNetworkDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Flight mode on without wifi: show the no network dialog
        if (NetworkUtils.isFlighTModeOn(this)
                && !NetworkUtils.isWifiConnected(this)) {
            displayNoNetworkDialog();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts a Placeholder event on every stop.
        eventBus.post(new Placeholder());
    }

    @Override
    public void disableToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A missing toolbar view is ignored.
        if (toolbar != null)
            toolbar.setVisibility(View.GONE);
    }

    public void hideDivider() {
        View viewLineDivider = findViewById(R.id.line_divider);
        if (viewLineDivider != null) viewLineDivider.setVisibility(View.GONE);
    }

    public void enableToolbarAndSetTitle(String title) {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        MFTextView titleHeaderText = (MFTextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);

        if (toolbar != null)
            toolbar.setVisibility(View.VISIBLE);

        // Null or blank titles leave the current text; otherwise the title is parsed as HTML.
        if (title == null || title.trim().equals(""))
            return;
        titleHeaderText.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
    }

    @Override
    public void setHeaderName(String headerName) {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The title is changed only while the toolbar is visible; a hidden toolbar keeps its old
        // text.
        if (toolbar.getVisibility() == View.VISIBLE) {
            MFTextView titleHeaderText = (MFTextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
            if (toolbar != null)
                toolbar.setVisibility(View.VISIBLE);

            if (headerName == null || headerName.trim().equals(""))
                return;
            titleHeaderText.setText(Html.fromHtml(headerName), TextView.BufferType.SPANNABLE);

        }
    }

    public void enableToolBar() {
        if ((Toolbar) findViewById(R.id.toolbar) != null) {
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        }
    }

    private void displayNoNetworkDialog() {
        // A dialog is shown only when the referenced activity is alive and not finishing; the tag
        // lookup stops a second copy from being added. Otherwise a toast is shown.
        Activity activity = weakReferenceActivity.get();

        if (activity != null && !activity.isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            NoNetworkDialogFragment noNetworkFrag = (NoNetworkDialogFragment) manager.findFragmentByTag(NoNetworkDialogFragment.class.getSimpleName());

            if (noNetworkFrag == null || !noNetworkFrag.isAdded()) {
                getNoNetworkDialogFragment().show(
                        manager,
                        NoNetworkDialogFragment.class.getSimpleName());
                MobileFirstApplication.getLogHandler().d(TAG, "flight mode is on");

            }
        } else {
            Toast.makeText(this, "No Activity present to display the dialog", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void enableToolbarAndSetTitleWrapper(String s) {
        enableToolbarAndSetTitle(s);
    }

    /**
     * Callback for fetchSsoList(this) in startSSOService; the list must be stored before
     * makeLaunchAppRequest so the token flows read it through getSSOList.
     */
    @Override
    public void onSSOListGenerated(ArrayList<Sso> ssoList) {
        this.mSSOList = ssoList;
        makeLaunchAppRequest();

    }

    @Override
    public View getHeaderDivider() {
        return headerDivider;
    }

    @Override
    public void removeLeftAdditionalButtons() {
        // The toolbar stays visible when pinned. All children of the left container are removed
        // either way.
        if (shouldShowToolbarAlways) {
            //when retained
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        LinearLayout linearLayout = findViewById(R.id.left_button_container);
        linearLayout.removeViews(0, linearLayout.getChildCount());
    }

    @Override
    public void removeRightAdditionalButtons() {
        if (shouldShowToolbarAlways) {
            //when retained
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        LinearLayout layout = findViewById(R.id.menu_layout);
        // All children except the last three are removed, and the menu layout is then hidden.
        layout.removeViews(0, layout.getChildCount() - 3);
        layout.setVisibility(View.GONE);
    }

    @Override
    public void addLeftAdditionalButtons(List<BaseNavigationButtonAtomModel> buttonData, String menuTitle, boolean isCallRequired) {
        super.addLeftAdditionalButtons(buttonData, menuTitle, isCallRequired);
        // Adding buttons always shows the toolbar, even when shouldShowToolbarAlways is false.
        mToolbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void addRightAdditionalButtons(List<BaseNavigationButtonAtomModel> buttonData, String menuTitle, boolean isCallRequired) {
        super.addRightAdditionalButtons(buttonData, menuTitle, isCallRequired);
        mToolbar.setVisibility(View.VISIBLE);
        findViewById(R.id.menu_layout).setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // A back-button action from the navigation bar model that is not a plain back action is
        // executed instead of the default back handling; a missing model, button or action, or a
        // back action, uses the default.
        if (navigationBarMoleculeModel != null && navigationBarMoleculeModel.getBackImageButton() != null && navigationBarMoleculeModel.getBackImageButton().getAction() != null) {
            if (!AppUtils2.isBackAction(ActionModelConverter.Companion.convertToAction(navigationBarMoleculeModel.getBackImageButton().getAction()))) {
                executeAction(navigationBarMoleculeModel.getBackImageButton().getAction(), false, null);
            } else super.onBackPressed();
        } else super.onBackPressed();
    }

    public void hideChatIcons() {
        // Both chat head views are hidden on this screen.
        findViewById(R.id.support_chat_head).setVisibility(View.GONE);
        findViewById(R.id.support_chat_head_with_text).setVisibility(View.GONE);
    }


    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Only in portrait with the right-hand drawer open is a ChatRequest for loading support
        // content posted.
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            String actionTag = "ACTON_LOAD_SUPPORT_CONTENT";
            ChatRequest chatRequest = new ChatRequest(actionTag);
            eventBus.post(chatRequest);
        }
    }
}
