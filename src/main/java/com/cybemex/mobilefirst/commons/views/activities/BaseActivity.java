package com.cybemex.mobilefirst.commons.views.activities;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel;
import com.cybemex.hss.myverizon.atomic.views.atoms.TabBarAtomView;
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.R;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.receivers.IncomingSMSReceiver;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commonviews.models.atomic.DialogButtonModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.PopupPageModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.PopupTemplateModel;
import com.cybemex.mobilefirst.core.models.SetDefaultPreferenceAction;
import com.cybemex.mobilefirst.core.models.TopNotificationAction;
import com.cybemex.mobilefirst.gemini.model.FirmwareUpdateModel;
import com.cybemex.mobilefirst.gemini.views.FirmwareUpdateDialogFragment;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel;
import com.cybemex.mobilefirst.setup.net.tos.account.ShareNameIdRuleDetails;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel;
import com.cybemex.mobilefirst.commonviews.utils.AnimationCurrentFragment;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.events.DisplayProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.HandleActionEvent;
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.OnExceptionEvent;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.events.UnknownResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionsAction;
import com.cybemex.mobilefirst.core.models.AlertAction;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.AppReviewAction;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BiometricAuthenticationAction;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ContactAction;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.MyVerizonReviewAction;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenInMapAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.OpenZenkeyAction;
import com.cybemex.mobilefirst.core.models.PickerAction;
import com.cybemex.mobilefirst.core.models.RunJavascriptAction;
import com.cybemex.mobilefirst.core.models.ShareAction;
import com.cybemex.mobilefirst.core.models.SmsAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABLongPressModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.dorrotro.android.client.fidoagentapi.AppSdkPlusConfig;
import com.dorrotro.android.client.fidoagentapi.ExtensionList;
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus;
import com.dorrotro.android.client.fidobyodapi.FidoApiFactory;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import unnamed.ActionEventFactory;
import unnamed.ActionHolder;
import unnamed.ActionMessage;
import unnamed.AppConfig5;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.AppStoreReviewCommand;
import unnamed.AsyncPullFeedPresenter;
import unnamed.BackStackChangeCommand;
import unnamed.BaseCommand;
import unnamed.BillingConfirmationCommand;
import unnamed.BiometricAuthenticationCommand;
import unnamed.BroadcastHelper;
import unnamed.ContactActionCommand;
import unnamed.DeviceHealthController;
import unnamed.ErrorCommand;
import unnamed.ErrorNotificationCommand;
import unnamed.EventBus2;
import unnamed.FragmentActionCommand;
import unnamed.HandleResponseCommand;
import unnamed.LaunchDefaultSmsCommand;
import unnamed.LocationTracker2;
import unnamed.MobileFirstComponent;
import unnamed.ModSpeedTestAction;
import unnamed.NavigateToActivityCommand;
import unnamed.NetworkErrorDialogs;
import unnamed.NetworkRequestor2;
import unnamed.NoNetworkDialogFragment;
import unnamed.NotificationCommand;
import unnamed.OpenDialerCommand;
import unnamed.OpenInMapsCommand;
import unnamed.OpenUrlCommand;
import unnamed.PickerCommand;
import unnamed.PlayerActionHandler;
import unnamed.ProgressDialogFragment2;
import unnamed.ResponseUpdateTracker;
import unnamed.ReviewPromptCommand;
import unnamed.RunJavascriptCommand;
import unnamed.SSOTokenHelper;
import unnamed.ShareActionCommand;
import unnamed.ShowActionPageCommand;
import unnamed.SmsActionCommand;
import unnamed.ZalbetiaFormCommand;
import unnamed.ZenKeyRegistrationCommand;

/**
 * Base of the app's screens. It builds the layout named by getMainLayout, injects the activity,
 * listens on the sticky event bus and carries out each ResponseHandlingEvent there: a fragment is
 * replaced or added in the container named by getFragmentContainerResID, a dialog fragment is
 * shown, another activity is started, or the event's command runs on this activity. It also owns
 * the toolbar, the navigation and support drawers, the progress spinner and the FIDO SDK.
 */
