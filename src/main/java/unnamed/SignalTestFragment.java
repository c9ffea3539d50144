/*
 * Runs a signal test screen: BLE readings arrive through HomeSetupBleConnectManager callbacks and
 * each one is mapped to a display state. The views, a colored circle and a top notification are
 * refreshed only when that state changes. Three CountDownTimers drive the flow. The error timer
 * opens the error page if no usable reading arrives in time. The polling timer reports the lowest
 * and highest readings to the server. The receiver check timer, started on provisioning status 8,
 * shows scan error pages. Button taps, swipes and timer outcomes all go through performAction,
 * which looks each key up in the model's button map; onStop tears down timers, player and
 * callback, and onStart restores the callback and player.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonPrimitive;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestResultModel;
import com.cybemex.mobilefirst.homesetup.model.TempletSignalCheckListModel;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.NeutralSignal;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.NoSignal;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.PassSignal;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.PassSignalConfirm;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.PoorSignal;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.SignalTestResults;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own click listener, drawer listener and BLE callback. It becomes the
 * manager's callback in onStart and when the hint turns visible with an activity attached, and
 * stops being it in onStop or when the hint turns false.
 */
public class SignalTestFragment extends BaseFragment3 implements View.OnClickListener, DrawerLayout.DrawerListener, BluetoothGattListener {

    /**
     * Handed to VideoPlayerManager in startVideoPlayback; play, pause and release all go through
     * that singleton rather than through this view.
     */
    PlayerView playerView;

    EventBus2 eventBus;

    /**
     * trackSignalAnalytics checks this for null, so state-change analytics are skipped when it is
     * not set.
     */
    AnalyticsReporter analyticsUtil;

    /**
     * Read only by configureBleFromCache, which looks up cached responses carrying the BLE
     * settings.
     */
    CacheRepository cacheRepository;

    /**
     * appendSignalValues writes into it the same five signal values that it attaches to each
     * status poll.
     */
    FivegPreferences analyticsParams;

    /**
     * Used for status polls through getNextPageDirect and for navigation through executeAction.
     */
    WelcomeHomesetupPresenter presenter;

    public static long lastUpdateTime = 0;

    private RoundRectButton secondaryButton;
    private RoundRectButton primaryButton;
    private MFTextView descriptionText;
    private MFProgressBar progressBar;
    /**
     * Carries the TopNotificationEvent posts. closeTopNotification checks it for null but
     * showTopNotification posts to it directly, so it has to be set before any state is shown.
     */
    protected EventBus2 stickyEventBus;
    private boolean swipePending = false;
    /**
     * Set by setupDrawerListener from the activity's tablet or home drawer and unhooked in
     * onDestroy.
     */
    DrawerLayout mDrawerLayout;

    /**
     * Holds the per-state text and color blocks that initFragment copies into the five signal
     * fields below.
     */
    private SignalTestResults signalTestResults;

    /**
     * updateSignalState picks one of these from the processed value: 12 gives SIGNAL_GREEN, 16
     * SIGNAL_GREEN_CONFIRM, 13 SIGNAL_YELLOW, 14 SIGNAL_RED, and 15 or any other value
     * SIGNAL_NUTRAL. In this class SIGNAL_PROCESSING is only put into lastSignalState by onStart,
     * so the first reading after a start always counts as a change.
     */
    enum SignalState {
        SIGNAL_GREEN, SIGNAL_GREEN_CONFIRM, SIGNAL_RED, SIGNAL_YELLOW, SIGNAL_NUTRAL, SIGNAL_PROCESSING
    }

    /**
     * The current display state; onClick lets the primary button act only while it is
     * SIGNAL_GREEN_CONFIRM.
     */
    private SignalState signalState = SignalState.SIGNAL_NUTRAL;

    public SignalState getSignalState() {
        return signalState;
    }

    public void setSignalState(SignalState signalState) {
        this.signalState = signalState;
    }

    /**
     * Shown as the title for every state and prefixed to each notification message. loadIntervals
     * fills it, so it stays null when the model has no signal test result.
     */
    private String titlePrefix;
    private PassSignal passSignal;
    private PoorSignal poorSignal;
    private NeutralSignal neutralSignal;
    private NoSignal noSignal;
    private PassSignalConfirm passSignalConfirm;
    private MFTextView titleText;
    private MFTextView videoDescriptionText;
    private MFTextView transcriptText;

    private FrameLayout playerFrame;

    private MFTextView descInfoText;

    /**
     * signal test results
     */
    private FivegHomeSetupSignalTestResultModel resultModel;
    /**
     * Opens the signal test error page after testingInterval unless a green or yellow state, or
     * provisioning status 8, cancels it first. A red or neutral state leaves it running.
     */
    private CountDownTimer errorTimer;
    /**
     * Started on provisioning status 8; when it runs out, it shows a scan error page chosen by
     * scanRetryState.
     */
    private CountDownTimer receiverCheckTimer;
    /**
     * Non-null only while a polling cycle is scheduled. cancelTimers sets it to null, and
     * sendPollingRequest reschedules only while it is non-null, so a poll response arriving after
     * onStop does not restart polling.
     */
    private CountDownTimer pollingTimer;
    private MFTextView additionalInfoText;
    private MFTextView neutralText;
    /**
     * The state handled by the previous updateSignalState call; comparing it with signalState
     * decides whether a reading changed anything. It is null before the first onStart and set to
     * SIGNAL_PROCESSING by onStart. Both event handlers reset it to SIGNAL_NUTRAL when it differs
     * from the current state.
     */
    private SignalState lastSignalState;
    private View circularView;
    private RelativeLayout relativeLayout;
    /*
     * timer durations in milliseconds
     */
    private final long initialTimeout = 10 * 1000;
    /**
     * Tick period shared by all three timers; only the receiver check timer does anything on a
     * tick, and that is logging.
     */
    private final long tickInterval = 1000;
    /**
     * time until the signal test error action is shown
     */
    public long testingInterval = 10 * 1000;
    /**
     * interval to receiver sync errors
     */
    public long syncInterval = 10 * 1000;
    /**
     * interval to updating status
     */
    public long statusUpdateInterval = 10 * 1000;

