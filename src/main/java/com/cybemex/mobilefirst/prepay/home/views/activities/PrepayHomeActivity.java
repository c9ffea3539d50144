/*
 * Runs the prepay home screen: a drawer layout with a navigation drawer at the start edge and a
 * support drawer at the end edge around a main container that holds the feed fragment.
 * extendComponents builds the views and calls loadPageData, which reads the launch model from the
 * intent and adds the navigation, support and feed fragments. Event-bus handlers then drive the
 * support chat icon (a toolbar icon or a floating button), the cart icon, the header divider and
 * cache clean-up. Static state in SupportUtils and SupportConstants (unread count, icon state,
 * button variation) is shared with the support screens. Tablet layouts switch between single and
 * multi pane on rotation, and deep links stored in preferences are replayed when a VIEW intent
 * arrives.
 */
package com.cybemex.mobilefirst.prepay.home.views.activities;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.events.MobileFirstExceptionEvent;
import com.cybemex.mobilefirst.commonviews.events.ToolbarDividerEvent;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import unnamed.ActionMessage;
import unnamed.ApnFlags;
import unnamed.AppConfig5;
import unnamed.AppConstants;
import unnamed.AppLinkComponentToggle;
import unnamed.AppPreferencesRepository;
import unnamed.BaseDialogFragment;
import unnamed.BaseResponseHolder;
import unnamed.ChatRequest;
import unnamed.CommonAppUtil;
import unnamed.CommunityFeedCache;
import unnamed.DialogUtils;
import unnamed.DrawerLayoutController;
import unnamed.DrawerLayoutHolder;
import unnamed.ErrorReport2;
import unnamed.ErrorReportFactory;
import unnamed.AppExitEvent;
import unnamed.FileLogger;
import unnamed.LoginNavigator;
import unnamed.MfSupportFragment;
import unnamed.MobileFirstComponent;
import unnamed.PrepayFeedFragment;
import unnamed.PrepayNavigationFragment;
import unnamed.R;
import unnamed.ResponseBundle;
import unnamed.SessionStore2;
import unnamed.StringUtils;
import unnamed.SupportAction;
import unnamed.SupportConstants;
import unnamed.SupportMessageList2;
import unnamed.SupportTags;
import unnamed.VisitUsSession;

/**
 * Registers itself as the click listener for the toolbar icons and as the drawer listener, so
 * drawer open and close events arrive in onDrawerOpened and onDrawerClosed below.
 */
