/*
 * Hosts the signed-in home screen: it reads the launch model passed in the intent, builds the
 * toolbar, navigation drawer, support drawer, tab bar and search view from it, and adds the first
 * feed fragment. Deep links, app shortcuts and push taps arrive through extendComponents and
 * onNewIntent and become actions run by the launch or home presenters. Most state changes arrive
 * as event-bus events on the main thread, such as cart, wish list, chat, notification and cache
 * updates, and update toolbar icons or the floating support button. Support-button state is spread
 * across shared statics, mainly SupportConstants.fabVariation and SupportUtils.unreadCount and
 * retryCount. loadPageData must run before anything that reads mLaunchAppModel, and the resume and
 * pause handlers register and unregister the session managers and the React Native host in pairs.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.fidoagentapi.AppSDKException;
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus;
import com.dorrotro.android.client.fidoagentapi.VersionInfo;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel;
import com.cybemex.hss.myverizon.atomic.views.ViewHelper;
import com.cybemex.hss.myverizon.atomic.views.atoms.TabBarAtomView;
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.events.MobileFirstExceptionEvent;
import com.cybemex.mobilefirst.commonviews.events.SignOutEvent;
import com.cybemex.mobilefirst.commonviews.events.ToolbarDividerEvent;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationNotificationButtonAtomModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationSelectAllLabelButtonAtomModel;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationNotificationButtonAtomView;
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationSelectAllLabelButtonAtomView;
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.HideShowDrawerEvent;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinkDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppLinksModel;
import com.cybemex.mobilefirst.ubiquitous.models.SpotLightModel;
import com.cybemex.mobilefirst.ubiquitous.models.AppShortcutMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.ModuleModel;
import com.cybemex.mobilefirst.ubiquitous.models.NotificationCenterModel;
import com.cybemex.mobilefirst.ubiquitous.models.ParentMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.SavedCartModel;
import com.cybemex.mobilefirst.ubiquitous.models.WishListModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AppConfig5;
import unnamed.AppConstants;
import unnamed.AppExitEvent;
import unnamed.AppLinkComponentToggle;
import unnamed.AppPreferences;
import unnamed.FallDetectionConfig;
import unnamed.AppPreferencesRepository;
import unnamed.ActionHolder2;
import unnamed.ActionMessage;
import unnamed.ApnFlags;
import unnamed.BackgroundTaskExecutor;
import unnamed.BackPressedEvent;
import unnamed.BillLandingFragment;
import unnamed.CommonAppUtil;
import unnamed.CommunityFeedCache;
import unnamed.CommunityPageMapper;
import unnamed.ChatConfig;
import unnamed.ChatManager2;
import unnamed.ChatManager3;
import unnamed.ChatStateHolder;
import unnamed.CurrentBillFragment3;
import unnamed.DialogUtils;
import unnamed.DrawerLayoutHolder;
import unnamed.Engage;
import unnamed.EngageRegistrationHelper;
import unnamed.ErrorDialogFactory;
import unnamed.ErrorLogReporter;
import unnamed.FileLogger2;
import unnamed.FivegHomeSetupTabsFragment;
import unnamed.HardwareBackButtonHandler;
import unnamed.IconHelper;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.LaunchAppResponseParser;
import unnamed.LoginNavigator;
import unnamed.McafeeDiagnostics;
import unnamed.MenuActionHandler;
import unnamed.MfSupportFragment;
import unnamed.MobileFirstComponent;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.NotificationCounts;
import unnamed.NotificationCenterHolder;
import unnamed.NotificationHelper2;
import unnamed.PageTypeParam;
import unnamed.R;
import unnamed.ReactBundleUtils;
import unnamed.ReactHostManager;
import unnamed.ResourceUtils2;
import unnamed.ResponseBundle;
import unnamed.ResponseUpdateTracker;
import unnamed.SendTicketCourierFragment;
import unnamed.SessionStore2;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.ShopLandingFragment;
import unnamed.SignOutEvent2;
import unnamed.SupportConstants;
import unnamed.SupportMessageList2;
import unnamed.TabTemplateFragment;
import unnamed.AppUtils2;
import unnamed.BaseDialogFragment;
import unnamed.StringUtils2;
import unnamed.FeedItemState;
import unnamed.VisitUsSession;
import unnamed.AddWPSDeviceFragment;
import unnamed.WpsStatusPoller;

/**
 * Activity that hosts the home fragments and takes care of navigation.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, HardwareBackButtonHandler {

    /**
     * Action set on the launch intent's copy before it is broadcast in sendDataMeterBroadcast, so
     * receivers listening for this action get the launch extras.
     */
    private static final String DATA_METER_INTENT = "com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP";

    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = HomeActivity.class.getSimpleName();

    private MFTextView mHeaderName;
    private ViewGroup activity_home_main_container;
    private View headerDivider;
    private RelativeLayout mLinearLayoutMain;
    /**
     * Last horizontal offset applied by the zero-length TranslateAnimation fallback; it is the
     * start point of the next animation so the main layout does not jump back to zero.
     */
    private float mLastTranslate = 0f;
    private ImageView mCartIcon, mCommunityIcon;
    private TextView tvWishListCount;
    private ImageView ivWishListIcon;
    private RelativeLayout mWishListIcon;
    /**
     * Launch model read from the "EXTRA_LOGIN_RESPONSE" intent extra in loadPageData; later steps
     * dereference it and its module without checks, so it must be set before them.
     */
    private LaunchAppModel mLaunchAppModel;

    /**
     * Name of the private SharedPreferences file that holds the pending deep link JSON under
     * KEY_DEEPLINKING.
     */
    public static final String MVM_SETTINGS_PREFERENCES_KEY = "MVMSettings";

    public static final String MOBILE_FIRST_SS = "mobileFirstSS";
    public static final String MOBILE_FIRST_SS1 = "mobileFirstSS";
    public static final String NOTIFICATION_CENTER = "NotificationCenter";
    public static final String KEY_DEEPLINKING_INSTORE = "deep_linking_instore";
    /**
     * Preference key whose value is a JSON map of deep link data; checkForDeepLink reads it and
     * then clears it so a link runs only once.
     */
    public static final String KEY_DEEPLINKING = "deep_linking";
    public static final String KEY_DEEPLINKING_EXTRA = "deep_linking_extra";
    /**
     * Key inside the deep link JSON map that gives the page type to look up in the module's deep
     * link table.
     */
    private static final String KEY_DEEPLINKING_PAGETYPE = "deep_linking_page_type";
    public static final String ACTION = "ACTION";
    public static final String PAGE_TYPE = "pageType";
    TopNotificationFragment topNotificationFragment;
    NotificationOverlay notificationOverlay;
    private String LAUNCH_IDENTIFIER = "openmvm:///?";
    private String LAUNCH_IDENTIFIER_TWO = "openmvm://?";

    public static final String PUSH = "push";
    public static final String RESTART = "restart";
    private static final String CONFIRMATION_DIALOG_FRAGMENT_TAG = "confirmationDialogTag";
    /**
     * Unread notification count last set from the notification center; getNavView reads it to pick
     * the read or unread bell image and its description.
     */
    private int notificationCount = 0;
    /**
     * A new intent whose data contains this string is handed to getAuth in onNewIntent before deep
     * link handling.
     */
    private String LAUNCH_REDIRECT_URL = "mvm-executetask://handle/mfhandler";
    /**
     * Static, so it is shared by every instance of this activity; onResume and onPause resume or
     * pause the device status poller only while it is true.
     */
    private static boolean isSessionRunning;

    /** Whether the home session is running; the in-store wear listener refreshes at once when it is. */
    public static boolean isSessionValid() {
        return isSessionRunning;
    }
    /**
     * Minutes allowed by inTime; 14 minutes is 840 seconds once converted.
     */
    public static final int TIME_OUT = 14;

    /**
     * Name of the object nested under RequestParams by addSystemRequestParams.
     */
    private static String FIVEG_SYSTEM_PARAMS = "selfInstallNextStep";
    private static final String REQUEST_PARAMS = "RequestParams";
    /**
     * Action held from an ActionHolder2 event; the next tap on the toolbar support icon sends it
     * once and then clears it.
     */
    private Action preApprovalAction;

    @Inject
    public AnalyticsReporter analyticsUtil;

    @Inject
    public AnalyticsPresenter analyticsPresenter;

    @Inject
    public ErrorReporterPresenter errorReporterPresenter;

    @Inject
    public CrashLogPresenter crashLogPresenter;

    @Inject
    public SetupBasePresenter setupBasePresenter;

    @Inject
    public PopDataSessionManager popDataSessionManager;

    @Inject
    public WpsStatusPoller wpsDeviceBackgroundCallHandler;

    @Inject
    public SupportSearchPresenter mSupportSearchPresenter;

    @Inject public ChatManager2 chatManager;

    @Inject
    public LaunchApplicationPresenter launchApplicationPresenter;

    @Inject
    public Disposable applicationDisposer;

    @Inject
    public DateProvider dateProvider;

    @Inject
    public AppPreferencesRepository mvmPreferenceRepository;

    @Inject
    public AppPreferences sharedPreferencesUtil;

    /**
     * Start time in milliseconds compared by inTime; zero means no start time is set and inTime
     * answers true.
     */
    private long timeStamp;

    @Inject
    public HomePresenter homePresenter;

    /**
     * Created on first use in setInStoreBarSessionManager and then reused; onResume and onPause
     * register and unregister its event bus only when it exists.
     */
    private InStoreBarSessionManager inStoreBarSessionManager;

    public static final String GET_SUPPORT = "openPanel";

    public static final String SUPPORT_DEEPLINK = "support_deeplink";

    /**
     * Page type of a support deep link, stored by checkForDeepLink and read right after by
     * supportDeeplink to decide whether to open the support drawer.
     */
    private String supportPageDeepLink = null;

    /**
     * Whether the toolbar divider is shown, as last passed to setMarginForFab; it picks the drag
     * bounds top and how updateFabIconVisibility finds the page type.
     */
    private boolean mIsToolbarDividerPresent;

    private static boolean isSavedStateCalled;

    /**
     * React Native instance manager taken from the application in extendComponents; onResume and
     * onPause forward host resume and pause to it.
     */
    private ReactHostManager mReactInstanceManager;

    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
        }
    };

    private Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception exception) {
        }
    };

    @Override
    public int getMainLayout() {
        return R.layout.activity_home;
    }

    /**
     * Animations use the fragment that is current in the base activity.
     */
    @Override public BaseFragment getCurrentAnimationFragment() {
        return super.getCurrentFragment();
    }

    /**
     * This method extends the components of the UI at the time of screen
     * launch.
     */
    @Override
    public void extendComponents(Bundle savedInstanceState) {
        // Base setup runs first so the toolbar and drawer fields used below exist; loadPageData
        // then reads the launch model, and every later step that uses mLaunchAppModel depends on
        // that order.
        super.extendComponents(savedInstanceState);
        super.setupWizardLayout();
        // Session-wide flags are reset here for the new home session: the access-point override is
        // off, login no longer counts as in progress, and the stored feed flag is removed so the
        // feed is fetched again.
        SessionStore2.getInstance().disableAPN();
        LoginNavigator.loginInProgress = false;
        initializeAppSDKPlusAndExtensions();
        SessionStore2.getInstance().setActivityTag(this.getClass().getName());
        // Screen density stored as the zoom level, for example 3.0 on a device at three times the
        // base density.
        SessionStore2.getInstance().setZoomLevel(getResources().getDisplayMetrics().density);
        SessionStore2.getInstance().removeAttribute("IsFeedFetched");
        SessionStore2.getInstance().setLocationEnabled(false);

        setReactFilePath();
        setStatusBarColor();

        if (getResources() != null) {
            CommonUtils.setTablet(getResources().getBoolean(R.bool.isTablet));
        }

        // The main layout is later moved sideways by the drawer animations and its layout
        // transition is tuned below.
        mLinearLayoutMain = (RelativeLayout) findViewById(R.id.activity_home_main_linear_Layout);
        mHeaderName = (MFTextView) findViewById(R.id.ubiquitous_title_text_view);

        topNotificationFragment = (TopNotificationFragment) getSupportFragmentManager()
                .findFragmentById(
                        R.id.fragment_notificationOverlayTop);
        notificationOverlay = (NotificationOverlay) findViewById(R.id.notificationOverlay);

        // The same id names a LinearLayout in the tablet layout and a FrameLayout in the phone
        // layout, so the cast follows the isTablet resource flag.
        if (CommonUtils.isTablet()) {
            activity_home_main_container = (LinearLayout) findViewById(R.id.activity_home_main_container);
        } else {
            activity_home_main_container = (FrameLayout) findViewById(R.id.activity_home_main_container);
        }
        headerDivider = findViewById(R.id.line_divider);
        fabIcon = findViewById(R.id.support_chat_head);
        fabIconWithText = findViewById(R.id.support_chat_head_with_text);

        // Tapping the toolbar navigation button on the send-ticket screen asks that fragment to
        // show its release dialog; anywhere else it tracks the tap and opens the left navigation
        // drawer.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFragment() != null && getCurrentFragment() instanceof SendTicketCourierFragment) {
                    ((SendTicketCourierFragment) getCurrentFragment()).showReleaseDialog(true);
                } else {
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    trackToolBarAction("global nav:nav");
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // The cart icon's click goes to onClick, which runs the Action stored in its tag;
        // loadPageData may swap this view for another one when a navigation bar model exists.
        mCartIcon = (ImageView) mToolbar.findViewById(R.id.toolbar_Icon2);
        mCartIcon.setOnClickListener(this);

        mWishListIcon = (RelativeLayout) mToolbar.findViewById(R.id.rl_wishlist);
        mWishListIcon.setOnClickListener(this);
        tvWishListCount = (TextView) mToolbar.findViewById(R.id.tv_wishlist_count);
        ivWishListIcon = (ImageView) mToolbar.findViewById(R.id.iv_wishlist_icon);

        mCommunityIcon = (ImageView) mToolbar.findViewById(R.id.toolbar_icon_community);
        // The community icon is not in every toolbar layout, so its listener is attached only when
        // the view is found.
        if (mCommunityIcon != null) {
            mCommunityIcon.setOnClickListener(this);
        }

        mToolbar.findViewById(R.id.toolbar_Icon1).setOnClickListener(this);
        mToolbar.findViewById(R.id.gif_animation_view).setOnClickListener(this);


        // Must run before the code below, because it reads the launch model from the intent and
        // every later step dereferences it.
        loadPageData();

        // Removing the start delays makes appearing views and the layout change on removal animate
        // at once.
        LayoutTransition layoutTransition = mLinearLayoutMain.getLayoutTransition();
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);

        Action action = null;
        // The null pointer catch covers a launch model or feed page that is missing; action then
        // stays null.
        try {
            action = mLaunchAppModel.getFeedPage().getSecondaryAction();
        } catch (NullPointerException e) {
            FileLogger2.error(TAG, "Exception reading SelfInstall buttonMap");
        }

        // When the feed has no secondary action and is marked not visible, a tagging action is
        // sent to analytics for the self-serve context.
        if (action == null && mLaunchAppModel != null && mLaunchAppModel.getFeedPage() != null
            && !mLaunchAppModel.getFeedPage().isVisible()) {
            Action tagAction = new Action("", "adobeTagging", "", "mobileFirstSS", "");
            analyticsPresenter.sendAdobeTagging(tagAction);
        }

        // The pop-data manager needs the launch model before its timer starts.
        popDataSessionManager.initialize(this, mLaunchAppModel);
        popDataSessionManager.startClearSpotTimer();

        // Passing true tells the in-store manager that this check happens at launch.
        setInStoreBarSessionManager(mLaunchAppModel, true);

        // Crash logs are sent on a new thread so file and network work stay off the main thread.
        sendLogsToServer();

        // App shortcuts exist only from API 25; setDynamicShortcuts replaces the set, so it runs
        // before startSpotLight, which adds to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            AppShortcutMenuModel menu = mLaunchAppModel.getModule().getAppShortcutMenu();
            if (null != menu) addAppshortcutMenus(menu.getMenus());
        }

        if (mLaunchAppModel.getSpotLight() != null) {
            startSpotLight(mLaunchAppModel.getSpotLight());
        }

        // For tablets the overlay height and orientation are read from resources and the single or
        // multi pane layout is set; setUpTabletView returns at once in the tab bar flow.
        if (getResources() != null) {
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            CommonUtils.setTablet(isTablet);
            if (isTablet && getResources().getConfiguration() != null) {
                overlayHeight = (int) getResources().getDimension(R.dimen.notification_overlay_size);
                CommonUtils.setCurrentOrientation(getResources().getConfiguration().orientation);
                setUpTabletView(getResources().getConfiguration().orientation);

            }
        }

        mReactInstanceManager = ((MobileFirstApplication) getApplication())
                .getReactNativeHost()
                .getReactInstanceManager();
        // Authenticator extensions are set up only when a URL for them is configured.
        if(AppConfig5.getInstance().getFidoUrl() != null){
            fidoExtensions();
        }


        // The floating support button is shown when the session holds a support button model,
        // otherwise the toolbar support icon is restored; hideChatIcon then hides both when
        // rewards are enabled.
        if(supportFABModel!=null){
            showChatHeadIcon();
        }else{
            hideChatHeadIcon();
        }
        hideChatIcon();

        try {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the switch sees
            // yes, no or undefined.
            int nightModeFlags = getResources().getConfiguration().uiMode &
                                 Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    // A dark theme is reported as battery saver only when a PowerManager exists,
                    // the API is 21 or later, and power save mode is on; every other case reports
                    // plain dark mode.
                    if (powerManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                        || powerManager.isPowerSaveMode() != true) {
                        if (setupBasePresenter != null) {
                            setupBasePresenter.writeServerStat("#DARK_MODE");
                        }
                        MobileFirstApplication.getLogHandler()
                                              .debug(TAG,
                                                     "#DARK_MODE");
                    }
                    else {
                        if (setupBasePresenter != null) {
                            setupBasePresenter.writeServerStat("#DARK_MODE_BATTERY_SAVER");
                        }
                        MobileFirstApplication.getLogHandler()
                                              .debug(TAG,
                                                     "#DARK_MODE_BATTERY_SAVER");

                    }
                    break;

                // Undefined night mode is reported the same as light mode.
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                case Configuration.UI_MODE_NIGHT_NO:
                    if (setupBasePresenter != null) {
                        setupBasePresenter.writeServerStat("#LIGHT_MODE");
                    }
                    MobileFirstApplication.getLogHandler()
                                          .debug(TAG,
                                                 "#LIGHT_MODE");

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().sendCrashReport(e);
        }
        sendLaunchTaggingDataToAdobe();

    }

    /**
     * Sends each launch tagging entry from the module as a "launchApp" page view; an entry that
     * throws is reported and the loop goes on with the next one, and missing module, tagging or
     * entries send nothing.
     */
    private void sendLaunchTaggingDataToAdobe() {
        if(mLaunchAppModel != null && mLaunchAppModel.getModule() != null && mLaunchAppModel.getModule().getLaunchTagging() != null) {
            List<Map<String, Object>> tabTrackingModels = mLaunchAppModel.getModule().getLaunchTagging().getEntries();
            if(tabTrackingModels != null) {
                for(Map<String, Object> trackingModel : tabTrackingModels) {
                    Map<String, Object> launchTrackingModel = trackingModel;
                    try {
                        analyticsUtil.trackPageView("launchApp", launchTrackingModel);
                    }
                    catch(Exception e) {
                        ErrorReporter.getInstance().sendCrashReport(e);
                    }
                }
            }
        }
    }

    /**
     * Builds diagnostics JSON on a thread from a new cached pool, writes it to the error log and
     * returns it; onPostExecute does nothing with the result.
     */
    private void getMcafeeJSON(){
        AsyncTask<Void, Void, String> asyncInbound =
                new AsyncTask<Void, Void, String>() {
                    @Override protected String doInBackground(Void... voids) {
                        McafeeDiagnostics.getFullMcafeeDiag(MobileFirstApplication.getAppContext());
                        MobileFirstApplication.getLogHandler()
                                              .error(TAG, "mcafee json: " + McafeeDiagnostics
                                                      .getFullMcafeeDiag(MobileFirstApplication.getAppContext()).toString());
                        return McafeeDiagnostics.getFullMcafeeDiag(MobileFirstApplication
                                                                           .getAppContext()).toString();
                    }

                    @Override protected void onPostExecute(String message) {

                    }

                };

        asyncInbound.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * When rewards are enabled, the toolbar support icon and both floating buttons are hidden and
     * the support drawer is locked closed so it cannot be swiped open.
     */
    @Override
    public void hideChatIcon() {
        if(AppConfig5.getInstance().isRewardsEnabled()){
            if(mToolbar.findViewById(R.id.toolbar_Icon1)!=null) {
                mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
            }
            if(fabIcon!=null) {
                fabIcon.setVisibility(View.GONE);
            }
            if(fabIconWithText!=null) {
                fabIconWithText.setVisibility(View.GONE);
            }
            if(mDrawerLayout!=null) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                                                supportDrawerContainer);
            }

        }

    }

    /**
     * Points the app at the cached React bundle for the stored version; version 12 gives "<cache
     * dir>/react/index.android_v12.bundle".
     */
    private void setReactFilePath() {
        String filename =
                "/index.android_v" + sharedPreferencesUtil.getCurrentReactFileVersion() + ".bundle";
        MobileFirstApplication.setReactBundlePath(MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath() + "/react" + filename);
    }

    @Override public void onAttachFragment(Fragment fragment) {
        BaseFragment fragment1 = getCurrentFragment();
        if (fragment1 instanceof ShopLandingFragment) {
            ShopLandingFragment fragment2 = (ShopLandingFragment) fragment1;
        }
    }

    /**
     * Sets the session refresh flag to true only when the SDK version info reports the agent API
     * implementation and lists the feature string checked here; an SDK exception leaves it false,
     * and a missing SDK leaves the flag untouched.
     */
    private void isZenkeySupport() {
        IAppSDKPlus appSDKPlus = getAppSDKPlus();
        if (null != appSDKPlus) {
            boolean supported = false;
            try {
                VersionInfo versionInfo = appSDKPlus.getVersionInfo(this);
                if (versionInfo.sdkImplementation == VersionInfo.SdkImplementation.FidoAgentApi) {
                    if (versionInfo.features.contains("pin-zenkey")) {
                        supported = true;
                    }
                }
            } catch (AppSDKException ae) {

            }
            SessionStore2.getInstance().setRefreshFlag(supported);
        }
    }

    /**
     * Support opened from a page-type request is tracked as a global nav support tap and passes
     * 105 to openSupport, while toolbar and button taps pass 103.
     */
    @Override
    public void onClick(String pageType) {
        SupportUtils.FLOW_TYPE = "global nav:support";
        trackToolBarAction ("global nav:support");
        openSupport(105, pageType);
    }

    /**
     * With a floating support model the toolbar support icons are hidden and the floating button
     * follows toolbar visibility; without one the toolbar support container is shown.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setFabIconVisibility() {
        if(mToolbar != null) {
            if (fabIcon != null && supportFABModel != null) {
                if(navigationBarMoleculeModel != null) {
                    mToolbar.findViewById(R.id.rl_support).setVisibility(View.GONE);
                }
                mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);

                if(mToolbar.getVisibility() == View.VISIBLE) {
                    updateFabIconVisibility(SupportConstants.fabVariation);
                } else {
                    fabIcon.setVisibility(View.GONE);
                    fabIconWithText.setVisibility(View.GONE);
                }
            } else  {
                mToolbar.findViewById(R.id.rl_support).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only view intents with data go on; for those the pending deep link is checked first, since
     * checkForDeepLink sets supportPageDeepLink, which supportDeeplink reads next.
     */
    private void deepLinkMobileFirst(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())
            && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                uri.toString().trim();
                checkForDeepLink();
                supportDeeplink();

            } else {
                loadPageData();
            }
        }
    }

    /**
     * Opens the support drawer when a support deep link is pending.
     */
    private void supportDeeplink() {
        // Opens the right drawer only when the stored support deep link maps, by exact page type,
        // to a deep link entry whose action type is openPanel; chat messages are cleared first.
        // Null or index errors anywhere end the check quietly.
        MobileFirstApplication.getLogHandler().debug(TAG, "Checking for supportDeeplink");
        try {
            // Nothing happens unless checkForDeepLink stored a page type containing "openPanel".
            if (TextUtils.isEmpty(supportPageDeepLink) || !supportPageDeepLink.contains(
                    GET_SUPPORT))
                return;
            String json = mvmPreferenceRepository.read(SUPPORT_DEEPLINK, null);
            MobileFirstApplication.getLogHandler().debug(TAG, "Support Link -- " + json);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                Map<String, DeepLinkObject> deepLinkMap =
                        mLaunchAppModel.getModule().getDeepLinks();
                // The stored JSON is read as a plain map, for example
                // {"deep_linking_page_type":"openPanel"}.
                Map<String, String> deepLinkingData1 = gson.fromJson(json, Map.class);
                if (deepLinkingData1 != null) {
                    String supportPageType =
                            deepLinkingData1.get(KEY_DEEPLINKING_PAGETYPE);
                    MobileFirstApplication.getLogHandler().debug(TAG, "Support Page Type-- " + supportPageType);
                    DeepLinkObject object = deepLinkMap.get(supportPageType);
                    MobileFirstApplication.getLogHandler().debug(TAG, "Deep Link mapping for "+supportPageType+" ::: "+object );
                    if ((object != null) && object.getActionType()
                                                  .equalsIgnoreCase(GET_SUPPORT)) {
                        MobileFirstApplication.getLogHandler().debug(TAG, "Opening Support Panel.. ");
                        SupportMessageList2.getInstance().messageItems.clear();
                        openSupportDrawer();
                    }
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
    }

    /**
     * Consumes the pending deep link saved in preferences: the value is read and then cleared with
     * commit, so the same link is not run on the next intent. A stored session payload wins over
     * the module's deep link table; otherwise the page type is looked up case-insensitively.
     */
    private void checkForDeepLink() {
        SharedPreferences settings = null;
        Gson gson = new Gson();
        String deepLinking = "";
        if (MobileFirstApplication.getAppContext() != null) {
            settings = MobileFirstApplication.getAppContext().getSharedPreferences(MVM_SETTINGS_PREFERENCES_KEY, MODE_PRIVATE);
            // The self-serve, shop and OAuth launcher components are enabled again before the link
            // is handled.
            AppLinkComponentToggle.enableSelfServeLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableShopLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableOAuthLauncher(MobileFirstApplication.getAppContext());
            deepLinking = settings.getString(KEY_DEEPLINKING, null);
            settings.edit().putString(KEY_DEEPLINKING, null).commit();
        }

        // Gson returns null for a null or empty string, so with no stored link the method ends
        // here.
        Map<String, String> deepLinkingData = gson.fromJson(deepLinking, Map.class);

        if (deepLinkingData != null) {
            final String deepLinkingPageType =
                    deepLinkingData.get(KEY_DEEPLINKING_PAGETYPE);
            final String deepLinkingExtra = deepLinkingData.get(KEY_DEEPLINKING_EXTRA);
            // When the session holds a JSON payload, it is converted to a self-install action,
            // given the link's extra parameters, and run by the home presenter instead of using
            // the deep link table.
            if (!TextUtils.isEmpty(deepLinkingPageType) && SessionStore2.getInstance().getJsonPayload() != null) {
                JsonObject payload = SessionStore2.getInstance().getJsonPayload();
                ButtonActionWithExtraParams action =
                        gson.fromJson(payload, ButtonActionWithExtraParams.class);
                if (action != null) {
                    Action selfInstallAction = SetupActionConverter.toModel(action);
                    getDeepLinkExtraParams(deepLinkingExtra, selfInstallAction);
                    homePresenter.executeAction(selfInstallAction);
                }

            }
            else if (!TextUtils.isEmpty(deepLinkingPageType)) {
                if(mLaunchAppModel != null) {
                    Map<String, DeepLinkObject> deepLinkMap =
                            mLaunchAppModel.getModule().getDeepLinks();
                    if (deepLinkMap != null && deepLinkMap.size() > 0) {
                        // A copy ordered by CASE_INSENSITIVE_ORDER lets "BillPay" and "billpay"
                        // find the same entry.
                        Map<String, DeepLinkObject> deepLinkLowercaseMap =
                                new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                        deepLinkLowercaseMap.putAll(deepLinkMap);

                        DeepLinkObject object = deepLinkLowercaseMap.get(deepLinkingPageType);
                        if (object != null) {
                            // Support-panel page types are not run here; they are kept for
                            // supportDeeplink to open the drawer.
                            if (!deepLinkingPageType.contains(GET_SUPPORT)) {
                                triggerDeepLinkAction(object, deepLinkingExtra);
                            } else {
                                supportPageDeepLink = deepLinkingPageType;
                            }
                        } else if(mLaunchAppModel.getAppLinks() != null) {
                            triggerAppLinkDeepLink(deepLinkingPageType, deepLinkLowercaseMap);
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the action for a deep link entry: the diagnostic notification entry keeps its action
     * type, the phone claim URL entry becomes an OpenURLAction with its browser URL and web view
     * flag, and any other entry becomes a plain action for its page type. Entry extra parameters
     * are set first, then the link's own extras are merged in before the launch presenter runs it.
     */
    private void triggerDeepLinkAction(DeepLinkObject object, String deepLinkingExtra) {
        Action action;
        String pageType = object.getPageType();
        if (object.getActionType() != null && object.getActionType().equalsIgnoreCase("openDiagnostic") &&
            object.getPageType() != null && object.getPageType().equalsIgnoreCase("openDHCNotification")) {
            action = new Action(object.getActionType(), pageType, "", "", "");
        } else if (object.getActionType() != null && object.getActionType().equalsIgnoreCase("openURL") &&
                   object.getPageType() != null && object.getPageType().equalsIgnoreCase("phoneClaimUrl")) {
            action = new OpenURLAction(pageType, object.getTitle(), object.getAppContext(), object.getPresentationStyle(), object.getBrowserUrl());
            ((OpenURLAction) action).setOpenInWebview(object.isOpenInWebview());
        } else {
            action = new Action("", pageType, "", "", "");
        }
        if (object.getExtraParams() != null && object.getExtraParams().size() > 0){
            action.setExtraParams(object.getExtraParams());
        }
        getDeepLinkExtraParams(deepLinkingExtra, action);
        launchApplicationPresenter.executeAction(action);
    }

    /**
     * Turns the self-serve and shop launcher components on or off from the app link flags, then
     * looks for the first link-data key contained in the page type. For page type "shopDeals" and
     * key "shop", the key's link URL is looked up in the case-insensitive table and its page type
     * is run with a spinner; the loop stops after the first matching key whether or not the lookup
     * succeeds.
     */
    private void triggerAppLinkDeepLink(String deepLinkingPageType, Map<String, DeepLinkObject> deepLinkLowercaseMap) {
        AppLinksModel appLinksModel = mLaunchAppModel.getAppLinks();
        if (appLinksModel.getExpanded()) {
            AppLinkComponentToggle.enableSelfServeLauncher(this);
        } else {
            AppLinkComponentToggle.disableSelfServeLauncher(this);
        }
        if (appLinksModel.getEnabled()) {
            AppLinkComponentToggle.enableShopLauncher(this);
        } else {
            AppLinkComponentToggle.disableShopLauncher(this);
        }

        if ((appLinksModel.getExpanded() || appLinksModel.getEnabled())
            && (appLinksModel.getLinkData() != null && appLinksModel.getLinkData().size() > 0)) {
            for (Map.Entry<String, AppLinkDataModel> dataEntry : appLinksModel.getLinkData()
                                                                              .entrySet()) {
                if (deepLinkingPageType.contains(dataEntry.getKey().toString())) {
                    AppLinkDataModel value = dataEntry.getValue();
                    DeepLinkObject object = deepLinkLowercaseMap.get(value.getLinkUrl());
                    if (object == null) {
                        break;
                    }
                    String pageType = object.getPageType();
                    Action action = new Action("", pageType, "", "", "");
                    action.setExtraParams(value.getExtraParams());
                    homePresenter.handleActionWithSpinner(action);
                    break;
                }
            }
        }
    }

    /**
     * Merges deep link extras into the action: an empty or missing map is replaced by a new one,
     * the extras string is parsed into it, and the map is set on the action only when it ends up
     * non-empty; an empty extras string leaves the action unchanged.
     */
    private void getDeepLinkExtraParams(String deepLinkingExtra, Action action){
        Map<String, String> deepLinkParams = action.getExtraParams();
        if((deepLinkParams == null) || (deepLinkParams.size() == 0)){
            deepLinkParams = new HashMap<>();
        }
        if(StringUtils2.isNotEmpty(deepLinkingExtra)){
            CommonAppUtil.parseExtraParams(deepLinkingExtra, deepLinkParams);
            if(deepLinkParams.size()>0){
                action.setExtraParams(deepLinkParams);
            }
        }
    }

    public ReactHostManager getReactInstanceManager(){

        return mReactInstanceManager;
    }

    /**
     * Wraps the given map as {"RequestParams": {...}}, for example {"step":"2"} becomes
     * {"RequestParams":{"step":"2"}}; null values are skipped and a null map gives an empty
     * RequestParams object.
     */
    private <BodyRequest> JsonObject addRequestParams(Map<String, String> backModelrequestParams) {
        JsonObject obj = new JsonObject();
        JsonObject params = new JsonObject();
        obj.add(REQUEST_PARAMS, params);
        if(backModelrequestParams!=null) {
            for (Map.Entry<String, String> e : backModelrequestParams.entrySet()) {
                if (e.getValue() instanceof String) {
                    params.addProperty(e.getKey(), e.getValue()
                                   .toString());
                }
            }
        }
        return obj.getAsJsonObject();
    }

    /**
     * The manager is created once and then asked again to check the in-store state with each new
     * launch model.
     */
    public void setInStoreBarSessionManager(LaunchAppModel launchAppModel, boolean onLaunch) {
        if(inStoreBarSessionManager == null) {
            inStoreBarSessionManager = new InStoreBarSessionManager(this);
        }
        inStoreBarSessionManager.checkIsInStoreAtLaunch(launchAppModel, onLaunch);
    }

    /**
     * Change action bar icon
     */
    public void setActionBarHomeIcon(Drawable drawable) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            BaseFragment mMenuActionHandler = (BaseFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.activity_home_navigation_container);
            if (mMenuActionHandler != null && mMenuActionHandler instanceof MenuActionHandler) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.all_steps_icon);
            }
        }
    }

    /**
     * Publishes one dynamic shortcut per menu item, keyed by its page type and opening the page
     * through the shortcut URI prefix; setDynamicShortcuts replaces all existing dynamic
     * shortcuts, so an empty or null list removes them.
     */
    private void addAppshortcutMenus(List<ParentMenuModel> shortcutModels) {
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        List<ShortcutInfo> dynamicList = new ArrayList<ShortcutInfo>();

        if (shortcutModels!=null && shortcutModels.size() > 0) {
            for(ParentMenuModel menuModel:shortcutModels) {
                Action action = menuModel.getAction();
                Intent intentURL =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(
                                LAUNCH_IDENTIFIER_TWO + PAGE_TYPE + "="
                                + action.getPageType() + "&sourceID=mfappsc"));
                ShortcutInfo.Builder landingPage =
                        new ShortcutInfo.Builder(this, action.getPageType())
                                .setShortLabel(menuModel.getName())
                                .setLongLabel(menuModel.getName())
                                .setIcon(Icon.createWithResource(getApplicationContext(), IconHelper.getResourceId(getApplicationContext(), menuModel.getImageName())))
                                .setIntent(intentURL);
                dynamicList.add(landingPage.build());
            }
        }
        shortcutManager.setDynamicShortcuts(dynamicList);

    }


    /**
     * Makes the spotlight menu items findable from the device search by publishing them as dynamic
     * app shortcuts beside the app-shortcut menu (ShortcutManager exists only from API 25).
     */
    private void startSpotLight(SpotLightModel spotLight) {
        // Returns before touching ShortcutManager on older releases or when there are no menu
        // items.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 || spotLight.getMenuItems() == null) {
            return;
        }
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        List<ShortcutInfo> spotLightItems = new ArrayList<ShortcutInfo>();
        for (ParentMenuModel menuModel : spotLight.getMenuItems()) {
            Action action = menuModel.getAction();
            Intent intentURL = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    LAUNCH_IDENTIFIER_TWO + PAGE_TYPE + "=" + action.getPageType() + "&sourceID=mfappsc"));
            spotLightItems.add(new ShortcutInfo.Builder(this, action.getPageType())
                    .setShortLabel(menuModel.getName())
                    .setLongLabel(menuModel.getName())
                    .setIntent(intentURL)
                    .build());
        }
        // addDynamicShortcuts keeps the shortcuts set by addAppshortcutMenus and adds these beside
        // them.
        shortcutManager.addDynamicShortcuts(spotLightItems);
    }

    /**
     * Crash logs are read and sent on a new plain thread so the work stays off the main thread.
     */
    private void sendLogsToServer() {
        Runnable send = new Runnable() {
            @Override
            public void run() {
                ErrorLogReporter.sendCrashLogs(MobileFirstApplication.getAppContext());
            }
        };
        new Thread(send).start();
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window's starting status bar color is kept in the session store, on API 21 and
            // later only.
            SessionStore2.getInstance().setStatusBarColor(window.getStatusBarColor());

        }

    }

    /*
     * Shows or hides the toolbar and locks the drawer accordingly
     */
    public void hideNavigationFeatures(boolean isHide) {
        // Hiding removes the toolbar and locks the drawers closed; showing restores the toolbar
        // and unlocks them.
        int visibility = isHide ? View.GONE : View.VISIBLE;
        mToolbar.setVisibility(visibility);
        int lockMode = isHide ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
        mDrawerLayout.setDrawerLockMode(lockMode);
    }


    @Override
    public void hideNavigationFeaturesWrapper(boolean isHide) {
        // The header divider follows the same hide flag as the toolbar.
        if(isHide) {
            headerDivider.setVisibility(View.GONE);
        } else {
            headerDivider.setVisibility(View.VISIBLE);
        }
        hideNavigationFeatures(isHide);
    }

    /**
     * Locks the drawer and hides the home button when the event asks to hide, unlocks and shows it
     * otherwise; the sticky event is removed so it is not delivered again.
     */
    public void onEventMainThread(HideShowDrawerEvent hideShowDrawerEvent) {
        MobileFirstApplication.getLogHandler().error(TAG,hideShowDrawerEvent.isHideShowDrawer()+"");
        int lockMode = hideShowDrawerEvent.isHideShowDrawer() ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
        mDrawerLayout.setDrawerLockMode(lockMode);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!hideShowDrawerEvent.isHideShowDrawer());
        eventBus.removeStickyEvent(hideShowDrawerEvent);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // On API 24 and later, when the current fragment asks to override saving, the bundle is
        // stored in preferences and super is not called; otherwise any stored bundle is removed
        // and the framework saves state normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getCurrentFragment() instanceof BaseFragment && getCurrentFragment().shouldOverrideSavingBundle()) {
            sharedPreferencesUtil.saveBundle("savedStateBundle", outState);
        } else {
            sharedPreferencesUtil.removeDefaultPreference("savedStateBundle", getApplicationContext());
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void injectActivity(MobileFirstComponent mobileFirstComponent) {
        // Fills the @Inject fields from the app component.
        mobileFirstComponent.inject(this);

    }

    @Override
    public View getHeaderDivider() {
        return headerDivider;
    }

    @Override
    public void removeLeftAdditionalButtons() {
        // Removes every child but the last two; with five children, views 0 to 2 are removed.
        LinearLayout nav = (LinearLayout) findViewById(R.id.left_button_container);
        nav.removeViews(0, nav.getChildCount() - 2);
    }

    @Override
    public void removeRightAdditionalButtons() {
        // Removes every child but the last three; with five children, views 0 and 1 are removed.
        LinearLayout nav = (LinearLayout) findViewById(R.id.menu_layout);
        nav.removeViews(0, nav.getChildCount() - 3);
    }

    @Override
    public View getNavView(BaseNavigationButtonAtomModel model, LinearLayout.LayoutParams p) {
        // Builds the navigation button view by molecule name; notification and select-all buttons
        // are styled here, and any other kind is built by the base class instead.
        View v = ViewHelper.Companion.getView(model.getMoleculeName(), this, null);
        if (v != null) {
            v.setLayoutParams(p);
            // A generated id is set first; the notification button then gets a fixed id so the
            // PageTypeParam handler can find it in the toolbar and refresh the bar.
            v.setId(View.generateViewId());
            if (v instanceof NavigationNotificationButtonAtomView) {
                v.setId(R.id.navigation_notification_button_atom);
                NavigationNotificationButtonAtomView view = (NavigationNotificationButtonAtomView) v;
                NavigationNotificationButtonAtomModel model1 = (NavigationNotificationButtonAtomModel) model;
                // The unread bell image and its description follow notificationCount; a count of 0
                // uses the read image.
                if (getNotificationCount() > 0) {
                    model1.setImage("nav_notifications_unread");
                } else {
                    model1.setImage("nav_notifications_read");
                }
                view.setContentDescription(getNotificationContentDescription(getNotificationCount()));
                view.applyStyle(model1);
            } else if (v instanceof NavigationSelectAllLabelButtonAtomView) {
                NavigationSelectAllLabelButtonAtomView view = (NavigationSelectAllLabelButtonAtomView) v;
                NavigationSelectAllLabelButtonAtomModel model2 = (NavigationSelectAllLabelButtonAtomModel) model;
                view.applyStyle(model2);
            } else {
                return super.getNavView(model, p);
            }

        }
        return v;
    }

    /**
     * Unlocks the left drawer and shows the menu icon as the home button, with the menu content
     * description.
     */
    private void enableNavigationDrawer() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mFrameLayoutNavigationFragmentContainer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.navigation_menu);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeActionContentDescription(R.string.btn_menu);
        }
    }

    /**
     * Shows the toolbar, reads the launch model from the intent, and builds the navigation drawer,
     * tab bar, search view, support fragment and first page from it. The feed fragment is added
     * only when the feed page has no secondary action; otherwise that action runs with a spinner.
     * It ends by mapping the support button state to SupportConstants.fabVariation.
     */
    private void loadPageData() {

        mToolbar.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // Extra name shared with the screen that starts this activity; a missing extra leaves
            // the model null and the module reads below fail.
            mLaunchAppModel = getIntent().getParcelableExtra("EXTRA_LOGIN_RESPONSE");
        }
        sendDataMeterBroadcast();

        replaceNavigationFragment(mLaunchAppModel);
        tabBarAtomView = (TabBarAtomView) findViewById(R.id.bottomTab);

        // The module's tab bar model decides the flow: with a tab bar the drawer is disabled,
        // without one it is enabled.
        tabBarAtomModel = mLaunchAppModel.getModule().getTabBarAtomModel();
        searchAtomView = (SearchTextFieldAtomView) findViewById(R.id.search_view);
        searchListTemplateView = (ListTemplateView) findViewById(R.id.searchOverlayListTemplate);
        searchOverlayView = findViewById(R.id.searchOverlayView);

        if (mLaunchAppModel.getModule().getSearchTextField() != null) {
            searchAtomModel = mLaunchAppModel.getModule().getSearchTextField();
        }
        if (mLaunchAppModel.getModule().getHeaderAction() != null) {
            searchActionModel = mLaunchAppModel.getModule().getHeaderAction();
        }
        if (mLaunchAppModel.getModule().getFooterAction() != null) {
            searchDoneActionModel = mLaunchAppModel.getModule().getFooterAction();
        }

        navigationBarMoleculeModel = mLaunchAppModel.getFeedPage().getTabAndNavModel().getNavigationBarMoleculeModel();

        // The support button model comes from the session store, not the launch model, and its
        // long-press model is kept only when present.
        supportFABModel = SessionStore2.getInstance().getSupportFABModel();
        if (supportFABModel != null && supportFABModel.getLongPressModel() != null) {
            supportFABLongPressModel = SessionStore2.getInstance().getSupportFABModel().getLongPressModel();
        }

        if(tabBarAtomModel!=null){
            GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(true);}
        else{
            GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(false);
        }

        // In the tab bar flow a divider above the tab bar is shown and the support container gets
        // a right margin from resources.
        if(GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()){
            findViewById(R.id.tabBardivider).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) findViewById(R.id.rl_support).getLayoutParams();
            layoutParams.rightMargin=getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_right);
            disableNavigationDrawer();
        }
        else{
            enableNavigationDrawer();
        }

        // With a navigation bar model the old toolbar cart icon is removed and the left cart views
        // take over the ids toolbar_Icon2, cartContainer and cartCount, so onClick, showCartIcon
        // and hideCartIcon act on the new views.
        if (navigationBarMoleculeModel != null) {
            FrameLayout cartFrameLayout = (FrameLayout) findViewById(R.id.cartContainerLeft);
            MFTextView cartCount = (MFTextView) findViewById(R.id.cartCountLeft);
            if (mToolbar != null && mCartIcon != null) {
                mToolbar.removeView(mCartIcon);
                mToolbar.removeViewInLayout(mCartIcon);
                mToolbar.removeView(cartCount);
                mToolbar.removeViewInLayout(cartCount);
                mToolbar.requestLayout();
                mToolbar.forceLayout();
            }
            mCartIcon = (ImageView) findViewById(R.id.toolbar_cart);
            mCartIcon.setId(R.id.toolbar_Icon2);
            cartFrameLayout.setId(R.id.cartContainer);
            cartCount.setId(R.id.cartCount);
            mCartIcon.setOnClickListener(this);
        }

        // Tab bar, navigation bar, support fragment and search view are refreshed from the models
        // set above.
        refreshTabBar();
        refreshNavBar();
        loadSupportFragment();
        refreshSearchView();

        if (mLaunchAppModel == null) {
            throw new IllegalArgumentException("Greeting Screen can not be null");
        }

        Action action = null;
        try {
            action = mLaunchAppModel.getFeedPage().getSecondaryAction();
        } catch (NullPointerException e) {
            FileLogger2.error(TAG, "Exception reading SelfInstall buttonMap");
        }
        hideChatIcon();
        if (action == null) {

            // The feed fragment gets the page model's tab/nav and search field models when
            // present, then is added with the page type as both its tag and back stack name.
            MyFeedFragment mFeedFragment = mLaunchAppModel.createChatWithUs();

            //--adding my feed fragment as overview fragment and adding to container--//
            if (mLaunchAppModel.getPageModel() != null && mLaunchAppModel.getPageModel().getTabAndNavModel() != null) {
                mFeedFragment.setTabAndNavModel(mLaunchAppModel.getPageModel().getTabAndNavModel());
            }
            if (mLaunchAppModel.getPageModel() != null && mLaunchAppModel.getPageModel().getSearchFieldModel() != null) {
                mFeedFragment.setSearchFieldModel(mLaunchAppModel.getPageModel().getSearchFieldModel());
            }

            // Adding to the back stack makes the feed the first entry, so onBackPressed sees a
            // count of 1 on it and can show the exit confirmation.
            getSupportFragmentManager().beginTransaction().add(R.id.activity_home_main_container, mFeedFragment, mLaunchAppModel.getPageModel().getPageType()).addToBackStack(mLaunchAppModel.getPageModel().getPageType()).commit();
        } else {
            // The spinner is shown before the secondary action runs, with a resource built by the
            // home setup presenter.
            launchApplicationPresenter.displayProgressSpinner();
            launchApplicationPresenter.executeAction(action, WelcomeHomesetupPresenter.buildResource(homePresenter, action));
        }

        // Maps the button state to a variation, case-insensitively: variation_A to D give 1 to 4
        // and fab_default gives 0. Any other state leaves the previous value in place.
        if (supportFABModel != null && supportFABModel.getState() != null) {
            if (supportFABModel.getState().equalsIgnoreCase("variation_A")) {
                SupportConstants.fabVariation = 1;
            } else if (supportFABModel.getState().equalsIgnoreCase("variation_B")) {
                SupportConstants.fabVariation = 2;
            } else if (supportFABModel.getState().equalsIgnoreCase("variation_C")) {
                SupportConstants.fabVariation = 3;
            } else if (supportFABModel.getState().equalsIgnoreCase("variation_D")) {
                SupportConstants.fabVariation = 4;
            } else if (supportFABModel.getState().equalsIgnoreCase("fab_default")) {
                SupportConstants.fabVariation = 0;
            }
        }
    }

    /**
     * Builds {"RequestParams":{"selfInstallNextStep":{...}}} from the stored self-install
     * next-step map; when the params or the map are missing, the result is an empty object, and a
     * missing system params object is caught as a null pointer.
     */
    private <BodyRequest> JsonObject addSystemRequestParams() {
        JsonObject obj = new JsonObject();
        try {
            if (sharedPreferencesUtil.getSelfInstallParams() != null
                && sharedPreferencesUtil.getSelfInstallParams().getSystemParams().getSelfInstallNextStep() != null) {
                JsonObject requestparams = new JsonObject();
                obj.add(REQUEST_PARAMS, requestparams);
                JsonObject params = new JsonObject();
                for (Map.Entry<String, String> e : sharedPreferencesUtil.getSelfInstallParams()
                                                                        .getSystemParams().getSelfInstallNextStep()
                                                                        .entrySet()) {
                    if (e.getValue() instanceof String) {
                        params.addProperty(e.getKey(), e.getValue().toString());
                    }
                }
                requestparams.add(FIVEG_SYSTEM_PARAMS, params);
            }

        } catch (NullPointerException e) {
            FileLogger2.error(TAG, "Json syntax exception");
        }
        return obj.getAsJsonObject();
    }

    /**
     * Reuses the launch model's intent with its action changed to DATA_METER_INTENT and broadcasts
     * it, so receivers get the launch extras.
     */
    private void sendDataMeterBroadcast() {
        if (null != mLaunchAppModel && mLaunchAppModel.getLaunchIntent() != null) {
            Intent intent = mLaunchAppModel.getLaunchIntent();
            intent.setAction(DATA_METER_INTENT);
            CommonUtils.broadcastToReceivers(intent, this);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        // An auth redirect is handled first, then the usual deep link path, then a
        // push-notification tap.
        super.onNewIntent(intent);
        MobileFirstApplication.getLogHandler().debug(TAG, "on new intent");

        if (intent != null) {
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    if (uri.toString()
                           .contains(LAUNCH_REDIRECT_URL)) {
                        getAuth(uri);
                    }
                }
            }
        }

        deepLinkMobileFirst(intent);

        //Callback from push notification
        Bundle extras = intent.getExtras();
        if (null != extras) {
            // A tap on a chat notification opens the support drawer and resets both the shared
            // unread count and the chat manager's unread messages.
            if (extras.containsKey(NotificationHelper2.NOTIFICATION_CLICK_EXTRA)) {
                openSupportDrawer();
                SupportUtils.unreadCount = 0;
                ChatManager3.getInstance().resetUnreadMessages();
            }
        }
    }

    @Override
    public void onEventMainThread(HideProgressSpinnerEvent hideSpinnerEvent) {
        super.onEventMainThread(hideSpinnerEvent);
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {
        // Only action id 2 finishes the activity; other ids are ignored here.
        if (event.getActionId() == 2) {
            finish();
        }
    }

    /**
     * Shows or hides the header divider and moves the floating support button to match.
     */
    public void onEventMainThread(ToolbarDividerEvent event) {
        if(event.isShowValue()) {
            headerDivider.setVisibility(View.VISIBLE);
        } else {
            headerDivider.setVisibility(View.GONE);
        }
        setMarginForFab(event.isShowValue());
    }

    @Override
    public void onEventMainThread(ActionMessage actionMessage) {
        // Chat messages update the toolbar support icon: a count update either clears the count,
        // when the right drawer is open, or changes SupportUtils.unreadCount; the waiting state
        // shows the waiting icon; and chat end picks landing or non-landing state.
        switch (actionMessage.getAction()) {
            case "ACTION_UPDATE_MESSAGE_COUNT":
                if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                    clearChatCount(actionMessage.getMessage());
                } else {

                    // A messageCount of -1 means the count is added to the running total: 2 unread
                    // plus a count of 3 gives 5; any other value replaces the total.
                    if (actionMessage.messageCount == -1) {
                        SupportUtils.unreadCount = SupportUtils.unreadCount + actionMessage.getCount();
                    } else {
                        SupportUtils.unreadCount = actionMessage.messageCount;
                    }
                    // An open chat shows state 5 with unread messages and 3 without; an ended chat
                    // shows state 4.
                    if(!SupportUtils.isChatEnded()) {
                        if (SupportUtils.unreadCount > 0) {
                            updateSearchIncon(5);
                        } else {
                            updateSearchIncon(3);
                        }
                    } else {
                        updateSearchIncon(4);
                    }
                }
                break;
            case "ACTION_CHAT_WAITING_FORAGENT":
                updateSearchIncon(3);
                break;
            case "ACTION_CHAT_END":
                int screenStatus = 2;
                // With no current fragment the screen counts as a non-landing page.
                if (getCurrentFragment() != null && SupportUtils.isLandingPage(getCurrentFragment().getParentPage())) {
                    screenStatus = 2;
                } else {
                    screenStatus = 1;
                }
                // This case has no break, so the default branch also passes the message to the
                // base class.
                updateSearchIncon(screenStatus);
            default:
                super.onEventMainThread(actionMessage);
        }
    }

    /**
     * Resets the unread count and picks the icon state: landing page gives 2, otherwise an ended
     * chat gives 1 and an open one 3. With a null parent page type an ended chat gives 1 and an
     * open one keeps 3; with no current fragment the page type is empty.
     */
    public void clearChatCount(String status) {
        SupportUtils.unreadCount = 0;
        String pageType = "";
        if (getCurrentFragment() == null) {
            pageType = "";
        } else {
            pageType = getCurrentFragment().getParentPage();
        }
        int screenStatus = 3;
        if (pageType != null) {
            if (SupportUtils.isLandingPage(pageType)) {
                screenStatus = 2;
            } else if (SupportUtils.isChatEnded()) {
                screenStatus = 1;
            } else if (!SupportUtils.isChatEnded()) {
                screenStatus = 3;
            } else {
                screenStatus = 4;
            }
        } else {
            if (SupportUtils.isChatEnded()) {
                screenStatus = 1;
            }
        }
        updateSearchIncon(screenStatus);
    }

    /**
     * Removes the sticky event and stores the count for the session. A non-shared cart with 0
     * items hides the cart and shows the wish list unless the event came from the feeds; a shared
     * or non-empty cart shows the cart and hides the wish list.
     */
    public void onEventMainThread(CartEvent cartEvent) {
        stickyEventBus.removeStickyEvent(cartEvent);
        VisitUsSession.getInstance().setCartCount(cartEvent.getItemCount());
        if (!cartEvent.isSharedCart() && cartEvent.getItemCount() <= 0) {
            hideCartIcon();
            if (!cartEvent.isEventFromFeeds()) {
                toggleWishListIconVisibility(View.VISIBLE);
            } else {
                toggleWishListIconVisibility(View.GONE);
            }
        } else {
            showCartIcon(cartEvent);
            toggleWishListIconVisibility(View.GONE);
        }
    }

    /**
     * Removes the sticky event before updating the wish list icon, so it is not redelivered.
     */
    public void onEventMainThread(FeedItemState feedItemState) {
        stickyEventBus.removeStickyEvent(feedItemState);
        showWishListIcon(feedItemState);
    }

    /**
     * Removes the sticky event, then asks the cache service to drop the secondary response by page
     * type and the named module.
     */
    public void onEventMainThread(ResponseBundle responseBundle) {
        stickyEventBus.removeStickyEvent(responseBundle);
        if(responseBundle.getSecondaryResponse() != null) {
            removeResponseFromCache(responseBundle.getSecondaryResponse());
        }
        if(responseBundle.getName() != null) {
            removeModuleFromCache(responseBundle.getName(), responseBundle.getPrimaryResponse());
        }
    }

    /**
     * Shows the cart container and the count text for a positive count, storing the count in the
     * session store. The icon itself shows only when the stored count is above 0, with the cart
     * action in its tag for onClick; otherwise it is hidden and the wish list shown unless the
     * event came from the feeds.
     */
    private void showCartIcon(CartEvent cartEvent) {


        FrameLayout cartFrameLayout = (FrameLayout) findViewById(R.id.cartContainer);
        cartFrameLayout.setVisibility(View.VISIBLE);
        MFTextView cartCount = (MFTextView) findViewById(R.id.cartCount);
        if (cartEvent.getItemCount() > 0) {
            cartCount.setText(String.valueOf(cartEvent.getItemCount()));
            cartCount.setVisibility(View.VISIBLE);
            SessionStore2.setCartCount(cartEvent.getItemCount());
        } else {
            SessionStore2.setCartCount(0);
            cartCount.setVisibility(View.GONE);
        }
        if (SessionStore2.getCartCount() > 0) {
            mCartIcon.setVisibility(View.VISIBLE);
            mCartIcon.setTag(cartEvent.getCartAction());
            mCartIcon.setContentDescription(getCartContentDescription(cartEvent.getItemCount()));
        } else {
            mCartIcon.setVisibility(View.GONE);
            if(!cartEvent.isEventFromFeeds()) {
                mWishListIcon.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * A positive item count shows the dotted heart, otherwise the blank heart. The wish list is
     * shown with its action as tag only while the stored cart count is 0 or less; with items in
     * the cart the cart icon shows instead.
     */
    private void showWishListIcon(FeedItemState feedItemState){
        if (feedItemState.getItemCount() > 0) {
            SessionStore2.setSessionCount(feedItemState.getItemCount());
            ivWishListIcon.setImageResource(R.drawable.heart_dot);
        } else {
            SessionStore2.setSessionCount(0);
            ivWishListIcon.setImageResource(R.drawable.heart_blank);
        }
        if (SessionStore2.getCartCount() <= 0) {
            mWishListIcon.setVisibility(View.VISIBLE);
            mWishListIcon.setTag(feedItemState.getAction());
        } else {
            mWishListIcon.setVisibility(View.GONE);
            mCartIcon.setVisibility(View.VISIBLE);
        }
            mWishListIcon.setContentDescription(getWishListContentDescription(feedItemState.getItemCount()));
    }

    /**
     * For 3 items the description is "cart with 3 item"; 0 or less gives "cart".
     */
    private String getCartContentDescription(int count){
        if (count > 0){
            return String.format("cart with %d item", count);
        }else{
            return "cart";
        }
    }

    private String getWishListContentDescription(int count){
        if (count>0){
        return getResources().getString(R.string.wishlist_with_items);
        }
        else
            return getResources().getString(R.string.wishlist_empty);
    }

    /**
     * A count of 1 uses the single-unread string, a higher count the plural string with the count
     * formatted in, and 0 or less the plain notifications label.
     */
    private String getNotificationContentDescription(int count){
        String notification = getResources().getString(R.string.notifications);
        if (count > 0) {
            if (count==1){
                return  String.format(getResources().getString(R.string.one_unread_notification),count);
            }else{
                return String.format(getResources().getString(R.string.unread_notifications), count);

            }
        }
        else
            return  notification;
    }

    /**
     * Hides the cart container, count and icon, and stores a cart count of 0 so showWishListIcon
     * will show the wish list.
     */
    private void hideCartIcon() {
        FrameLayout cartFrameLayout = (FrameLayout) findViewById(R.id.cartContainer);
        cartFrameLayout.setVisibility(View.GONE);
        findViewById(R.id.cartCount).setVisibility(View.GONE);
        mCartIcon.setVisibility(View.GONE);
        SessionStore2.setCartCount(0);
    }

    private void toggleWishListIconVisibility(int visibility){
        mWishListIcon.setVisibility(visibility);

    }

    @Override public int getFragmentContainerResID() {
        // Records the container id in the global context each time it is asked for.
        GlobalContextSingleton.INSTANCE.setHomeContainerId(R.id.activity_home_main_container);
        return R.id.activity_home_main_container;
    }

    @Override public int getFragmentDividerResID() {
        return R.id.line_divider;
    }

    @Override public int getTabletdrawerLayoutId() {
        return R.id.tablet_drawerLayout;
    }

    @Override public int getActivityhomedrawerLayoutId() {
        return R.id.activity_home_drawerLayout;
    }

    @Override public int getActivityhomenavigationcontainerid() {
        return R.id.activity_home_navigation_container;
    }

    @Override public int getSupportcontainer() {
        return R.id.support_container;
    }

    @Override
    public void loadSupportFragment() {
        // Adds a support fragment for the get-support page in the self-serve context to the right
        // drawer's container.
        Action action = new Action("openSupportAndService");
        action.setPageType("getSupport");
        action.setAppContext(MOBILE_FIRST_SS);
        getSupportFragmentManager().beginTransaction().add(R.id.support_container, MfSupportFragment.newInstance(action)).commit();
    }

    @Override
    public void onBackPressed() {
        trackToolBarAction("global nav:back");
        // Back with either drawer open in portrait only closes the drawers.
        if ((mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START) || (mDrawerLayout != null && mDrawerLayout.isDrawerOpen
                (GravityCompat.END))) && CommonUtils.getCurrentOrientation()
            == Configuration.ORIENTATION_PORTRAIT) {
            mDrawerLayout.closeDrawers();
            return;
        }
        else if(navigationBarMoleculeModel != null
                && navigationBarMoleculeModel.getBackImageButton() != null
                && navigationBarMoleculeModel.getBackImageButton().getAction() != null) {

            // A navigation bar back button whose action is not a plain back action runs that
            // action instead of popping the stack.
            if ( !AppUtils2.isBackAction(ActionModelConverter.Companion.convertToAction(navigationBarMoleculeModel.getBackImageButton().getAction()))) {
            executeAction(navigationBarMoleculeModel.getBackImageButton().getAction(), false, null);
            return;
            }
        }
        ConfirmOperation operation = null;
        if (mLaunchAppModel != null) {
            operation = mLaunchAppModel.getSecondaryConfirm();
        }
        // Setup tabs and in-app web pages always use the default back handling.
        if(getCurrentFragment() != null && (getCurrentFragment() instanceof FivegHomeSetupTabsFragment || getCurrentFragment() instanceof WebViewOpenURLInAppWebPunchOutFragment)) {
            super.onBackPressed();
        }
        else if (isBillFragment()) {
             super.onBackPressed();
        }else if (getSupportFragmentManager().getBackStackEntryCount() == 1 && operation != null) {
            displayConfirmationDialog(operation, null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True when the current bill or tab fragment has an active web punch-out that back should
     * close: a tab template with an active punch-out, a bill landing that handles punch-out back,
     * or a current bill with an active punch-out.
     */
    private boolean isBillFragment() {
        if(getCurrentFragment()!= null && getCurrentFragment() instanceof TabTemplateFragment){
            TabTemplateFragment billLandingFragment = (TabTemplateFragment) getCurrentFragment();
            if (billLandingFragment != null && billLandingFragment.isPunchOutActive()) {
                return true;
            }
        }

        if(getCurrentFragment()!= null && getCurrentFragment() instanceof BillLandingFragment){
            BillLandingFragment billLandingFragment = (BillLandingFragment) getCurrentFragment();
            if (billLandingFragment != null && billLandingFragment.isPunchOutBackHandled()) {
                return true;
            }
        } else if(getCurrentFragment()!= null && getCurrentFragment() instanceof CurrentBillFragment3){
            CurrentBillFragment3 currentBillFragment = (CurrentBillFragment3) getCurrentFragment();
            if(currentBillFragment != null && currentBillFragment.hasActiveWebPunchOut())
                return true;
        }
        return false;
    }

    /**
     * Adds a navigation menu built from the launch model to the left drawer; a null model adds
     * nothing.
     */
    private void replaceNavigationFragment(LaunchAppModel mLaunchAppModel) {
        if(mLaunchAppModel != null) {
            NavigationMenuFragment fragment = (NavigationMenuFragment) NavigationMenuFragment.newInstance(mLaunchAppModel);
            getSupportFragmentManager().beginTransaction().add(R.id.activity_home_navigation_container, fragment).commit();
        }
    }

    /**
     * In the setup flow the drawer menu becomes the steps handler, and an existing handler is
     * kept; outside it the navigation menu replaces whatever is there. The drawer is enabled or
     * disabled only in the tab bar flow.
     */
    @Override public void replaceFghsNavigationFragment(FivegSetupAllStepsModule allStepsModule, boolean isFghsFlow) {
        BaseFragment mMenuActionHandler = (BaseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_home_navigation_container);
        if (isFghsFlow) {
            if(GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()){
                enableNavigationDrawer();
            }
            if (mMenuActionHandler != null && mMenuActionHandler instanceof MenuActionHandler) {
                return;
            }
            MenuActionHandler fragment = (MenuActionHandler) MenuActionHandler.newInstance(allStepsModule);
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.activity_home_navigation_container, fragment)
                                       .commit();
        } else {
            if(GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()){
                disableNavigationDrawer();}
            NavigationMenuFragment baseFragment = (NavigationMenuFragment) NavigationMenuFragment.newInstance(mLaunchAppModel);
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_navigation_container, baseFragment).commit();
        }
    }

    @Override public void animateNavigationMenuWrapper(View slideOffsetView, float slideOffset) {
        animateNavigationMenu(slideOffsetView, slideOffset);
    }

    /**
     * Confirming posts an exit event, tracks the primary action, disposes application resources,
     * clears session attributes and finishes; cancelling tracks the secondary action and closes
     * the dialog.
     */
    protected void displayConfirmationDialog(final ConfirmOperation operation,
                                             StylesDataDialog stylesDataDialog) {
        ConfirmationDialogFragment fragment = ConfirmationDialogFragment.newInstance(
                createDataDialog(operation, stylesDataDialog));
        fragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                AppExitEvent event = new AppExitEvent();
                eventBus.post(event);
                logAction(operation.getPrimaryAction());
                applicationDisposer.dispose();
                SessionStore2.getInstance().clearAttributes();
                finish();
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialog) {
                logAction(operation.getSecondaryAction());
                dialog.dismiss();
            }

            private void logAction(Action action) {
                basePresenter.trackAction(action);
            }
        });

        // A dialog is not shown while the activity is finishing.
        if(!isFinishing()) {
            fragment.show(getSupportFragmentManager(), CONFIRMATION_DIALOG_FRAGMENT_TAG);
        }
    }

    /**
     * The dialog's id, title and message come from the operation; its OK and cancel labels come
     * from the primary and secondary actions.
     */
    private DataDialog createDataDialog(ConfirmOperation operation, StylesDataDialog styles) {
        Action primaryAction = operation.getPrimaryAction();
        Action secondaryAction = operation.getSecondaryAction();
        DataDialog.Builder dataDialogBuilder =
                new DataDialog.Builder(operation.getConfirmationId(), operation.getTitle(),
                        operation.getMessage())
                             .okLabel(primaryAction)
                             .cancelLabel(secondaryAction);
        dataDialogBuilder.styles(styles);
        return dataDialogBuilder.build();
    }

    @Override
    public void setHeaderName(String text) {
        // Null or blank text is ignored; other text is parsed as HTML, so "<b>Bills</b>" shows in
        // bold, and the current chat state is posted so the chat icon refreshes.
        if (null != text && !text.trim().equals("")) {
            CharSequence seq = Html.fromHtml(text);
            mHeaderName.setText(seq, TextView.BufferType.SPANNABLE);
            eventBus.post(new ActionMessage(SupportUtils.chatState));
        }

    }

    public void setHeaderName(SpannableStringBuilder text) {
        if (null == text) {
            return;
        }
        mHeaderName.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Moves the main layout with a drawer by the navigation container's width times the slide
     * offset: with 300 px width and offset 0.5 it moves 150 px right for the left drawer and 150
     * px left for the support drawer. In landscape only the support drawer moves it.
     */
    public void animateNavigationMenu(View slideOffsetView, float slideOffset) {
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            animateMenuInLandscapeMode(slideOffsetView, slideOffset);
        } else if ((slideOffsetView.getId() == R.id.activity_home_navigation_container)
                   || (slideOffsetView.getId()
                       == R.id.support_container)) {

            float moveFactor = mFrameLayoutNavigationFragmentContainer.getWidth() * slideOffset;

            if (slideOffsetView.getId()
                == R.id.support_container) {
                moveFactor *= -1;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mLinearLayoutMain.setTranslationX(moveFactor);
            } else {

                // Before API 11 a zero-length animation with fill-after holds the layout at the
                // new offset.
                TranslateAnimation ta = new TranslateAnimation(mLastTranslate, moveFactor, 0.0f, 0.0f);
                ta.setDuration(0); // 0 millisecond
                ta.setFillAfter(true);
                mLinearLayoutMain.startAnimation(ta);

                mLastTranslate = moveFactor;
            }
        }

    }

    /**
     * The cart link name is set as the action's log map before the launch presenter runs it.
     */
    protected void handleCartAction(Action action) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("vzdl.page.linkName", "global nav:cart");
        action.setLogMap(stringHashMap);
        launchApplicationPresenter.executeAction(action);
    }

    protected void handleCommunityAction(Action action) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("vzdl.page.linkName", "global nav:community");
        action.setLogMap(stringHashMap);
        launchApplicationPresenter.executeAction(action);
    }

    /**
     * Rebuilds the notification center model from the cached JSON and stores it in the launch
     * module. A zero count resets the menu icon; the count is kept, the sticky event is swapped
     * for a NotificationCenterHolder, and the navigation bar is refreshed only if it holds the
     * notification button.
     */
    public void onEventMainThread(PageTypeParam dataChangeEvent) {
        MobileFirstApplication.getLogHandler().debug(TAG, "OnDataChangeEvent in homeactivity " + dataChangeEvent);
        if (dataChangeEvent != null) {
            Key notificationCenterKey = new Key("NotificationCenter");
            String notificationCenterResponse = InMemoryBaseResponseDAO.getCachedString(notificationCenterKey);
            Gson gson = new Gson();
            NotificationCounts notificationCenterModel = gson.fromJson(notificationCenterResponse, NotificationCounts.class);
            if (notificationCenterModel != null) {
                NotificationCenterModel model = new NotificationCenterModel();
                model.setError(BusinessErrorConverter.toModel(notificationCenterModel.getResponseInfo()));
                model.setButtonMap(CommunityPageMapper.toActionMap(notificationCenterModel.getButtonMap()));
                model.setAction(CommunityPageMapper.getButtonAction(notificationCenterModel.getButtonMap(), "NotificationLink"));
                model.setNotificationCount(notificationCenterModel.getNotificationCount());
                model.setBadgeCount(notificationCenterModel.getAlertsCount());
                model.setDisplayOrder(notificationCenterModel.getMessagesCount());
                if (mLaunchAppModel != null) {
                    mLaunchAppModel.getModule().setNotificationCenter(model);
                    if (mLaunchAppModel.getModule().getNotificationCenter().getNotificationCount() == 0) {
                        setActionBarHomeIcon(getResources().getDrawable(R.drawable.ic_action_menu));
                        getSupportActionBar().setHomeActionContentDescription(R.string.btn_menu);
                    }
                    setNotificationCount(notificationCenterModel.getNotificationCount());
                }
                eventBus.removeStickyEvent(dataChangeEvent);
                eventBus.postSticky(new NotificationCenterHolder(mLaunchAppModel.getModule().getNotificationCenter()));
                if (null != mToolbar && null != mToolbar.findViewById(R.id.navigation_notification_button_atom)) {
                    refreshNavBar();
                }
            }
        }
    }

    /**
     * Routes toolbar taps: support icons open support (or the ticket release dialog), and cart,
     * wish list and community run the action in the view's tag or the community cache.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.toolbar_Icon1 || id == R.id.gif_animation_view) {
            if (getCurrentFragment() != null && getCurrentFragment() instanceof SendTicketCourierFragment) {
                ((SendTicketCourierFragment) getCurrentFragment()).showReleaseDialog(false);
            } else {
                FileLogger2.debug(TAG, "toolbar_Icon1 clicked");
                SupportUtils.FLOW_TYPE = "global nav:support";
                // The held pre-approval request is sent on the first support tap only and then
                // cleared.
                if (preApprovalAction != null) {
                    setupBasePresenter.sendDefaultRequest(preApprovalAction);
                    preApprovalAction = null;
                }
                trackToolBarAction("global nav:support");
                openSupport(103);
            }
        } else if (id == R.id.toolbar_Icon2) {
            FileLogger2.debug(TAG, "toolbar_Icon2 called");
            Action cartAction = (Action) v.getTag();
            if (cartAction != null) {
                handleCartAction(cartAction);
            }
        } else if (id == R.id.rl_wishlist) {
            Action wishListAction = (Action) v.getTag();
            if (wishListAction != null) {
                launchApplicationPresenter.executeAction(wishListAction);
            }
        } else if (id == R.id.toolbar_icon_community) {
            if (CommunityFeedCache.getInstance() != null && CommunityFeedCache.getInstance()
                                                                           .getCurrentAction() != null) {
                handleCommunityAction(CommunityFeedCache.getInstance().getCurrentAction());
            }
        }
    }

    /**
     * Posts a sticky event that closes the top notification overlay of the given type.
     */
    private void close(NotificationOverlay.ViewType viewType) {
        NotificationModel notificationModel =
                new NotificationModel.Builder().alignment(NotificationOverlay.ViewAlignment.Top)
                                               .withViewType(viewType).withViewMode(
                        NotificationOverlay.ViewMode.CloseView).build();
        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);
        stickyEventBus.postSticky(topNotificationEvent);
    }

    /**
     * An already open right drawer is closed before being opened again.
     */
    public void openSupportDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers event buses that onPause unregisters; the pair must stay balanced.
        RemoteViewManager.setCurrentActivity(this);
        if(null != popDataSessionManager) {
            popDataSessionManager.registerEventBus();
        }

        if(null != inStoreBarSessionManager) {
            inStoreBarSessionManager.registerEventBus();
        }
        // With an open chat and no page name, a chat-end message is posted; otherwise a pending
        // chat notification starts keep-alive requests and polling, logs the clear and is cleared
        // so it runs once.
        if (!SupportUtils.isChatEnded()) {
            MobileFirstApplication.getLogHandler().debug(TAG, "On Resume Chat is not ended.");
            if (TextUtils.isEmpty(SessionStore2.getInstance().getPageName())) {
                eventBus.post(new ActionMessage("ACTION_CHAT_END"));
            } else {
                EngageNotificationAction engageNotificationAction = MMGAsyncNotificationReceiver.getPendingNotificationAction();
                if (engageNotificationAction != null) {
                if (chatManager != null) {
                    chatManager.startAliveRequests();
                    chatManager.pollChatMessages(null);
                    Engage.logAppCleared(this, engageNotificationAction.getTransactionId(), UUID.fromString(engageNotificationAction.getUserId()));
                    MMGAsyncNotificationReceiver.setPendingNotificationAction(null);
                   }
                }

            }
        }
        // When the session is running the poller resumes, with an initial poll when the add-device
        // screen is current.
        if(isSessionRunning) {
            if(wpsDeviceBackgroundCallHandler != null) {
                if (getCurrentFragment() != null && getCurrentFragment() instanceof AddWPSDeviceFragment) {
                    wpsDeviceBackgroundCallHandler.setInitialPoll(true);
                }
                wpsDeviceBackgroundCallHandler.resumePolling();
            }
        }
        try {
            if (mReactInstanceManager != null) {
                mReactInstanceManager.onHostResume(this, this);
            }
        } catch (Exception e){
            FileLogger2.error(TAG, "mReactInstanceManager Exception reading resuming");
        }

        // The delayed intercept dialog's timer is restarted if that dialog was added last.
        if(getLastAddedFragment() != null && getLastAddedFragment() instanceof SetupDelayedInterceptDialog)  {
            ((SetupDelayedInterceptDialog) getLastAddedFragment()).startTimer();
        }
    }

    @Override
    public void onDestroy() {
        // Background tasks are cancelled before the base class tears down.
        this.cancelExecutor();
        super.onDestroy();
        popDataSessionManager.clear();
        if(null != topNotificationFragment) {
            topNotificationFragment.cancelClearSpotTimer();
        }
        MobileFirstApplication.getLogHandler().debug(TAG, "Home Activity Destroyed>>>>>>>>>>>>>>>>>");

            ChatStateHolder.getInstance().reset();
            ChatConfig.getInstance().closeConnection();

        // A chat that has not ended is marked closed and ended, unless the end action is the async
        // one.
        if (!SupportUtils.chatState.equals("ACTION_CHAT_END")) {
            MobileFirstApplication.getLogHandler().debug(TAG, "Closing Live chat Session");
            if (!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                MobileFirstApplication.getLogHandler().debug(TAG, "Closed Live chat");
                mSupportSearchPresenter.chatSession.closed = true;
                ChatManager3.getInstance();
                ChatManager3.setSessionClosing(true);
                ChatManager3.getInstance().endChatSession();
            }

        }
        ReactBundleUtils.clearBundleCache(getApplicationContext());

        // Closes app state tied to this screen: the session is set active, fall detection stops
        // and the web session is cleared.
        SessionStore2.getInstance().setActive(true);
        //stop FDS
        stopFallDetectionService();
        DialogUtils.clearWebSession(getApplicationContext());
    }

    /**
     * Starts fall detection when the stored fall-detection config (from the feed response)
     * enables it.
     */
    public void startFallDetectionService() {
        // The service starts only when the stored config exists and enables it.
        FallDetectionConfig config = sharedPreferencesUtil.getFallDetectionModel();
        if (config != null && config.isEnableFallDetectionService()) {
            startService(new Intent(this, com.cybemex.mobilefirst.commons.services.FallDetectionService.class));
        }
    }

    public void cancelExecutor(){
        BackgroundTaskExecutor.cancelAll();
    }

    /**
     * True when no start time is set, or when less than TIME_OUT minutes passed since it; a true
     * result within the limit clears the start time. After 600 s, 600 < 840 gives true; after 900
     * s it gives false and the time is kept.
     */
    public boolean inTime() {
        if (timeStamp == 0) return true;

        long timeSpending = dateProvider.today().getTimeInMillis() - timeStamp;
        long displayTime = TimeUnit.MINUTES.toSeconds(TIME_OUT);
        timeSpending = TimeUnit.MILLISECONDS.toSeconds(timeSpending);

        if (timeSpending < displayTime) {
            timeStamp = 0L;
            return true;
        }

        return false;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        // Unregisters what onResume registered; assertion errors and other exceptions from the
        // React host are logged so pause still completes.
        super.onPause();
        try {
            popDataSessionManager.unregisterEventBus();
            if(null != inStoreBarSessionManager) {
                inStoreBarSessionManager.unregisterEventBus();
            }
            if(isSessionRunning) {
                wpsDeviceBackgroundCallHandler.pausePolling();
            }

            if (mReactInstanceManager != null) {
                mReactInstanceManager.onHostPause(this);
            }
        }
        catch (AssertionError e){
            FileLogger2.error(TAG, "mReactInstanceManager assertion error.. ");
        }
        catch (Exception e){
            FileLogger2.error(TAG, "mReactInstanceManager Exception reading resuming");
        }

    }

    @Override
    public void refreshDrawerSelection(final String parentPageType) {
        // The header divider is shown before any check, even when no selection happens.
        setHeaderDividerVisibility(true);
        if (StringUtils2.isEmpty(parentPageType)) {
            log.e(TAG, "Parent page type is not provided");
            return;
        }
        final BaseFragment mMenuActionHandler = (BaseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_home_navigation_container);
        if (null == mMenuActionHandler) {
            log.e(TAG, "Navigation fragment not found");
            return;
        }
        // Only the navigation menu can select an item; a setup steps handler in the container is
        // left alone.
        if(mMenuActionHandler instanceof NavigationMenuFragment) {
            if (StringUtils2.isEmpty(parentPageType)) {
                log.e(TAG, "Parent page type is not provided");
                return;
            }

            ((NavigationMenuFragment) mMenuActionHandler).selectItemByPageType(parentPageType);
        }
    }

    /**
     * Passes the model to the navigation menu if it is shown and stores the count; a positive
     * count switches the home icon to the alert version. A zero count does not reset the icon
     * here.
     */
    public void refreshNotificationCenter(NotificationCenterModel notificationModel) {
        if(getSupportFragmentManager().findFragmentById(R.id.activity_home_navigation_container) instanceof NavigationMenuFragment) {
            NavigationMenuFragment fragment = (NavigationMenuFragment) getSupportFragmentManager().findFragmentById(R.id.activity_home_navigation_container);
            if (null == fragment) {
                log.e(TAG, "Navigation fragment not found");
                return;
            }
            fragment.setNotificationModel(notificationModel);
        }
        setNotificationCount(notificationModel.getNotificationCount());
        if (notificationModel.getNotificationCount() > 0) {
            setActionBarHomeIcon(ResourceUtils2.getDrawable(this, R.drawable.home_icon_with_notification));
            getSupportActionBar().setHomeActionContentDescription(R.string.btn_menu_with_alerts);
        }
    }

    public AppPreferences getSharedPreferencesUtil() {
        return sharedPreferencesUtil;
    }

    /**
     * Stores the response in the session cache under a returned id and asks the processor service
     * to remove the named module.
     */
    public void removeModuleFromCache(String module, BaseResponse baseResponse) {
        Intent intent = new Intent(this, ServerResponseProcessorService.class);
        intent.putExtra("uuid", SessionStore2.cacheResponse(null, baseResponse));
        intent.putExtra("operation", "remove");
        intent.putExtra("module_name", module);
        intent.putExtra("repositoryType", "ModuleRepositoryCache");
        startService(intent);
    }

    /**
     * Same as removeModuleFromCache, but names the response's page type as the data to remove.
     */
    public void removeResponseFromCache(BaseResponse baseResponse) {
        Intent intent = new Intent(this, ServerResponseProcessorService.class);
        intent.putExtra("uuid", SessionStore2.cacheResponse(null, baseResponse));
        intent.putExtra("operation", "remove");
        intent.putExtra("data", baseResponse.getPageType());
        intent.putExtra("repositoryType", "ModuleRepositoryCache");
        startService(intent);

    }

    /**
     * Sets the chat icon states: 2 and 4 show the plain icon with no count, 3 the waiting icon, 5
     * the chat icon with the unread count. State 5 becomes 4 while the right drawer is open, and
     * the final state is stored in SupportUtils.retryCount for the floating button handlers.
     */
    public void updateSearchIncon(final int screenApperance) {

        int screenStatus = screenApperance;
        if (screenApperance == 5 && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            screenStatus = 4;

        }
        updateChatHeadIcon(screenStatus);

        View mLandingIcon = findViewById(R.id.toolbar_Icon1);
        View mchatNumber = findViewById(R.id.chat_number);
        ImageView imageView = (ImageView) mLandingIcon;
        imageView.setBackgroundColor(getResources().getColor(R.color.white));
        if (mLandingIcon == null || mchatNumber == null)
            return;
        // The stored state is later read by showChatHeadIcon and updateChatHeadIconOnTouch.
        SupportUtils.retryCount = screenStatus;
        // The old drawable, bitmap and resource are cleared before the new one is set.
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        imageView.setImageResource(0);
        imageView.invalidate();

        switch (screenStatus) {
            case 2:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) mchatNumber).setText("");
                mchatNumber.setVisibility(View.GONE);
                break;
            case 3:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_waiting_chat));
                ((TextView) mchatNumber).setText("");
                break;
            case 5:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_chat));

                ((TextView) mchatNumber).setText(SupportUtils.unreadCount + "");
                // The count shows only while the landing icon itself is visible.
                if (mLandingIcon.getVisibility() == View.VISIBLE) {
                    mchatNumber.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) mchatNumber).setText("");
                mchatNumber.setVisibility(View.GONE);
                break;
            default:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) mchatNumber).setText("");
                mchatNumber.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void toggleCommunityAndSearchIcons(String pageType) {
    }


    public LaunchApplicationPresenter getLaunchApplicationPresenter() {
        return launchApplicationPresenter;
    }

    public void setPopDataSessionManager(PopDataSessionManager popDataSessionManager) {
        this.popDataSessionManager = popDataSessionManager;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Tablet layout follows orientation only outside the tab bar flow.
        if(!GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()) {
            if (getResources() != null && getResources().getBoolean(R.bool.isTablet)) {
                CommonUtils.setCurrentOrientation(configuration.orientation);
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setUpTabletPortraitView(CommonUtils.dpToPx(getApplicationContext(), configuration.screenWidthDp));
                    setGridColumnCount(configuration.screenWidthDp);
                } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setUpTabletLandscapeView(CommonUtils.dpToPx(getApplicationContext(), configuration.screenWidthDp), true);
                    // The grid width excludes the navigation pane, converted to dp: 480 px at
                    // density 2 is 240 dp, so 1280 dp gives 1040 dp.
                    setGridColumnCount(configuration.screenWidthDp - (int) (mFrameLayoutNavigationFragmentContainer.getWidth() / getResources().getDisplayMetrics().density));
                    // In landscape the right drawer opens and, 200 ms later, closes, both without
                    // animation.
                    mDrawerLayout.openDrawer(Gravity.RIGHT, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDrawerLayout.closeDrawer(Gravity.RIGHT, false);
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Widths above SCREEN_WIDTH_LIMIT use the larger column count constant, others the default
     * one.
     */
    private void setGridColumnCount(int screenwidthDp) {
        if (screenwidthDp > AppConstants.SCREEN_WIDTH_LIMIT) {
            CommonUtils.setGridColumnCount(AppConstants.MAX_RETRY_COUNT);
        } else {
            CommonUtils.setGridColumnCount(AppConstants.DEFAULT_RETRY_COUNT);
        }
    }

    private void setUpTabletView(int orientation) {
        // The tab bar flow keeps the phone layout on tablets.
        if(GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()) return;
        int screenWidth = 0;
        // Intentionally performing null check for display metrics
        if (getResources() != null && getResources().getDisplayMetrics() != null) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setUpTabletPortraitView(screenWidth);
            setGridColumnCount(screenWidth);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            setUpTabletLandscapeView(screenWidth, true);
            // Landscape grid width is the screen width minus the drawer width.
            setGridColumnCount(screenWidth - (int) getResources().getDimension(R.dimen.navigation_drawer_width));
        }
    }

    /**
     * Locks the navigation drawer open with a clear scrim and no home button, then lays out panes
     * beside it. The left margin is 0 if the drawer is already open, otherwise its width; when
     * expanding at runtime the width comes from the drawer dimension instead.
     */
    private void setUpTabletLandscapeView(int screenWidth, boolean isExpandInRuntime) {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(mFrameLayoutNavigationFragmentContainer);
        }
        setScrimColor();
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, mFrameLayoutNavigationFragmentContainer);
        int marginLeft = 0;
        if (mDrawerLayout.isDrawerOpen(mFrameLayoutNavigationFragmentContainer)) {
            marginLeft = 0;
        } else {
            marginLeft = mFrameLayoutNavigationFragmentContainer.getWidth();
        }
        int navigationWidth = 0;
        if (isExpandInRuntime) {
            if (getResources() != null) {
                navigationWidth = (int) getResources().getDimension(R.dimen.drawer_navigation_width);
            } else {
                navigationWidth = mFrameLayoutNavigationFragmentContainer.getWidth();
            }
        } else {
            navigationWidth = marginLeft;
        }
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setUpMultiPaneView(screenWidth, navigationWidth);
    }

    /**
     * Makes the drawer scrim transparent, using the themed color lookup on API 23 and later.
     */
    private void setScrimColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent, getTheme()));
        } else {
            mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Closes and unlocks the navigation drawer, shows the action bar with its home button, and
     * gives the content the full width.
     */
    private void setUpTabletPortraitView(int screenWidth) {
        mDrawerLayout.closeDrawer(mFrameLayoutNavigationFragmentContainer);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mFrameLayoutNavigationFragmentContainer);
        setScrimColor();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().show();
        setUpSinglePaneView(screenWidth);
    }

    /**
     * Toolbar, main container and bottom overlay all take the full width; the container keeps a 2
     * px top margin.
     */
    private void setUpSinglePaneView(int screenWidth) {
        RelativeLayout.LayoutParams tableParamss = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        tableParamss.width = screenWidth;
        tableParamss.setMargins(0, 0, 0, 0);
        mToolbar.setLayoutParams(tableParamss);
        RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) activity_home_main_container.getLayoutParams();
        paramss.width = screenWidth;
        paramss.setMargins(0, 2, 0, 0);
        activity_home_main_container.setLayoutParams(paramss);
        RelativeLayout.LayoutParams notificationOverlaymargin = new RelativeLayout.LayoutParams(screenWidth, overlayHeight);
        notificationOverlaymargin.setMargins(0, 0, 0, 0);
        notificationOverlaymargin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        notificationOverlay.setLayoutParams(notificationOverlaymargin);
    }

    /**
     * Toolbar, main container and overlay take the screen width minus the drawer width, shifted
     * right by the margin: 1280 px screen and 320 px drawer give 960 px wide panes.
     */
    private void setUpMultiPaneView(int screenWidth, int marginLeft) {
        RelativeLayout.LayoutParams tableParamss = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        tableParamss.width = screenWidth - mFrameLayoutNavigationFragmentContainer.getWidth();
        tableParamss.setMargins(marginLeft, 0, 0, 0);
        mToolbar.setLayoutParams(tableParamss);
        RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) activity_home_main_container.getLayoutParams();
        paramss.width = screenWidth - mFrameLayoutNavigationFragmentContainer.getWidth();
        paramss.setMargins(marginLeft, 2, 0, 0);
        activity_home_main_container.setLayoutParams(paramss);

        RelativeLayout.LayoutParams notificationOverlaymargin = new RelativeLayout.LayoutParams(screenWidth - mFrameLayoutNavigationFragmentContainer.getWidth(), overlayHeight);
        notificationOverlaymargin.setMargins(marginLeft, 0, 0, 0);
        notificationOverlaymargin.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        notificationOverlay.setLayoutParams(notificationOverlaymargin);
    }

    /**
     * In landscape only the support drawer moves the main layout, leftward by the navigation width
     * times the offset.
     */
    private void animateMenuInLandscapeMode(View slideOffsetView, float slideOffset) {
        if (slideOffsetView.getId() == R.id.support_container) {
            float moveFactor = mFrameLayoutNavigationFragmentContainer.getWidth() * slideOffset * -1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mLinearLayoutMain.setTranslationX(moveFactor);
            } else {
                TranslateAnimation ta = new TranslateAnimation(mLastTranslate, moveFactor, 0.0f, 0.0f);
                ta.setDuration(0); // 0 millisecond
                ta.setFillAfter(true);
                mLinearLayoutMain.startAnimation(ta);

                mLastTranslate = moveFactor;
            }
        }
    }

    /**
     * Shows or hides the header divider and moves the floating support button to match.
     */
    public void setHeaderDividerVisibility(boolean visible) {
        if (visible) {
            this.headerDivider.setVisibility(View.VISIBLE);
        } else {
            this.headerDivider.setVisibility(View.GONE);
        }
        setMarginForFab(visible);
    }

    /**
     * Logs the exception, sets the send-log button from the access-point override flag, and
     * reports it only when the crash-log presenter was injected.
     */
    public void onEventMainThread(MobileFirstExceptionEvent exceptionEvent) {
        MobileFirstApplication.getLogHandler().error(TAG, exceptionEvent.getException().toString());
        BaseFragment.setShowSendLogButton(ApnFlags.apnOverride);
        if (crashLogPresenter != null) {
            ErrorReporter.getInstance().sendCrashReport(exceptionEvent.getException());
        }
    }

    /**
     * Drawer changes recompute which support button is visible.
     */
    public void onEventMainThread(DrawerLayoutHolder drawerLayoutHolder) {
        setFabIconVisibility();
    }

    /**
     * Keeps the action for the next support tap and removes the sticky event.
     */
    public void onEventMainThread(ActionHolder2 actionHolder2) {
        preApprovalAction = actionHolder2.getAction();
        stickyEventBus.removeStickyEvent(actionHolder2);
    }

    /**
     * Shows the exit confirmation when the launch model defines one; the sticky event is removed
     * either way.
     */
    public void onEventMainThread(BackPressedEvent event) {
        if (mLaunchAppModel != null) {
            ConfirmOperation operation = mLaunchAppModel.getSecondaryConfirm();
            if (null != operation) {
                displayConfirmationDialog(operation, null);
            }
        }
        stickyEventBus.removeStickyEvent(event);
    }

    /**
     * Hides the toolbar support icon, sets the floating button image from the stored chat state,
     * and attaches drag-and-tap handlers to both floating buttons.
     */
    @SuppressLint("RestrictedApi")
    public void showChatHeadIcon(){


        mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
        updateChatHeadIcon(SupportUtils.retryCount);
        fabIcon.setOnTouchListener(new View.OnTouchListener() {
            // Set by a drag move and cleared once the drag's analytics are sent on release.
            boolean isLongPressedHandlerTriggered = false;
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                switch (motionEvent.getAction()) {
                    // dX and dY keep the offset from finger to view corner, so moves keep the grab
                    // point under the finger.
                    case MotionEvent.ACTION_DOWN:
                        downRawX = motionEvent.getRawX();
                        downRawY = motionEvent.getRawY();
                        dX = view.getX() - downRawX;
                        dY = view.getY() - downRawY;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Moving only drags when the model marks the button draggable; otherwise
                        // the event falls through to return true with no move.
                        if(supportFABModel!=null && supportFABModel.isDraggable()!=null && supportFABModel.isDraggable()){
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();
                            setDraggableFabBound(view);
                            View viewParent = (View) view.getParent();
                            int parentWidth = viewParent.getWidth();
                            int parentHeight = viewParent.getHeight();
                            float newX = motionEvent.getRawX() + dX;
                            // The new x is kept between the left margin plus 13 dp and the parent
                            // width minus button width, right margin and 8 dp: at density 3,
                            // parent 1080 px, button 150 px and 24 px margin give at most 882 px.
                            newX =
                                    Math.max(params.leftMargin + AppUtils2.convertDIPToPixels(HomeActivity.this,13), newX);
                            newX = Math.min(parentWidth - viewWidth - params.rightMargin - AppUtils2.convertDIPToPixels(HomeActivity.this,8),
                                            newX);
                            float newY = motionEvent.getRawY() + dY;
                            newY = Math.max(params.topMargin, newY);
                            newY = Math.min(parentHeight - viewHeight - params.bottomMargin,
                                            newY);
                        view.animate().x(newX).y(newY).setDuration(0).start();
                            isLongPressedHandlerTriggered = true;
                        return true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        float upRawX = motionEvent.getRawX();
                        float upRawY = motionEvent.getRawY();
                        float upDX = upRawX - downRawX;
                        float upDY = upRawY - downRawY;
                        // Release counts as a drag when both axes moved more than 10 px and as a
                        // tap when both moved less; 15 px across and 3 px down is neither, so
                        // nothing happens.
                        if (Math.abs(upDX) > CLICK_DRAG_TOLERANCE && Math.abs(upDY) > CLICK_DRAG_TOLERANCE) {
                            // A drag
                            if (supportFABModel != null && supportFABModel.getDragAnalyticsData() != null) {
                                if (isLongPressedHandlerTriggered) {
                                    isLongPressedHandlerTriggered = false;
                                    trackFABAction(supportFABModel.getDragAnalyticsData());
                                }
                            }
                            return true;
                        } else {
                            // A click
                            if ((Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE)) {
                                if (supportFABModel != null) {
                                    if (supportFABModel.getAnalyticsData() != null) {
                                        trackFABAction(supportFABModel.getAnalyticsData());
                                    }
                                }
                                openSupport(103);
                                return true;
                            }
                        }
                }
                // Every event is consumed, so the view's own click handling never runs; taps are
                // handled above.
                return true;
            }
        });

        // Same drag-and-tap handling for the extended button, which also marks the session
        // confirmed while dragging.
        fabIconWithText.setOnTouchListener(new View.OnTouchListener() {
            boolean isLongPressedHandlerTriggered = false;
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = motionEvent.getRawX();
                        downRawY = motionEvent.getRawY();
                        dX = view.getX() - downRawX;
                        dY = view.getY() - downRawY;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        if(supportFABModel!=null && supportFABModel.isDraggable()!=null && supportFABModel.isDraggable()){
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();
                            setDraggableFabBound(view);
                            View viewParent = (View) view.getParent();
                            int parentWidth = viewParent.getWidth();
                            int parentHeight = viewParent.getHeight();
                            float newX = motionEvent.getRawX() + dX;
                            newX =
                                    Math.max(params.leftMargin + AppUtils2.convertDIPToPixels(HomeActivity.this,13), newX);
                            newX = Math.min(parentWidth - viewWidth - params.rightMargin - AppUtils2.convertDIPToPixels(HomeActivity.this,8),
                                            newX);
                            float newY = motionEvent.getRawY() + dY;
                            newY = Math.max(params.topMargin, newY);
                            newY = Math.min(parentHeight - viewHeight - params.bottomMargin,
                                            newY);
                            view.animate().x(newX).y(newY).setDuration(0).start();
                            SessionStore2.getInstance().setConfirmed(true);
                            isLongPressedHandlerTriggered = true;
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float upRawX = motionEvent.getRawX();
                        float upRawY = motionEvent.getRawY();
                        float upDX = upRawX - downRawX;
                        float upDY = upRawY - downRawY;
                        if (Math.abs(upDX) > CLICK_DRAG_TOLERANCE && Math.abs(upDY) > CLICK_DRAG_TOLERANCE) {
                            // A drag
                            if (supportFABModel != null && supportFABModel.getDragAnalyticsData() != null) {
                                if (isLongPressedHandlerTriggered) {
                                    isLongPressedHandlerTriggered = false;
                                    trackFABAction(supportFABModel.getDragAnalyticsData());
                                }
                            }
                            return true;
                        } else {
                            // A click
                            if ((Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE)) {
                                if (supportFABModel != null) {
                                    if (supportFABModel.getAnalyticsData() != null) {
                                        trackFABAction(supportFABModel.getAnalyticsData());
                                    }
                                }
                                openSupport(103);
                                return true;
                            }
                        }
                }
                return true;
            }
        });
    }

    /**
     * Sets drag margins: 8 dp on the sides, 100 dp at the top or 70 dp with the toolbar divider,
     * and 65 dp at the bottom when the tab bar is visible so the button stays above it.
     */
    private void setDraggableFabBound(View view) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        int top=100;
        if(mIsToolbarDividerPresent) {
            top=70;
        }
        if(tabBarAtomView!=null && tabBarAtomView.getVisibility() == View.VISIBLE){
            layoutParams.setMargins((int) AppUtils2.convertDIPToPixels(HomeActivity.this,8), (int) AppUtils2.convertDIPToPixels(HomeActivity.this,top),
                                    (int)  AppUtils2.convertDIPToPixels(HomeActivity.this,8), (int)  AppUtils2.convertDIPToPixels(HomeActivity.this,65));
        } else {
            layoutParams.setMargins((int)  AppUtils2.convertDIPToPixels(HomeActivity.this,8), (int)  AppUtils2.convertDIPToPixels(HomeActivity.this,top),
                                    (int)  AppUtils2.convertDIPToPixels(HomeActivity.this,8), 0);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Hides both floating buttons and, when rewards are off and there is no button model, shows
     * the toolbar support icon instead.
     */
    @SuppressLint("RestrictedApi")
    public void hideChatHeadIcon(){
        if (fabIcon != null && fabIconWithText !=null) {
                fabIcon.setVisibility(View.GONE);
                fabIconWithText.setVisibility(View.GONE);
            }
            if(mToolbar != null) {
                if (!AppConfig5.getInstance().isRewardsEnabled() && supportFABModel == null) {
                    mToolbar.findViewById(R.id.rl_support).setVisibility(View.VISIBLE);
                    mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.VISIBLE);
                }
            }
        }

    /**
     * Updates visibility, then the image: state 5 shows the message icon, 3 the live chat icon,
     * and any other state the model's image shaped by the variation. Variation 0 sets it plainly,
     * 1 and 2 center-crop it, 3 and 4 style the extended button with text, font, size and colors.
     */
    public void updateChatHeadIcon(int screenStatus) {
        if(fabIcon!=null && supportFABModel!=null) {
            updateFabIconVisibility(SupportConstants.fabVariation);
            switch (screenStatus) {
                case 5:
                    fabIcon.setImageResource(R.drawable.fab_livechatmsg_icon);
                break;
                case 3:
                    fabIcon.setImageResource(R.drawable.fab_livechat_icon);
                    break;
                default:
                    int drawableImage = R.drawable.fab_default_icon;
                    if (supportFABModel != null && supportFABModel.getImageName() != null) {
                        drawableImage = loadIconForFAB(supportFABModel.getImageName());
                    }
                    if (SupportConstants.fabVariation == 0) {

                        fabIcon.setImageResource(drawableImage);
                    } else if (SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {
                        SupportUtils.loadCenterCroppedImage( drawableImage,fabIcon);
                    } else if (SupportConstants.fabVariation == 3 || SupportConstants.fabVariation == 4) {
                        // Text styling is applied only when button text, text size and text color
                        // are all set.
                        fabIconWithText.setIcon(getResources().getDrawable( drawableImage));
                        if (supportFABModel != null && supportFABModel.getButtonText() != null
                                && supportFABModel.getTextSize() != null) {
                            if (supportFABModel.getTextColor() != null) {
                                fabIconWithText.setText(supportFABModel.getButtonText());
                                if (supportFABModel.getFontName().equals("VerizonNHGeDS-Bold")) {
                                    fabIconWithText.setTypeface(MFFontManager.getInstance(
                                            MobileFirstApplication.getAppContext().getAssets())
                                                                         .getFont(
                                                                                 "fonts/VerizonNHGeDS-Bold.otf"));
                                }
                                fabIconWithText.setTextSize(supportFABModel.getTextSize());
                                // Color.parseColor throws on a null or malformed color, so the
                                // background color is parsed only when it is present.
                                fabIconWithText.setTextColor(
                                        Color.parseColor(supportFABModel.getTextColor()));
                                if (supportFABModel.getBackgroundColor() != null) {
                                    fabIconWithText.setBackgroundColor(
                                            Color.parseColor(supportFABModel.getBackgroundColor()));
                                }
                            }
                        }

                            // A collapsible model schedules the extended button to shrink after
                            // its delay.
                            if (supportFABModel != null && supportFABModel.isCollapsible()) {
                                fabIconCollapse();
                            }
                    }
                    break;
            }
            }
        }

    /**
     * Maps a configured image name to a resource; an unknown name gives the default icon, and the
     * gif name maps to a raw resource rather than a drawable.
     */
    public int loadIconForFAB(String name) {
        int drawableImage = R.drawable.fab_default_icon;
        switch (name){
            case "fab_default_icon":
                drawableImage = R.drawable.fab_default_icon;
                break;
            case "fab_variation_gif":
                drawableImage = R.raw.fab_default_icon_gif;
                break;
            case "fab_variation_icon":
                drawableImage = R.drawable.fab_default_icon_new;
                break;
        }
        return drawableImage;
    }

    /**
     * Shows the pressed look: after a chat ends, variation 0 or 1-2 gets its tap icon and
     * variations 3-4 a clear background. During a chat, variations 0-2 use the stored state, 5 or
     * 3, to pick an icon, and others swap to the extended button in blue.
     */
    public void updateChatHeadIconOnTouch ( int screenStatus) {
        if (SupportUtils.isChatEnded()) {
            if (SupportConstants.fabVariation == 0) {
                fabIcon.setImageResource(R.drawable.fab_default_ontap_icon);
            } else if (SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {
                fabIcon.setImageResource(R.drawable.fab_default_ontap_icon_new);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fabIconWithText.setBackgroundColor(
                            getColor(R.color.transparent_background_color));
                }
            }
        }
        else if (SupportConstants.fabVariation == 0 || SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {
            if (SupportUtils.retryCount == 5) {
                fabIcon.setImageResource(R.drawable.fab_livechatmsg_ontap_icon);
            } else if (SupportUtils.retryCount == 3) {
                fabIcon.setImageResource(R.drawable.fab_livechat_ontap_icon);
            }
        } else {
            fabIcon.setVisibility(View.GONE);
            fabIconWithText.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fabIconWithText.setIcon(
                        getResources().getDrawable(R.drawable.fab_livechat_ontap_icon));
                fabIconWithText.setBackgroundColor(getColor(R.color.fab_ontap_blue));
                fabIconWithText.setTextColor(getColor(R.color.white));
            }
        }
    }
    /**
     * An extended button schedules its collapse; a shrunk one is extended and then scheduled to
     * collapse.
     */
    public void expandAndCollapseFab(){


            if (fabIconWithText.isExtended()) {
                fabIconCollapse();
            } else {
                fabIconWithText.extend();
                fabIconCollapse();
        }
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public FloatingActionButton fabIcon = null;
    public ExtendedFloatingActionButton fabIconWithText = null;

    // These variables are for calculating and setting the
    // amount that the support button has been dragged along the X and Y coordinates
    private float dX, dY;
    private float downRawX, downRawY;
    /**
     * Pixels of travel on each axis that separate a tap from a drag in the touch handlers.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10f;
    private static final float HEIGHT = 50f;
    /**
     * Height of the bottom notification overlay; extendComponents replaces it with a dimension on
     * tablets.
     */
    private int overlayHeight = 200;

    final Handler longPressHandler = new Handler();
    private boolean isLongPressHandlerActivated = false;

    Runnable longPressedRunnable = new Runnable() {
        @Override
        public void run() {
            isLongPressHandlerActivated = true;
        }
    };

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stores the divider flag, then positions the button: variations 0-2 at top right (95 dp down,
     * 65 dp with the divider) or bottom right 85 dp up, above the tab bar when it is visible.
     * Variations 3 and 4 copy the extended button's layout params.
     */
    public void setMarginForFab(boolean dividerAvailable) {
        if (fabIcon != null && supportFABModel != null) {
            mIsToolbarDividerPresent = dividerAvailable;
            if (SupportConstants.fabVariation == 0 || SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {

                // A model with no position counts as "top"; any value other than "top" places the
                // button at the bottom.
                String facPositionViewPager = "top";
                if(supportFABModel != null && supportFABModel.getPosition() != null){
                    facPositionViewPager = supportFABModel.getPosition();
                }

                mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) findViewById(R.id.support_chat_head)
                                .getLayoutParams();

                if(facPositionViewPager.equalsIgnoreCase("top")){
                    if(!dividerAvailable) {
                        params.setMargins(0, CommonUtils
                                        .dpToPx(this, 95), CommonUtils.dpToPx(this, 3),
                                        0);
                    } else {
                        params.setMargins(0, CommonUtils
                                        .dpToPx(this, 65), CommonUtils.dpToPx(this, 3),
                                0);
                    }

                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                }else{
                    params.setMargins(0, 0, CommonUtils
                                    .dpToPx(this, 3),
                            CommonUtils.dpToPx(this, 85));
                    if (tabBarAtomView.getVisibility() == View.VISIBLE) {
                        params.addRule(RelativeLayout.ABOVE, R.id.bottomTab);
                    } else {
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }

                fabIcon.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params1 =
                        (RelativeLayout.LayoutParams) findViewById(R.id.support_chat_head_with_text)
                                .getLayoutParams();
                fabIcon.setLayoutParams(params1);
            }
            updateFabIconVisibility(SupportConstants.fabVariation);
        }
        }

    /**
     * Shrinks the extended button after the configured delay in seconds, so 3 waits 3000 ms; a
     * delay of 0 or null leaves it extended.
     */
    private void fabIconCollapse () {
        if (supportFABModel != null && supportFABModel.getCollapseDelay() != null) {
            if (supportFABModel.getCollapseDelay() == 0) {
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        fabIconWithText.setShrinkMotionSpecResource(R.animator.fab_collapse_motion_spec);
                        fabIconWithText.shrink();
                    }
                }, supportFABModel.getCollapseDelay() * 1000);
            }
        }
    }

    /**
     * Hides the support buttons on listed page types, checking the view pager's page when the
     * fragment has child fragments and no divider. With rewards on both are hidden; otherwise
     * variations 0-2 show the round button and 3-4 show the extended one only after the chat has
     * ended. Errors are logged, not rethrown.
     */
    public void updateFabIconVisibility(int cIcon) {
        try {
            if (hideFabPageTypes != null && getCurrentFragment() != null
                    && getCurrentFragment().getPageType() != null) {
                String pageType = getCurrentFragment().getPageType();
                if(mIsToolbarDividerPresent || getCurrentFragment().getChildFragmentManager().getFragments().size() <= 0) {
                    if (hideFabPageTypes.contains(pageType)) {
                        MobileFirstApplication.getLogHandler().error(TAG, "Hide fab - pagetype :" + pageType);
                        hideChatHeadIcon();
                        return;
                    }
                } else {
                    if(getCurrentFragment().getViewPagerFragment(getCurrentFragment().rootView) != null) {
                        String pageTypeViewpager = ((BaseFragment)getCurrentFragment().getViewPagerFragment(getCurrentFragment().rootView)).getPageType();
                        if (hideFabPageTypes.contains(pageTypeViewpager) || hideFabPageTypes.contains(pageType)) {
                            MobileFirstApplication.getLogHandler().error(TAG, "Hide fab tablayout- pagetype :" + pageTypeViewpager);
                            hideChatHeadIcon();
                            return;
                        }
                    }
                }
            }

            if(AppConfig5.getInstance().isRewardsEnabled()){
                if(mToolbar.findViewById(R.id.toolbar_Icon1)!=null) {
                    mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
                }
                if(fabIcon!=null) {
                    fabIcon.setVisibility(View.GONE);
                }
                if(fabIconWithText!=null) {
                    fabIconWithText.setVisibility(View.GONE);
                }

            }
            else {
                switch (cIcon) {
                    case 0:
                        fabIconWithText.setVisibility(View.GONE);
                        fabIcon.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        fabIconWithText.setVisibility(View.GONE);
                        fabIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        fabIconWithText.setVisibility(View.GONE);
                        fabIcon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if (SupportUtils.isChatEnded()) {
                            fabIconWithText.setVisibility(View.VISIBLE);
                            fabIcon.setVisibility(View.GONE);
                        } else {
                            fabIconWithText.setVisibility(View.GONE);
                            fabIcon.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        if (SupportUtils.isChatEnded()) {
                            fabIconWithText.setVisibility(View.VISIBLE);
                            fabIcon.setVisibility(View.GONE);
                        } else {
                            fabIconWithText.setVisibility(View.GONE);
                            fabIcon.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            MobileFirstApplication.getLogHandler().error(TAG, "exception in updateFabIconVisibility");
        }
        }

    /**
     * Removes the sticky sign-out event before asking for confirmation.
     */
    public void onEventMainThread(SignOutEvent signOutClicked) {
        eventBus.removeStickyEvent(signOutClicked);
        OnSignOutClicked();
    }

    /**
     * Shows the launch model's sign-out confirmation on the current fragment; with no operation or
     * no fragment nothing happens.
     */
    private void OnSignOutClicked() {

        ConfirmOperation signOutConfirmOperation = mLaunchAppModel.getPrimaryConfirm();
        if (signOutConfirmOperation != null && getCurrentFragment() != null) {
            getCurrentFragment().displayConfirmationDialog(signOutConfirmOperation, null)
                    .setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                @Override
                public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                    onConfirmPressedInDialog();
                }

                @Override
                public void onCancelButtonPressed(BaseDialogFragment dialog) {
                    onCancelPressedInDialog();
                }
            });
        }
    }

    /**
     * Tracks the confirm action; in flight mode without Wi-Fi an error dialog shows instead of
     * signing out. Otherwise it posts sign-out, starts the setup screen with flow "signOut" and
     * the action, finishes, and logs out of notifications.
     */
    private void onConfirmPressedInDialog() {
        Action action = mLaunchAppModel.getPrimaryConfirm().getPrimaryAction();
        homePresenter.logAction(action);

        if (NetworkUtils.isFlighTModeOn(this) && !NetworkUtils.isWifiConnected(this)) {
            String title = getString(R.string.error_trouble_connecting_title);
            String message = getString(R.string.error_trouble_connecting_msg);
            FragmentManager fragmentManager = getSupportFragmentManager();
            ErrorDialogFactory.newInstance(new Exception(), title, message, "launchApp").show(fragmentManager, "errorDialog");
        } else {
            eventBus.post(new SignOutEvent2());
            Intent setUpActivity = new Intent(this, SetUpActivity.class);
            Bundle extras = new Bundle();
            extras.putString("user flow", "signOut");
            extras.putParcelable(ACTION, action);
            setUpActivity.putExtras(extras);
            startActivity(setUpActivity);
            finish();
            EngageRegistrationHelper.getInstance().logout();
        }
    }

    /**
     * Only tracks the cancel action; the dialog closes itself.
     */
    private void onCancelPressedInDialog() {
        Action action = mLaunchAppModel.getPrimaryConfirm().getSecondaryAction();
        homePresenter.logAction(action);
    }

    /**
     * Returns the last fragment in the manager's list, or null when it is empty.
     */
    @Override
    public Fragment getLastAddedFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        return fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;
    }

    /**
     * Handles each updated cache key once: the key is removed before its module is read.
     * Notification center data becomes a sticky PageTypeParam, saved cart and wish list become
     * sticky cart and wish list events, and tab bar and search field data rebuild their views.
     */
    @Override public synchronized void onEventMainThread(ResponseUpdateTracker responseUpdateTracker) {
        MobileFirstApplication.getLogHandler().debug(TAG, "onModuleChangeEvent " + responseUpdateTracker);
        super.onEventMainThread(responseUpdateTracker);
        Key notificationCenterKey = new Key("NotificationCenter");
        if (responseUpdateTracker.isResponseUpdated(notificationCenterKey)) {
            responseUpdateTracker.removeKey(notificationCenterKey);

            CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            if (cacheRepository != null) {
                String notificationCenterResponse = cacheRepository.getModule(notificationCenterKey);
                PageTypeParam dataChangeEvent = new PageTypeParam(notificationCenterResponse);
                stickyEventBus.postSticky(dataChangeEvent);
            }
        }

        Key savedCartKey = new Key("SavedCart");
        if (responseUpdateTracker.isResponseUpdated(savedCartKey)) {
            responseUpdateTracker.removeKey(savedCartKey);
            CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            if (cacheRepository != null) {
                Gson gson = new Gson();
                // The cached module is wrapped as {"SavedCart": ...} because the parser expects
                // the launch response shape.
                JsonObject ele = gson.fromJson(cacheRepository.getModule(savedCartKey), JsonObject.class);
                JsonObject savedObj = new JsonObject();
                savedObj.add("SavedCart", ele);
                SavedCartModel savedCart = new LaunchAppResponseParser().parseSavedCart(gson, savedObj);
                CartEvent cartEvent = new CartEvent();
                cartEvent.setItemCount(savedCart.getItemCount());
                cartEvent.setCartAction(savedCart.getAction());
                cartEvent.setSavedCart(savedCart.isSavedCart());
                // Marking the event as from feeds stops onEventMainThread(CartEvent) from showing
                // the wish list for an empty cart.
                cartEvent.setEventFromFeeds(true);
                cartEvent.setSharedCart(savedCart.isSharedCart());
                stickyEventBus.postSticky(cartEvent);
            }
        }

        Key wishListKey = new Key("WishList");
        if(responseUpdateTracker.isResponseUpdated(wishListKey)) {
            responseUpdateTracker.removeKey(wishListKey);
            CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            if (cacheRepository != null) {
                Gson gson = new Gson();
                JsonObject wishListElement = gson.fromJson(cacheRepository.getModule(wishListKey), JsonObject.class);
                JsonObject wishListObj = new JsonObject();
                wishListObj.add("WishList", wishListElement);
                WishListModel wishlistModel= new LaunchAppResponseParser().parseWishList(gson, wishListObj);
                FeedItemState wishListEvent=new FeedItemState();
                wishListEvent.setItemCount(wishlistModel.getItemCount());
                wishListEvent.setAction(wishlistModel.getWishListAction());
                wishListEvent.setWishlist(wishlistModel.isWishList());
                stickyEventBus.postSticky(wishListEvent);
            }
          }

        Key tabBarKey = new Key("tabBar");
        if (responseUpdateTracker.isResponseUpdated(tabBarKey)) {
            responseUpdateTracker.removeKey(tabBarKey);

            CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            if (cacheRepository != null) {

                Gson gson = new Gson();
                JsonObject ele = gson.fromJson(cacheRepository.getModule(tabBarKey), JsonObject.class);
                JsonObject savedObj = new JsonObject();
                savedObj.add("tabBar", ele);
                ModuleModel moduleModel = new ModuleModel();
                LaunchAppResponseParser launchAppResponseParser = new LaunchAppResponseParser();
                launchAppResponseParser.applyTabBar(moduleModel, savedObj);
                if(moduleModel.getTabBarAtomModel()!=null){
                    tabBarAtomModel = moduleModel.getTabBarAtomModel();
                    // The menu is marked for rebuild so refreshTabBar redraws the new items.
                    tabBarAtomModel.setInvalidateMenu(true);
                    refreshTabBar();
                }
            }
        }

        Key searchFieldKey = new Key("SearchField");
        if (responseUpdateTracker.isResponseUpdated(searchFieldKey)) {
            responseUpdateTracker.removeKey(searchFieldKey);

            CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
            if (cacheRepository != null) {

                Gson gson = new Gson();
                JsonObject ele = gson.fromJson(cacheRepository.getModule(searchFieldKey), JsonObject.class);
                JsonObject savedObj = new JsonObject();
                savedObj.add("SearchField", ele);
                ModuleModel moduleModel = new ModuleModel();
                LaunchAppResponseParser launchAppResponseParser = new LaunchAppResponseParser();
                launchAppResponseParser.applySearchField(gson,moduleModel, savedObj);
                // The search view is refreshed only when the parsed module has a search field.
                if(moduleModel.getSearchTextField()!=null){
                    searchAtomModel = moduleModel.getSearchTextField();
                    refreshSearchView();
                }
            }
        }

    }
}