    /**
     * retry if scan fails
     */
    public int scanRetryState = -1;
    /**
     * The first expiry of the receiver check timer finds scanRetryState at -1, sets it to this
     * value and shows SCAN_ERROR. Each later expiry finds it equal to this value and shows
     * SCAN_ERROR_AGAIN, since nothing in this class sets it back to -1.
     */
    public final int maxScanRetries = 2;
    /**
     * lowest and highest signal seen since the last status report
     */
    private int lowSignal = 0;
    /**
     * appendSignalValues sends both values with each poll and then sets them back to 0.
     */
    private int highSignal = 0;

    /**
     * Set when the success link action runs, and while true showTopNotification posts nothing. A
     * DialogActionEvent or a non-empty String event clears it.
     */
    private boolean successShown = false;

    /**
     * Set by the first showTopNotification post; nothing in this class clears it.
     */
    public boolean isShowing = false;

    /**
     * Instance of Signal Test
     */
    public static SignalTestFragment newInstance(FivegHomeSetupSignalTestResultModel fivegHomeSetupSignalTestResultModel) {

        Bundle bundle = new Bundle();
        // The argument key ends in a space, and initFragment reads it back with the identical
        // string, so the two must stay in step.
        bundle.putParcelable("SignalTestFragment ",
                fivegHomeSetupSignalTestResultModel);
        SignalTestFragment fragment = new SignalTestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger2.debug("5GHome", "SignalTestFragment onViewCreated called");
        // Marks the page visible as soon as its view exists. If an activity is attached, this
        // registers the BLE callback, shows the navigation features and sets the header.
        setUserVisibleHint(true);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        FileLogger2.debug("5GHome", "SignalTestFragment initFragment " + getUserVisibleHint());
        // Relies on newInstance having set the arguments; a fragment built another way has null
        // arguments and this line throws a NullPointerException.
        this.resultModel = (FivegHomeSetupSignalTestResultModel) getArguments().getParcelable("SignalTestFragment ");
        signalTestResults = resultModel.getSignalTestResult().getSignalTestResults();

        passSignal = signalTestResults.getPassSignal();
        poorSignal = signalTestResults.getPoorSignal();
        noSignal = signalTestResults.getNoSignal();
        passSignalConfirm = signalTestResults.getPassSignalConfirm();
        neutralSignal = signalTestResults.getNeutralSignal();


        titleText = view.findViewById(R.id.textViewTitle);
        circularView = view.findViewById(R.id.viewCircular);
        descInfoText = view.findViewById(R.id.textViewdescInfo);
        transcriptText =  view.findViewById(R.id.textViewTranscript);
        descriptionText = view.findViewById(R.id.textViewDescription);
        additionalInfoText =  view.findViewById(R.id.textViewAdditionalInfo);
        progressBar =  view.findViewById(R.id.progressBar4);
        neutralText =  view.findViewById(R.id.textViewnutralText);
        relativeLayout =  view.findViewById(R.id.relative);
        videoDescriptionText =  view.findViewById(R.id.textview_video_description);
        playerView = view.findViewById(R.id.homesetup_exoplayer);
        playerFrame = view.findViewById(R.id.frame_player);
        // A tap on the player frame starts playback through onClick.
        playerFrame.setOnClickListener(this);

        videoDescriptionText.setText(resultModel.getSignalTestResult().getTitle());

        // Order matters here. The view lookups and bindButtons must come before the first
        // updateSignalState, which touches those views. loadIntervals must run before the timers
        // are built, because each CountDownTimer takes its duration when constructed.
        bindButtons(view);
        loadIntervals();
        setupDrawerListener();
        setupTranscript();

        // 15 = neutral signal state
        updateSignalState(15, "");
        // Counting starts now; a later status 8 or a green or yellow state cancels it.
        startErrorTimer();
        // Polling starts only when the button map has the ACTION_SIGNAL_STATUS_LINK action.
        startPollingTimer();
        sendTestingStatus();
        // Paired with unregisterReceivers in onDestroy.
        HomeSetupBleConnectManager.getInstance().registerReceivers(getActivity());
    }

    private void sendTestingStatus() {
        // The enabled and supported strings go to GreenSignalUtils, the same singleton whose
        // processSignal maps each raw reading in updateSignalState.
        String isEnabled = resultModel.getSignalTestResult().getPassingSignalEnabled();
        String isSupported = resultModel.getSignalTestResult().getPassingSignalSupported();
        GreenSignalUtils.getInstance().setPassingSignalConfig(isEnabled, isSupported);
    }

    /**
     * Model values are whole seconds, turned into milliseconds; for example "15" gives 15000. An
     * empty value keeps the 10 second default, and a non-numeric one makes Integer.parseInt throw
     * NumberFormatException out of initFragment. This method also loads titlePrefix.
     */
    private void loadIntervals() {
        if (resultModel != null && resultModel.getSignalTestResult() != null) {
            titlePrefix = resultModel.getSignalTestResult().getTitlePrefix();
            String syncInterval = resultModel.getSignalTestResult().getSyncInterval();
            String testingInterval = resultModel.getSignalTestResult().getTestInterval();
            String statusUpdateInterval = resultModel.getSignalTestResult().getSignalStatusUpdateInterval();
            FileLogger2.debug("5GHome", "Sync interval " + syncInterval + " testing " + testingInterval + " statusUpdate: " + statusUpdateInterval);
            if (!TextUtils.isEmpty(testingInterval))
                this.testingInterval = Integer.parseInt(testingInterval) * 1000L;
            if (!TextUtils.isEmpty(syncInterval))
                this.syncInterval = Integer.parseInt(syncInterval) * 1000L;
            if (!TextUtils.isEmpty(statusUpdateInterval))
                this.statusUpdateInterval = Integer.parseInt(statusUpdateInterval) * 1000L;
        }
    }