public abstract class BaseActivity extends AppCompatActivity implements HeaderSetter,
        AnimationCurrentFragment, DrawerLayout.DrawerListener, FragmentManager.OnBackStackChangedListener {

    private static final String TAG = BaseActivity.class.getSimpleName();

    private static final String PROGRESS_SPINNER_TAG = "progressSpinner";

    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    /** Support drawer state sent with the toolbar support button. */
    private static final int SUPPORT_STATE_OPEN = 103;

    /**
     * Page types on which the support buttons stay hidden. Filled by the converters while they
     * read the server's page map.
     */
    public static Set<String> hideFabPageTypes = new HashSet<>();

    /** Simple name of the FIDO SDK chosen by the last initializeAppSDKPlus call. */
    private static String fidoAppSDK = "";

    // Injected by BaseActivityMembersInjector; public and non-final so it can write them.
    public Properties properties;
    public LogHandler log;
    public EventBus2 eventBus;
    public AnalyticsReporter analyticsUtil;
    public AppPreferences sharedPreferencesUtil;
    public EventBus2 stickyEventBus;
    public NetworkRequestor2 networkRequestor;
    public AppPreferencesRepository mvmPreferenceRepository;
    public BasePresenter basePresenter;
    public AsyncPullFeedPresenter mAsyncPullFeedPresenter;
    public AnalyticsPresenter analyticsPresenter;
    public SetupBasePresenter setupBasePresenter;
    public Disposable applicationResourceDisposer;
    public LaunchApplicationPresenter launchApplicationPresenter;
    public LocationTracker2 mLocationTracker;
    public DateProvider dateProvider;
    public FIDODatabase fidoDatabase;
    public SSOTokenHelper authenticationHelper;
    public GlobalSearchViewPresenter searchListPresenter;
    public AtomicBasePresenter atomicBasePresenter;

    protected WeakReference<BaseActivity> weakReferenceActivity;

    protected Toolbar mToolbar;
    protected DrawerLayout mDrawerLayout;
    protected FrameLayout mFrameLayoutNavigationFragmentContainer;
    protected View supportDrawerContainer;

    protected SupportFABModel supportFABModel;
    protected SupportFABLongPressModel supportFABLongPressModel;
    protected NavigationBarMoleculeModel navigationBarMoleculeModel;

    protected TabBarAtomView tabBarAtomView;
    protected TabBarAtomModel tabBarAtomModel;
    protected SearchTextFieldAtomModel searchAtomModel;
    protected SearchTextFieldAtomView searchAtomView;
    protected ListTemplateView searchListTemplateView;
    protected View searchOverlayView;
    protected ActionModel searchActionModel;
    protected ActionModel searchDoneActionModel;

    /** Set by landscape-only screens before onCreate runs. */
    protected boolean shouldForceActivityInLandscape;

    private IAppSDKPlus appSDKPlus;

    private ProgressDialogFragment2 progressSpinner;

    private IncomingSMSReceiver smsReceiver;
    private IncomingSMSReceiver.SmsListener smsListener;
    private String tempPassword;

    private Map<String, String> resultData;
    private HashMap<String, Object> billShockExtras;

    private boolean isActivityVisible;

    /**
     * The device health check pages hosted here send their headings for the toolbar. They are
     * written straight into it, not through setHeaderName: HomeActivity's override also posts the
     * chat state, whose handler needs a BaseFragment page, and these pages are not.
     */
    private final BroadcastReceiver deviceHealthTitleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showToolbarTitle(intent.getStringExtra("title"));
        }
    };

    /** Layout resource set as the content view. */
    public abstract int getMainLayout();

    /**
     * Sets the title shown in the toolbar. The default writes it into the toolbar's title view.
     */
    public void setHeaderName(String headerName) {
        showToolbarTitle(headerName);
    }

    /** Writes the title into the toolbar's title view; blank titles are ignored. */
    private void showToolbarTitle(String headerName) {
        if (headerName == null || headerName.trim().isEmpty() || mToolbar == null) {
            return;
        }
        View title = mToolbar.findViewById(R.id.ubiquitous_title_text_view);
        if (title instanceof TextView) {
            title.setVisibility(View.VISIBLE);
            ((TextView) title).setText(headerName);
        }
    }

    /** Called at the end of onCreate, once the layout and the toolbar are in place. */
    protected void extendComponents(Bundle savedInstanceState) {
    }

    /** Injects this activity; subclasses call the inject overload of their own type. */
    public void injectActivity(MobileFirstComponent component) {
        component.inject(this);
    }

    public int getFragmentContainerResID() {
        return R.id.activity_home_main_container;
    }

    public int getFragmentDividerResID() {
        return R.id.line_divider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weakReferenceActivity = new WeakReference<>(this);
        injectActivity(MobileFirstApplication.dependencyGraphOf(getApplicationContext()));
        if (shouldForceActivityInLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(getMainLayout());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        BroadcastHelper.getInstance(this).registerReceiver(deviceHealthTitleReceiver,
                new IntentFilter(DeviceHealthController.ACTION_SET_TITLE));
        extendComponents(savedInstanceState);
    }

    /**
     * Finds the drawer, the navigation and support containers of the home-style layouts and sets
     * up the action bar for them. Layouts without a drawer are left as they are.
     */
    public void setupWizardLayout() {
        View drawer = findViewById(R.id.tablet_drawerLayout);
        if (drawer == null) {
            drawer = findViewById(R.id.activity_home_drawerLayout);
        }
        if (drawer instanceof DrawerLayout) {
            mDrawerLayout = (DrawerLayout) drawer;
            mDrawerLayout.addDrawerListener(this);
        }
        View navigation = findViewById(R.id.activity_home_navigation_container);
        if (navigation instanceof FrameLayout) {
            mFrameLayoutNavigationFragmentContainer = (FrameLayout) navigation;
        }
        supportDrawerContainer = findViewById(R.id.support_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(mDrawerLayout != null);
            getSupportActionBar().setHomeButtonEnabled(mDrawerLayout != null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityVisible = true;
        // Sticky registration hands over the responses, errors and spinner events posted while
        // this screen was in the background.
        if (stickyEventBus != null && !stickyEventBus.isRegistered(this)) {
            stickyEventBus.registerSticky(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityVisible = false;
        if (stickyEventBus != null && stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        unregisterSmsPasswordListener();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        BroadcastHelper.getInstance(this).unregisterReceiver(deviceHealthTitleReceiver);
        super.onDestroy();
    }

    // ------------------------------------------------------------------ events

    public void onEventMainThread(ResponseHandlingEvent event) {
        stickyEventBus.removeStickyEvent(event);
        hideProgressSpinner();
        processEvent(event);
    }

    /**
     * Carries out one ResponseHandlingEvent. A command on the event runs first and alone;
     * otherwise the event's action decides.
     */
    public void processEvent(ResponseHandlingEvent event) {
        if (event == null) {
            return;
        }
        if (event.getActivityCommand() != null) {
            executeCommand(event.getActivityCommand());
            return;
        }
        if (event.getAction() == null) {
            return;
        }
        BaseResponse response = event.getBaseResponse();
        Parcelable extra = event.getExtraInfo();
        switch (event.getAction()) {
            case REPLACE_FRAGMENT:
                if (response != null) {
                    executeCommand(new HandleResponseCommand(event, eventBus, log));
                } else if (event.getFragment() != null) {
                    replaceFragment(event.getFragment(), null, event.isAddToBackStack());
                }
                break;
            case ADD_FRAGMENT:
            case ADD_SAME_FRAGMENT:
                addFragment(event.getFragment(), response);
                break;
            case SHOW_ERROR_DIALOG:
                showDialogFragment(event.getFragment(), response);
                break;
            case POP_AND_UPDATE:
                popAndUpdate(response);
                break;
            case NAVIGATE_TO_ACTIVITY:
                executeCommand(new NavigateToActivityCommand(log, event.getActivity(), response));
                break;
            case RESTART:
                restartApp(extra);
                break;
            case STAY_IN_CURRENT_LOCATION:
                break;
            case OPEN_DIALER_ACTION:
                executeCommand(new OpenDialerCommand((OpenDialerAction) extra));
                break;
            case OPEN_URL_ACTION:
                executeCommand(new OpenUrlCommand((OpenURLAction) extra));
                break;
            case OPEN_IN_MAPS:
                executeCommand(new OpenInMapsCommand((OpenInMapAction) extra));
                break;
            case OPEN_DEVICE_HEALTH_CHECK:
                executeCommand(new FragmentActionCommand((Action) extra, basePresenter));
                break;
            case OPEN_STATIC_SCREEN:
                executeCommand(new ShowActionPageCommand(event));
                break;
            case OPEN_LIVE_SMS:
                executeCommand(new LaunchDefaultSmsCommand(response));
                break;
            case OPEN_PANEL:
            case OPEN_SUPPORT:
            case OPEN_SUPPORT_SERVICE:
            case OPEN_SUPPORT_KEYBOARD:
                openSupport(SUPPORT_STATE_OPEN);
                break;
            case SHOW_CONFIRMATION_DIALOG:
                showConfirmationDialog(event);
                break;
            case OPEN_SPEED_TEST:
                executeCommand(new ModSpeedTestAction((Action) extra));
                break;
            case OPEN_MODULE:
                executeCommand(new ZalbetiaFormCommand(getApplication(), (Action) extra));
                break;
            case OPEN_LAUNCH_VIDEO_STREAM:
                executeCommand(new PlayerActionHandler((Action) extra));
                break;
            case TOP_NOTIFICATION:
                executeCommand(new NotificationCommand(((TopNotificationAction) extra).getTopNotification(),
                        analyticsUtil, stickyEventBus, basePresenter, ((TopNotificationAction) extra).getPageType()));
                break;
            case SET_DEFAULT_PREFERENCES:
                if (sharedPreferencesUtil != null) {
                    sharedPreferencesUtil.saveDefaultPreferences((SetDefaultPreferenceAction) extra);
                }
                break;
            case SHARE:
                executeCommand(new ShareActionCommand((ShareAction) extra));
                break;
            case PICKER:
                executeCommand(new PickerCommand((PickerAction) extra));
                break;
            case ALERT:
                showAlert((AlertAction) extra);
                break;
            case OPEN_ZENKEY:
                executeCommand(new ZenKeyRegistrationCommand((OpenZenkeyAction) extra));
                break;
            case APP_REVIEW:
                executeCommand(new AppStoreReviewCommand((AppReviewAction) extra));
                break;
            case MY_VERIZON_REVIEW:
                executeCommand(new ReviewPromptCommand((MyVerizonReviewAction) extra));
                break;
            case BIOMETRIC_AUTHENTICATION:
                executeCommand(new BiometricAuthenticationCommand((BiometricAuthenticationAction) extra));
                break;
            case SMS:
                executeCommand(new SmsActionCommand((SmsAction) extra));
                break;
            case CONTACT:
                executeCommand(new ContactActionCommand((ContactAction) extra));
                break;
            case RUN_JAVASCRIPT:
                executeCommand(new RunJavascriptCommand((RunJavascriptAction) extra));
                break;
            case NOOP:
                if (extra instanceof Action && basePresenter != null) {
                    basePresenter.logAction((Action) extra);
                }
                break;
            case ACTIONS:
                if (extra instanceof ActionsAction && ((ActionsAction) extra).getActions() != null) {
                    for (Action action : ((ActionsAction) extra).getActions()) {
                        processEvent(ActionEventFactory.createEventForAction(action));
                    }
                }
                break;
            default:
                // The device actions left here (app usage, mobile ID, calendar) have no handler in
                // this program. They are not sent back to the presenter, which would post them
                // again as a HandleActionEvent.
                if (log != null) {
                    log.d(TAG, "No handling for " + event.getAction());
                }
                break;
        }
    }

    public void onEventMainThread(HandleActionEvent event) {
        stickyEventBus.removeStickyEvent(event);
        if (event.getAction() != null) {
            processEvent(ActionEventFactory.createEventForAction(event.getAction()));
        }
    }

    public void onEventMainThread(ActionHolder actionHolder) {
        if (actionHolder.getAction() != null) {
            processEvent(ActionEventFactory.createEventForAction(actionHolder.getAction()));
        }
    }

    public void onEventMainThread(DisplayProgressSpinnerEvent event) {
        stickyEventBus.removeStickyEvent(event);
        showProgressSpinner(event.getValue());
    }

    public void onEventMainThread(HideProgressSpinnerEvent event) {
        stickyEventBus.removeStickyEvent(event);
        hideProgressSpinner();
    }

    /**
     * A response that a presenter hands back to the screen on show: its top notification is shown
     * when it has one, and the current screen processes it (a screen that hears this event itself
     * processes it there).
     */
    public void onEventMainThread(ProcessServerResponseEvent event) {
        stickyEventBus.removeStickyEvent(event);
        hideProgressSpinner();
        if (event.getData() instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) event.getData();
            showNotificationIfRequired(response.getBusinessError());
            BaseFragment fragment = getCurrentFragment();
            if (fragment != null && (eventBus == null || !eventBus.isRegistered(fragment, ProcessServerResponseEvent.class))
                    && !stickyEventBus.isRegistered(fragment, ProcessServerResponseEvent.class)) {
                fragment.processServerResponse(response);
            }
        }
    }

    public void onEventMainThread(OnExceptionEvent event) {
        stickyEventBus.removeStickyEvent(event);
        hideProgressSpinner();
        executeCommand(getDisplayExceptionCommand(event));
    }

    public void onEventMainThread(UnknownResponseEvent event) {
        stickyEventBus.removeStickyEvent(event);
        hideProgressSpinner();
        if (log != null) {
            log.d(TAG, "Response without a handling event");
        }
    }

    /** Chat status messages for the toolbar; handled by the screens that show the chat. */
    public void onEventMainThread(ActionMessage actionMessage) {
    }

    public synchronized void onEventMainThread(ResponseUpdateTracker responseUpdateTracker) {
        stickyEventBus.removeStickyEvent(responseUpdateTracker);
    }

    /** The command that shows a failed request to the user. */
    public ErrorCommand getDisplayExceptionCommand(OnExceptionEvent event) {
        return new ErrorCommand(event.getException(), log, weakReferenceActivity, eventBus);
    }

    public NoNetworkDialogFragment getNoNetworkDialogFragment() {
        return NetworkErrorDialogs.createOkRetryDialog(this);
    }

    /** Runs a command against this activity, while the activity is still alive. */
    public void executeCommand(ActivityCommand command) {
        if (command == null || isFinishing()) {
            return;
        }
        command.execute(this);
    }

    /** Runs a command that takes the activity as its argument. */
    public void executeCommand(BaseCommand command) {
        if (command == null || isFinishing()) {
            return;
        }
        command.execute(this);
    }

    /** Runs the action of an atomic button, as a tap on a page would. */
    public void executeAction(ActionModel model, boolean withRequestParams, HashMap<String, Object> requestParams) {
        if (model == null) {
            return;
        }
        Action action = ActionModelConverter.Companion.convertToAction(model);
        if (withRequestParams && requestParams != null) {
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            action.setExtraParams(params);
        }
        if (atomicBasePresenter != null) {
            atomicBasePresenter.executeAction(action);
        } else if (basePresenter != null) {
            basePresenter.executeAction(action);
        }
    }

    // ------------------------------------------------------------------ fragments

    public BaseFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerResID());
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    @Override
    public BaseFragment getCurrentFragmentWrapper() {
        return getCurrentFragment();
    }

    @Override
    public BaseFragment getCurrentAnimationFragment() {
        return getCurrentFragment();
    }

    /** The fragment that back acts on: the container's fragment, or the top back stack entry's. */
    public Fragment getCurrentFragmentForBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(getFragmentContainerResID());
        if (fragment == null && fm.getBackStackEntryCount() > 0) {
            fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
        }
        return fragment;
    }

    /** The last fragment added to the manager, dialogs included. */
    public Fragment getLastAddedFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) != null) {
                return fragments.get(i);
            }
        }
        return null;
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, null, addToBackStack);
    }

    private void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getFragmentContainerResID(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Adds the page over the current one, on the back stack with the page's heading as its title. */
    private void addFragment(Fragment fragment, BaseResponse response) {
        if (fragment == null) {
            return;
        }
        String tag = response != null ? response.getPageType() : null;
        getSupportFragmentManager().beginTransaction()
                .add(getFragmentContainerResID(), fragment, tag)
                .setBreadCrumbShortTitle(response != null ? response.getHeader() : null)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private void showDialogFragment(Fragment fragment, BaseResponse response) {
        if (!(fragment instanceof DialogFragment) || isFinishing()) {
            return;
        }
        String tag = response != null && response.getPageType() != null
                ? response.getPageType() : fragment.getClass().getSimpleName();
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tag);
        if (shown != null && shown.isAdded()) {
            return;
        }
        ((DialogFragment) fragment).show(getSupportFragmentManager(), tag);
    }

    /**
     * Goes back to the page of the response's type and hands it the new response. With no such
     * page open, a firmware update opens its dialog under the page type, and any other response
     * is an answer for the page on screen (a dialog, a tab), which processes it.
     */
    private void popAndUpdate(BaseResponse response) {
        if (response == null || response.getPageType() == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(response.getPageType());
        if (fragment == null) {
            if (response instanceof FirmwareUpdateModel) {
                FirmwareUpdateDialogFragment.newInstance(response).show(fm, response.getPageType());
            } else if (getCurrentFragment() != null) {
                getCurrentFragment().processServerResponse(response);
            }
            return;
        }
        fm.popBackStackImmediate(response.getPageType(), 0);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onLatestResponse(response);
        }
    }

    /** Empties the back stack, leaving the root page. */
    public void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackStackChanged() {
        executeCommand(new BackStackChangeCommand(log));
    }

    /** Starts the app again from the launcher screen, with the restart information. */
    private void restartApp(Parcelable extraInfo) {
        Intent intent = new Intent(this, SetUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extraInfo != null) {
            intent.putExtra("restart", extraInfo);
        }
        startActivity(intent);
        finish();
    }

    /**
     * A confirmation page shown over the current one: the home-setup billing confirmation as its
     * own dialog, a popup template with its title, message and link buttons, the share name rules
     * with their lines under the message.
     */
    private void showConfirmationDialog(ResponseHandlingEvent event) {
        BaseResponse response = event.getBaseResponse();
        if (isFinishing() || response == null) {
            return;
        }
        if (response instanceof HomesetupBillingConfirmationModel) {
            executeCommand(new BillingConfirmationCommand(event));
        } else if (response instanceof PopupTemplateModel && ((PopupTemplateModel) response).getPage() != null) {
            PopupPageModel page = ((PopupTemplateModel) response).getPage();
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(page.getTitle())
                    .setMessage(page.getMessage())
                    .setCancelable(page.isCancelable());
            if (page.getPrimaryAction() == null && page.getSecondaryAction() == null) {
                builder.setPositiveButton(android.R.string.ok, null);
            }
            if (page.getPrimaryAction() != null) {
                builder.setPositiveButton(page.getPrimaryAction().getText(), popupButtonListener(page.getPrimaryAction()));
            }
            if (page.getSecondaryAction() != null) {
                builder.setNegativeButton(page.getSecondaryAction().getText(), popupButtonListener(page.getSecondaryAction()));
            }
            builder.show();
        } else if (response instanceof ShareNameIdRuleDetails) {
            ShareNameIdRuleDetails rules = (ShareNameIdRuleDetails) response;
            StringBuilder message = new StringBuilder(rules.getMessage() == null ? "" : rules.getMessage());
            if (rules.getRules() != null) {
                for (String rule : rules.getRules()) {
                    message.append(message.length() > 0 ? "\n" : "").append(rule);
                }
            }
            new AlertDialog.Builder(this)
                    .setTitle(rules.getTitle())
                    .setMessage(message.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** A popup button runs its link's action, as a tap on the page would. */
    private android.content.DialogInterface.OnClickListener popupButtonListener(final DialogButtonModel button) {
        return new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                if (button.getAction() != null && basePresenter != null) {
                    basePresenter.executeAction(button.getAction());
                }
            }
        };
    }

    private void showAlert(AlertAction alertAction) {
        if (alertAction == null || isFinishing()) {
            return;
        }
        // The alert model's texts win; the short form carries the text in the page type slot.
        String title = alertAction.getTitle();
        String message = alertAction.getPageType();
        if (alertAction.getAlertModel() != null) {
            if (alertAction.getAlertModel().getTitle() != null) {
                title = alertAction.getAlertModel().getTitle();
            }
            if (alertAction.getAlertModel().getMessage() != null) {
                message = alertAction.getAlertModel().getMessage();
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A web page's "popup" message: a plain dialog with the page's title and message (the
     * message falls back to userMessage, as in the page's top alerts) and one OK button.
     */
    public void showAlertDialogFromWebView(com.google.gson.JsonObject json, Map<String, String> map,
                                           android.webkit.WebView webView) {
        if (isFinishing() || map == null) {
            return;
        }
        String message = map.get("message") != null ? map.get("message") : map.get("userMessage");
        new AlertDialog.Builder(this)
                .setTitle(map.get("title"))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A web page's "showReviewApp" call: shows the review prompt that the launch response cached
     * under reviewAlertPopUpPage; without one the store page opens directly.
     */
    public void showReviewAlert() {
        if (isFinishing()) {
            return;
        }
        String json = MobileFirstApplication.dependencyGraphOf(this).providesCacheRepository()
                .findStringResourceByKey(new com.cybemex.mobilefirst.core.net.cache.Key("reviewAlertPopUpPage"));
        if (TextUtils.isEmpty(json)) {
            executeCommand(new AppStoreReviewCommand(new AppReviewAction("appReview", null, null, null, null)));
            return;
        }
        unnamed.ReviewAlertFactory.createReviewAlert(this, eventBus,
                new unnamed.ReviewAlertConverter().parseReviewAlert(json)).show();
    }

    // ------------------------------------------------------------------ spinner and notifications

    public void showProgressSpinner() {
        showProgressSpinner(null);
    }

    /** Shows the full-screen spinner once; the text names the page being loaded, if any. */
    public void showProgressSpinner(String value) {
        if (isFinishing()) {
            return;
        }
        Fragment shown = getSupportFragmentManager().findFragmentByTag(PROGRESS_SPINNER_TAG);
        if (shown != null && shown.isAdded()) {
            return;
        }
        progressSpinner = new ProgressDialogFragment2();
        progressSpinner.setCancelable(false);
        progressSpinner.show(getSupportFragmentManager(), PROGRESS_SPINNER_TAG);
    }

    public void hideProgressSpinner() {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(PROGRESS_SPINNER_TAG);
        if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismissAllowingStateLoss();
        } else if (progressSpinner != null) {
            progressSpinner.dismiss();
        }
        progressSpinner = null;
    }

    /** Shows the business error as a top notification, unless it is a success. */
    public void showNotificationIfRequired(BusinessError businessError) {
        if (businessError == null || !businessError.isBusinessError()) {
            return;
        }
        executeCommand(new ErrorNotificationCommand(businessError, analyticsUtil, stickyEventBus, basePresenter));
    }

    @Override
    public void showNotificationIfRequiredWrapper(BusinessError businessError) {
        showNotificationIfRequired(businessError);
    }

    // ------------------------------------------------------------------ toolbar and drawers

    @Override
    public void enableToolbarAndSetTitleWrapper(String title) {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.VISIBLE);
        }
        setHeaderName(title);
    }

    @Override
    public void disableToolBar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNavigationFeaturesWrapper(boolean needHamburger) {
        if (mDrawerLayout == null) {
            return;
        }
        if (needHamburger) {
            disableNavigationDrawer();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /** Locks the navigation drawer closed. */
    public void disableNavigationDrawer() {
        if (mDrawerLayout != null) {
            if (mFrameLayoutNavigationFragmentContainer != null) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mFrameLayoutNavigationFragmentContainer);
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public int getActivityhomenavigationcontainerid() {
        return R.id.activity_home_navigation_container;
    }

    @Override
    public int getTabletdrawerLayoutId() {
        return R.id.tablet_drawerLayout;
    }

    @Override
    public int getActivityhomedrawerLayoutId() {
        return R.id.activity_home_drawerLayout;
    }

    @Override
    public int getSupportcontainer() {
        return R.id.support_container;
    }

    /** Slides the page along with the navigation drawer. */
    @Override
    public void animateNavigationMenuWrapper(View mContentView, float slideOffset) {
        if (mContentView != null && mFrameLayoutNavigationFragmentContainer != null) {
            mContentView.setTranslationX(mFrameLayoutNavigationFragmentContainer.getWidth() * slideOffset);
        }
    }

    @Override
    public void replaceNavigationFragmentWrapper() {
    }

    @Override
    public void replaceFghsNavigationFragment(FivegSetupAllStepsModule step, boolean addToBackstack) {
    }

    @Override
    public void setTitle(String title) {
        setHeaderName(title);
    }

    public View getHeaderDivider() {
        return findViewById(R.id.line_divider);
    }

    public void removeLeftAdditionalButtons() {
        View container = findViewById(R.id.left_button_container);
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).removeAllViews();
        }
    }

    public void removeRightAdditionalButtons() {
        View container = findViewById(R.id.menu_layout);
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).removeAllViews();
        }
    }

    /**
     * Puts the page's navigation buttons into the toolbar's left container. With reset the old
     * buttons are removed first.
     */
    public void addLeftAdditionalButtons(List<BaseNavigationButtonAtomModel> buttons, String featureType, boolean reset) {
        addButtons(R.id.left_button_container, buttons, reset);
    }

    public void addRightAdditionalButtons(List<BaseNavigationButtonAtomModel> buttons, String featureType, boolean reset) {
        addButtons(R.id.menu_layout, buttons, reset);
    }

    private void addButtons(int containerId, List<BaseNavigationButtonAtomModel> buttons, boolean reset) {
        View container = findViewById(containerId);
        if (!(container instanceof LinearLayout)) {
            return;
        }
        LinearLayout layout = (LinearLayout) container;
        if (reset) {
            layout.removeAllViews();
        }
        if (buttons == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (BaseNavigationButtonAtomModel model : buttons) {
            View view = getNavView(model, params);
            if (view != null) {
                layout.addView(view, params);
            }
        }
        layout.setVisibility(View.VISIBLE);
    }

    /** The view of one navigation button; screens with atomic toolbars build it. */
    public View getNavView(BaseNavigationButtonAtomModel model, LinearLayout.LayoutParams params) {
        return null;
    }

    /** Rebuilds the tab bar from tabBarAtomModel. */
    public void refreshTabBar() {
        if (tabBarAtomView != null) {
            tabBarAtomView.setVisibility(tabBarAtomModel != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the navigation bar of the current page in the toolbar. */
    public void refreshNavBar() {
        if (mToolbar != null && navigationBarMoleculeModel != null) {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the search field when the module has one. */
    public void refreshSearchView() {
        if (searchAtomView != null) {
            searchAtomView.setVisibility(searchAtomModel != null ? View.VISIBLE : View.GONE);
        }
        if (searchOverlayView != null && searchAtomModel == null) {
            searchOverlayView.setVisibility(View.GONE);
        }
    }

    public void refreshDrawerSelection(String parentPageType) {
    }

    public void toggleCommunityAndSearchIcons(String pageType) {
    }

    public void setFabIconVisibility() {
        if (supportFABModel == null) {
            hideChatIcon();
        }
    }

    public void showFabIconOnFeedPage() {
        setFabIconVisibility();
    }

    /** Hides both support buttons. */
    public void hideChatIcon() {
        View chatHead = findViewById(R.id.support_chat_head);
        if (chatHead != null) {
            chatHead.setVisibility(View.GONE);
        }
        View chatHeadWithText = findViewById(R.id.support_chat_head_with_text);
        if (chatHeadWithText != null) {
            chatHeadWithText.setVisibility(View.GONE);
        }
    }

    /** Layout behind the page that pages can paint with their own background. */
    public RelativeLayout getCustomizedBackgroundContainer() {
        View view = findViewById(R.id.customized_background_container);
        return view instanceof RelativeLayout ? (RelativeLayout) view : null;
    }

    public void trackToolBarAction(String action) {
        if (analyticsUtil == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("vzdl.page.linkName", action);
        data.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + action);
        analyticsUtil.trackAction(action, data);
    }

    /**
     * Tracks a tap or drag on the support button with the analytics data the server sent for it;
     * its link name names the action.
     */
    public void trackFABAction(Map<String, String> analyticsData) {
        if (analyticsUtil == null || analyticsData == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>(analyticsData);
        analyticsUtil.trackAction(analyticsData.get("vzdl.page.linkName"), data);
    }

    public AnalyticsReporter getAnalyticsUtil() {
        return analyticsUtil;
    }

    // ------------------------------------------------------------------ support

    public void onClick(String pageType) {
        openSupport(SUPPORT_STATE_OPEN, pageType);
    }

    public void openSupport(int state) {
        openSupport(state, getCurrentFragment() != null ? getCurrentFragment().getPageType() : null);
    }

    /** Opens the support drawer on the right, loading its fragment the first time. */
    public void openSupport(int state, String pageType) {
        if (supportDrawerContainer == null) {
            supportDrawerContainer = findViewById(R.id.support_container);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.support_container) == null) {
            loadSupportFragment();
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /** Puts the support page into the support drawer; the home screens supply it. */
    public void loadSupportFragment() {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    // ------------------------------------------------------------------ FIDO

    public IAppSDKPlus getAppSDKPlus() {
        return appSDKPlus;
    }

    /** Which FIDO SDK the app uses, for the error reports. */
    public static String getFIDOAppSDK() {
        return fidoAppSDK;
    }

    /** Chooses the FIDO SDK (agent or in-app) for the registration and authentication server. */
    public void initializeAppSDKPlus(String fidoUrl) {
        if (TextUtils.isEmpty(fidoUrl)) {
            return;
        }
        AppSdkPlusConfig config = new AppSdkPlusConfig(fidoUrl, fidoUrl, IAppSDKPlus.ServerAdapter.JSON, true);
        appSDKPlus = new FidoApiFactory().createFidoApi(config, null, getApplicationContext());
        fidoAppSDK = appSDKPlus != null ? appSDKPlus.getClass().getSimpleName() : "";
    }

    public void initializeAppSDKPlusAndExtensions() {
        initializeAppSDKPlus(AppConfig5.getInstance().getFidoUrl());
        fidoExtensions();
    }

    /** Asks the SDK to hand back the session key with each authentication. */
    public void fidoExtensions() {
        if (appSDKPlus == null) {
            return;
        }
        appSDKPlus.setSessionKeys(Collections.singletonList("sessionKey"));
        appSDKPlus.setExtensions(new ExtensionList());
    }

    public void setResultData(Map<String, String> resultData) {
        this.resultData = resultData;
    }

    public Map<String, String> getResultData() {
        return resultData;
    }

    public void clearResultData() {
        resultData = null;
    }

    public void invalidateAllSSOTokens() {
        if (authenticationHelper != null) {
            authenticationHelper.invalidateAllSSOTokens();
        }
    }

    // ------------------------------------------------------------------ SMS code

    public void setSmsListener(IncomingSMSReceiver.SmsListener smsListener) {
        this.smsListener = smsListener;
    }

    /**
     * Listens for the verification SMS. A code that arrives with no listener set is kept until a
     * verification page asks for it.
     */
    public void registerSmsPasswordListener() {
        if (smsReceiver != null) {
            return;
        }
        smsReceiver = new IncomingSMSReceiver(new IncomingSMSReceiver.SmsListener() {
            @Override
            public void onSmsReceived(String smsData) {
                tempPassword = smsData;
                if (smsListener != null) {
                    smsListener.onSmsReceived(smsData);
                }
            }
        });
        registerReceiver(smsReceiver, new IntentFilter(SMS_RECEIVED_ACTION));
    }

    public void unregisterSmsPasswordListener() {
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
            smsReceiver = null;
        }
        smsListener = null;
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    // ------------------------------------------------------------------ misc

    public HashMap<String, Object> getBillShockExtras() {
        return billShockExtras;
    }

    public void setBillShockExtras(HashMap<String, Object> billShockExtras) {
        this.billShockExtras = billShockExtras;
    }

    /** Asks the server for the AR entry page of the feed card. */
    public void launchARView(Action action) {
        if (action != null && basePresenter != null) {
            basePresenter.executeAction(action);
        }
    }

    /** Downloads the AR models in the background. */
    public void startdDownloadService() {
        startService(new Intent(this, ARModelDlwdService.class));
    }

    /**
     * Checks for a newer version of the app. Updates come from the store, which this build
     * cannot reach, so nothing is offered.
     */
    public void checkForUpdate(int requestCode) {
        if (log != null) {
            log.d(TAG, "update check " + requestCode + ": no store connection");
        }
    }

    /** Handles the sign-in redirect that returns to the app with an authorization code. */
    public void getAuth(Uri uri) {
        if (uri == null) {
            return;
        }
        String code = uri.getQueryParameter("code");
        if (!TextUtils.isEmpty(code) && basePresenter != null) {
            Action action = new Action("openPage", "authCode", "", "mobileFirstSS", "push");
            Map<String, String> params = new HashMap<>();
            params.put("code", code);
            action.setExtraParams(params);
            basePresenter.executeAction(action);
        }
    }

    public void stopFallDetectionService() {
        stopService(new Intent(this, com.cybemex.mobilefirst.commons.services.FallDetectionService.class));
    }

    public String getMDN() {
        return getMDN(this);
    }

    /** The phone number of this device's line, or an empty string when it cannot be read. */
    public static String getMDN(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephonyManager != null ? telephonyManager.getLine1Number() : null;
            if (number == null) {
                return "";
            }
            String digits = number.replaceAll("[^0-9]", "");
            // A leading country code 1 is dropped, so an 11-digit number gives the 10-digit MDN.
            if (digits.length() == 11 && digits.startsWith("1")) {
                digits = digits.substring(1);
            }
            return digits;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** True while no process of this app is in the foreground. */
    public static boolean isBackgroundRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean isActivityVisible() {
        return isActivityVisible;
    }
}
