/*
 * Base activity shared by the app's screens. onCreate registers the activity with PageController,
 * runs the subclass hooks in a fixed order (onBeforeActivitySetContentView, setContentView if
 * getLayoutView is nonzero, onCreateView), and logs page analytics on first creation only. An
 * exception during onCreate is not thrown right away; it is posted to a Handler and rethrown from
 * handleMessage 50 ms later. Touches, permission results and resume and stop events are forwarded
 * to PageController, and the back key is passed to the top BaseFragment2 when more than one back
 * stack entry exists. Two static dialog delay times are saved to the instance state bundle and
 * restored from it.
 */
package com.cybemex.hss.mvm.ui.parent.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

import unnamed.ActionDialogFragment;
import unnamed.AnalyticsService;
import unnamed.AppResources7;
import unnamed.BaseFragment2;
import unnamed.FileLogger2;
import unnamed.JsonResponseTask;
import unnamed.PageController;

public class MVMActivity extends AppCompatActivity implements Handler.Callback,
        Response.ErrorListener, Response.Listener, JsonResponseTask.ResultListener {

    /**
     * 180000 ms is three minutes.
     */
    private static final long KEEP_ALIVE_TIMOUT = 180000;
    private static final long SESSION_TIMOUT_DIALOG_DELAY_WINDOW = 900000;
    private static final int ACTIVITY_ON_CREATE_ERROR = 0;
    /**
     * Computed once when the class is initialized, so it holds the load time plus 900000 ms
     * (fifteen minutes) and does not move afterwards.
     */
    private static final long KEEP_ALIVE_TIME_OUT = System.currentTimeMillis() + SESSION_TIMOUT_DIALOG_DELAY_WINDOW;
    /**
     * These delay times are static, so every activity instance shares them; they survive
     * recreation only because they are written to and read back from the saved state bundle.
     */
    private static long SESSION_TIMOUT_DIALOG_DELAY_TIME = 0L;
    private static long STAY_CONNECTED_DIALOG_DELAY_TIME = 0L;
    /**
     * Static and shared by every subclass: onCreate and onStop overwrite it with the running
     * class's simple name, so it reflects whichever activity last passed through those methods.
     */
    protected static String TAG;
    protected FragmentManager childFragmentManager;
    private Handler mHandler;
    private boolean isDialogVisible;
    private long lastCallTime = SystemClock.uptimeMillis();
    private String activityTag;
    private ActionDialogFragment mAirplaneModeDialog;
    private VZWTextView appHeaderName;
    protected boolean isAirplaneModeTurnedOn;
    private ActionDialogFragment mStayConnectedDialog, mTimeOutDialog;
    /**
     * Tells whether the activity is in the foreground. onCreate and onResume set it to true,
     * onPause and onStop set it to false.
     */
    private boolean isActivityInForeGround;

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setChildFragmentManager(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    public FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    /**
     * FLAG_SECURE makes the system treat the window's content as secure, keeping it out of
     * screenshots and non-secure displays. Subclasses must call this themselves; nothing here
     * calls it.
     */
    protected void setSecureFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @TargetApi(21)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            isActivityInForeGround = true;
            // The application-wide PageController is pointed at this activity before any subclass
            // hook runs, so hooks that use it see the new activity.
            PageController.getPageController(getApplicationContext()).setActivityContext(this);
            // Runs before TAG is updated and before any layout is set, so overrides must not rely
            // on views.
            onBeforeActivitySetContentView(savedInstanceState);
            TAG = this.getClass().getSimpleName();

            FileLogger2.debug("MVMActivity", "TAG>>>>" + TAG + "  SESSION_TIMOUT_DIALOG_DELAY_TIME:" + SESSION_TIMOUT_DIALOG_DELAY_TIME);
            mHandler = new Handler(this);

            // A zero layout means the subclass sets its own content later, as NoInternetActivity
            // does after super.onCreate.
            if (getLayoutView() != 0) {
                setContentView(getLayoutView());
            }

            // Null when the inflated layout has no header view; setAppHeaderName checks for this.
            appHeaderName = (VZWTextView) findViewById(AppResources7.id.layout_header_tvAppHeader);
            onCreateView(savedInstanceState);
            FileLogger2.debug("MVMActivity", "savedInstanceState: " + savedInstanceState);
            // A null bundle means a first launch and not a restore, so page analytics are logged
            // once per real visit and not again after rotation or process recreation.
            if (savedInstanceState == null && canTrackPageState()) {
                // Only the splash screen starts the analytics service: it registers the lifecycle
                // callbacks (API 14 and up), initializes the service, then starts and removes the
                // "MVM" session.
                if (TAG.equalsIgnoreCase("SplashActivity")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getApplication().registerActivityLifecycleCallbacks(AnalyticsService.getInstance());
                    }
                    // Initializing AppAnalytics
                    AnalyticsService.getInstance().init(this, "https://analytics.example/upload/appAnalytics", true);
                    AnalyticsService.getInstance().startSession(null, "MVM", AnalyticsService.TriggerType.BATTERY);
                    AnalyticsService.getInstance().removeSession("MVM");
                }
                AnalyticsService.getInstance().logActivity(TAG + "_Activity", null, "MVM", false);
            }
        } catch (Exception e) {
            // The handler may be null if the exception came before it was created, so one is made
            // here to carry the error.
            if (mHandler == null) {
                mHandler = new Handler(this);
            }
            Message message = new Message();
            message.what = ACTIVITY_ON_CREATE_ERROR;
            message.obj = e;
            // The 50 ms delay makes the failure surface from handleMessage after onCreate has
            // returned, not inside onCreate.
            mHandler.sendMessageDelayed(message, 50);
        }
    }

    protected boolean canTrackPageState() {
        return true;
    }

    /**
     * if we need to do anything before calling setContentView of the activity then override this
     * method
     *
     */
    protected void onBeforeActivitySetContentView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            FileLogger2.debug(TAG, "saveInstanceState is not null: " + "" + "savedInstanceState.getLong(\"SESSION_TIMOUT_DIALOG_DELAY_TIME\")>>" + savedInstanceState.getLong("SESSION_TIMOUT_DIALOG_DELAY_TIME"));
            // getLong returns 0 for a missing key, so only a positive saved value overwrites the
            // static delay time; otherwise the current value is kept.
            if (Long.valueOf(savedInstanceState.getLong("SESSION_TIMOUT_DIALOG_DELAY_TIME")) > 0) {
                SESSION_TIMOUT_DIALOG_DELAY_TIME = savedInstanceState.getLong("SESSION_TIMOUT_DIALOG_DELAY_TIME");
            }
            Long stayConnecteddelay = savedInstanceState.getLong("STAY_CONNECTED_DIALOG_DELAY_TIME");
            if (stayConnecteddelay > 0) {
                STAY_CONNECTED_DIALOG_DELAY_TIME = stayConnecteddelay;
            }
        }
    }

    /**
     * @return the layout which needs to be loaded
     */
    protected int getLayoutView() {
        return 0;
    }

    /**
     * set any value to view in activity
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FileLogger2.debug(TAG, "onSavedInstanceState is called>>>>>>>>>>>");
        // Writes the static delay times so onBeforeActivitySetContentView can restore them when
        // the activity is recreated.
        outState.putLong("SESSION_TIMOUT_DIALOG_DELAY_TIME", SESSION_TIMOUT_DIALOG_DELAY_TIME);
        outState.putLong("STAY_CONNECTED_DIALOG_DELAY_TIME", STAY_CONNECTED_DIALOG_DELAY_TIME);

    }

    @Override
    public void onPause() {
        // set foreground activity status false

        isActivityInForeGround = false;
        super.onPause();
    }

    @Override
    public void onStop() {

        // set foreground activity status false
        isActivityInForeGround = false;
        // PageController is told about the stop before super.onStop, while this activity is still
        // its current context.
        PageController.getPageController(this).onActivityStopped(this);
        TAG = this.getClass().getSimpleName();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        FileLogger2.debug(TAG, "<<<<< ONDESTROY IS CALLED >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityInForeGround = true;

        // The context is set again on every resume, so after returning from another screen
        // PageController points at the activity now in front.
        PageController.getPageController(getApplicationContext()).setActivityContext(this);
        PageController.getPageController(this).onActivityResumed(this);
        FileLogger2.debug(TAG, "onResume is called>>>>>>>>>Activity:" + this.getActivityTag());

        if (canTrackPageState()) {
            AnalyticsService.getInstance().logActivityResume(TAG + "_Activity", null, false, "MVM");
        }
    }

    public boolean isActivityInForeGround() {
        return isActivityInForeGround;
    }

    public void onUserInteracted() {
        PageController.getPageController(this).onUserInterectedWith();
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {

        if (msg.what == ACTIVITY_ON_CREATE_ERROR) {
            Exception e = (Exception) msg.obj;
            throw new RuntimeException(e);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PageController.getPageController(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Call this method to hide Splash Screen
     *
     */
    public void hideSplashScreen() {
    }

    /**
     * Call this method to get Status of Splash Screen
     *
     */
    public boolean isSpalshScreenShown() {
        return false;
    }

    /**
     * These request callbacks do nothing here; subclasses override the ones they use.
     */
    @Override
    public void onJsonError(Object error) {

    }

    @Override
    public void onJsonSuccess(Object response) {

    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(Object response) {


    }

    /**
     * The header text is set only when the layout had the header view at onCreate time; otherwise
     * the value is only logged.
     */
    public void setAppHeaderName(String appHeaderNameValue) {
        FileLogger2.debug(TAG, "calling in Activity ::::" + TAG + "   " + appHeaderNameValue + "  " + appHeaderName);
        if (appHeaderName != null) {
            appHeaderName.setText(appHeaderNameValue);
        }
    }

    public int getContainerId() {
        return 0;
    }

    /**
     * If more than one fragment is on the back stack, the back press is passed to the top
     * fragment; otherwise the activity is finished.
     */
    @Override
    public void onBackPressed() {
        FileLogger2.debug(TAG, "onBackPressed called>>>>>>>>>>>>>>>>");
        int fragStackCount = getSupportFragmentManager().getBackStackEntryCount();
        FileLogger2.debug(TAG, "onBackPressed called>>>>>>>>>>>>>>>> Count>>" + fragStackCount);
        // With three entries, for example, the entry at index 2 is read and its name is used as
        // the fragment tag. With one or zero entries the activity finishes, so the last fragment
        // is never popped on its own.
        if (fragStackCount > 1) {
            FileLogger2.debug(TAG, "in if");
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);

            // This assumes back stack entries are named with their fragment's tag and that the
            // fragment is a BaseFragment2.
            BaseFragment2 baseFragment = (BaseFragment2) getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
            baseFragment.onBackPressed();


        } else {
            FileLogger2.debug(TAG, "Removing Activity>>>>>>>>>>>>>>>" + activityTag);
            finish();
        }


    }

    /**
     * runs the default back handling, skipping the fragment check
     */
    public void onBackPressedFromOutside() {
        // Calls AppCompatActivity's default handling directly, which pops the fragment back stack
        // or finishes, bypassing the override above.
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        onUserInteracted();
        return super.dispatchTouchEvent(ev);
    }

    public void disableWebViewLook() {
    }

    public void setDialogVisible(boolean isVisible) {
        isDialogVisible = isVisible;
    }

    public boolean isDialogVisible() {
        return isDialogVisible;
    }


}