    /**
     * onStart calls this every time, after onStop has released the player, so the manager is
     * initialized again with this view and the model's URL, skip flag and loop count.
     */
    private void startVideoPlayback() {
        if (resultModel != null && resultModel.getSignalTestResult() != null) {
            String videoUrl = resultModel.getSignalTestResult().getVideoUrl();
            boolean isSkipInstallChecked = resultModel.getSignalTestResult().isSkipInstallChecked();
            PlayerConfig playerConfig = new PlayerConfig();
            playerConfig.setVideoUrl(videoUrl);
            playerConfig.setSkipInstallChecked(isSkipInstallChecked);
            playerConfig.setLoopCount(resultModel.getSignalTestResult().getLoopCount());
            // With autoplay off, playback begins when onResume, a player frame tap or a closed
            // drawer calls startPlayer.
            playerConfig.setAutoPlay(false);
            VideoPlayerManager.getInstance().initialize(getContext(), playerView, playerConfig);
        }
    }


    /**
     * Both buttons get this fragment as their click listener and take their labels from the button
     * map. A missing action leaves the layout's text, but the map itself must be non-null.
     */
    private void bindButtons(View view) {
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        primaryButton.setOnClickListener(this);

        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        secondaryButton.setOnClickListener(this);

        Map<String, Action> map = resultModel.getSignalTestResult().getButtonMap();

        Action primaryAction = map.get(ActionKey.PRIMARY_BUTTON.getAction());
        if (primaryAction != null) {
            primaryButton.setText(primaryAction.getTitle());
        }

        Action secondaryAction = map.get(ActionKey.SECONDARY_BUTTON.getAction());
        if (secondaryAction != null) {
            secondaryButton.setText(secondaryAction.getTitle());
        }


    }

