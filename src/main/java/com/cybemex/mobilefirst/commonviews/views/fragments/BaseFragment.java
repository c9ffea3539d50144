/*
 * Provides an abstract base for app screens built on AndroidX Fragment. Its final onCreate and
 * onCreateView call subclass hooks in a fixed order, and any exception thrown there is posted as a
 * MobileFirstExceptionEvent and then shown in an exception dialog. Resume and pause register and
 * unregister the fragment on the shared event bus. Top alerts travel as sticky
 * TopNotificationEvents, and a guard flag stops a persistent alert from being posted twice.
 * Presenters, providers and buses come from CommonViewsInjectorBuilder on every call, so they need
 * an attached context or activity. The class also drives page analytics, Glassbox screen tracking,
 * window secure flags and a draggable proactive chat popup.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.Glassbox;
import com.google.android.material.tabs.TabLayout;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;
import com.cybemex.mobilefirst.commonviews.events.AtomicNotificationEvent;
import com.cybemex.mobilefirst.commonviews.events.MobileFirstExceptionEvent;
import com.cybemex.mobilefirst.commonviews.events.RefreshNavigationSelectionEvent;
import com.cybemex.mobilefirst.commonviews.events.UpdateSearchIconCommandEvent;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.models.UserNotification;
import com.cybemex.mobilefirst.commonviews.models.postload.PostLoadActionSingleton;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.utils.AnimationCurrentFragment;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.commonviews.utils.MFImageUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.events.GenericEvent;
import com.cybemex.mobilefirst.core.events.SupportModuleEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.Notification;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.ProactiveChatModel;
import com.cybemex.mobilefirst.core.models.SearchFieldModel;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.viewpager.widget.PagerAdapter;
import unnamed.sj;
import unnamed.sm;
import unnamed.EventBus2;
import unnamed.StringUtils2;

/**
 * Subclasses must supply getPageType and getLayout and may override the empty hooks. They cannot
 * override onCreate or onCreateView, so setup code belongs in injectFragment,
 * loadFragmentArguments, initFragmentCreation, setBackground and initFragment.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Persistent alert data for this screen. If the fragment arguments hold a value under
     * "TOP_NOTIFICATION_INFO", showHidePersistentTopAlert overwrites this field with it, so
     * arguments win over anything set before.
     */
    private BusinessError topNotificationInfo;
    /**
     * Compared case-insensitively with an error type to choose the orange color and error icon
     * instead of green and the check icon; TOP_PERSISTENT is compared the same way with the
     * message style.
     */
    public static final String GLOBAL_ERROR = "GlobalError";
    public static final String TOP_PERSISTENT = "TopPersistent";

    /**
     * Reads a static flag shared by every instance; displayExceptionDialogFragment passes its
     * current value to each new exception dialog.
     */
    public static boolean isShowSendLogButton() {
        return showSendLogButton;
    }

    public static void setShowSendLogButton(boolean showSendLogButton) {
        BaseFragment.showSendLogButton = showSendLogButton;
    }

    /**
     * Static, so setting it on one screen changes the exception dialogs of all later screens.
     */
    public static boolean showSendLogButton;

    /**
     * Gates the enter animation in onResume; disableGlobalAnimation sets it to false and nothing
     * in this class sets it back to true.
     */
    private boolean animation = true;
    /**
     * Set by showTopNotification and cleared by hideTopNotification, so a persistent alert is
     * posted at most once until it has been hidden.
     */
    protected boolean isPersistentTopAlertVisible = false;

    /**
     * trackFabShowAction lowercases this value and uses it as the link name when the floating
     * button analytics map has no entry under LINK_NAME.
     */
    public static final String ADOBE_VALUE_SUPPORT_FLOATING_BTN_LINK = "global nav:floating_btn_support";
    public static final String ADOBE_VALUE_GLOBALNAV = "global nav:";
    /**
     * Key of the link name in analytics log maps; analyticsActionCall writes the same key
     * literally.
     */
    public static final String LINK_NAME = "vzdl.page.linkName";
    public static final String STATE = "state";
    public static final String TAG = "BASE_FRAGMENT";
    /**
     * Assigned in onCreateView only after initFragment returns, so initFragment cannot read it for
     * the current view. On a back stack pop it is not reassigned.
     */
    public ViewGroup rootView;
    private String title;
    private boolean isPopbackStack;
    /**
     * Fetched from the toolbar provider in onCreateView; the title setters and isTitleWithImage do
     * nothing or return false while it is null.
     */
    private Toolbar toolbar;
    /**
     * Created in onCreate through the overridable getSceneBuilder, after injectFragment has run.
     */
    SceneBuilder sceneBuilder;
    /**
     * Accepts a '#' followed by exactly six or exactly three hex digits; eight-digit values with
     * alpha, such as "#80FFFFFF", fail to match.
     */
    private static final String COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
    /**
     * Default id given to error dialogs when showErrorDialog is called without an id.
     */
    private static final int ERROR_DIALOG_ACTION_ID = 23;
    private static final String ERROR_DIALOG_TAG = "errorDialogFragment";
    private static final String CONFIRMATION_DIALOG_FRAGMENT_TAG = "confirmationDialogTag";
    /**
     * Margin fallback, and MATCH_PARENT is the width fallback, that singleButtonFormat uses when
     * the theme leaves the attribute unset.
     */
    protected static final int DEFAULT_BUTTON_MARGIN = 32;
    protected static final int MATCH_PARENT = 200;
    protected static final int LINLAY_MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;
    protected TabAndNavModel tabAndNavModel;
    /**
     * At most one popup is kept here; showPopupWindows dismisses any showing one before it
     * replaces this reference, and onDetach dismisses it.
     */
    private PopupWindow proactivePopUpWindow;
    /**
     * Popup position in pixels for showAtLocation. showPopupWindows recomputes it before each show
     * and the drag listener rewrites it on every move.
     */
    private int XPOS = 120;
    private int YPOS = 80;
    /**
     * Response whose post action runs at the end of onCreateView and whose proactive chat models
     * feed the chat link and popup; set it through setChatWithUsResponse.
     */
    private BaseResponse chatWithUsResponse;
    private LinearLayout mfLinearParentContainer;
    private Handler proactivechatushandler;
    private LinearLayout chatwithuscontainer;
    private MFTextView mftvchatwithus;
    /**
     * Scratch result of the recursive getViewPager search; getViewPagerFragment clears it before
     * each search.
     */
    ViewPager viewPager;

    private SearchFieldModel searchFieldModel;
    /**
     * True from onResume until onStop; read through isFragmentVisible.
     */
    private boolean isVisible;

    public SearchFieldModel getSearchFieldModel() {return searchFieldModel;}
    public void setSearchFieldModel(SearchFieldModel searchFieldModel) {this.searchFieldModel = searchFieldModel;}
    /**
     * When set, showTopNotification uses this action instead of the action carried by the
     * BusinessError.
     */
    protected Action topNotificationAction;

    public TabAndNavModel getTabAndNavModel() {
        return tabAndNavModel;
    }

    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }

    public boolean isGlobalAnimation() {
        return animation;
    }

    /**
     * Turns off only the onResume enter animation of this instance; initLayoutAnimation still runs
     * in onCreateView.
     */
    public void disableGlobalAnimation() {
        this.animation = false;
    }

    /**
     *
     * Override to load the data from the arguments.
     */
    protected void loadFragmentArguments() {
    }

    /**
     * Defaults to false; subclasses return true to signal that they handle bundle saving
     * themselves.
     */
    public boolean shouldOverrideSavingBundle() {
        return false;
    }

    /**
     * Override to perform any stuff on creation of fragment but before onCreateView.
     */
    public void injectFragment() {
    }

    /**
     * Last hook of onCreate. It runs after injection and loadFragmentArguments, so argument values
     * and injected objects are ready when it receives the saved state.
     */
    protected void initFragmentCreation(Bundle savedInstanceState) {

    }

    /**
     * Set this flag to true if you are popping the fragment and not creating a new Instace.
     *
     * @param isPopbackStack Set true if popping the backstack else false.
     */
    public final void setIsPopbackStack(boolean isPopbackStack) {
        // Must be set before onCreateView runs, because that call checks the flag to skip all
        // setup except inflation.
        this.isPopbackStack = isPopbackStack;
    }

    /**
     * Called to test the value that was earlier set.
     *
     * @return True if Backstack is being popped
     * @see this.setIsPopbackStack(boolean)
     */

    public final boolean isPopbackStack() {
        return this.isPopbackStack;
    }

    /**
     * After biderection navigation, the screen might be killed, this should be called for any state recovery
     *
     * @param parcelable State that was already serilized.
     */
    public void processInfo(Parcelable parcelable) {
    }

    /**
     * @return Return the PAGE TYPE of this fragment.
     */
    public abstract String getPageType();



    /**
     * Default null. A non-empty value makes onResume post a navigation refresh and, together with
     * a non-empty page type, a search icon update.
     */
    public String getParentPage() {
        return null;
    }

    public HashMap<String, String> getSupportPayload() {
        return null;
    }
    /**
     *
     * @return Returns the XML layout to inflate the screen.
     */
    protected abstract int getLayout();

    /**
     * Hooks run in this order: injectFragment, then getSceneBuilder so an override can use
     * injected objects, then loadFragmentArguments, then initFragmentCreation. An exception from
     * any step is posted and shown in an exception dialog, which may pop the back stack.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            injectFragment();
            sceneBuilder = getSceneBuilder();
            loadFragmentArguments();
            initFragmentCreation(savedInstanceState);
        } catch (Exception e) {
            getEventBus().post(new MobileFirstExceptionEvent(e));
            createExceptionDialog(e);
        }
    }

    /**
     * The host activity must be an AppCompatActivity, because it is cast before the dialog is
     * shown.
     */
    public void createExceptionDialog(Exception e) {

        displayExceptionDialogFragment((AppCompatActivity) getActivity(), e);

    }

    /**
     * Override to supply a differently configured SceneBuilder; onCreate stores the result in
     * sceneBuilder.
     */
    public SceneBuilder getSceneBuilder() {
        return new SceneBuilder(getContext(), 150L);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View v = buildRootView(inflater, container);
            // A fragment restored by popping the back stack keeps its earlier setup, so only the
            // fresh view is returned and the toolbar, rootView, alerts and analytics steps are
            // skipped.
            if (isPopbackStack()) {
                return v;
            }
            disableAutoFill();

            // Fetched before cleanPreviousState because the title image check there returns false
            // while the toolbar is null.
            toolbar = getToolbarProvider().getToolbar(this);

            // Resets the background, toolbar and title image left by the previous screen before
            // this screen's setBackground and initFragment apply their own.
            cleanPreviousState();
            setBackground(v);

            initFragment(v);

            // The built view must be a ViewGroup, since it is cast here.
            rootView = (ViewGroup) v;

            // Runs after rootView is set, because the default sequence adds rootView to the
            // animation.
            createEnterAnimationSequence(sceneBuilder);
            initLayoutAnimation();

            showHidePersistentTopAlert();

            // Cleared for each newly built screen; onResume then hides the remote view overlay
            // unless something turned full masking back on.
            GlobalContextSingleton.INSTANCE.setRemoteViewFullMaskingEnabled(false);
            // The screen name comes from the global pageType unless that value is on the exclude
            // list; otherwise it is this fragment's own page type. Example: global pageType "X" on
            // the exclude list and getPageType "Y" start screen "Y"; if the global value is
            // excluded and getPageType is empty, no screen is started.
            if (GlobalContextSingleton.INSTANCE.getGlassBoxData() != null && GlobalContextSingleton.INSTANCE.getGlassBoxData().containsKey("pageType")
                    && !CommonViewsUtils.excludeListForGlassBox.contains(GlobalContextSingleton.INSTANCE.getGlassBoxData().get("pageType"))) {
                Glassbox.startScreen(GlobalContextSingleton.INSTANCE.getGlassBoxData().get("pageType"));
            } else if (!StringUtils2.isEmpty(getPageType())) {
                Glassbox.startScreen(getPageType());
            }

            if(GlobalContextSingleton.INSTANCE.isDisableGlassBoxAtPage()){
                glassBoxFullScreenMasking();
            }


            // Deferred actions run once on the first screen built after they were queued; clearing
            // the list stops the next screen from running them again.
            if(PostLoadActionSingleton.INSTANCE.getActionList() != null){
                for(Action action: PostLoadActionSingleton.INSTANCE.getActionList()){
                    getBasePresenter().executeAction(action);
                }

                PostLoadActionSingleton.INSTANCE.setActionList(null);
            }
            // Runs and consumes the post action of the chat response, if any was set before the
            // view was built.
            executePostAction(this.chatWithUsResponse);
            return v;
        } catch (Exception e) {
            getEventBus().post(new MobileFirstExceptionEvent(e));
            createExceptionDialog(e);
        }

        return null;
    }

    /**
     * Sends custom event "IDReport" with the current time under "timestamp" plus all global
     * Glassbox data. The TreeMap orders keys alphabetically, and because putAll runs after the
     * timestamp is added, a "timestamp" entry in the data replaces it.
     */
    private void GlassBoxCustomEvent(Map<String, String> glassBoxData) {

        Map<String, Object> customEventMap = new TreeMap<>();
        customEventMap.put("timestamp", Long.valueOf(System.currentTimeMillis()).toString());
        if (glassBoxData != null) {
            customEventMap.putAll(glassBoxData);
        }

        Glassbox.reportCustomEvent("IDReport", customEventMap);
    }

    /**
     * Writes the normalized link name back into the map passed in, which is the global floating
     * button data, so the change persists. Example: "Help" becomes "global nav:help", "global
     * nav:Help" becomes "global nav:help", and a missing key becomes "global
     * nav:floating_btn_support".
     */
    private void trackFabShowAction(Map<String, String> logMap) {
        // Blank placeholder action that only carries this page type and the log map to
        // trackAction.
        OpenPageAction action = new OpenPageAction("", "", "", "", "");
        action.setPageType(getPageType());
        if(logMap.containsKey(LINK_NAME)) {
            String linkNameVal = logMap.get(LINK_NAME);
            linkNameVal = linkNameVal.contains(ADOBE_VALUE_GLOBALNAV) ? logMap.get(LINK_NAME):ADOBE_VALUE_GLOBALNAV + logMap.get(LINK_NAME);
            linkNameVal = linkNameVal.toLowerCase();
            logMap.put(LINK_NAME, linkNameVal);
        } else {
            logMap.put(LINK_NAME, ADOBE_VALUE_SUPPORT_FLOATING_BTN_LINK.toLowerCase());
        }

        action.setLogMap(logMap);
        if(getBasePresenter()!= null) {
            getBasePresenter().trackAction(action);
        }
    }

    /**
     * From API 26 on, excludes the whole window, decor view and all descendants, from autofill; on
     * older versions it does nothing. It needs an attached activity.
     */
    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.O)
    private void disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().getWindow().getDecorView().setImportantForAutofill
                    (View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Applies width and left and right margins from the theme's styled attributes, falling back to
     * MATCH_PARENT and DEFAULT_BUTTON_MARGIN. The button's layout params must be
     * LinearLayout.LayoutParams because of the cast. Only the isolate secondary large style also
     * sets normal background and text colors.
     */
    protected void singleButtonFormat(RoundRectButton rrButton, int theme, int[] attributes) {

        TypedArray a = getContext().obtainStyledAttributes(theme, attributes);
        setParentToMatchParent(rrButton);

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rrButton.getLayoutParams();

        if (theme == R.style.RoundRectButtonStyleLarge_Isolate_Secondary) {
            rrButton.setBackgroundColorNormal(a.getColor(R.styleable.RoundRectIsoStyle_rrb_defaultColor, R.styleable.RoundRectIsoStyle_rrb_defaultColor));
            rrButton.setTextColorNormal(a.getColor(R.styleable.RoundRectIsoStyle_rrb_textColor, R.styleable.RoundRectIsoStyle_rrb_textColor));
        }

        param.width = a.getInt(R.styleable.RoundRectIsoStyle_android_layout_width, MATCH_PARENT);
        param.leftMargin = (int) a.getDimension(R.styleable.RoundRectIsoStyle_android_layout_marginLeft, DEFAULT_BUTTON_MARGIN);
        param.rightMargin = (int) a.getDimension(R.styleable.RoundRectIsoStyle_android_layout_marginRight, DEFAULT_BUTTON_MARGIN);
        rrButton.setLayoutParams(param);
        // The TypedArray is returned to the pool once every attribute has been read; it must not
        // be read after this.
        a.recycle();
    }

    /**
     * Acts only when the parent is a LinearLayout, whose own layout params must then be
     * RelativeLayout.LayoutParams because of the cast; it widens that parent to full width.
     */
    protected void setParentToMatchParent(RoundRectButton rrButton) {

        if (rrButton.getParent() instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) rrButton.getParent();
            RelativeLayout.LayoutParams radioButtonGroupParam = (RelativeLayout.LayoutParams) parent.getLayoutParams();
            radioButtonGroupParam.width = LINLAY_MATCH_PARENT;
            parent.setLayoutParams(radioButtonGroupParam);
        }
    }

    /**
     * Each reset is gated by an overridable flag, and all three flags default to true. The title
     * image reset also requires the image view to be showing.
     */
    protected void cleanPreviousState() {
        if (isRequiredToReplaceBackground() && getBackgroundProvider().isBackgroundVisible(this)) {
            getBackgroundProvider().resetBackGround(this);
        }

        if (isRequiredToResetToolbar()) {
            getToolbarProvider().resetToolBar(this);
        }

        if (isTitleWithImage() && isRequiredToReplaceTitleWithImage()) {
            resetTitleWithImage();
        }
    }

    protected boolean isRequiredToReplaceTitleWithImage() {
        return true;
    }

    protected boolean isRequiredToReplaceBackground() {
        return true;
    }

    protected boolean isRequiredToResetToolbar() {
        return true;
    }

    /**
     * Runs after cleanPreviousState, so a background set here is not reset by that step.
     */
    protected void setBackground(View v) {
        // Set Background if required.
    }

    /**
     * Runs before rootView is assigned; use the view passed in. The toolbar field is already set
     * by this point.
     */
    protected void initFragment(View v) {
        // Fragment view inflated. Do preform set up
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     * Overrides must return a ViewGroup.
     */
    protected View buildRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayout(), container, false);
    }

    /**
     * Only an action with a title gets a fresh log map holding that title as the link name, plus
     * whatever addextraAnalytics adds; that map replaces any earlier one. The action is logged
     * either way when a presenter is available.
     */
    public void analyticsActionCall(Action action) {
        if (action.getTitle() != null) {
            HashMap<String, String> logMap = new HashMap<>();
            logMap.put("vzdl.page.linkName", action.getTitle());
            addextraAnalytics(logMap);
            action.setLogMap(logMap);
        }
        if (getBasePresenter() != null) {
            getBasePresenter().logAction(action);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registration is checked first so a second resume does not register the same subscriber
     * twice. Exceptions are posted and shown in an exception dialog.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            isVisible = true;
            if (!getEventBus().isRegistered(this)) {
                getEventBus().register(this);
            }
            // onCreateView clears this flag for every new screen, so the overlay is hidden unless
            // something set masking on in between.
            if(!GlobalContextSingleton.INSTANCE.isRemoteViewFullMaskingEnabled()){
                RemoteViewManager.setOverlayShown(false);
            }

            if(GlobalContextSingleton.INSTANCE.getGlassBoxData() != null){
                GlassBoxCustomEvent(GlobalContextSingleton.INSTANCE.getGlassBoxData());
            }

            updateContainer();
            updateSearchIcon();
            // Animates only when animations are enabled and this fragment is the activity's
            // current animation fragment, or the page showing in its ViewPager.
            if(isGlobalAnimation() && isAnimateFragment())
            sceneBuilder.animateViews(this.rootView);
        } catch (Exception e) {
            getEventBus().post(new MobileFirstExceptionEvent(e));
            createExceptionDialog(e);
        }

    }

    /**
     * With no override set, topInfo must be non-null because its own action is returned.
     */
    public Action getTopNotificationAction(BusinessError topInfo) {
        if (topNotificationAction != null) {
            return topNotificationAction;
        } else {
            return topInfo.getAction();
        }
    }

    public void setTopNotificationAction(Action topNotificationAction) {
        this.topNotificationAction = topNotificationAction;
    }

    /**
     * A non-empty disable type first hides any alert. Then a persistent style shows the alert,
     * unless the disable type is "SurvivalMode". Example: disable type "Other" with style
     * "TopPersistent" hides and then shows; "SurvivalMode" hides twice; an empty disable type just
     * shows.
     */
    protected void showHidePersistentTopAlert() {

        if(getArguments() != null && getArguments().get("TOP_NOTIFICATION_INFO") != null) {
            topNotificationInfo = (BusinessError) getArguments().get("TOP_NOTIFICATION_INFO");
        }

        if (topNotificationInfo != null && !TextUtils.isEmpty(topNotificationInfo.getDisableType())) {
            hideTopNotification();
        }
        if (topNotificationInfo != null && TOP_PERSISTENT.equalsIgnoreCase(topNotificationInfo.getMessageStyle())) {
            if(!TextUtils.isEmpty(topNotificationInfo.getDisableType()) && topNotificationInfo.getDisableType().equals("SurvivalMode")){
                hideTopNotification();

            } else{
                showTopNotification(topNotificationInfo);
            }
        }

    }

    /**
     * Posted as a sticky event so an overlay that subscribes later still receives it. The
     * visibility flag turns repeat calls into no-ops until hideTopNotification runs.
     */
    public void showTopNotification(BusinessError topInfo) {

        if (!isPersistentTopAlertVisible) {
            TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
            NotificationModel notificationModel = getNotificationModel(NotificationOverlay.ViewMode.FullView, topInfo.getType(),
                    topInfo.getErrorMessage(), topInfo.getUserMessage(), getTopNotificationAction(topInfo), topInfo.isHideXButton(),
                    topInfo.getTopAlertImageUrl(), topInfo.getTopMessage(),topInfo.isHideNotificationLogo(), topInfo.getMessageStyle(),
                    topInfo.getTopAlertTime(), topInfo.getMessageColor(), topInfo.getTopAlertColor(), topInfo.getTopImageUrl());
            topNotificationEvent.setNotificationModel(notificationModel);
            getStickyEventBus().postSticky(topNotificationEvent);
            isPersistentTopAlertVisible = true;
        }
    }

    /**
     * Posts the hide unconditionally, even when no alert is showing, and clears the visibility
     * flag.
     */
    protected void hideTopNotification() {
        NotificationModel notificationModel = new NotificationModel.Builder()
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withViewMode(NotificationOverlay.ViewMode.CloseViewWithoutAnimation)
                .withViewType(NotificationOverlay.ViewType.FamilyBase)
                .hideNotification(true)
                .build();
        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);
        getStickyEventBus().postSticky(topNotificationEvent);
        isPersistentTopAlertVisible = false;
    }

    /**
     * Both messages, the action, the image URLs and the visibility flags are copied into the
     * builder. Later options are then added in order, so for a "Top" style a message-driven timer
     * is followed by the style's timer.
     */
    protected NotificationModel getNotificationModel(NotificationOverlay.ViewMode viewMode, String topInfoType,
                                                String topInfoMessage1, String topInfoMessage2, Action topInfoAction,
                                                boolean isHideXButton, String topInfoTopAlertImageUrl, String message,
                                                boolean hideNotificationLogo,String topMessageStyle, int topMessageTime,
                                                String topMessageColor, String topAlertColor, String topImageUrl) {

            // A valid topAlertColor wins. Otherwise "GlobalError" maps to the orange resource and
            // every other type to green; the icon follows the same type test.
            int sColor = isValidColorCode(topAlertColor) ? Color.parseColor(topAlertColor) : ContextCompat.getColor(getContext(), GLOBAL_ERROR.equalsIgnoreCase(topInfoType) ? R.color.mf_pumpkin_color : R.color.mf_styleguide_green);
            int sLogo = GLOBAL_ERROR.equalsIgnoreCase(topInfoType) ? R.drawable.ic_error_white_24dp : R.drawable.ic_check_circle_white_24dp;
        NotificationModel.Builder builder = new NotificationModel.Builder()
                .withNotificationLogo(sLogo)
                .withMessage2(topInfoMessage1)
                .withMessage3(topInfoMessage2)
                .withNotificationBackgroundColor(sColor)
                .withXButtonLogo(R.drawable.x_button)
                .withXButtonVisibility(getXButtonVisibility(isHideXButton))
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withTopAlertImageUrl(topInfoTopAlertImageUrl)
                .withAction(topInfoAction)
                .withViewMode(viewMode)
                .withViewType(NotificationOverlay.ViewType.FamilyBase)
                .withNotificationLogoVisibility(getNotificationLogoVisibility(hideNotificationLogo))
                .withNotificationClickListener(new NotificationOverlay.NotificationClickListener() {
                    @Override
                    public void onNotificationClicked(Action action) {
                        // Clicks on the alert go through the base presenter, not through
                        // executeAction, so a "back" action is not routed to the activity here.
                        getBasePresenter().executeAction(action);
                    }
                })
                .withLoadImageWithURLListener(new NotificationOverlay.LoadImageWithURLListener() {
                    @Override
                    public void loadImageWithURL(ImageView mfImageView, String urlObj) {
                        // Only image type 1001 has its URL rebuilt for notifications, with zero
                        // width and height; other URLs are loaded as given.
                        String url;
                        int imageType = MFImageUtils.getMFImageType(urlObj);
                        if(imageType == 1001){
                            url = MFImageUtils.buildImageUrlForNotification(urlObj, 0, 0);
                        }else{
                            url = urlObj;
                        }
                        MFImageUtils.setImageToImageView(mfImageView, url);
                    }
                });

            // A non-empty top message adds a 5000 ms timer, after which the alert collapses.
            if (!TextUtils.isEmpty(message)) {
                builder.withMessage(message).withTimer(5000).afterTimer(NotificationOverlay.ViewMode.CollapseView);
            }

            // For the "Top" style the timer comes from getNotificationTime and the alert closes
            // when it ends, using the general notification type instead of FamilyBase.
            if (!TextUtils.isEmpty(topMessageStyle) && topMessageStyle.equalsIgnoreCase("Top")) {
                builder.withTimer(getNotificationTime(topMessageTime))
                        .afterTimer(NotificationOverlay.ViewMode.CloseView).withViewType(NotificationOverlay.ViewType.GeneralNotification);
            }

            if (isValidColorCode(topMessageColor)) {
                builder.withMessageColor(Color.parseColor(topMessageColor));
            }

            if (!TextUtils.isEmpty(topImageUrl)) {
                builder.withTopImageUrl(topImageUrl);
            }

        return builder.build();
    }

    /**
     * Blank or null input returns false before the regex runs; otherwise the whole string must
     * match COLOR_PATTERN.
     */
    public static boolean isValidColorCode(String color) {
        if (StringUtils2.isBlank(color)) return false;

        Pattern pattern = Pattern.compile(COLOR_PATTERN);
        Matcher matcher = pattern.matcher(color);
        return matcher.matches();
    }

    /**
     * Converts seconds to milliseconds, with 5000 ms for zero or negative input. Example: 3 gives
     * 3000 and 0 gives 5000.
     */
    private int getNotificationTime(int topAlertTime) {
        if (topAlertTime > 0){
            return (int)TimeUnit.SECONDS.toMillis(topAlertTime);
        }
        return 5 * 1000;
    }

    private NotificationOverlay.ViewVisibility getXButtonVisibility(boolean isHideXButton) {
        if (isHideXButton) {
            return NotificationOverlay.ViewVisibility.ViewGone;
        }
        return NotificationOverlay.ViewVisibility.ViewVisible;
    }


    private NotificationOverlay.ViewVisibility getNotificationLogoVisibility(boolean hideNotificationLogo) {
        if (hideNotificationLogo) {
            return NotificationOverlay.ViewVisibility.ViewGone;
        }
        return NotificationOverlay.ViewVisibility.ViewVisible;
    }

    /**
     * Posts only when both the parent page and the page type are non-empty.
     */
    private void updateSearchIcon() {
        if (!StringUtils2.isEmpty(getParentPage())
                && !StringUtils2.isEmpty(getPageType())) {
            getEventBus().post(new UpdateSearchIconCommandEvent(getParentPage(), getPageType()));
        }
    }

    private void updateContainer() {
        if (!StringUtils2.isEmpty(getParentPage())) {
            getEventBus().post(new RefreshNavigationSelectionEvent(getParentPage()));
        }
    }

    /**
     * Unregistering here means a paused screen stops receiving bus events. Unlike the other
     * lifecycle methods, failures are only posted and no dialog is shown.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            unRegisterEventbus();
        } catch (Exception e) {
            getEventBus().post(new MobileFirstExceptionEvent(e));
        }

    }

    /**
     * Runs disableSecure on every stop, which also ends the Glassbox screen started in
     * onCreateView.
     */
    @Override
    public void onStop() {
        isVisible = false;
        super.onStop();
        disableSecure();
    }

    /**
     * Dismisses a showing chat popup so it does not stay on screen after the fragment leaves its
     * host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (proactivePopUpWindow != null && proactivePopUpWindow.isShowing())
            proactivePopUpWindow.dismiss();
    }

    protected boolean isFragmentVisible() {
        return isVisible;
    }

    /**
     * Checking first avoids unregistering a subscriber that was never registered, for example when
     * onResume failed before registering.
     */
    protected void unRegisterEventbus() {
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    /**
     *
     * @param genericEvent Event sent for handling.
     */
    public void onEventMainThread(GenericEvent genericEvent) {
    }

    /**
     * Stores the title for error dialogs built by buildDataDialog and forwards it to the activity
     * only when the activity implements HeaderSetter.
     */
    public void setTitle(String title) {
        this.title = title;
        Activity activity = getActivity();
        if (activity instanceof HeaderSetter) {
            ((HeaderSetter) activity).setTitle(title);
        }
    }

    /**
     *
     * @return Returns the current showing Fragment.
     */
    protected BaseFragment getCurrentAnimationFragment() {
        // Returns null unless the activity implements AnimationCurrentFragment.
        return (getActivity() instanceof AnimationCurrentFragment) ? (((AnimationCurrentFragment) getActivity())
                .getCurrentAnimationFragment()) : null;
    }

    /**
     * Appends two tab characters and covers exactly those two with the tick image span. Example:
     * "Plan" becomes length 6 and the span covers offsets 4 to 6. The text and color are applied
     * only when both the toolbar and the provider's title view exist.
     */
    protected final void setTitleWithTickMark(String name, int cintainer_color) {
        Activity activity = getActivity();
        if (name != null && activity != null) {
            final SpannableStringBuilder sb = new SpannableStringBuilder(name);
            final String aka = "\t\t";
            sb.append(aka);
            final ImageSpan tickLogo = new ImageSpan(activity, R.drawable.verizon_check_logo, ImageSpan.ALIGN_BASELINE);
            int start = sb.length() - 2; //aka.length()
            int end = sb.length();
            sb.setSpan(tickLogo, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView title = getToolbarProvider().getTitle(this);
            if (toolbar != null && title != null) {
                title.setText(sb);
                title.setTextColor(cintainer_color);
            }
        }
    }

    /**
     * Requires the provider's title view to be non-null once the toolbar exists, because it is
     * used without a check.
     */
    protected final void setTitle(String name,int cintainer_color) {
        Activity activity = getActivity();
        if (name != null && activity != null && toolbar != null) {
            TextView title = getToolbarProvider().getTitle(this);
            title.setText(name);
            title.setTextColor(cintainer_color);
        }
    }

    /**
     * Hides the text title and shows the image in its place; resetTitleWithImage reverses this,
     * and cleanPreviousState calls it on the next screen build.
     */
    protected final void setTitleWithImage(Drawable drawable, String contentDescription) {
        Activity activity = getActivity();
        if (activity != null && toolbar != null) {
            getToolbarProvider().getTitle(this).setVisibility(View.GONE);
            ImageView titleImageView = getToolbarProvider().getTitleImageView(this);
            titleImageView.setVisibility(View.VISIBLE);
            titleImageView.setImageDrawable(drawable);
            titleImageView.setContentDescription(contentDescription);

        }
    }

    protected final void resetTitleWithImage() {
        Activity activity = getActivity();
        if (activity != null && toolbar != null) {
            getToolbarProvider().getTitle(this).setVisibility(View.VISIBLE);
            getToolbarProvider().getTitleImageView(this).setVisibility(View.GONE);
        }
    }

    /**
     * True only with an attached activity, a toolbar and a visible title image view.
     */
    protected boolean isTitleWithImage() {
        Activity activity = getActivity();
        if (activity != null && toolbar != null) {
            ImageView titleImageView = getToolbarProvider().getTitleImageView(this);
            if (titleImageView == null) {
                return false;
            }
            return titleImageView.getVisibility() == View.VISIBLE;
        }

        return false;
    }

    /**
     *
     * Generates and displays an error dialog with a default id of 23.
     */
    protected void showErrorDialog(BusinessError error) {
        showErrorDialog(error, ERROR_DIALOG_ACTION_ID);
    }

    /**
     * The dialog title is the value last passed to setTitle(String), and the dialog cannot be
     * cancelled. Requires an attached activity.
     */
    protected void showErrorDialog(BusinessError error, int dialogId) {

        ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.newInstance(buildDataDialog(error, dialogId));
        dialogFragment.show(getActivity().getSupportFragmentManager(), ERROR_DIALOG_TAG);
    }

    public void setHeaderName(String headerName) {
        Activity activity = getActivity();
        if (activity instanceof HeaderSetter) {
            ((HeaderSetter) activity).setHeaderName(headerName);
        }
    }

    /**
     *
     * @param confirmOperation Object that contains the information about the dialog.
     */
    public void displayConfirmationDialog(ConfirmOperation confirmOperation) {
        displayConfirmationDialog(confirmOperation, null);
    }

    /**
     *
     * @param confirmOperation Object that contains the information about the dialog.
     *
     * @param styles Style sheet for dialogs.
     *
     * @return Returns the DialogFramgent so that we can add something to the dialog.
     */
    public ConfirmationDialogFragment displayConfirmationDialog(ConfirmOperation confirmOperation, StylesDataDialog styles) {
        // Returns the shown fragment so callers can configure it further; styles may be null, as
        // the one-argument overload passes.
        ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, styles));
        dialogFragment.show(getActivity().getSupportFragmentManager(), CONFIRMATION_DIALOG_FRAGMENT_TAG);
        return dialogFragment;
    }

    /**
     * The primary action supplies the OK label and the secondary action the cancel label.
     */
    private DataDialog createDataDialog(ConfirmOperation confirmOperation, StylesDataDialog styles) {
        Action action = confirmOperation.getPrimaryAction();
        Action action2 = confirmOperation.getSecondaryAction();
        DataDialog.Builder builder = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(), confirmOperation.getMessage())
                .okLabel(action).cancelLabel(action2);

        builder.styles(styles);
        return builder.build();
    }

    private DataDialog buildDataDialog(BusinessError error, int dialogId) {
        return new DataDialog.Builder(dialogId, title, error.getUserMessage())
                .withCancel(false).build();

    }

    /**
     * Override to add more views to the enter sequence; rootView is already set when this is
     * called.
     */
    protected void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        sceneBuilder.addViewToAnimationSeq(this.rootView);
    }

    private ViewGroup[] getAnimationSequence() {
        return this.sceneBuilder.getAnimationSequence();
    }

    /**
     * Runs on every non-popped view build, independent of the onResume animation flags.
     */
    public void initLayoutAnimation() {

        AnimationHandler animationHandler = getAnimationHandler();
        animationHandler.startAnimation(getContext());
    }

    /**
     * Override this method for any backpress functionality.
     */
    public void onBackPressed() {
        // With one or no back stack entries the activity finishes. Otherwise a copy of the global
        // Glassbox data swaps pageType and previousPageType, so {pageType: B, previousPageType: A}
        // becomes {pageType: A, previousPageType: B}, and clears endPoint if present. The global
        // data must be non-null here.
        if(getActivity().getSupportFragmentManager().getBackStackEntryCount() <=1){
            getActivity().finish();
        }
        else {
            Map<String,String> backPressMap= new HashMap<>(GlobalContextSingleton.INSTANCE.getGlassBoxData());
            String previousPageType=backPressMap.get("previousPageType");
            String pageType=backPressMap.get("pageType");
            backPressMap.put("pageType",previousPageType);
            backPressMap.put("previousPageType",pageType);
            if(backPressMap.containsKey("endPoint")) {
                backPressMap.put("endPoint","");
            }
            GlobalContextSingleton.INSTANCE.setGlassBoxData(backPressMap);
            // The pop happens immediately, so the fragment list read next already reflects the
            // screen being returned to, and its tag is sent in a sticky AtomicNotificationEvent.
            getActivity().getSupportFragmentManager().popBackStackImmediate();

            if ((getLastAddedFragment() != null) && (getLastAddedFragment().getTag() != null)) {
                String tag = getLastAddedFragment().getTag();
                AtomicNotificationEvent atomicNotificationEvent = new AtomicNotificationEvent(tag);
                getStickyEventBus().postSticky(atomicNotificationEvent);
            }
        }
    }

    /**
     *
     * @param action Sends the action to the away to the presenter for handling.
     */
    public void executeAction(Action action) {

        if (action == null) {
            return;
        } else {
            if ("back".equalsIgnoreCase(action.getPageType()) || "back".equalsIgnoreCase(action.getActionType())) {
                getActivity().onBackPressed();
            } else {
                getBasePresenter().executeAction(action);
            }
        }
    }

    public void processServerResponse(BaseResponse baseResponse) {

    }

    /**
     * Runs and clears the response's post action, so handing the same response over again does not
     * repeat it.
     */
    public void onLatestResponse(BaseResponse baseResponse) {
        executePostAction(baseResponse);
    }

    /**
     * Displays the response's notification once, then clears it from the response so a later call
     * shows nothing. Nothing happens if either argument is null.
     */
    protected void displayNotification(UserNotification userNotification, BaseResponse baseResponse) {
        Notification notification = baseResponse.getNotification();
        if(notification != null && userNotification != null) {
            userNotification.display(notification);
            baseResponse.setNotification(null);
        }
    }

    public void refresh(BaseResponse baseResponse) {
    }

    public boolean canHandleRefresh() {
        return false;
    }

    public void onSetScreenHeading() {
    }

    /**
     * The page name is getPageType when non-null; otherwise, in a postpay test, the package plus
     * class name, such as "com.example.HomeFragment"; otherwise just the class name. Any exception
     * in tracking, feedback or floating button analytics is swallowed so the screen keeps working.
     */
    public void tagPageView() {
        try {
            Map<String, Object> additionalInfo = getAdditionalInfoForAnalytics();
            if (getPageType() != null) {
                getAnalyticsUtil().trackPageView(getPageType(), additionalInfo);
            } else if(getRuntimeProcessor().isPostpayTest()){
                getAnalyticsUtil().trackPageView((getClass().getPackage() != null ? getClass().getPackage().getName() : "") + "." + getClass().getSimpleName(), additionalInfo);
            }else {
                getAnalyticsUtil().trackPageView(getClass().getSimpleName(), additionalInfo);
            }
            tagOptimizationFeedback();

            // Floating button analytics are sent only when the overlay is not hidden, global data
            // exists and the page type is non-empty.
            if(!GlobalContextSingleton.INSTANCE.isHideFabOverlay()) {
                if(GlobalContextSingleton.INSTANCE.getFabShowAnalyticsData() != null && !StringUtils2.isEmpty(getPageType())) {
                    trackFabShowAction(GlobalContextSingleton.INSTANCE.getFabShowAnalyticsData());
                }
            }
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Sends the optimization data stored globally for this page type; it is skipped when no
     * presenter is available.
     */
    public void tagOptimizationFeedback() {
        BasePresenter basePresenter = this.getBasePresenter();
        if (basePresenter != null) {
            basePresenter.sendFeedBackData(GlobalContextSingleton.INSTANCE.getOptimizationData(getPageType()));
        }
    }


    /**
     *
     * @return Override this method and return additional analytics info.
     */
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        return null;
    }

    /**
     * Hook that analyticsActionCall calls with a map already holding the action title as the link
     * name; add entries to enrich the log.
     */
    protected void addextraAnalytics(HashMap<String, String> moreLogInfo) {
    }

    protected void setCartIcon(boolean b) {

    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and non-secure displays. The activity is
     * also registered with RemoteViewManager. The flag stays set until disableSecure runs, which
     * happens at onStop.
     */
    public void enableSecure() {
        Activity activity = getActivity();
        if (activity != null) {
            RemoteViewManager.setCurrentActivity(activity);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Called from onCreateView after rootView is assigned, so the whole screen is marked secure.
     */
    public void glassBoxFullScreenMasking(){
        ViewSecureUtils.setViewAsSecure(this.rootView, getActivity());
    }

    /**
     * Clears the flag and the RemoteViewManager registration even if enableSecure was not called.
     * Glassbox.endScreen runs even without an attached activity.
     */
    public void disableSecure() {
        Activity activity = getActivity();
        if (activity != null) {
            RemoteViewManager.setCurrentActivity(null);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            RemoteViewManager.applyToViews(null, false, getActivity());
        }
        Glassbox.endScreen();
    }

    public void moveToFirstTab() {
    }

    /**
     * Passes the tab index under "state"; nothing is posted while the fragment is detached.
     */
    public void openSupport(int tabToOpen) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(STATE, tabToOpen);
        if( getActivity()!=null)
            getEventBus().post(new SupportModuleEvent(ACTION_OPEN_SUPPORT_VIEW, data));
    }

    public final static String ACTION_OPEN_SUPPORT_VIEW = "ACTION_OPEN_SUPPORT_VIEW";

    /**
     * Each accessor resolves the injector from the application context on every call. This group
     * uses getActivity, so calling it while detached fails.
     */
    public LogHandler getLog() {
        return CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext()). providesLog();
    }

    public EventBus2 getEventBus() {
        return CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext()). provideEventBus();
    }

    public EventBus2 getStickyEventBus() {
        return CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext()). providesStickyEventBus();
    }

    /**
     * These accessors go through getContext, so they also need the fragment to be attached.
     */
    public BasePresenter getBasePresenter() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext()). providesBasePresenter();
    }

    public AtomicBasePresenter getAtomicBasePresenter() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext()). providesAtomicBasePresenter();
    }

    public PageViewPresenter getPageViewPresenter() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext()). providesPageViewPresenter();
    }

    public AnalyticsReporter getAnalyticsUtil() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext()). providesAnalyticsReporter();
    }

    public AnimationHandler getAnimationHandler() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext()). providesAnimationHandler();
    }

    public void changeToolbarColor(int color) {
        getToolbarProvider().changeToolbarColor(this, color);
    }

    public void resetToolBar() {
        getToolbarProvider().resetToolBar(this);
    }


    public void changeStatusBarColor(int color) {
        getToolbarProvider().changeStatusBarColor(this, color);
    }

    public ToolbarProvider getToolbarProvider() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext())
                .providesToolbarProvider();
    }

    public RuntimeProcessor getRuntimeProcessor() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext())
                .providesRuntimeProcessor();
    }

    public BackgroundProvider getBackgroundProvider() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext())
                .providesBackgroundProvider();
    }

    public CacheRepository getCacheRepository() {
        return CommonViewsInjectorBuilder.fromAppContext(getContext().getApplicationContext())
                .providesCacheRepository();
    }

    /**
     * Starts the toolbar 200 px above its place and fully transparent, then slides and fades it in
     * over 500 ms.
     */
    private void animateToolbar() {
        this.toolbar.setAlpha(0.0f);
        this.toolbar.setTranslationY(-50 * 4);
        this.toolbar.animate().setDuration(500).translationY(0.0f).alpha(1.0f);
    }

    /**
     * Uses whatever views createEnterAnimationSequence added to the scene builder.
     */
    public void startAnimation() {
        MFAnimationUtils.createDefaultEnterTransition(getContext(), this.getAnimationSequence());
    }

    /**
     * Asks the activity for its current animation fragment and, if that screen hosts a ViewPager
     * with one of the recognised adapter types, uses the pager's current page instead. Returns
     * true when the result is this instance or any instance of the same class.
     */
    public boolean isAnimateFragment() {
        Fragment currentFrgament = getCurrentAnimationFragment();
        if (currentFrgament != null) {
            Fragment viewPagerFragment = getViewPagerFragment(((BaseFragment) currentFrgament).rootView);
            if (viewPagerFragment != null) {
                currentFrgament = viewPagerFragment;
            }
            if (currentFrgament.equals(this) || currentFrgament.getClass().equals(this.getClass())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Searches the given tree for the first ViewPager and asks a recognised adapter for the item
     * at the current position. Returns null when no pager is found or the adapter is of another
     * type.
     */
    public Fragment getViewPagerFragment(ViewGroup viewGroup) {
        Fragment fragment = null;
        this.viewPager = null;
        getViewPager(viewGroup);
        if (this.viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            int position = viewPager.getCurrentItem();
            if (adapter instanceof sm) {
                fragment = (Fragment) ((sm) adapter).instantiateItem(viewPager, position);
            } else if (adapter instanceof sj) {
                fragment = (Fragment) ((sj)adapter).instantiateItem(viewPager, position);
            }
        }
        return fragment;
    }

    /**
     * Depth-first search that checks the view itself before its children and stops at the first
     * ViewPager found; views that are not groups are skipped.
     */
    private void getViewPager(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (view instanceof ViewPager) {
                this.viewPager = (ViewPager) view;
            }
            int childCount = viewGroup.getChildCount();
            int index = 0;
            while (index < childCount && this.viewPager == null) {
                getViewPager(viewGroup.getChildAt(index));
                index++;
            }
        }
    }

    /**
     * With more than one back stack entry, the failing screen is popped and the dialog is told it
     * is not on the landing page. The dialog is looked up by tag so only one is added at a time,
     * and it carries the full stack trace. Without a live activity, only a toast is shown.
     */
    private void displayExceptionDialogFragment(AppCompatActivity activity, Exception e) {
        Activity lactivity = this.getActivity();
        if (lactivity != null && !lactivity.isFinishing()) {
            boolean landingPage;

            FragmentManager fm = activity.getSupportFragmentManager();
            int stackcount = fm.getBackStackEntryCount();
            if (stackcount > 1) {
                fm.popBackStack();
                landingPage = false;
            } else {
                landingPage = true;
            }

            ExceptionDialogFragment exceptionDialogFragment = (ExceptionDialogFragment) fm
                    .findFragmentByTag(ExceptionDialogFragment.class.getSimpleName());
            if (exceptionDialogFragment == null || !exceptionDialogFragment.isAdded()) {
                ExceptionDialogFragment newExceptionDialogFragment = ExceptionDialogFragment.newInstance();
                newExceptionDialogFragment.setLandingPage(landingPage);
                newExceptionDialogFragment.setExceptionReason(Log.getStackTraceString(e));
                newExceptionDialogFragment.setShowSendLogButton(showSendLogButton);
                newExceptionDialogFragment.show(fm, ExceptionDialogFragment.class.getSimpleName());
            }
        } else {
            Toast.makeText(activity, "No Activity present to display the dialog", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set this before the view is built for onCreateView to run the response's post action.
     */
    public void setChatWithUsResponse(BaseResponse response){
        this.chatWithUsResponse = response;
    }

    /**
     * Does nothing until the chat container exists. With a proactive chat model it shows the title
     * as a link that runs the model's view action; otherwise it hides and clears both views.
     */
    public void showProactiveChat(final View parentContainer) {

        if (chatwithuscontainer == null){
            return;
        }

        if (chatWithUsResponse != null && chatWithUsResponse.getProactiveChatModel() != null) {

            chatwithuscontainer.setVisibility(View.VISIBLE);
            mftvchatwithus.setVisibility(View.VISIBLE);
            mftvchatwithus.setText(this.chatWithUsResponse.getProactiveChatModel().getTitle());
            mftvchatwithus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getBasePresenter().executeAction(BaseFragment.this.chatWithUsResponse.getProactiveChatModel().getViewAction());
                }
            });

        } else {
            if (chatwithuscontainer != null && mftvchatwithus != null) {
                chatwithuscontainer.setVisibility(View.GONE);
                mftvchatwithus.setText("");
                mftvchatwithus.setVisibility(View.GONE);
            }
        }

    }



    /**
     * The delay is given in seconds. Example: 3 posts the popup after 3000 ms on a Handler bound
     * to the calling thread. Zero or a negative value shows it at once. showPopupWindows checks
     * again that the fragment still has a view when the delayed runnable fires.
     */
    private void showPopupWindow() {
        if (chatWithUsResponse != null && chatWithUsResponse.getProactiveChatPopupModel() != null){
            if(chatWithUsResponse.getProactiveChatPopupModel().getEnableChatPoupDelay() > 0){
                int delay = chatWithUsResponse.getProactiveChatPopupModel().getEnableChatPoupDelay() * 1000;
                proactivechatushandler = new Handler();
                proactivechatushandler.postDelayed(new Runnable() {
                    public void run() {
                        showPopupWindows(chatWithUsResponse.getProactiveChatPopupModel());
                    }
                }, delay);
            } else {
                showPopupWindows(chatWithUsResponse.getProactiveChatPopupModel());
            }
        }
    }

    /**
     * True only for the listed container types that have no TabLayout as a direct child.
     */
    private boolean checkInstanceOfView(View view){
        boolean b;
        if(view instanceof LinearLayout || view instanceof RelativeLayout|| view instanceof ConstraintLayout
                || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof FrameLayout){
           b = viewNotContainsTabLayout(view);
        }else{
            b =false;
        }
        return b;
    }

    /**
     * Checks direct children only, so a TabLayout nested deeper does not count; a view that is not
     * a group returns true.
     */
    private boolean viewNotContainsTabLayout(View v){
        boolean b  = true;
        if (v instanceof ViewGroup){
            ViewGroup childView = (ViewGroup) v;
            if(childView.getChildCount()>0){
               for(int i =0; i< childView.getChildCount(); i++){
                   if(childView.getChildAt(i) instanceof TabLayout){
                       b = false;
                   }
               }
            }
        }
        return b;
    }


    /**
     * Returns early without a context, a model or a view. It places the popup 300 px in from the
     * right and bottom of the fragment's view, so a 1080 by 1920 view gives X 780 and Y 1620. The
     * model's view action must be non-null because its title labels the button.
     */
    public void showPopupWindows(ProactiveChatModel model) {

        if (getContext() == null || getResources() == null || model == null || getView() == null) {
            return;
        }
        if (proactivePopUpWindow != null && proactivePopUpWindow.isShowing())
            proactivePopUpWindow.dismiss();

        if (getView() != null) {
            YPOS = getView().getHeight() - 300;
            XPOS = getView().getWidth() - 300;
        } else if (getHeightOfScreen() > 0) {
            YPOS = getHeightOfScreen();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the PopupWindow hosts the view.
        View view = inflater.inflate(R.layout.floating_chat_popup, null);

        final LinearLayout chatPopConatiner = (LinearLayout) view.findViewById(R.id.chat_popup_text_container);
        final MFTextView tvTitle = (MFTextView) view.findViewById(R.id.tv_popup_title);
        final MFTextView tvMessage = (MFTextView) view.findViewById(R.id.tv_popup_message);
        final ImageView ivClose = (ImageView) view.findViewById(R.id.iv_popup_close);
        final RoundRectButton tvChatWithUs = (RoundRectButton) view.findViewById(R.id.btn_chat_with_us);

        proactivePopUpWindow = new PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        proactivePopUpWindow.setAnimationStyle(R.style.popup_window_animation);
        // Shown before the texts are filled in; the views are updated in place after that.
        proactivePopUpWindow.showAtLocation(this.getView(), Gravity.NO_GRAVITY, XPOS, YPOS);

        tvTitle.setText(model.getTitle());
        tvMessage.setText(model.getMessage());
        tvChatWithUs.setText(model.getViewAction().getTitle());

        bottomToTop(tvChatWithUs);

        chatPopConatiner.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
        chatPopConatiner.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                proactivePopUpWindow.dismiss();
            }
        });
        tvChatWithUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getBasePresenter().executeAction(model.getViewAction());
                proactivePopUpWindow.dismiss();
            }
        });

        // lets the popup be dragged around the screen
        view.setOnTouchListener(new View.OnTouchListener() {
            // The offset between the popup origin and the finger is recorded on touch down so the
            // popup does not jump. Example: XPOS 780 and a raw touch X of 800 give -20, and a move
            // to 700 puts XPOS at 680.
            float touchOffsetX = 0.0f;
            float touchOffsetY = 0.0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOffsetX = XPOS - event.getRawX();
                        touchOffsetY = YPOS - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        XPOS = (int) (event.getRawX() + touchOffsetX);
                        YPOS = (int) (event.getRawY() + touchOffsetY);
                        // Passing -1 for width and height keeps the popup's current size while it
                        // moves.
                        proactivePopUpWindow.update(XPOS, YPOS, -1, -1);
                        break;
                    default:
                        break;
                }
                // Every touch is consumed so the drag receives the whole gesture.
                return true;
            }
        });
    }

    /**
     * Slides the view up from 100 px below its place over 400 ms, and setFillAfter keeps it at the
     * end position.
     */
    private void bottomToTop(View v) {
        Animation a = new TranslateAnimation(0, 0, 100, 0);
        a.setDuration(400);
        a.setFillAfter(true);
        v.startAnimation(a);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the default display's height in pixels from getSize, or -1 without a context.
     */
    private int getHeightOfScreen() {
        if (getContext() == null) {
            return -1;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * The post action is cleared after it runs, so onCreateView and onLatestResponse run the same
     * response's action only once.
     */
    private void executePostAction(BaseResponse response){
        if(response != null && response.getPostAction() != null){
            getBasePresenter().executeAction(response.getPostAction());
            response.setPostAction(null);}
    }

    /**
     * Returns the last fragment in the activity's fragment manager list, or null when the list is
     * empty or there is no activity; requireNonNull throws in that case and the catch turns it
     * into null.
     */
    public Fragment getLastAddedFragment() {
        Fragment fragment = null;
        try {
            List<Fragment> fragments = Objects.requireNonNull(getActivity()).getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                fragment = fragments.get(fragments.size() - 1);
            }
        } catch (Exception e) {
            // no activity or fragment manager available
        }
        return fragment;
    }

}
