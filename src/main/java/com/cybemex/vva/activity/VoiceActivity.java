/*
 * Runs the voice assistant screen, and it will not start voice input until the microphone
 * permission is granted. onCreate checks the record-audio permission. If it is granted, init runs
 * at once. Otherwise the activity either shows an in-layout permission card or hides the root and
 * asks the system, and onRequestPermissionsResult or onResume later calls init. init binds the
 * views, hands the voice and curve views to the VoiceManager singleton, installs the voice click
 * listener and listens for local "NEW_FRAGMENT" broadcasts. finish undoes the VoiceManager,
 * receiver and SpeechManager setup.
 */
package com.cybemex.vva.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.hss.mvm.common.custom.widgets.Typewriter;
import com.cybemex.voice.vtt.view.CurveView;
import com.cybemex.voice.vtt.view.VoiceView;
import com.cybemex.vva.custom.view.VzwLinearLayout;
import com.cybemex.vva.fragment.HelpMessage_Fragment;
import com.cybemex.vva.fragment.PermissionCheckFragment;
import com.cybemex.vva.utils.ConnectivityReceiver;

import unnamed.AnimIds;
import unnamed.AppStateRegistry;
import unnamed.ConnectivityCallback;
import unnamed.DefaultVoiceListener;
import unnamed.KeyboardStateListener;
import unnamed.LayoutIds;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.MicClickListener;
import unnamed.PermissionHelper;
import unnamed.PermissionUtils;
import unnamed.SearchRunnable;
import unnamed.SpeechManager;
import unnamed.VoiceClickListener;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;
import unnamed.BackClickListener;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class VoiceActivity extends FragmentHost implements View.OnTouchListener, KeyboardStateListener, ConnectivityCallback {
    /**
     * Read from the "MVM_SEARCH" intent extra in init. When true, a SearchRunnable is posted 100
     * ms after init finishes.
     */
    public boolean searchMode = false;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    public Handler mHandler = new Handler();
    /**
     * Written through setPrompting and setPromptingFlag. In this class it is read only through
     * isPrompting.
     */
    private boolean prompting = false;
    /**
     * True while the permission card is on screen. onResume uses it to run init once the
     * permission has since been granted.
     */
    private boolean permissionCardShown = false;
    /**
     * The default listener for the voice button. init installs it, and resetVoiceListener puts it
     * back after another listener has replaced it.
     */
    VoiceRecResponse voiceListener = new DefaultVoiceListener(this);

    /**
     * These static accessors take the instance explicitly so other classes can read and write the
     * private flags. The setters return the value they assign.
     */
    public static boolean isPermissionPending(VoiceActivity o) {
        return o.permissionPending;
    }

    public static boolean setPrompting(VoiceActivity o, boolean b) {
        return o.prompting = b;
    }

    public static boolean isPrompting(VoiceActivity o) {
        return o.prompting;
    }public static boolean setPermissionPending(VoiceActivity o, boolean b) {
        return o.permissionPending = b;
    }
    /**
     * Read and written in this class only through the static accessors isPermissionPending and
     * setPermissionPending.
     */
    private boolean permissionPending = false;

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        if (!(PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO))) {
            // This is true when the permission was denied before and may still be asked for again.
            // In that case the card explains the need instead of prompting straight away.
            boolean shouldShow = PermissionHelper.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO);
            if (shouldShow) {
                showPermissionCard();
            } else {
                // The root stays hidden while the system dialog is up. Both outcomes in
                // onRequestPermissionsResult make it visible again.
                findViewById(ViewIds.root_layout).setVisibility(View.INVISIBLE);

                // Request code 101 is the only case that onRequestPermissionsResult handles.
                PermissionHelper.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO}, 101);
            }
        } else {
            init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permissionCardShown) {
            // The card stays up until the permission is actually granted. Then the toolbar is
            // rebuilt before init because init relies on backButton.
            if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                permissionCardShown = false;
                initToolbar();
                init();
            }
        }
        // The callback is set again on every resume, so connectivity changes reach this activity
        // while it is in front.
        ConnectivityReceiver.setCallback(this);
    }
    /**
     * Hides the loading animation, results scroll view, notification icon and search icon, and
     * hosts a PermissionCheckFragment inside the check_permission layout.
     */
    private void showPermissionCard() {

        permissionCardShown = true;
        findViewById(ViewIds.loadingAnim).setVisibility(View.GONE);
        findViewById(ViewIds.scrollViewLayout).setVisibility(View.GONE);

        notificationIcon = (ImageView) findViewById(ViewIds.layout_toolbar_ivNotificationIcon);
        notificationIcon.setVisibility(View.GONE);
        findViewById(ViewIds.search_icon).setVisibility(View.GONE);

        LinearLayout permissionlayout = (LinearLayout) findViewById(ViewIds.check_permission);
        permissionlayout.setVisibility(View.VISIBLE);

        // The fragment is added to a container created at runtime with id permissioncheckviewid.
        // The commit runs later on the main thread, so adding the container after the commit still
        // places it before the transaction executes.
        PermissionCheckFragment PermissionCheckFragment_ = com.cybemex.vva.fragment.PermissionCheckFragment.getNewInstance();

        LinearLayout permissioncheck = new LinearLayout(this);
        permissioncheck.setOrientation(LinearLayout.VERTICAL);
        permissioncheck.setId(ViewIds.permissioncheckviewid);

        getSupportFragmentManager().beginTransaction().add(permissioncheck.getId(), PermissionCheckFragment_, "Error_Message_Fragment").commitAllowingStateLoss();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // Clears earlier contents first, so repeated calls do not stack one permission container
        // on another.
        permissionlayout.removeAllViewsInLayout();
        permissionlayout.addView(permissioncheck, lp);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void init() {
        searchMode = getIntent().getBooleanExtra("MVM_SEARCH", false);
        activity = this;

        ((VzwLinearLayout) findViewById(ViewIds.root_layout)).setKeyboardStateChangedListener(this);
        voiceInputFrame = findViewById(ViewIds.voiceInputFrame);
        curveView = (CurveView) findViewById(ViewIds.voiceIconCurve);
        voiceView = (VoiceView) findViewById(ViewIds.voiceIcon);
        rectangleView = findViewById(ViewIds.myRectangleView);
        notificationIcon = (ImageView) findViewById(ViewIds.layout_toolbar_ivNotificationIcon);
        notificationIcon.setVisibility(View.GONE);
        findViewById(ViewIds.search_icon).setVisibility(View.GONE);
        fabHolder = findViewById(ViewIds.fabHolder);
        tapSpeechView = (TextView) findViewById(ViewIds.tapSpeach);
        voiceTextLayout = findViewById(ViewIds.voiceTextLayout);
        resultsLayout = (LinearLayout) findViewById(ViewIds.results);
        errorPageLayout = (LinearLayout) findViewById(ViewIds.error_page);
        scrollView = (ScrollView) findViewById(ViewIds.scrollViewLayout);
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setVisibility(View.VISIBLE);

        loadingAnim = (ImageView) findViewById(ViewIds.loadingAnim);
        // The loadingAnim view must have an AnimationDrawable background in the layout, or this
        // cast throws.
        loadingDrawable = (AnimationDrawable) loadingAnim.getBackground();
        loadingDrawable.setVisible(true, true);
        loadingAnim.setVisibility(View.GONE);

        helpMessageFragmentView = findViewById(ViewIds.helpMessage_fragment);
        helpMessageFragmentView.setVisibility(View.VISIBLE);
        voiceTextOutput = (Typewriter) findViewById(ViewIds.voiceTextOutput);
        (findViewById(ViewIds.check_permission)).setVisibility(View.GONE);
        AppStateRegistry.getInstance().register(this);
        voiceInputFrame.bringToFront();

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
        }

        Logger2.d("VoiceActivity", "Setting voice activity : ");
        // VoiceManager is a singleton holding these views and this activity. finish clears the
        // curve view and tears the manager down.
        VoiceManager.getInstance().setVoiceView(voiceView);
        VoiceManager.getInstance().setCurveView(curveView);
        VoiceManager.getInstance().setActivity(this);
        awesomeCard = findViewById(ViewIds.awesome_card);

        backButton.setTranslationX(ViewInflater.dpToPx(this, 10));
        backButton.animate().translationX(0).setDuration(900).start();
        Logger2.d("VoiceActivity", "Voice Icon setting setOnClickListener...");

        // Passing true enables loading support on the voice button's click handling.
        setVoiceListener(voiceListener, true);

        // Fragments are created through the "NEW_FRAGMENT" broadcasts this receiver handles,
        // including the one showOfflineError sends. finish unregisters it.
        LocalBroadcastHelper.getInstance(this).registerReceiver(
            newFragmentReceiver, new IntentFilter("NEW_FRAGMENT"));
        initToolbar();
        // The help fragment must be declared in the layout under this id, or the next line fails
        // with a null reference.
        helpMessageFragment = (HelpMessage_Fragment) getSupportFragmentManager().findFragmentById(ViewIds.helpMessage_fragment);
        helpMessageFragment.resetMicAnimation();
        // The initToolbar call just above installs a BackClickListener. This line then replaces it
        // with a MicClickListener, so the order of the two matters.
        backButton.setOnClickListener(new MicClickListener(this));
        if (searchMode) {
            mHandler.postDelayed(new SearchRunnable(this), 100);
        }
    }

    @TargetApi(12)
    public void initToolbar() {
        backButton = (ImageView) findViewById(ViewIds.layout_toolbar_ivBack);
        backButton.setTranslationX(ViewInflater.dpToPx(this, 10));
        backButton.animate().translationX(0).setDuration(900).start();
        backButton.setOnClickListener(new BackClickListener(this));
        notificationIcon = (ImageView) findViewById(ViewIds.layout_toolbar_ivNotificationIcon);
        notificationIcon.setVisibility(View.GONE);
    }

    public void resetVoiceListener() {
        setVoiceListener(voiceListener, true);
    }

    public void setVoiceListener(VoiceRecResponse listener, boolean loadingSupported) {
        // A null listener is ignored, so the voice view keeps whatever click listener it had
        // before.
        if(listener != null)
            voiceView.setOnClickListener(new VoiceClickListener(this, listener, loadingSupported));
    }

    public void setPromptingFlag(boolean a) {
        this.prompting = a;
    }

    @Override
    protected int getLayoutResource() {
        return LayoutIds.layout_activity_voice_main;
    }

    @Override
    public void finish() {
        super.finish();
        try {
            VoiceManager.getInstance().setCurveView(null);
            VoiceManager.getInstance().stopListening();
            VoiceManager.getInstance().tearDown();
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(newFragmentReceiver);
            SpeechManager.getInstance().release();
        } catch (Exception e) {
            Logger2.e("VoiceActivity", e.getMessage());
        }
        overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_right);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false, so touches pass through to the normal handling.
        return false;
    }

    @Override
    public void hideInputButton() {
        // This KeyboardStateListener callback, like showInputButton below, forwards to the
        // FragmentHost methods that hide or show the voice input button.
        hideVoiceInputButton();
    }

    @Override
    public void showInputButton() {
        showVoiceInputButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger2.d("VoiceActivity", "OnRequestPermissionResult is called::::" + requestCode);
        switch (requestCode) {
            case 101: {
                // The card flag is cleared first. The denied branch sets it again only through
                // showPermissionCard.
                permissionCardShown = false;
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findViewById(ViewIds.root_layout).setVisibility(View.VISIBLE);
                    init();
                } else {
                    // On a denial that may still be asked about again, the activity closes. If the
                    // system will not ask again, the in-layout card is shown instead.
                    boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                    if (shouldShow) {
                        finish();
                    } else {
                        findViewById(ViewIds.root_layout).setVisibility(View.VISIBLE);
                        showPermissionCard();
                    }
                }
                return;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Any exception while rebuilding or showing the error is logged and swallowed, so a
        // connectivity event cannot crash the screen.
        try {
            if (isConnected) {
                resetViews();
                // On reconnect, the views are reset and loadResponse is called with two nulls.
                loadResponse(null, null);
            } else {
                showOfflineError();
            }
        } catch (Exception e) {
            Logger2.e("VoiceActivity", "connectivity change exception");
        }
    }
    /**
     * Swaps the help and speech views for the scroll view, then asks the "NEW_FRAGMENT" receiver
     * to show an "Offline" fragment carrying the connection message, status code 200 and
     * crashErrorPage set to true.
     */
    public void showOfflineError() {

        helpMessageFragmentView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        tapSpeechView.setVisibility(View.GONE);
        voiceTextOutput.setVisibility(View.GONE);

        Intent createIntent = new Intent("NEW_FRAGMENT");
        String stuff = "There was a problem with your connection. Please check your network connection or connect through Wi-Fi.";
        createIntent.putExtra("errorMessage", stuff);
        createIntent.putExtra("statuscode", 200);
        createIntent.putExtra("fragment", "Offline");
        createIntent.putExtra("crashErrorPage", true);
        LocalBroadcastHelper.getInstance(this).sendBroadcast(createIntent);
    }
}