    /**
     * The transcript action's title is underlined over its whole length and made clickable. With
     * no action or an empty title the view keeps its layout text and gets no listener.
     */
    private void setupTranscript() {
        if (resultModel != null && resultModel.getSignalTestResult() != null) {
            Map<String, Action> map = resultModel.getSignalTestResult().getButtonMap();
            Action transcriptAction = map.get(ActionKey.TRANSCRIPT_INFO.getAction());
            if (transcriptAction != null && !TextUtils.isEmpty(transcriptAction.getTitle())) {
                String transcriptMsg = transcriptAction.getTitle();
                SpannableString spanString = new SpannableString(transcriptMsg);
                spanString.setSpan(new UnderlineSpan(), 0, transcriptMsg.length(), 0);
                transcriptText.setText(spanString);
                transcriptText.setOnClickListener(this);

            }
        }

    }
    /**
     * The tablet drawer is used when the activity has that view, otherwise the home drawer. The
     * activity must implement HeaderSetter, or the casts throw ClassCastException.
     */
    private void setupDrawerListener() {
        if (getActivity() == null) return;

        if(getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId()) != null){
            mDrawerLayout = (FlexibleDrawerLayout) getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId());
        }else {
            mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) getActivity()
                    .findViewById(((HeaderSetter)getActivity()).getActivityhomedrawerLayoutId());
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.addDrawerListener(this);
        }
    }

    /**
     * onStop records here whether the page was visible, so onStart can restore the hint; onStart
     * then clears it.
     */
    private boolean visibleBeforeStop = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visible with an activity attached: records the page view, becomes the BLE callback,
        // shows navigation features and sets the header. Every other case, including visible with
        // no activity, closes the top notification and drops the BLE callback, so readings stop
        // reaching updateSignalState.
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "SignalTestFragment  setUserVisibleHisnt " + isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            tagPageView();
            HomeSetupBleConnectManager.getInstance().setCallback(this);
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            setHeaderName();
        } else {
            closeTopNotification();
            HomeSetupBleConnectManager.getInstance().setCallback(null);
        }
    }

    private void startErrorTimer() {
        // Acts only on finish. With the default testingInterval the error action runs 10 seconds
        // after initFragment unless it is cancelled, and performAction does nothing if the map
        // lacks the error key.
        errorTimer = new CountDownTimer(testingInterval, tickInterval) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                performAction(ActionKey.SIGNAL_TEST_ERROR_LINK.getAction());
            }
        };
        errorTimer.start();
    }

    /**
     * Schedules one poll after statusUpdateInterval, and the cycle continues only because a
     * successful response calls this again. A failed request only logs. A later state change then
     * calls restartPolling, which still finds the finished timer non-null and polls again.
     */
    private void startPollingTimer() {
        FileLogger2.debug("BASE_FRAGMENT", "countDownTimerUpdateSignalBackgroundPolling :" + statusUpdateInterval);
        Action action = resultModel.getSignalTestResult().getButtonMap().get(ActionKey.ACTION_SIGNAL_STATUS_LINK.getAction());
        if (action != null) {
            pollingTimer = new CountDownTimer(statusUpdateInterval, tickInterval) {

                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    sendPollingRequest();
                }
            };
            pollingTimer.start();
        }
    }

    /**
     * On a state change, the scheduled poll is cancelled and one is sent at once; its response
     * schedules a full interval again. Nothing happens while lastSignalState is null (before the
     * first onStart) or no polling timer exists.
     */
    private void restartPolling() {
        if (lastSignalState != null) {
            if (pollingTimer != null) {
                pollingTimer.cancel();
                sendPollingRequest();

            }
        }
    }

    /**
     * Attaches the current signal values to the status action and sends it through the presenter;
     * only the success callback schedules the next poll.
     */
    private void sendPollingRequest() {
        Action action = resultModel.getSignalTestResult().getButtonMap().get(ActionKey.ACTION_SIGNAL_STATUS_LINK.getAction());
        if (action != null) {
            appendSignalValues(action);
            presenter.getNextPageDirect(action, new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse baseResponse) {
                    FileLogger2.debug("5GHome", " Got callback success ");
                    // A null timer means cancelTimers ran in onStop or polling was never set up,
                    // and then nothing is rescheduled.
                    if (pollingTimer != null) {
                        pollingTimer.cancel();
                        pollingTimer = null;
                        startPollingTimer();
                    }

                }
            }, new Callback<Exception>() {
                @Override
                public void notify(Exception e) {
                    FileLogger2.debug("5GHome", " Got callback Exception " + e.getMessage());
                }
            });

        }
    }

    /**
     * Reports the range seen since the last poll. For example, readings -110 and then -95 send
     * lowSignal -110 and highSignal -95. Both then go back to 0, so a poll with no new readings in
     * between sends 0 for both. The current reading, threshold and status come from the manager.
     */
    private void appendSignalValues(Action action) {
        String status = HomeSetupBleConnectManager.getInstance().getSignalStatus();
        HashMap<String, String> map = new HashMap<>();
        map.put("lowSignal", String.valueOf(lowSignal));
        map.put("highSignal", String.valueOf(highSignal));
        map.put("signalThreshold", HomeSetupBleConnectManager.getInstance().getThresholdText());
        map.put("currentSignal", HomeSetupBleConnectManager.getInstance().getRsrpText());
        map.put("currentSignalStatus", status);

        analyticsParams.putFivegParam("lowSignal",new JsonPrimitive(String.valueOf(lowSignal)));
        analyticsParams.putFivegParam("highSignal",new JsonPrimitive(String.valueOf(highSignal)));
        analyticsParams.putFivegParam("signalThreshold",new JsonPrimitive(HomeSetupBleConnectManager.getInstance().getThresholdText()));
        analyticsParams.putFivegParam("currentSignal",new JsonPrimitive(HomeSetupBleConnectManager.getInstance().getRsrpText()));
        analyticsParams.putFivegParam("currentSignalStatus",new JsonPrimitive(status));
        FileLogger2.debug("5GHome", "appendSignalValuesToAction "+status);
        // Each poll gets a fresh map built here.
        action.setExtraParams(map);
        // The reset comes after the values are copied into the map and analytics, so each report
        // covers only readings since the previous one.
        lowSignal = 0;
        highSignal = 0;
    }

    private void startReceiverCheckTimer() {
        FileLogger2.debug("5GHome", "receiverNotConnectedCheck timer to be start");
        // Any running check is cancelled first, so a repeated status 8 restarts the countdown
        // instead of leaving two timers running.
        if (receiverCheckTimer != null)
            receiverCheckTimer.cancel();
        receiverCheckTimer = new CountDownTimer(syncInterval, tickInterval) {

            @Override
            public void onTick(long l) {
                FileLogger2.debug("5GHome", "receiverNotConnectedCheck timer tick started");
            }

            @Override
            public void onFinish() {
                FileLogger2.debug("5GHome", "receiverNotConnectedCheck timer onFinish " + scanRetryState);
                // First expiry: move to the retry state and show the first scan error. Second and
                // later expiries: show the repeat error. Any other value shows nothing.
                if (scanRetryState == -1) {
                    scanRetryState = maxScanRetries;
                    performAction(ActionKey.SCAN_ERROR.getAction());
                } else if (scanRetryState == maxScanRetries) {
                    performAction(ActionKey.SCAN_ERROR_AGAIN.getAction());
                }

            }
        };
        receiverCheckTimer.start();
    }

    private void startBleProvisioning() {
        FileLogger2.debug("5GHome", "SignalTestFragment  startBleProvisionProcess started");
        // If the manager has no BLE configuration yet, it is loaded from cached responses first;
        // either way provisioning starts with this fragment as listener.
        if (!HomeSetupBleConnectManager.getInstance().isConfigured()) {
            FileLogger2.debug("5GHome", "SignalTestFragment  ble config process started");
            configureBleFromCache();
        } else {
            HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
        }
    }

    private void configureBleFromCache() {
        // The review key is looked up first and the checklist key second.
        Key cpeReviewModel = new Key("fivegHomeSetupCPEReview");
        Key checklistModel = new Key("fivegHomeSetupSignalTestChecklist");

        BaseResponse checkListModel = cacheRepository.findByKey(cpeReviewModel);
        // If the first key holds some other response type, neither branch configures BLE, and
        // provisioning still starts below.
        if (checkListModel instanceof WelcomePageResponseModel) {
            configureBleFromWelcome((WelcomePageResponseModel) checkListModel);
        }

        // The checklist key is consulted only when nothing is cached under the review key.
        if (checkListModel == null) {
            checkListModel = cacheRepository.findByKey(checklistModel);
            if (checkListModel instanceof TempletSignalCheckListModel) {
                configureBleFromChecklist((TempletSignalCheckListModel) checkListModel);
            }
        }

        HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
    }

    private void configureBleFromChecklist(TempletSignalCheckListModel checkListModel) {
        // getPageModuleMapInfo must be non-null or this check throws. Of the values read below,
        // only the advertised data is used, for logging, and the whole bleUuid object goes to
        // initBleConfig.
        if (checkListModel != null &&
                checkListModel.getPageModuleMapInfo().getFivegBleUuid() != null &&
                checkListModel.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid() != null) {


            FivegBleUuid_ bleUuid = checkListModel.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid();
            String advDataMsg = bleUuid.getAdvertisedData();
            bleUuid.getBleSignalLowerBound();
            bleUuid.getBleSignalThreshold();
            bleUuid.getBleSignalUpperBound();
            bleUuid.getService();
            bleUuid.getBleAdv();
            FileLogger2.debug("5GHome", "configureBLEInfo ADV " + advDataMsg);
            HomeSetupBleConnectManager.getInstance().initBleConfig(bleUuid);

        }
    }

    private void configureBleFromWelcome(WelcomePageResponseModel welcomePageResponseModel) {
        // Same steps as configureBleFromChecklist, reading the BLE settings from the welcome
        // response's page module map, which must be non-null.
        if (welcomePageResponseModel != null &&
                welcomePageResponseModel.getPageModuleMap().getFivegBleUuid() != null &&
                welcomePageResponseModel.getPageModuleMap().getFivegBleUuid().getFivegBleUuid() != null) {

            FivegBleUuid_ bleUuid = welcomePageResponseModel.getPageModuleMap().getFivegBleUuid().getFivegBleUuid();
            String advDataMsg = bleUuid.getAdvertisedData();
            bleUuid.getBleSignalLowerBound();
            bleUuid.getBleSignalThreshold();
            bleUuid.getBleSignalUpperBound();
            bleUuid.getService();
            bleUuid.getBleAdv();
            FileLogger2.debug("5GHome", "configureBLEInfo ADV info " + advDataMsg);
            HomeSetupBleConnectManager.getInstance().initBleConfig(bleUuid);

        }
    }

    /*
     * signal states: 12 = pass, 13 = poor, 14 = no signal, 15 = neutral, 16 = pass confirmed
     */
    private void updateSignalState(int signalStatus, String rsrp) {
        // The raw status goes through processSignal, and its result is also stored in the manager.
        // Visibility and the low and high range update on every reading. Details, circle color,
        // analytics and an immediate poll happen only when the display state differs from
        // lastSignalState. For example, two 13 readings in a row: the first shows the yellow
        // notification and polls, the second only updates the range.
        int signalState = GreenSignalUtils.getInstance().processSignal(signalStatus, GreenSignalUtils.SignalTestType.SIGNAL_TEST, rsrp);
        HomeSetupBleConnectManager.getInstance().setSignalState(signalState);
        FileLogger2.debug("5GHome", "Signal State " + signalState + lastSignalState);
        updateViewVisibility(signalState);
        updateSignalRange(signalState, rsrp);

        // Unlike 12 and 13, this branch neither cancels errorTimer nor records analytics; it
        // schedules the success link instead.
        if (signalState == 16) {
            setSignalState(SignalState.SIGNAL_GREEN_CONFIRM);
            if (getSignalState() != lastSignalState) {
                FileLogger2.debug("5GHome", "SIGNAL_GREEN_CONFIRM");
                showSignalDetails(signalState);
                updateBackgroundColor(signalState);
                scheduleSuccessLink();
                restartPolling();
            }
            // Updated after the branch so that updateBackgroundColor and trackSignalAnalytics
            // still see the old value and pass their change checks.
            lastSignalState = getSignalState();
        } else if (signalState == 12) {
            setSignalState(SignalState.SIGNAL_GREEN);
            if (getSignalState() != lastSignalState) {
                FileLogger2.debug("5GHome", "SIGNAL_GREEN");
                showSignalDetails(signalState);
                updateBackgroundColor(signalState);
                if (errorTimer != null)
                    errorTimer.cancel();
                trackSignalAnalytics(passSignal.getDescriptionHeading(), rsrp);
                restartPolling();
            }
            lastSignalState = getSignalState();
        } else if (signalState == 13) {
            setSignalState(SignalState.SIGNAL_YELLOW);
            if (getSignalState() != lastSignalState) {
                FileLogger2.debug("5GHome", "SIGNAL_YELLOW");
                showSignalDetails(signalState);
                updateBackgroundColor(signalState);
                if (errorTimer != null)
                    errorTimer.cancel();
                trackSignalAnalytics(poorSignal.getDescriptionHeading(), rsrp);
                restartPolling();
            }
            lastSignalState = getSignalState();
        } else if (signalState == 14) {
            setSignalState(SignalState.SIGNAL_RED);
            if (getSignalState() != lastSignalState) {
                FileLogger2.debug("5GHome", "SIGNAL_RED");
                showSignalDetails(signalState);
                updateBackgroundColor(signalState);
                trackSignalAnalytics(noSignal.getDescriptionHeading(), rsrp);
                restartPolling();
            }
            lastSignalState = getSignalState();
        } else {
            setSignalState(SignalState.SIGNAL_NUTRAL);
            if (getSignalState() != lastSignalState) {
                showSignalDetails(signalState);
                trackSignalAnalytics("Neutral", rsrp);
                restartPolling();
            }
            lastSignalState = getSignalState();
        }
    }

    /**
     * 0 doubles as "no reading yet"; an empty value is skipped, and an unparsable value counts as 0. For
     * example, readings "-100" and then "-90" leave lowSignal = -100 and highSignal = -90. The
     * signalState argument is not used.
     */
    private void updateSignalRange(int signalState, String signalRange) {

        Integer signalStrength = 0;
        if (TextUtils.isEmpty(signalRange))
            return;
        try {
            signalStrength = Integer.parseInt(signalRange);
        } catch (NumberFormatException e) {
            FileLogger2.error("BASE_FRAGMENT", "Exception in parsing signal strength");
        }
        if (lowSignal == 0 || lowSignal > signalStrength) {
            lowSignal = signalStrength;
        }
        if (highSignal == 0 || highSignal < signalStrength) {
            highSignal = signalStrength;
        }
    }

    private void showSignalDetails(int signalSate) {
        // Every call sets the title. States 12, 13, 14 and 16 also fill the heading, description
        // and additional info and post a notification; 15 only posts a notification. Each message
        // is titlePrefix plus the heading, for example "Signal: " and "Weak" give "Signal: Weak".
        // A color string that Color.parseColor cannot read makes it throw
        // IllegalArgumentException.
        titleText.setText(titlePrefix);

        switch (signalSate) {
            case 15:
                if (neutralSignal != null) {
                    int color = Color.parseColor(neutralSignal.getDescriptionBgColor());
                    String heading = "";
                    if (neutralSignal != null) {
                        heading = neutralSignal.getDescriptionHeading();
                    }
                    showTopNotification(titlePrefix + heading, color);
                }

                break;
            case 12:
                if (passSignal != null) {
                    descInfoText.setText(passSignal.getDescriptionHeading());
                    descriptionText.setText(passSignal.getDescription());
                    if (!TextUtils.isEmpty(passSignal.getAdditionalInfo())) {
                        additionalInfoText.setText(passSignal.getAdditionalInfo());
                    } else {
                        // Clearing the text keeps a previous state's additional info from showing
                        // under the new one.
                        additionalInfoText.setText("");
                    }
                    int color = Color.parseColor(passSignal.getDescriptionBgColor());
                    showTopNotification(titlePrefix + passSignal.getDescriptionHeading(), color);
                }
                break;
            case 16:
                if (passSignalConfirm != null) {
                    descInfoText.setText(passSignalConfirm.getDescriptionHeading());
                    descriptionText.setText(passSignalConfirm.getDescription());
                    if (!TextUtils.isEmpty(passSignalConfirm.getAdditionalInfo())) {
                        additionalInfoText.setText(passSignalConfirm.getAdditionalInfo());
                    } else {
                        additionalInfoText.setText("");
                    }
                    int color = Color.parseColor(passSignalConfirm.getDescriptionBgColor());
                    showTopNotification(titlePrefix + passSignalConfirm.getDescriptionHeading(), color);
                }

                break;
            case 14:
                if (noSignal != null) {
                    descInfoText.setText(noSignal.getDescriptionHeading());
                    descriptionText.setText(noSignal.getDescription());
                    if (!TextUtils.isEmpty(noSignal.getAdditionalInfo())) {
                        additionalInfoText.setText(noSignal.getAdditionalInfo());
                    } else {
                        additionalInfoText.setText("");
                    }
                    int color = Color.parseColor(noSignal.getDescriptionBgColor());
                    showTopNotification(titlePrefix + noSignal.getDescriptionHeading(), color);
                }
                break;
            case 13:
                if (poorSignal != null) {
                    descInfoText.setText(poorSignal.getDescriptionHeading());
                    descriptionText.setText(poorSignal.getDescription());
                    if (!TextUtils.isEmpty(poorSignal.getAdditionalInfo())) {
                        additionalInfoText.setText(poorSignal.getAdditionalInfo());
                    } else {
                        additionalInfoText.setText("");
                    }
                    int color = Color.parseColor(poorSignal.getDescriptionBgColor());
                    showTopNotification(titlePrefix + poorSignal.getDescriptionHeading(), color);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts a CloseView event for the same view type that showTopNotification uses; it runs
     * whenever the visibility hint turns false.
     */
    public void closeTopNotification() {
        FileLogger2.debug("5GHome", "SignalTestFragment  closeTopNotification");
        NotificationModel model = new NotificationModel.Builder().alignment(NotificationOverlay.ViewAlignment.Top)
                .withViewMode(NotificationOverlay.ViewMode.CloseView).withViewType(NotificationOverlay.ViewType.SelfInstallFiveG).build();
        TopNotificationEvent event = new TopNotificationEvent();
        event.setNotificationModel(model);
        if (stickyEventBus != null)
            stickyEventBus.post(event);
    }

    /*
    * show top notification with a message
    * */
    private void showTopNotification(String message, int color) {
        FileLogger2.debug("5GHome", "inside showClearSpot " + isShowing + " " + successShown);
        // After the success link has run, nothing replaces its page's notification until an event
        // clears successShown.
        if (getContext() == null || successShown)
            return;
        NotificationModel model;
        if (!isShowing) {
            FileLogger2.debug("5GHome", "inside showClearSpot isShowing " + isShowing);
            model = new NotificationModel.Builder()
                    .withNotificationBackgroundColor(color)
                    .withMessage(message).
                            withMessage2("")
                    .alignment(NotificationOverlay.ViewAlignment.Top)
                    .withViewType(NotificationOverlay.ViewType.SelfInstallFiveG)
                    .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone).withViewMode(NotificationOverlay.ViewMode.CollapseView)
                    .build();

            isShowing = true;
        } else {
            model = new NotificationModel.Builder()
                    .withNotificationBackgroundColor(color)
                    .withMessage(message).
                            withMessage2("")
                    .alignment(NotificationOverlay.ViewAlignment.Top)
                    .withViewType(NotificationOverlay.ViewType.SelfInstallFiveG)
                    .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone).withViewMode(NotificationOverlay.ViewMode.CollapseView)
                    .build();
        }
        TopNotificationEvent event = new TopNotificationEvent();
        event.setNotificationModel(model);
        // Each call posts a new event, so the newest state's message and color replace the earlier
        // ones.
        stickyEventBus.post(event);

    }

    /**
     * Values other than 12, 13, 14, 15 and 16 leave every visibility as it was.
     */
    private void updateViewVisibility(int signalState) {
        if (signalState == 12 ||
                signalState == 16 ||
                signalState == 14 ||
                signalState == 13) {
            titleText.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.VISIBLE);
            additionalInfoText.setVisibility(View.VISIBLE);
            neutralText.setVisibility(View.INVISIBLE);
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            descInfoText.setVisibility(View.VISIBLE);
            circularView.setVisibility(View.VISIBLE);
            transcriptText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // 16 activates the primary button, the only state in which onClick lets it act; 12, 13
            // and 14 show it disabled.
            switch (signalState) {
                case 16:
                    primaryButton.setActivated(true);
                    break;
                case 12:
                case 14:
                case 13:
                    primaryButton.setActiveDisable(true);
                default:
                    break;
            }

        } else if (signalState == 15) {
            // Neutral shows the spinner in black and hides all result views, including the circle
            // and buttons.
            progressBar.setIndeterminateProgressDrawableColor(ResourceUtils2.getColor(getContext(), R.color.mf_black));
            progressBar.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.INVISIBLE);
            descInfoText.setVisibility(View.INVISIBLE);
            descriptionText.setVisibility(View.INVISIBLE);
            additionalInfoText.setVisibility(View.INVISIBLE);
            neutralText.setVisibility(View.INVISIBLE);
            primaryButton.setVisibility(View.INVISIBLE);
            secondaryButton.setVisibility(View.INVISIBLE);
            circularView.setVisibility(View.INVISIBLE);
            transcriptText.setVisibility(View.INVISIBLE);
        }

    }

    private void updateBackgroundColor(int signalState) {

        // The cast throws ClassCastException if the circle's background is not a GradientDrawable.
        // The change check passes here because updateSignalState calls this before updating
        // lastSignalState.
        GradientDrawable shape = (GradientDrawable) circularView.getBackground();
        if (shape != null && lastSignalState != getSignalState()) {
            int color = 0;
            if (signalState == 16 && passSignalConfirm != null) {
                color = Color.parseColor(passSignalConfirm.getDescriptionBgColor());
                shape.setColor(color);
            } else if (signalState == 12 && passSignal != null) {
                color = Color.parseColor(passSignal.getDescriptionBgColor());
                shape.setColor(color);
            } else if (signalState == 13 && poorSignal != null) {
                color = Color.parseColor(poorSignal.getDescriptionBgColor());
                shape.setColor(color);
            } else if (signalState == 14 && noSignal != null) {
                color = Color.parseColor(noSignal.getDescriptionBgColor());
                shape.setColor(color);
            }
        }

    }

    private void scheduleSuccessLink() {
        // Runs only while the page is marked visible and the PASSING_SIGNAL_CHECKBOX preference is
        // empty. The success link then runs after 2000 ms if the fragment is still visible at that
        // moment. new Handler() binds to the calling thread's looper, the main thread here, since
        // state 16 arrives through runOnUiThread.
        if (getUserVisibleHint()) {
            final String videoLoop = ImageLoader4.getStringPreference(getContext(),
                    "PASSING_SIGNAL_CHECKBOX");
            if (TextUtils.isEmpty(videoLoop)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVisible()) {
                            performAction(ActionKey.SIGNAL_TEST_SUCCESS_LINK.getAction());
                        }
                    }
                }, 2000);

            }
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        FileLogger2.debug("5GHome", "SignalTestFragment  onDrawerOpened " + getUserVisibleHint());
        // The player is paused only when this page is the visible one; onDrawerClosed starts it
        // again under the same condition.
        if (getUserVisibleHint())
            VideoPlayerManager.getInstance().pausePlayer();
    }

    @Override
    public void onDrawerClosed(View view) {
        FileLogger2.debug("5GHome", "SignalTestFragment  onDrawerClosed " + getUserVisibleHint());
        if (getUserVisibleHint())
            VideoPlayerManager.getInstance().startPlayer();
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_signal_test;
    }

    @Override
    public String getPageType() {
        return resultModel.getPageType();
    }

    @Override
    public void onSwipeLeft() {
        // Swipes clear swipePending and navigate through the matching button map actions.
        swipePending = false;
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        swipePending = false;
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public String getParentPageType() {
        // Falls back to an empty string when the model or its signal test result is missing.
        return resultModel != null && resultModel.getSignalTestResult() != null ? resultModel.getSignalTestResult().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Publishes the model's support payload to the SupportPayloadUtils singleton when one
        // exists.
        if(resultModel != null && resultModel.getSignalTestResult() != null && resultModel.getSignalTestResult().getSupportPayload() != null){
            HashMap<String,String> localSupportPayload = resultModel.getSignalTestResult().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(localSupportPayload);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns the model's map, or null when any link in the chain is missing.
        if(resultModel != null && resultModel.getSignalTestResult() != null && resultModel.getSignalTestResult().getSupportPayload() != null ){
                HashMap<String,String> localSupportPayload = resultModel.getSignalTestResult().getSupportPayload();
                FileLogger2.debug("5GHome","BASE_FRAGMENT added support payload");
                return localSupportPayload;
        }
        return null;
    }

    /**
     * Events with no action name are ignored. Otherwise notifications are allowed again, and
     * lastSignalState becomes SIGNAL_NUTRAL when it differs from the current state, so a later
     * reading registers as a change. The two receiver error actions also restart BLE provisioning.
     */
    public void onEventMainThread(DialogActionEvent dialogActionEvent) {
        FileLogger2.debug("5GHome", "SignalTestFragment  dialog action event " + dialogActionEvent);
        if (dialogActionEvent == null || TextUtils.isEmpty(dialogActionEvent.getActionName()))
            return;
        successShown = false;
        if (getSignalState() != lastSignalState) {
            lastSignalState = SignalState.SIGNAL_NUTRAL;
        }
        String action = dialogActionEvent.getActionName();
        if (action.equalsIgnoreCase("fivegHomeSetupSignalTestReceiverError") ||
                action.equalsIgnoreCase("fivegHomeSetupSignalTestReceiverRetryError")) {
            startBleProvisioning();
        }
    }

    /**
     * A non-empty status applies the same resets as the dialog handler and restarts playback; null
     * or empty statuses are ignored.
     */
    public void onEventMainThread(String status) {
        FileLogger2.debug("5GHome", "SignalTestFragment Got the event as " + status);
        if (!TextUtils.isEmpty(status)) {
            if (getSignalState() != lastSignalState) {
                lastSignalState = SignalState.SIGNAL_NUTRAL;
            }
            successShown = false;
            VideoPlayerManager.getInstance().startPlayer();

        }
    }

    private void setHeaderName() {
        // The header is set only when the activity implements HeaderSetter.
        if (resultModel != null && resultModel.getSignalTestResult() != null && getActivity() instanceof HeaderSetter){
            ((HeaderSetter)getActivity()).setHeaderName(resultModel.getSignalTestResult().getScreenHeading());
        }
    }

    /**
     * Only status 8 is handled. The error timer stops, the view returns to the neutral spinner,
     * and the receiver check countdown begins.
     */
    @Override
    public void onStatusChanged(int status) {
        FileLogger2.debug("5GHome", "SignalTestFragment  onConnectionStateChange " + status);
        switch (status) {
            // 8 = provisioning characteristic found
            case 8:

                // errorTimer is cancelled before the UI thread hop, so it is stopped even when no
                // activity is attached and the rest is skipped.
                if (errorTimer != null) {
                    errorTimer.cancel();
                }
                // BLE callbacks may arrive off the main thread, and views may only be changed on
                // it; with no activity the update is dropped.
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateSignalState(15, "");
                            startReceiverCheckTimer();
                        }
                    });

                break;
        }

    }

    /**
     * This and the other empty callbacks below ignore their events; this fragment acts only on
     * status changes and results.
     */
    @Override
    public void onStateChanged(int status) {

    }

    @Override
    public void onDeviceInfo(String firstInfo, String secondInfo, String thirdInfo) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String statusval) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String value) {

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String value) {

    }

    /**
     * Only signalStatus and rsrp are used; rsrpSinr and exNoise are ignored. The reading is
     * processed on the UI thread, and it is dropped when no activity is attached.
     */
    @Override
    public void onResult(int signalStatus, String rsrp, String rsrpSinr, String exNoise) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateSignalState(signalStatus, rsrp);
                }
            });


    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onConnectionChanged(boolean connectionStatus) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Order matters: the hint is read into visibleBeforeStop before setUserVisibleHint(false)
     * clears it, and that call also closes the top notification.
     */
    @Override
    public void onStop() {
        super.onStop();
        FileLogger2.debug("5GHome", "SignalTestFragment onStop  --> ");
        cancelTimers();
        VideoPlayerManager.getInstance().release();
        HomeSetupBleConnectManager.getInstance().setCallback(null);
        visibleBeforeStop = getUserVisibleHint();
        setUserVisibleHint(false);
    }

    /**
     * Only pollingTimer is set to null, which keeps sendPollingRequest's success callback from
     * rescheduling. onStart restarts none of these timers.
     */
    private void cancelTimers() {
        if (errorTimer != null)
            errorTimer.cancel();
        if (receiverCheckTimer != null)
            receiverCheckTimer.cancel();
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer = null;
        }
    }

    @Override
    public void onResume() {
        // Starts the player that onStart has just prepared in startVideoPlayback.
        super.onResume();
        FileLogger2.debug("5GHome", "SignalTestFragment onResume  --> " + getUserVisibleHint());
        VideoPlayerManager.getInstance().startPlayer();
    }

    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "ReceiverPairLoadingFragment object Injected->");
        // Dependencies come from the application context's component; performAction runs the same
        // injection again before it uses the presenter.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by ID. The primary button acts only in SIGNAL_GREEN_CONFIRM, and a
        // tap on the player frame just starts playback.
        if (view.getId() == primaryButton.getId()) {
            FileLogger2.debug("5GHome", "SignalTestFragment  onClick  >  " + getSignalState());
            if (getSignalState() == SignalState.SIGNAL_GREEN_CONFIRM) {
                swipePending = false;
                performAction(ActionKey.PRIMARY_BUTTON.getAction());
            }
        } else if (view.getId() == secondaryButton.getId()) {
            swipePending = false;
            performAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (view.getId() == transcriptText.getId()) {
            swipePending = false;
            performAction(ActionKey.TRANSCRIPT_INFO.getAction());
        } else if (view.getId() == playerFrame.getId()) {
            VideoPlayerManager.getInstance().startPlayer();
        }

    }

    private void performAction(String action) {
        // Unknown keys do nothing. The success link first sets successShown and stores the current
        // reading in ImageLoader4.passSignalValue; the primary button attaches the reading as
        // passingSignalRssi. Playback then pauses. A page type equal to ACTION_BACK pops the back
        // stack at once; any other action goes to the presenter. A null page type makes
        // equalsIgnoreCase throw a NullPointerException.
        Action appAction = resultModel.getSignalTestResult().getButtonMap().get(action);
        if (appAction != null) {
            if (action.equalsIgnoreCase(ActionKey.SIGNAL_TEST_SUCCESS_LINK.getAction())) {
                successShown = true;
            }
            setPassSignalValue(action);
            setRsrpValue(appAction, action);
            VideoPlayerManager.getInstance().pausePlayer();
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            if (appAction.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.executeAction(appAction);
            }

        }
    }

    private void setPassSignalValue(String action) {
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase(ActionKey.SIGNAL_TEST_SUCCESS_LINK.getAction())) {
            ImageLoader4.passSignalValue = HomeSetupBleConnectManager.getInstance().getRsrpText();
            FileLogger2.debug("5GHome", "SignalTestFragment  setPassSignalValue " + ImageLoader4.passSignalValue);
        }

    }

    /**
     * Only the primary button action gets the passing reading, stored under passingSignalRssi.
     */
    private void setRsrpValue(Action appAction, String action) {
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase(ActionKey.PRIMARY_BUTTON.getAction())) {
            String rsrpValue = HomeSetupBleConnectManager.getInstance().getRsrpText();
            HashMap<String, String> map = new HashMap<>();
            map.put("passingSignalRssi", rsrpValue);
            appAction.setExtraParams(map);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.debug("5GHome", "SignalTestFragment  onStart ");
        // SIGNAL_PROCESSING differs from every state updateSignalState sets, so the first reading
        // after a restart refreshes the views, notification and analytics.
        lastSignalState = SignalState.SIGNAL_PROCESSING;
        HomeSetupBleConnectManager.getInstance().setCallback(this);
        // A view created anew has already set the hint in onViewCreated.
        if (visibleBeforeStop && !getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        visibleBeforeStop = false;
        startVideoPlayback();

    }

    private void trackSignalAnalytics(String action, String rsrp) {
        // Records only when analytics is injected, analytics data exists and the state changed.
        // The link name is "signal status:" plus the heading, for example "signal status:Weak",
        // and the page link prefixes that with the page name and a bar.
        Map<String, String> map = resultModel.getSignalTestResult().getAnalyticsData();
        if (analyticsUtil != null && map != null && lastSignalState != getSignalState()) {
            String pageName = map.get("vzwi.mvmapp.pageName");
            Map analyticsMap = new HashMap<>();
            analyticsMap.put("vzwi.mvmapp.LinkName", "signal status:" + action);
            analyticsMap.put("vzwi.mvmapp.pageLink", pageName + "|signal status:" + action);
            analyticsMap.put(" vzwi.mvmapp.rssivalue", pageName + "|rssi value:" + rsrp);
            analyticsUtil.trackAction(action, analyticsMap);

        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // While visible, returns a new map copied from the model's analytics data; otherwise
        // defers to the base class.
        Map<String, Object> map = new HashMap<>();
        if (getUserVisibleHint() && resultModel != null && resultModel.getSignalTestResult() != null
                && resultModel.getSignalTestResult().getAnalyticsData() != null) {
            map.putAll(resultModel.getSignalTestResult().getAnalyticsData());
            return map;
        } else {
            return super.getAdditionalInfoForAnalytics();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the drawer listener from setupDrawerListener and the receivers registered in
        // initFragment.
        if (mDrawerLayout != null)
            mDrawerLayout.removeDrawerListener(this);
        HomeSetupBleConnectManager.getInstance().unregisterReceivers(getActivity());
        super.onDestroy();
    }

}