public class PrepayHomeActivity extends PrepayBaseActivity implements
        View.OnClickListener, DrawerLayout.DrawerListener {

    /**
     * App context tag sent with the page-load tagging action and set on the action that opens
     * support and service.
     */
    public static final String MF_PREPAY_SS = "mfPrepaySS";
    private static final String TAG = "PrepayHomeActivity";
    /**
     * Matched as a substring of a stored deep-link page type to defer it to supportDeeplink, and
     * compared, ignoring case, with the mapped action type before the support drawer opens.
     */
    public static final String GET_SUPPORT = "openPanel";
    public static final String KEY_DEEPLINKING_EXTRA = "deep_linking_extra";
    private static final String KEY_DEEPLINKING_PAGETYPE = "deep_linking_page_type";
    /**
     * onNewIntent passes any incoming URI whose text contains this string to getAuth before
     * deep-link handling runs.
     */
    private static final String LAUNCH_REDIRECT_URL = "mvm-executetask://handle/mfhandler";
    public static final String KEY_DEEPLINKING = "deep_linking";
    public static final String MVM_SETTINGS_PREFERENCES_KEY = "MVMSettings";
    public static final String SUPPORT_DEEPLINK = "support_deeplink";
    /**
     * Action string written onto the intent carried by the launch model just before it is
     * broadcast.
     */
    private static final String DATA_METER_INTENT =
            "com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP";
    private static final String CONFIRMATION_DIALOG_FRAGMENT_TAG =
            "confirmationDialogTag";
    private static final float HEIGHT = 50;
    private FrameLayout mFrameLayoutNavigationFragmentContainer;
    private DrawerLayout mDrawerLayout;
    private MfSupportFragment mSupportFragment;
    private RelativeLayout mLinearLayoutMain;
    // This is used to just dummy the animation for Api version below Honeycomb
    private float mLastTranslate = 0.0f;
    TopNotificationFragment topNotificationFragment;
    NotificationOverlay notificationOverlay;
    /**
     * Overlay height in pixels for single and multi pane layouts; on tablets extendComponents
     * replaces the default with the notification_overlay_size dimension.
     */
    private int overlayHeight = 200;
    public SharedPreferences sharedPreferences;
    private long timeStamp;
    @Inject public AnalyticsPresenter analyticsPresenter;
    public FloatingActionButton fabIcon = null;
    public ExtendedFloatingActionButton fabIconWithText = null;
    private View headerDivider;
    @Inject public CommonAppUtil commonAppUtil;
    private ViewGroup activity_home_main_container;
    @Inject public CrashLogPresenter crashLogPresenter;
    private MFTextView mHeaderName;
    private ImageView mCartIcon;
    @Inject public LaunchApplicationPresenter launchApplicationPresenter;
    public @Inject Disposable applicationDisposer;
    @Inject public DateProvider dateProvider;
    @Inject public PrepayLaunchAppPresenter prepayLaunchAppPresenter;
    /**
     * Set only in loadPageData from the "EXTRA_LOGIN_RESPONSE" extra; drawer opening, back press,
     * the support icon click and the deep-link methods dereference it, so they depend on
     * loadPageData having run first.
     */
    private PrepayLaunchAppModel mLaunchAppModel;
    /**
     * Written by checkForDeepLink when the matched page type contains "openPanel" and read right
     * after by supportDeeplink within the same deepLinkMobileFirst call.
     */
    private String supportPageDeepLink = null;
    @Inject
    public AppPreferencesRepository mvmPreferenceRepository;
    SupportTags mSupportFAQFragment;

    @Override
    public int getMainLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void onResume() {

        super.onResume();
            // A chat that has not ended but has no skill name in the session gets an
            // ACTION_CHAT_END message, which onEventMainThread(ActionMessage) turns into the
            // default support icon before passing it to the base class.
            if (!SupportUtils.isChatEnded() && TextUtils.isEmpty(SessionStore2.getInstance().getSkillName())){
                eventBus.post(new ActionMessage("ACTION_CHAT_END"));
            }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MobileFirstApplication.getLogHandler().d(TAG, "on new intent");
        // The auth redirect is handled first, but deepLinkMobileFirst runs for every new intent,
        // including a null one, which it ignores.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null && uri.toString().contains(LAUNCH_REDIRECT_URL)) {
                getAuth(uri);
            }
        }
        deepLinkMobileFirst(intent);

    }

    @Override
    public void extendComponents(Bundle savedInstanceState) {
        super.extendComponents(savedInstanceState);
        super.setupWizardLayout();

        // Static flag set once the home screen exists, for other code that reads LoginNavigator.
        LoginNavigator.homeActivityLaunched = true;

        // Extra authentication setup runs only when AppConfig5 supplies a URL; with no URL both
        // calls are skipped.
        if (AppConfig5.getInstance().getFidoUrl() != null) {
            this.initializeAppSDKPlus(AppConfig5.getInstance().getFidoUrl());
            this.fidoExtensions();
        }
        SessionStore2.getInstance().setActivityTag(this.getClass().getName());
        SessionStore2.getInstance().setZoomLevel(
                getResources().getDisplayMetrics().density);
        // Removing this attribute lets the feed fetch again for this new home screen instead of
        // reusing an earlier session flag.
        SessionStore2.getInstance().removeAttribute("IsFeedFetched");
        SessionStore2.getInstance().setLocationEnabled(true);
        CommonUtils.syncStatusBarColor(this);
        // The tablet layout provides tablet_drawerLayout; when it is absent the phone layout's
        // drawer is used, and both are held through the DrawerLayout field.
        if (findViewById(R.id.tablet_drawerLayout) != null) {
            mDrawerLayout = (FlexibleDrawerLayout) findViewById(R.id.tablet_drawerLayout);
        } else {
            mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) findViewById(R.id.activity_home_drawerLayout);
        }

        // Without this registration the landscape drawer pairing, the feed reload on open and the
        // DrawerLayoutController and DrawerLayoutHolder events would never happen.
        mDrawerLayout.addDrawerListener(this);
        if (getResources() != null) {
            CommonUtils.setTablet(getResources().getBoolean(R.bool.isTablet));
        }
        mFrameLayoutNavigationFragmentContainer = (FrameLayout) findViewById(R.id.activity_home_navigation_container);
        mLinearLayoutMain = (RelativeLayout) findViewById(R.id.activity_home_main_linear_Layout);
        mHeaderName = (MFTextView) findViewById(R.id.ubiquitous_title_text_view);
        // Limits the title to 600 pixels so long headers do not push the toolbar icons off screen.
        mHeaderName.setMaxWidth(600);
        topNotificationFragment = (TopNotificationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_notificationOverlayTop);
        headerDivider =  findViewById(R.id.line_divider);
        // The main container is a LinearLayout on tablets and a FrameLayout on phones; it is typed
        // as ViewGroup so both pane setups can resize it.
        if (CommonUtils.isTablet()) {
            activity_home_main_container = (LinearLayout) findViewById(R.id.activity_home_main_container);
        } else {
            activity_home_main_container = (FrameLayout) findViewById(R.id.activity_home_main_container);
        }

        notificationOverlay = (NotificationOverlay) findViewById(R.id.notificationOverlay);
        fabIcon = (FloatingActionButton) findViewById(R.id.support_chat_head);
        fabIconWithText = (ExtendedFloatingActionButton) findViewById(R.id.support_chat_head_with_text);


        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.ic_action_menu);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeActionContentDescription(
                R.string.btn_menu);

        // The toolbar navigation button always opens the start (navigation) drawer; the analytics
        // map built here is not passed anywhere.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> analyticsData = new HashMap<String, String>();
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        });
        mCartIcon = (ImageView) mToolbar.findViewById(R.id.toolbar_Icon2);
        mCartIcon.setOnClickListener(this);
        mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.VISIBLE);
        // When the stored "SupportWarning" flag is set and the feed page has a "SupportWarning"
        // button, the launch model's error model is published instead of opening support;
        // otherwise the support view opens in state 103 and the end drawer slides in.
        mToolbar.findViewById(R.id.toolbar_Icon1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sharedPreferences.getBoolean("SupportWarning", false)){
                    if (mLaunchAppModel.getFeedModule().getPage() != null &&
                            mLaunchAppModel.getFeedModule().getPage().getButtonMap().get("SupportWarning") != null){
                        basePresenter.publishResponseEvent(mLaunchAppModel.getErrorModel());
                    }
                } else{
                    SupportUtils.FLOW_TYPE = "global nav:support";
                    trackToolBarAction("global nav:support");
                    openSupport(103);
                    mDrawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        // Must run before the floating button checks below, because it loads supportFABModel from
        // the session and sets mLaunchAppModel.
        this.loadPageData();

        // Zero start delays make content appearing or shifting after a removal animate at once
        // instead of after the default pause.
        LayoutTransition layoutTransition = mLinearLayoutMain.getLayoutTransition();
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        final Action action = new Action("", "adobeTaggingPR", "", MF_PREPAY_SS, "");
        analyticsPresenter.sendAdobeTagging(action);
        commonAppUtil.sendLogsToServer();
        // On tablets the overlay height comes from resources and the current orientation is
        // recorded before setUpTabletView sizes the panes, so later orientation checks in the
        // drawer callbacks see the right value.
        if (getResources() != null) {
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            CommonUtils.setTablet(isTablet);
            if (isTablet && getResources().getConfiguration() != null) {
                overlayHeight = (int) getResources().getDimension(R.dimen.notification_overlay_size);
                CommonUtils.setCurrentOrientation(getResources().getConfiguration().orientation);
                setUpTabletView(getResources().getConfiguration().orientation);
            }
        }

        // With a button model from the session the floating chat head replaces the toolbar support
        // icon; without one the toolbar icon stays.
        if (supportFABModel != null) {
            showChatHeadIcon();
        } else {
            hideChatHeadIcon();
            }

        // Maps the server state, ignoring case, to a variation number: variation_A to 1, B to 2, C
        // to 3, D to 4 and fab_default to 0; so "VARIATION_b" gives 2. Any other string leaves the
        // static value from before, since fabVariation is shared.
        if(supportFABModel!=null && supportFABModel.getState()!=null) {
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

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Fragment transactions in this screen and the base class put page fragments into this
     * container.
     */
    @Override
    public int getFragmentContainerResID() {
        return R.id.activity_home_main_container;
    }

    public void setActionBarHomeIcon(Drawable icon) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(icon);
        }
    }

    @Override
    public void injectActivity(MobileFirstComponent component) {
        component.inject(this);
    }

    /**
     * A null builder is ignored, so the current title stays; an empty builder still clears it.
     */
    public void setHeaderName(SpannableStringBuilder builder) {
        if (builder == null) {
            return;
        }
        mHeaderName.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onEventMainThread(HideProgressSpinnerEvent response) {
        super.onEventMainThread(response);
    }

    /**
     * The state number travels in the params map under "state"; this screen always passes 103, and
     * the support side reads it from the posted SupportAction.
     */
    @Override
    public void openSupport(final int state) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state",state);
        eventBus.post(new SupportAction("ACTION_OPEN_SUPPORT_VIEW", params));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setFabIconVisibility() {
        // Runs only when the toolbar, the round button and a button model all exist; the toolbar
        // support icon is hidden because the floating button takes its place.
        if (mToolbar != null && fabIcon != null &&  supportFABModel != null) {
            mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
            // The round button follows the toolbar: with the toolbar shown, visibility goes
            // through the variation rules; with it hidden, the button hides too.
            if ((mToolbar.getVisibility() == View.VISIBLE)) {

                updateFabIconVisibility(SupportConstants.fabVariation);

            } else {
                fabIcon.setVisibility(View.GONE);
            }
            // The text button is hidden last, so after this method it is hidden even for
            // variations 3 and 4, where updateFabIconVisibility may have shown it.
            fabIconWithText.setVisibility(View.GONE);
        }
    }

    private void loadPageData() {
        mToolbar.setVisibility(View.VISIBLE);
        // The launch model must be in the intent; the feed transaction below reads its page model
        // and feed module without null checks.
        mLaunchAppModel = getIntent().getParcelableExtra("EXTRA_LOGIN_RESPONSE");
        supportFABModel  = SessionStore2.getInstance().getSupportFABModel();
        // Runs before the fragments are added, so the broadcast goes out as soon as the launch
        // model is available.
        sendDataMeterBroadcast();
        this.replaceNavigationFragment(mLaunchAppModel);
        this.loadSupportFragment();

        // The feed fragment is tagged and named on the back stack with the launch page type;
        // onBackPressed treats a back stack of exactly one entry as being on this first page.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_main_container,
                        PrepayFeedFragment.newInstance(mLaunchAppModel),
                        mLaunchAppModel.getPageModel().getPageType())
                .addToBackStack(mLaunchAppModel.getPageModel().getPageType())
                .commit();
        // Storing true here makes the toolbar support icon publish the error model until a drawer
        // opening clears the flag in onDrawerOpened.
        if (mLaunchAppModel.getFeedModule().getPage() != null &&
                mLaunchAppModel.getFeedModule().getPage().getButtonMap().get("SupportWarning") != null){
            sharedPreferences.edit().putBoolean("SupportWarning",true).apply();
        }

    }

    private void sendDataMeterBroadcast() {
        // The intent is taken from the launch model and its action is overwritten before
        // broadcasting; nothing is sent when either the model or its intent is missing.
        if (mLaunchAppModel != null && mLaunchAppModel.getIntent() != null) {
            Intent intent = mLaunchAppModel.getIntent();
            intent.setAction(DATA_METER_INTENT);
            sendBroadcast(intent);
        }
    }

    /**
     * The bundle is reposted as sticky so subscribers that register later still receive it, then
     * each part present is queued for removal from the module cache.
     */
    public void onEventMainThread(ResponseBundle response) {
        stickyEventBus.postSticky(response);
        if (response.getSecondaryResponse() != null) {
            removeResponseFromCache(response.getSecondaryResponse());
        }
        if (response.getName() != null) {
            removeModuleFromCache(response.getName(), response.getPrimaryResponse());
        }
    }

    /**
     * The response is stored through SessionStore2.cacheResponse and the returned value goes into
     * the "uuid" extra, so the service receives a key instead of the response itself; the module
     * name selects what is removed.
     */
    public void removeModuleFromCache(String name, BaseResponse baseResponse) {
        Intent intent = new Intent(this, ServerResponseProcessorService.class);
        intent.putExtra("uuid", SessionStore2.cacheResponse(null, baseResponse));
        intent.putExtra("operation", "remove");
        intent.putExtra("module_name", name);
        intent.putExtra("repositoryType", "ModuleRepositoryCache");
        startService(intent);
    }

    /**
     * Same removal request as removeModuleFromCache, but keyed by the response's page type in the
     * "data" extra instead of a module name.
     */
    public void removeResponseFromCache(BaseResponse response) {
        Intent intent = new Intent(this, ServerResponseProcessorService.class);
        intent.putExtra("uuid", SessionStore2.cacheResponse(null, response));
        intent.putExtra("operation", "remove");
        intent.putExtra("data", response.getPageType());
        intent.putExtra("repositoryType", "ModuleRepositoryCache");
        startService(intent);
        }

    @Override
    public void refreshDrawerSelection(String parentPageType) {
        // The divider is shown and the button margin reset before the checks, so this happens even
        // when the method returns early.
        setHeaderDividerVisibility(true);
        if (StringUtils.isEmpty(parentPageType)) {
            log.e(TAG, "Parent page type is not provided");
            return;
        }

        PrepayNavigationFragment prepayNavigationFragment = (PrepayNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.activity_home_navigation_container);

        if (prepayNavigationFragment == null) {
            log.e(TAG, "Navigation fragment not found");
            return;
        }

        // Marks the parent page in the navigation drawer; an empty page type or a missing
        // navigation fragment only logs an error.
        prepayNavigationFragment.selectParentPage(parentPageType);

    }

    public void onEventMainThread(BaseResponseHolder response) {
        // Reposted as sticky for later subscribers; a holder carrying a response adds a fresh
        // support fragment with no action on top of whatever is in support_container, and an empty
        // holder only reopens support in state 103.
        stickyEventBus.postSticky(response);
        log.e(TAG, "OnSupportFaqEvent Received");
        if (response.getBaseResponse() != null) {
            log.e(TAG, "BaseResponse: " + response.getBaseResponse().getPageType());
            mSupportFragment = MfSupportFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().add(R.id.support_container, mSupportFragment).commit();
        } else {
            openSupport(103);
        }
    }



    private void replaceNavigationFragment(PrepayLaunchAppModel launchAppModel) {
        // The fragment is built from the mLaunchAppModel field, which loadPageData sets just
        // before calling this.
        final PrepayNavigationFragment navigationFragment = (PrepayNavigationFragment) PrepayNavigationFragment.newInstance(mLaunchAppModel);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_navigation_container, navigationFragment)
                .commit();
    }

    @Override
    public void loadSupportFragment() {
        // The support fragment starts with an "openSupportAndService" action on the "getSupport"
        // page in the prepay app context.
        Action action = new Action("openSupportAndService");
        action.setPageType("getSupport");
        action.setAppContext(MF_PREPAY_SS);
        mSupportFragment = MfSupportFragment.newInstance(action);
        getSupportFragmentManager().beginTransaction().add(R.id.support_container, mSupportFragment).commit();
    }


    public void onEventMainThread(MobileFirstExceptionEvent exceptionEvent) {
        MobileFirstApplication.getLogHandler().e(TAG,
                exceptionEvent.getException().toString());
        // Whether the send-log button shows on fragments follows ApnFlags.apnOverride.
        BaseFragment.setShowSendLogButton(ApnFlags.apnOverride);

        if (crashLogPresenter != null) {
            ErrorReport2 errorReport = null;
            // If building the report fails with NameNotFoundException the failure is logged and
            // the report stays null, but reportCrashPrepay is still called with it.
            try {
                errorReport = ErrorReportFactory.createErrorReport(getApplicationContext(), exceptionEvent.getException());
            } catch (PackageManager.NameNotFoundException e) {
                MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error to server!!", e);
                }
            crashLogPresenter.reportCrashPrepay(errorReport);
        }

    }

    @Override
    public void setHeaderName(final String headerName) {
        // Unlike the SpannableStringBuilder overload, an empty string is ignored here as well as
        // null.
        if (!TextUtils.isEmpty(headerName)) {
            mHeaderName.setText(headerName, TextView.BufferType.SPANNABLE);
        }
    }

    public void animateNavigationMenu(View drawerView, float slideOffset) {
        // Landscape handling moves content only for the support drawer, since the navigation
        // drawer is locked open there.
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            animateMenuInLandscapeMode(drawerView, slideOffset);
            return;
        }
        if (drawerView.getId() == R.id.activity_home_navigation_container || drawerView.getId() == R.id.support_container) {
            // The content slides by the navigation drawer's width times the slide fraction: a
            // 300-pixel drawer at offset 0.5 moves it 150 pixels right, and for the support drawer
            // the sign flips to -150 so it moves left.
            float moveFactor = (mFrameLayoutNavigationFragmentContainer.getWidth() * slideOffset);
            if (drawerView.getId() == R.id.support_container) {
                moveFactor = moveFactor * -1;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mLinearLayoutMain.setTranslationX(moveFactor);
            } else {
                // The zero-length animation with fill-after holds the content at the new offset,
                // starting from mLastTranslate so consecutive slides chain.
                TranslateAnimation anim = new TranslateAnimation(mLastTranslate,
                        moveFactor, 0.0f, 0.0f);
                anim.setDuration(0);
                anim.setFillAfter(true);
                mLinearLayoutMain.startAnimation(anim);
                                mLastTranslate = moveFactor;
            }
        }
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void onDrawerOpened(View drawerView) {
        // In landscape only one drawer stays open: opening the support drawer closes the
        // navigation drawer, opening any other closes the right drawer, and an open right drawer
        // also asks the support side to load its content.
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                MobileFirstApplication.getLogHandler().d(TAG, "home activity onDrawerOpened   >>>>>>>>>>>>>>>>>");
                ChatRequest chatRequest1 = new ChatRequest("ACTON_LOAD_SUPPORT_CONTENT");
                eventBus.post(chatRequest1);
            }
            if (drawerView.getId() == R.id.support_container) {
                mDrawerLayout.closeDrawer(mFrameLayoutNavigationFragmentContainer);
            } else {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            }
        }


        // Subscribers receive the drawer layout whenever any drawer opens.
        DrawerLayoutController drawerLayoutHolder = new DrawerLayoutController(
                mDrawerLayout);
        eventBus.post(drawerLayoutHolder);
        // Clears the support warning flag, so after any drawer opens the toolbar support icon
        // opens support again.
        if (sharedPreferences.getBoolean("SupportWarning",false)) {
            sharedPreferences.edit().putBoolean("SupportWarning",false).apply();
        }
        // Each drawer opening replaces the main container with a new feed fragment built from the
        // launch model and pushes another back stack entry under the same page type.
        getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.activity_home_main_container,
                        PrepayFeedFragment.newInstance(mLaunchAppModel),
                        mLaunchAppModel.getPageModel().getPageType())
                .addToBackStack(mLaunchAppModel.getPageModel().getPageType())
                .commit();
    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // In landscape a closed drawer brings the other one back: closing support reopens
        // navigation and closing navigation reopens the right drawer.
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (drawerView.getId() == R.id.support_container) {
                mDrawerLayout.openDrawer(mFrameLayoutNavigationFragmentContainer);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
        DrawerLayoutHolder drawerLayoutHolder = new DrawerLayoutHolder(
                mDrawerLayout);
        eventBus.post(drawerLayoutHolder);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onEventMainThread(final ActionMessage message) {
        switch (message.getAction()) {
            case "ACTION_UPDATE_MESSAGE_COUNT":
                // With the support drawer open the user is already reading the chat, so the count
                // is cleared instead of increased.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                    clearChatCount(message.getMessage());
                } else {
                    // A messageCount of -1 means add getCount to the running total, any other
                    // value replaces it: with 2 unread, -1 and a count of 3 gives 5, while a
                    // messageCount of 7 sets 7.
                    if (message.messageCount == -1) {
                        SupportUtils.unreadCount += message.getCount();

                    } else {
                        SupportUtils.unreadCount = message.messageCount;
                    }

                    // State 5 shows the unread count during a live chat; after the chat has ended
                    // state 4 shows the plain icon.
                    if(!SupportUtils.isChatEnded())
                    updateSearchIncon(5);
                    else updateSearchIncon(4);
                }
                break;

            case  "ACTION_CHAT_WAITING_FORAGENT":
                 updateSearchIncon(3);
                 break;

            case  "ACTION_CHAT_END":
                // After a chat ends the icon resets to state 2 on a support landing page or 1
                // elsewhere, and the message also reaches the base handler.
                updateSearchIncon(SupportUtils.isLandingPage(getCurrentFragment().getParentPage()) ?
                        2 : 1);
                // falls through to the default handling

            default:
                super.onEventMainThread(message);
                break;
        }
    }


    /* Updates the support icon in the toolbar and the chat count:
       5 --> active chat with unread count, 3 --> waiting for agent,
       any other value --> default support icon.
     */
    public void updateSearchIncon(int icon){
        // State 5 drops to 4 while the right support drawer is open, so no unread badge shows
        // while the chat is visible.
        if(icon == 5 && mDrawerLayout.isDrawerOpen(Gravity.RIGHT))
            icon = 4;

        // The floating chat head is updated first, so it changes even when the toolbar views below
        // are missing.
        updateChatHeadIcon(icon);

        final View supportIcon = findViewById(R.id.toolbar_Icon1);
        final View countView = findViewById(R.id.chat_number);
        ImageView imageView = (ImageView) supportIcon;
        imageView.setBackgroundColor(getResources().getColor(R.color.white));
        if(supportIcon == null || countView ==null ) return;

        SupportUtils.retryCount = icon;  // store icon state, need chatIcon state icon even if user switch between pages

        // All image sources are cleared before the new drawable is set.
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        imageView.setImageResource(0);
        imageView.invalidate();


        // States 5 and 3 get chat images; 4, 2 and any other value, such as 1, show the default
        // support icon with an empty hidden count. State 3 clears the count text but leaves its
        // visibility as it was.
        switch (icon) {
            case 5:
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_chat));
                    ((TextView) countView).setText(SupportUtils.unreadCount + "");
                    countView.setVisibility(View.VISIBLE);
                break;

            case 3:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_waiting_chat));
                ((TextView) countView).setText("");
            break;

            case 4:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) countView).setText("");
                countView.setVisibility(View.GONE);
                break;

            case 2:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) countView).setText("");
                countView.setVisibility(View.GONE);
                break;

            default:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.mf_support_new));
                ((TextView) countView).setText("");
                countView.setVisibility(View.GONE);
                break;


        }
    }

    public void clearChatCount(String firstMsgId) {
        // An empty message id is ignored, leaving the unread count and icon as they are.
        if (TextUtils.isEmpty(firstMsgId)) {
            return;
        }
        SupportUtils.unreadCount = 0;

        String currentTag = "";
        if(getCurrentFragment() != null ) {
            currentTag = getCurrentFragment().getParentPage();
        }

        // After clearing the count the icon becomes 2 on a support landing page, 1 when the chat
        // has ended, and otherwise 4 for a chat still active but fully read.
        int revertIconTo = 4;

        if (currentTag!= null &&  SupportUtils.isLandingPage(currentTag)) {
            revertIconTo = 2;
        } else if (SupportUtils.isChatEnded()) {
            revertIconTo = 1;
        }

        updateSearchIncon(revertIconTo); // revert icon to previous

        return;
    }
    /**
     * For hiding or showing the navigationFeatures
     */
    public void hideNavigationFeatures(boolean visibility) {
        // Passing true hides the toolbar and locks both drawers closed; false shows the toolbar
        // and unlocks them.
        mToolbar.setVisibility(visibility ? View.GONE : View.VISIBLE);
        mDrawerLayout.setDrawerLockMode(visibility ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onBackPressed() {

        // The back action is tracked before deciding what back does.
        trackToolBarAction("global nav:back");
        // Closing drawers takes priority only in portrait; in landscape the navigation drawer is
        // locked open, so back falls through to the page handling.
        if ((mDrawerLayout.isDrawerOpen(GravityCompat.START)
                || mDrawerLayout.isDrawerOpen(GravityCompat.END))
                && CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            mDrawerLayout.closeDrawers();
        } else {

            ConfirmOperation confirmOperation = mLaunchAppModel.getSecondaryConfirmation();
            // On the first page, when the launch model defines a secondary confirmation, back
            // shows the exit dialog; otherwise the default back handling runs.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1 && confirmOperation != null) {
                  displayConfirmationDialog(confirmOperation, null);

            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * stylesData may be null, as it is from onBackPressed; it goes to the builder unchanged.
     */
    protected void displayConfirmationDialog(final ConfirmOperation confirmOperation, final StylesDataDialog stylesData) {
        final ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.
                newInstance(createDataDialog(confirmOperation,stylesData));

        confirmationDialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(final BaseDialogFragment baseDialogFragment) {
                AppExitEvent appExitEvent = new AppExitEvent();
                eventBus.post(appExitEvent);
                logAction(confirmOperation.getPrimaryAction());
                applicationDisposer.dispose();
                //Clear the SessionStore before exit.
                SessionStore2.getInstance().clearAttributes();
                finish();
            }

            @Override
            public void onCancelButtonPressed(final BaseDialogFragment baseDialogFragment) {
                // Cancelling only tracks the secondary action and dismisses the dialog; the screen
                // stays as it was.
                logAction(confirmOperation.getSecondaryAction());
                baseDialogFragment.dismiss();
            }

            private void logAction(final Action action) {
                    basePresenter.trackAction(action);
                }
        });

        confirmationDialogFragment.show(getSupportFragmentManager(), CONFIRMATION_DIALOG_FRAGMENT_TAG);
    }

    private DataDialog createDataDialog(final ConfirmOperation confirmOperation, final StylesDataDialog dialog) {
        // The ok label comes from the secondary action and the cancel label from the primary
        // action of the confirm operation.
        final Action okLabel = confirmOperation.getSecondaryAction();
        final Action cancelLabel = confirmOperation.getPrimaryAction();
        DataDialog.Builder builder = new DataDialog.Builder(confirmOperation.getConfirmationId(),
                confirmOperation.getTitle(), confirmOperation.getMessage())
                .okLabel(okLabel)
                .cancelLabel(cancelLabel);
        builder.styles(dialog);
        return builder.build();
    }

    /**
     * The floating button's top margin depends on whether the divider shows, so the margin is
     * recalculated whenever the divider changes.
     */
    public void setHeaderDividerVisibility(boolean isVisible){
        if(isVisible){
            headerDivider.setVisibility(View.VISIBLE);
        }else{
            headerDivider.setVisibility(View.GONE);
        }
        setMarginForFab(isVisible);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets respond; the new orientation is recorded first because the drawer callbacks
        // and animation code read it.
        if (getResources() != null && getResources().getBoolean(R.bool.isTablet)) {
            int layoutWidth = 0;
            CommonUtils.setCurrentOrientation(newConfig.orientation);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // screenWidthDp is converted to pixels for the layout width, while the grid count
                // is decided on the dp width.
                layoutWidth = CommonUtils.dpToPx(getApplicationContext(), newConfig.screenWidthDp);
                setUpTabletPortraitView(layoutWidth);
                setGridColumnCount(newConfig.screenWidthDp);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutWidth = CommonUtils.dpToPx(getApplicationContext(), newConfig.screenWidthDp);
                setUpTabletLandscapeView(layoutWidth, true);
                // The grid width excludes the navigation drawer, converted from pixels to dp: a
                // 1280 dp screen with a 640-pixel drawer at density 2 leaves 1280 - 320 = 960 dp.
                setGridColumnCount(newConfig.screenWidthDp - (int) (mFrameLayoutNavigationFragmentContainer.getWidth() / getResources().getDisplayMetrics().density));
                // The right drawer is opened without animation and closed again 200 ms later on
                // the main thread.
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


    public void onEventMainThread(final ToolbarDividerEvent event) {
        // Same effect as setHeaderDividerVisibility, driven by an event instead of a direct call.
        if(event.isShowValue()){
            headerDivider.setVisibility(View.VISIBLE);
        }else{
            headerDivider.setVisibility(View.GONE);
        }
        setMarginForFab(event.isShowValue());
    }

    public void onEventMainThread(CartEvent event) {
        // The count is stored in VisitUsSession before any visibility change.
        VisitUsSession.getInstance().setCartCount(event.getItemCount());
        // The icon hides only for a non-shared cart with zero or fewer items; a shared cart keeps
        // the icon even when empty.
        if (!event.isSharedCart() && event.getItemCount() <= 0) {
            hideCartIcon();
        } else {
            showCartIcon(event);
        }
    }

    private void showCartIcon(final CartEvent event) {
        FrameLayout cartContainer = (FrameLayout) findViewById(R.id.cartContainer);
        cartContainer.setVisibility(View.VISIBLE);
        MFTextView cartCountView = (MFTextView) findViewById(R.id.cartCount);
        // With no items the count badge hides and the session count is set to 0, but the cart icon
        // itself stays visible.
        if (event.getItemCount() > 0) {
            cartCountView.setText(String.valueOf(event.getItemCount()));
            cartCountView.setVisibility(View.VISIBLE);
            SessionStore2.setCartCount(event.getItemCount()) ;
        } else {
            SessionStore2.setCartCount(0);
            cartCountView.setVisibility(View.GONE);
        }
        mCartIcon.setVisibility(View.VISIBLE);
        // The cart action is stored as the icon's tag; onClick reads it back to decide what the
        // cart button does.
        mCartIcon.setTag(event.getCartAction());
        mCartIcon.setContentDescription(getCartContentDescription(event.getItemCount()));
    }

    private void hideCartIcon() {
        FrameLayout cartContainer = (FrameLayout) findViewById(R.id.cartContainer);
        cartContainer.setVisibility(View.GONE);
        findViewById(R.id.cartCount).setVisibility(View.GONE);
        mCartIcon.setVisibility(View.GONE);
    }

    private String getCartContentDescription(int itemCount) {
        String cartContentDescription = "cart";
        // Counts above zero include the number, so 3 reads "cart with 3 item"; zero or less gives
        // just "cart".
        if (itemCount > 0 ) {
            cartContentDescription = String.format("cart with %d item", itemCount);
        }
        return cartContentDescription;
    }




    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The support icon opens support in state 103, the cart icon runs the action in its tag,
        // and the community icon runs the cached current community action; a missing action leaves
        // the click without effect.
        if (id == R.id.toolbar_Icon1) {
            FileLogger.d(TAG, "toolbar_Icon1 clicked");
            SupportUtils.FLOW_TYPE = "global nav:support";
            trackToolBarAction("global nav:support");
            openSupport(103);
        } else if (id == R.id.toolbar_Icon2) {
            FileLogger.d(TAG, "toolbar_Icon2 called");
            Action cartAction = (Action) v.getTag();
            if (cartAction != null) {
                handleCartAction(cartAction);
            }
        } else if (id == R.id.toolbar_icon_community) {
            if (CommunityFeedCache.getInstance() != null && CommunityFeedCache.getInstance().getCurrentAction() != null) {

                this.handleCommunityAction(CommunityFeedCache.getInstance().getCurrentAction());
            }

        }
    }


    protected void handleCartAction(Action action) {
        // The log map carries the link name for tracking before the presenter runs the action; it
        // replaces any log map the action already had.
        Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", "global nav:cart");
        action.setLogMap(logMap);
        launchApplicationPresenter.executeAction(action);
    }

    protected void handleCommunityAction(Action action) {
        Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", "global nav:community");
        action.setLogMap(logMap);
        launchApplicationPresenter.executeAction(action);
    }

    private void setGridColumnCount(int currentWidth) {

        // Widths above SCREEN_WIDTH_LIMIT set the column count to AppConstants.MAX_RETRY_COUNT,
        // and all others to DEFAULT_RETRY_COUNT.
        if (currentWidth > AppConstants.SCREEN_WIDTH_LIMIT) {
            CommonUtils.setGridColumnCount(AppConstants.MAX_RETRY_COUNT);
        } else {
            CommonUtils.setGridColumnCount(AppConstants.DEFAULT_RETRY_COUNT);
        }
    }

    private void setUpTabletView(int orientation) {
        int width = 0;
        // The width stays 0 when display metrics are unavailable, and the panes are then sized
        // from 0.
        if (getResources() != null && getResources().getDisplayMetrics() != null) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setUpTabletPortraitView(width);
            setGridColumnCount(width);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setUpTabletLandscapeView(width, true);
            // In landscape the grid width excludes the navigation_drawer_width dimension, because
            // that drawer stays open beside the content.
            setGridColumnCount(width - (int) getResources().getDimension(R.dimen.navigation_drawer_width));
        }
    }

    private void setUpTabletLandscapeView(int width, boolean expandNav) {
        // A start drawer already open is closed before the navigation drawer is locked open.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(mFrameLayoutNavigationFragmentContainer);
        }
        setScrimColor();
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, mFrameLayoutNavigationFragmentContainer);

        // The margin is 0 when the navigation drawer is open and its width when closed, but with
        // expandNav true it becomes the drawer_navigation_width dimension, falling back to the
        // container width when resources are missing.
        int marginLeft = mDrawerLayout.isDrawerOpen(mFrameLayoutNavigationFragmentContainer) ? 0 : mFrameLayoutNavigationFragmentContainer.getWidth();
        if (expandNav) {
            marginLeft = getResources() != null ? (int) getResources().getDimension(R.dimen.drawer_navigation_width)
                    : mFrameLayoutNavigationFragmentContainer.getWidth();
        }
        // The home button is turned off because the locked-open navigation drawer cannot be
        // toggled.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setUpMultiPaneView(width, marginLeft);
    }

    private void setUpTabletPortraitView(int width) {
        // In portrait the navigation drawer is closed and unlocked, and the home button returns so
        // the user can open it.
        mDrawerLayout.closeDrawer(this.mFrameLayoutNavigationFragmentContainer);
        this.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mFrameLayoutNavigationFragmentContainer);
        setScrimColor();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().show();
        setUpSinglePaneView(width);
    }

    @SuppressWarnings("deprecation")
    private void setScrimColor() {
        // A transparent scrim keeps the content undimmed while a drawer is open; the theme-aware
        // overload is used from API 23 on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent, this.getTheme()));
        } else {
            mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void animateMenuInLandscapeMode(View drawerView, float slideOffset) {
        // Only the support drawer moves the content, leftward by the navigation drawer's width
        // times the slide fraction.
        if (drawerView.getId() == R.id.support_container) {
            float moveFactor = (mFrameLayoutNavigationFragmentContainer.getWidth() * slideOffset) * -1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mLinearLayoutMain.setTranslationX(moveFactor);
            } else {
                TranslateAnimation anim = new TranslateAnimation(mLastTranslate, moveFactor, 0.0F, 0.0F);
                anim.setDuration(0);
                anim.setFillAfter(true);
                mLinearLayoutMain.startAnimation(anim);
                mLastTranslate = moveFactor;
            }
        }
    }

    private void setUpSinglePaneView(int width) {
        // Toolbar, container and overlay all take the full width with no left margin; the
        // container keeps a 2-pixel top gap.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        params.width = width;
        params.setMargins(0, 0, 0, 0);
        mToolbar.setLayoutParams(params);

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) activity_home_main_container.getLayoutParams();
        containerParams.width = width;
        containerParams.setMargins(0, 2, 0, 0);
        activity_home_main_container.setLayoutParams(containerParams);
        // A new layout params object replaces the overlay's old one, aligned to the parent bottom
        // with overlayHeight.
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(width, overlayHeight);
        overlayParams.setMargins(0, 0, 0, 0);
        overlayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        notificationOverlay.setLayoutParams(overlayParams);


    }

    private void setUpMultiPaneView(int width, int marginLeft) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        // The toolbar, container and overlay take the width left beside the navigation drawer and
        // shift right by marginLeft: width 2048 with a 600-pixel drawer and margin gives 1448
        // pixels starting at x 600.
        params.width = width - mFrameLayoutNavigationFragmentContainer.getWidth();
        params.setMargins(marginLeft, 0, 0, 0);
        mToolbar.setLayoutParams(params);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) activity_home_main_container.getLayoutParams();
        containerParams.width = width - mFrameLayoutNavigationFragmentContainer.getWidth();
        containerParams.setMargins(marginLeft, 2, 0, 0);
        activity_home_main_container.setLayoutParams(containerParams);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(width - mFrameLayoutNavigationFragmentContainer.getWidth(), overlayHeight);
        overlayParams.setMargins(marginLeft, 0, 0, 0);
        overlayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        notificationOverlay.setLayoutParams(overlayParams);

    }

    @SuppressLint("RestrictedApi")
    public void showChatHeadIcon() {

        // The floating button replaces the toolbar support icon and starts with the icon state
        // saved in SupportUtils.retryCount.
        mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
        updateChatHeadIcon(SupportUtils.retryCount);
        fabIcon.setVisibility(View.VISIBLE);

        fabIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Pressing shows the tapped image; releasing tracks the button's analytics, opens
                // support in state 103 and restores the normal image. Returning true consumes
                // every touch, so no click listener fires on this button.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    updateChatHeadIconOnTouch(SupportUtils.retryCount);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    SupportUtils.FLOW_TYPE = "global nav:floating_btn_support";
                    if (supportFABModel != null && supportFABModel.getAnalyticsData() != null) {
                        trackFABAction(supportFABModel.getAnalyticsData());
                    }
                    openSupport(103);
                    updateChatHeadIcon(SupportUtils.retryCount);
                }
                return true;
            }
        });
        fabIconWithText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // The text button does the same as the round button's release, without a
                    // pressed image.
                    SupportUtils.FLOW_TYPE = "global nav:floating_btn_support";
                if (supportFABModel != null && supportFABModel.getAnalyticsData() != null) {
                    trackFABAction(supportFABModel.getAnalyticsData());
                }
                openSupport(103);
                updateChatHeadIcon(SupportUtils.retryCount);

            }
        });
    }

    @SuppressLint("RestrictedApi")
    public void hideChatHeadIcon() {
        // Both buttons are hidden together, and only when both exist.
        if (fabIcon != null && fabIconWithText != null) {
            fabIcon.setVisibility(View.GONE);
            fabIconWithText.setVisibility(View.GONE);
        }
        // The toolbar icon comes back only when there is no button model; when a page type hides
        // the button, the toolbar icon stays hidden.
        if (mToolbar != null && supportFABModel == null) {
            mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.VISIBLE);
        }
    }
    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(final BaseResponse baseResponse) {

        }
    };

    private Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(final Exception exception) {

        }
    };

    public void updateChatHeadIcon(int iconState) {
        // Does nothing without the round button or a button model; visibility is settled first
        // because the page type can hide both buttons.
        if (fabIcon !=null && supportFABModel!=null) {


        updateFabIconVisibility(SupportConstants.fabVariation);
        // Chat states override the variation: 5 shows the message image and 3 the waiting image;
        // any other state uses the variation's default look.
        if (iconState == 5) {
            fabIcon.setImageResource(R.drawable.fab_livechatmsg_icon);
        } else if (iconState == 3) {
            fabIcon.setImageResource(R.drawable.fab_livechat_icon);
        } else
        {
            if (SupportConstants.fabVariation == 0) {
                fabIcon.setImageResource(R.drawable.fab_default_icon);
            }else if (SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {
                // Variations 1 and 2 show an animated image loaded from raw resources instead of a
                // static drawable.
                SupportUtils.loadCenterCroppedImage(R.raw.fab_default_icon_gif, fabIcon);

            }else if (SupportConstants.fabVariation == 3 || SupportConstants.fabVariation == 4) {
                // Variations 3 and 4 label the text button "Chat with us" unless the model
                // supplies text, size, text color and background color together; Color.parseColor
                // throws IllegalArgumentException for a color string it cannot parse.
                fabIconWithText.setText("Chat with us");
                if (supportFABModel !=null && supportFABModel.getButtonText() != null
                        && supportFABModel.getTextSize() != null && supportFABModel.getTextColor() != null
                        && supportFABModel.getBackgroundColor() != null) {
                    fabIconWithText.setText((supportFABModel.getButtonText()));
                    fabIconWithText.setTextSize(supportFABModel.getTextSize().intValue());
                    fabIconWithText.setTextColor(Color.parseColor(supportFABModel.getTextColor()));
                    fabIconWithText.setBackgroundColor(Color.parseColor(supportFABModel.getBackgroundColor()));
                }
            }
        }

       }
    }

    public void updateChatHeadIconOnTouch(int iconState) {
        // The pressed image for an ended chat depends on the variation, and variations 3 and 4
        // keep their current image; for an active chat it follows the saved state in
        // SupportUtils.retryCount, 5 or 3, and any other state leaves the image unchanged.
        if (SupportUtils.isChatEnded()) {

            if (SupportConstants.fabVariation == 0) {
                fabIcon.setImageResource(R.drawable.fab_default_ontap_icon);
            }
            else
            if (SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {
                fabIcon.setImageResource(R.drawable.fab_default_ontap_icon_new);
           }

        } else if (SupportUtils.retryCount == 5 ) {
            fabIcon.setImageResource(R.drawable.fab_livechatmsg_ontap_icon);
                } else if (SupportUtils.retryCount == 3 ) {
            fabIcon.setImageResource(R.drawable.fab_livechat_ontap_icon);
        }
    }

    public void setMarginForFab(boolean isVisible) {

        if(fabIcon !=null && supportFABModel!=null) {

            // Variations 0 to 2 take their position from the model, "top" by default; variations 3
            // and 4 always sit at the bottom.
            if(SupportConstants.fabVariation == 0 || SupportConstants.fabVariation == 1 || SupportConstants.fabVariation == 2) {

                String  position ="top";


                if(supportFABModel!=null && supportFABModel.getPosition()!=null) {
                    position = supportFABModel.getPosition();

                }
                mToolbar.findViewById(R.id.toolbar_Icon1).setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.support_chat_head).getLayoutParams();
                // At the top the button sits 70 dp down without the divider and 60 dp with it, 3
                // dp from the right; a bottom position puts it 60 dp above the bottom and 3 dp
                // from the right.
                if(position.equalsIgnoreCase("top")) {
                    if (!isVisible) {
                        params.setMargins(0, CommonUtils.dpToPx(this, 70), CommonUtils.dpToPx(this, 3), 0);
                    } else {
                        params.setMargins(0, CommonUtils.dpToPx(this, 60), CommonUtils.dpToPx(this, 3), 0);
                    }
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                else {
                    params.setMargins(0, 0, CommonUtils.dpToPx(this, 3), CommonUtils.dpToPx(this, 60));
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                fabIcon.setLayoutParams(params);

        }else {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.support_chat_head).getLayoutParams();
                params.setMargins(0, 0, CommonUtils.dpToPx(this, 3), CommonUtils.dpToPx(this, 60));
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            // Visibility is checked again after every margin change, so a page that hides the
            // button stays hidden.
            updateFabIconVisibility(SupportConstants.fabVariation);

        }
    }

    public void updateFabIconVisibility(int variation) {

        // Page types in hideFabPageTypes hide both buttons and bring back the toolbar icon rules
        // of hideChatHeadIcon, before any variation is considered.
        if (hideFabPageTypes != null && getCurrentFragment() != null && getCurrentFragment().getPageType() != null) {
            String currentPageType = getCurrentFragment().getPageType();
            if (hideFabPageTypes.contains(currentPageType)) {
                MobileFirstApplication.getLogHandler().e(TAG, "Hide fab - pagetype :" + currentPageType);
                hideChatHeadIcon();
                return;
            }
        }
        // Variations 0, 1 and 2 always show the round button; 3 and 4 show the text button only
        // after a chat has ended, and any other value leaves both as they are.
        switch (variation) {
            case 1:
                fabIconWithText.setVisibility(View.GONE);
                fabIcon.setVisibility(View.VISIBLE);
                break;

            case 2:
                fabIconWithText.setVisibility(View.GONE);
                fabIcon.setVisibility(View.VISIBLE);
                break;

            case 0:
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
        }
    }

    private void deepLinkMobileFirst(final Intent intent) {
        String intentAction = null;
        if (intent != null)
            intentAction = intent.getAction();
        // Only a VIEW intent with data triggers deep linking; checkForDeepLink must run before
        // supportDeeplink because it sets supportPageDeepLink.
        if (intent != null && Intent.ACTION_VIEW.equals(intentAction) && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String url = uri.toString().trim();
                checkForDeepLink();
                supportDeeplink();
            }else {
                this.loadPageData();
            }
                }
            }

    private void checkForDeepLink() {
        final Gson gson = new Gson();
        SharedPreferences mvmSettings = null;
        String deepLinkObject = "";
        // The stored link is read from the MVMSettings preferences and overwritten with null using
        // commit, so each stored link is replayed at most once; the launcher components are
        // enabled first.
        if (MobileFirstApplication.getAppContext() != null) {
            mvmSettings = MobileFirstApplication.getAppContext().getSharedPreferences(MVM_SETTINGS_PREFERENCES_KEY, Context.MODE_PRIVATE);
            AppLinkComponentToggle.enableSelfServeLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableShopLauncher(MobileFirstApplication.getAppContext());
            AppLinkComponentToggle.enableOAuthLauncher(MobileFirstApplication.getAppContext());
            deepLinkObject = mvmSettings.getString(KEY_DEEPLINKING, null);
            mvmSettings.edit().putString(KEY_DEEPLINKING, null).commit();
        }
        // The stored JSON becomes a map of page type and extra string; when nothing was stored the
        // map is null and no action runs.
        Map<String, String> deepLinkValues = gson.fromJson(deepLinkObject, Map.class);
        String pageType = "";
        String deepLinkExtra = "";
        if (deepLinkValues != null) {
            pageType = deepLinkValues.get(KEY_DEEPLINKING_PAGETYPE);
            deepLinkExtra = deepLinkValues.get(KEY_DEEPLINKING_EXTRA);
            if (!TextUtils.isEmpty(pageType) && mLaunchAppModel != null) {
                DeepLinkObject deepLinkMappings = null;
                Map<String, DeepLinkObject> deepLinkMap = mLaunchAppModel.getFeedModule().getDeepLinks();
                if (deepLinkMap != null && deepLinkMap.size() > 0) {
                    // The lookup ignores case by copying the mappings into a case-insensitive
                    // TreeMap, so a stored "BILLING" finds a "billing" entry.
                    final Map<String, DeepLinkObject> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    treeMap.putAll(deepLinkMap);
                    deepLinkMappings = treeMap.get(pageType);
                    if (deepLinkMappings !=null) {
                        // Support links are not run here; the page type is kept so supportDeeplink
                        // can open the support drawer next.
                        if (!pageType.contains(GET_SUPPORT)) {
                            triggerDeepLinkAction(deepLinkMappings, deepLinkExtra);
                        }else {
                            supportPageDeepLink = pageType;
                        }
                    }
                }
            }
        }

    }


    private void supportDeeplink() {
        MobileFirstApplication.getLogHandler().d(TAG, "Checking for supportDeeplink");
        try {
            // Runs only after checkForDeepLink kept a page type containing "openPanel"; the
            // details come from a second stored link under "support_deeplink".
            if (!TextUtils.isEmpty(supportPageDeepLink) && supportPageDeepLink.contains(GET_SUPPORT)) {
                String deeplinkString = mvmPreferenceRepository.read(SUPPORT_DEEPLINK, null);
                MobileFirstApplication.getLogHandler().d(TAG , "Support Link -- " + deeplinkString);
                if (!TextUtils.isEmpty(deeplinkString)) {
                    final Gson gson = new Gson();
                    Map<String, DeepLinkObject> deeplinkMapping = mLaunchAppModel.getFeedModule().getDeepLinks();
                    Map<String, String> deepLinkValues = gson.fromJson(deeplinkString, Map.class);
                    if (deepLinkValues != null) {
                        String pageType = deepLinkValues.get(KEY_DEEPLINKING_PAGETYPE);
                        MobileFirstApplication.getLogHandler().d(TAG , "Support Page Type-- " + pageType);
                        // This lookup uses the mappings map directly, so here the page type must
                        // match its key exactly, including case.
                        DeepLinkObject deeplinkAction = deeplinkMapping.get(pageType);
                        MobileFirstApplication.getLogHandler().d(TAG , "Deep Link mapping for " + pageType + " ::: " + deeplinkAction);
                        // When the mapped action is a support action, the stored link and the
                        // support message list are cleared before the drawer opens, so the panel
                        // starts fresh and the link is not replayed.
                        if (deeplinkAction != null && deeplinkAction.getActionType().equalsIgnoreCase(GET_SUPPORT)) {
                            MobileFirstApplication.getLogHandler().d(TAG , "Opening Support Panel.. ");
                            mvmPreferenceRepository.save(SUPPORT_DEEPLINK, null);
                            SupportMessageList2.getInstance().messageItems.clear();

                            openSupportDrawer();

                        }
                    }
                }
            }
        }catch (NullPointerException | IndexOutOfBoundsException e ){}
    }

    private void triggerDeepLinkAction(final DeepLinkObject deeplinkObject, final String deepLinkExtra) {

        final String pageType = deeplinkObject.getPageType();
        final Action action;
        // A diagnostic notification link gets its own action type, a phone claim link becomes an
        // OpenURLAction with the mapping's title, context, style, browser address and webview
        // choice, and every other link becomes an action carrying only the page type.
        if (deeplinkObject.getActionType() != null && deeplinkObject.getActionType().equalsIgnoreCase("openDiagnostic")
                && deeplinkObject.getPageType() != null && deeplinkObject.getPageType().equalsIgnoreCase("openDHCNotification")) {
            action = new Action(deeplinkObject.getActionType(), pageType, "", "", "");
        } else if (deeplinkObject.getActionType() != null && deeplinkObject.getActionType().equalsIgnoreCase("openURL")
                && deeplinkObject.getPageType() != null && deeplinkObject.getPageType().equalsIgnoreCase("phoneClaimUrl")) {

            action = new OpenURLAction(pageType, deeplinkObject.getTitle(), deeplinkObject.getAppContext(), deeplinkObject.getPresentationStyle(), deeplinkObject.getBrowserUrl());
            ((OpenURLAction) action).setOpenInWebview(deeplinkObject.isOpenInWebview());
        } else {
            action = new Action("", pageType, "", "", "");
        }
        // Extra params from the mapping are set first, and the stored extra string is merged into
        // them before the presenter runs the action.
        if (deeplinkObject.getExtraParams() != null && deeplinkObject.getExtraParams().size() > 0) {
            action.setExtraParams(deeplinkObject.getExtraParams());
        }
        //Check Extra Param
        getDeepLinkExtraParams(deepLinkExtra, action);
        //Execute Action
        launchApplicationPresenter.executeAction(action);
    }

    private void getDeepLinkExtraParams(final String deepLinkExtra, final Action action) {
        Map<String, String> extraParams = action.getExtraParams();
        // Without existing params a new map is used; otherwise parsed entries go into the action's
        // own map, and params are only set when the result is not empty.
        if (extraParams == null || extraParams.size() == 0) {
            extraParams = new HashMap<String, String>();
        }
        if (StringUtils.isNotEmpty(deepLinkExtra)) {
            CommonAppUtil.parseExtraParams(deepLinkExtra, extraParams);
            if (extraParams.size() > 0) {
                action.setExtraParams(extraParams);
            }
        }

    }
   public void openSupportDrawer() {

            // An open right drawer is closed first and then opened again, so the call always ends
            // with the support drawer opening.
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT))
            mDrawerLayout.closeDrawer(Gravity.RIGHT);

            mDrawerLayout.openDrawer(Gravity.RIGHT);
     }

}
