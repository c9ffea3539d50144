/*
 * Runs a network speed test screen. A button starts or stops the test held in
 * SpeedTestUtils.currentTest. The test's listener callbacks arrive here and become messages on a
 * main-looper Handler, which drives an arc gauge and three result rows for download, upload and
 * latency. A run passes from START_STEP through RESTART_STEP to the test's start, then through
 * download and upload events to a finish callback that waits about two seconds on a latch before
 * posting the latency result. Meanwhile a ReportDTO collects server, cell info, location, speeds
 * and a result code, and a successful report is saved through SpeedTestPreferences and passed to
 * SpeedTestUploadService. Handler messages are acted on only while the static override flag in
 * SpeedTestUtils is up, which onAttach raises and onDetach lowers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.networkspeed.SpeedTestException;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.speedtest.SpeedTestUploadService;
import com.cybemex.mobilefirst.speedtest.customview.MFArcProgressBar;
import com.cybemex.mobilefirst.speedtest.dto.CellInfoDTO;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Serves both as the click listener for the run, feedback and done controls and as the
 * SpeedTestListener of the current test. The server, download, upload and cancel callbacks do no
 * view work themselves. They pack values into Message objects for uiHandler, whose
 * SpeedTestHandlerCallback does the drawing on the main looper.
 */
public class SpeedTestFragment extends BaseFragment implements View.OnClickListener, SpeedTestListener {

    /** The speed test screen for a speed test page; the page is kept in the arguments. */
    public static SpeedTestFragment newInstance(BaseResponse page) {
        SpeedTestFragment fragment = new SpeedTestFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", page);
        fragment.setArguments(args);
        return fragment;
    }

    View view;
    String TAG = "SpeedTest";
    /**
     * Starts true and is set true again in onTestStart. While it is true, ON_STAGE_UPDATE_2 draws
     * the gauge; otherwise that message posts RESET_GAUGE instead.
     */
    private boolean uiReady = true;
    private Context mContext = null;
    /**
     * A CountDownLatch cannot be reset, so startLagPhase replaces it for each finished test.
     */
    private volatile CountDownLatch lagLatch = new CountDownLatch(1);
    /**
     * Created in init on the main looper, so a message sent from any thread is handled on the UI
     * thread. init creates it before the test gets this fragment as its listener, so callbacks
     * never find it missing.
     */
    Handler uiHandler;
    /**
     * Never assigned here, so it keeps the int default 0. It is the mode LearnMoreFragment gets
     * when the gauge-reset animation ends.
     */
    private static int defaultFragmentMode;
    /**
     * The mode passed to LearnMoreFragment by the "View details" link added in
     * showResultsDifferMessage.
     */
    private static int resultsFragmentMode = 1;
    private LinearLayout downloadRow;
    private LinearLayout latencyRow;
    private LinearLayout uploadRow;
    /**
     * Set true at the end of startLagPhase and back to false at the start of restartSpeedTest.
     */
    private boolean lagInProgress = false;
    boolean wifiConnected;
    private MFTextView reasonText;

    /**
     * Peak speeds as text from SpeedTestUtils.formatMegabits, read from the "peakSpeed" value of
     * the finish events. The same strings go to the handler and into the report.
     */
    String peakDownloadSpeed;
    String peakUploadSpeed;
    String latencyMs;
    /**
     * The Mbps value parsed from the latest update event, overwritten on each update. So the
     * figure shown when a phase finishes, and the one saved in the report, is the final sample
     * rather than an average.
     */
    double downloadSpeed;
    double uploadSpeed;
    /**
     * Set by resolveNetworkType to 100000 in router mode and to 5000 otherwise.
     */
    private int MAX_VALUE;


    @Override
    public void injectFragment() {
        LogHelper.logLongMessage("Injecting Speed Guage Fragment");
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        LogHelper.logLongMessage("Init Speed Gauge Frament");
        this.view = view;
        // init finds every widget through this.view, so the view must be stored before init runs.
        disableGlobalAnimation();
        init();
    }

    @Override
    public int getLayout() {
        LogHelper.logLongMessage("Get Layout Speed Guage Fragment");
        return AppResources10.Layout2.speed_test_new_another;
    }

    @Override
    public String getPageType() {
        LogHelper.logLongMessage("Get Page Type Speed Guage Fragment");
        return "Speed test";
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.logLongMessage("OnStart Speed Guage Fragment");
    }

    /**
     * Picks the connection label and MAX_VALUE. In router mode the label is forced to "Wi-Fi" and
     * checkWifiSsid confirms the phone is on the expected network; otherwise the label is "Wi-Fi"
     * or "mobile" from current connectivity. init, startTestUi and restartSpeedTest all call it,
     * so the label is read again for each run.
     */
    private String resolveNetworkType() {
        boolean device = SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest();
        if (device) {
            networkType = "Wi-Fi";
            // checkWifiSsid may clear the router flag and open a fallout screen. This branch still
            // returns "Wi-Fi" in that case, which is why startTestUi checks the flag again
            // afterwards.
            checkWifiSsid();
            MAX_VALUE = 100000;
            return networkType;
        } else {
            MAX_VALUE = 5000;
            wifiConnected = SpeedTestUtils.isWifiConnected(getContext());
            if (wifiConnected) {
                networkType = "Wi-Fi";
            } else {
                networkType = "mobile";
            }
            return networkType;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogHelper.logLongMessage("onAttach Speed Guage Fragment");
        // Resource lookups across the class go through mContext, so they depend on onAttach having
        // run first.
        mContext = context;
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onAttach");
        // Raising the flag lets SpeedTestHandlerCallback and AnimatorEndListener act; while it is
        // false both skip their work.
        SpeedTestUtils.setOverrideFlag(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogHelper.logLongMessage("onDetach Speed Guage Fragment");
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onDetach");
        // With the flag lowered, handler messages or animation ends that arrive after detach do
        // nothing.
        SpeedTestUtils.setOverrideFlag(false);
        // Removing the listener stops this fragment from receiving further events from the shared
        // test object.
        if (SpeedTestUtils.currentTest != null) {
            SpeedTestUtils.currentTest.removeListener(this);
        }
    }

    /**
     * Handler code for resetGaugeToStart; the remaining message codes are declared further down
     * with the views.
     */
    private static final int RESET_GAUGE = 7;
    private LinearLayout feedbackLayout;
    private LinearLayout doneLayout;
    String networkType;

    /**
     * Wires the screen. It creates uiHandler, resolves the network label, looks up each widget,
     * greys the rows, registers the click listeners, and puts a fresh test in
     * SpeedTestUtils.currentTest with this fragment as listener. The widgets must be found before
     * resetRowsGray runs and before any message can reach the handler.
     */
    private void init() {
        uiHandler = new Handler(Looper.getMainLooper(), new SpeedTestHandlerCallback());
        networkType = resolveNetworkType();
        headerView = view.findViewById(AppResources10.Id.textViewNetworkQuality);
        // Builds the title from the test_network string, the resolved label ("Wi-Fi" or "mobile")
        // and the test_network_connection string, joined by spaces.
        String pageHeaderText = mContext.getResources().getString(AppResources10.Font2.test_network) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection);
        headerView.setTitle(pageHeaderText);

        if ("Wi-Fi".equalsIgnoreCase(networkType)) {
            headerView.setMessage(mContext.getResources().getString(AppResources10.Font2.wifi_testing));
        }


        downloadSpeedTitle = view.findViewById(AppResources10.Id.txtDownloadSpeed1Title);
        downloadTestingTitle = view.findViewById(AppResources10.Id.txtDownloadSpeedTestingTitle);
        downloadPeakTitle = view.findViewById(AppResources10.Id.txtDownloadSpeedPeakTitle);

        downloadSpeedValue = view.findViewById(AppResources10.Id.txtDownloadSpeed1);
        downloadTestingText = view.findViewById(AppResources10.Id.txtDownloadSpeedTesting);
        downloadPeakValue = view.findViewById(AppResources10.Id.txtDownloadSpeedPeak);

        uploadSpeedTitle = view.findViewById(AppResources10.Id.txtUploadSpeed1Title);
        uploadTestingTitle = view.findViewById(AppResources10.Id.textUploadTestingTitle);
        uploadPeakTitle = view.findViewById(AppResources10.Id.textUploadPeakTitle);
        uploadSpeedValue = view.findViewById(AppResources10.Id.txtUploadSpeed1);
        uploadTestingText = view.findViewById(AppResources10.Id.textUploadTesting);
        uploadPeakValue = view.findViewById(AppResources10.Id.textUploadPeak);

        latencyTitle = view.findViewById(AppResources10.Id.txtLagTitle);
        latencyTestingTitle = view.findViewById(AppResources10.Id.txtLagTestingTitle);
        latencyValue = view.findViewById(AppResources10.Id.txtLag);
        latencyTestingText = view.findViewById(AppResources10.Id.txtLagTesting);


        speedUnitText = view.findViewById(AppResources10.Id.txtSpeedUnit);

        downloadRow = view.findViewById(AppResources10.Id.speedDisplayLayout1);
        uploadRow = view.findViewById(AppResources10.Id.speedDisplayLayout2);
        latencyRow = view.findViewById(AppResources10.Id.speedDisplayLayout3);
        // resetRowsGray dereferences the three row layouts and each title and value text view, so
        // it can run only after the lookups above.
        resetRowsGray();

        LinearLayout parentLayout = view.findViewById(AppResources10.Id.feedbackLayout);
        feedbackText = parentLayout.findViewById(AppResources10.Id.feedback);
        // ORs in the underline flag, so paint flags already set on the view are kept.
        feedbackText.setPaintFlags(feedbackText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        feedbackText.setOnClickListener(this);

        runTestButton = view.findViewById(AppResources10.Id.btn_run_test);
        runTestButton.setOnClickListener(this);

        doneButton = view.findViewById(AppResources10.Id.btn_done);
        doneButton.setOnClickListener(this);

        arcProgressBar = view.findViewById(AppResources10.Id.connectivityProgressBar);
        speedTestManager = SpeedTestPreferences.getInstance(getContext());
        // A test is created at setup so onDetach and the stop branch of onClick have an object to
        // act on. onClick replaces it with another fresh one when a run actually starts.
        SpeedTestUtils.currentTest = SpeedTestFactory.createTest(getActivity(), SpeedTestUtils.getSessionId(mContext));
        SpeedTestUtils.currentTest.addListener(this);

        speedMbpsText = view.findViewById(AppResources10.Id.speedMbps);
        reasonText = view.findViewById(AppResources10.Id.reasonText);

        feedbackLayout = view.findViewById(AppResources10.Id.feedbackLayout);
        doneLayout = view.findViewById(AppResources10.Id.doneLayout);

        // In router mode the feedback link is hidden, so the RESET_GAUGE path from that link
        // cannot be reached.
        if (SpeedTestPreferences.getInstance(mContext).isRouterSpeedTest()) {
            feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        LogHelper.logLongMessage("Something Clicked");
        int id = view.getId();
        if (id == AppResources10.Id.btn_run_test) {
            LogHelper.logLongMessage("Starting Speed Test");

            Action action1;
            // Logs an Action through the base presenter with a flow-initiated entry of "1". This
            // happens before the running check, so a stop press is logged too.
            action1 = new Action("openSpeedTest", "runSpeedTest", "Speed Test", "mobileFirstSS", "");
            Map<String, String> logMap1 = new HashMap<>();
            logMap1.put("vzdl.events.flowinitiated", "1");
            action1.setLogMap(logMap1);
            getBasePresenter().logAction(action1);

            // Clicks are blocked until restartSpeedTest has started the test or resetTestUi
            // restores the button, so a second tap cannot launch another start in between.
            runTestButton.setClickable(false);
            runTestButton.setBackground(mContext.getResources().getDrawable(AppResources10.Drawable.speed_test_button_layout));
            runTestButton.setTextColor(mContext.getResources().getColor(AppResources10.Color2.black));

            doneLayout.setVisibility(View.GONE);

            downloadTestingText.setText("");
            downloadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
            downloadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
            uploadTestingText.setText("");
            uploadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
            uploadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
            latencyValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

            try {
                // Stop branch. The UI is reset by posting RESET_STEP directly rather than by
                // waiting for onCancelled, because this fragment stops listening before cancel is
                // called.
                if (SpeedTestUtils.currentTest != null && SpeedTestUtils.currentTest.isRunning()) {
                    feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.black));
                    speedUnitText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
                    resetRowsGray();
                    LogHelper.logLongMessage("Test Running");
                    SpeedTestUtils.currentTest.removeListener(SpeedTestFragment.this);
                    SpeedTestUtils.currentTest.cancel();
                    Message msg = uiHandler.obtainMessage(RESET_STEP);
                    uiHandler.sendMessage(msg);
                } else {
                    // Start branch. A new test object is created for the run and this fragment
                    // attached as its listener. START_STEP then leads through startTestUi and
                    // RESTART_STEP to currentTest.start().
                    boolean locationEnabled = SpeedTestUtils.isLocationEnabled(getContext());
                    if (locationEnabled) {

                        feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
                        resetRowsGray();
                        SpeedTestUtils.currentTest = SpeedTestFactory.createTest(getContext(), SpeedTestUtils.getSessionId(mContext));
                        SpeedTestUtils.currentTest.addListener(SpeedTestFragment.this);

                        Message msg = uiHandler.obtainMessage(START_STEP);
                        uiHandler.sendMessage(msg);
                    } else {
                        // Location is off, so no test starts and the fallout screen opens with
                        // mode 3.
                        openFalloutFragment(3);
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException anywhere in the branch above is only logged; UI changes
                // already made before it stay as they are.
                MobileFirstApplication.getLogHandler().e(TAG, e.getMessage());
            }
        } else if (id == AppResources10.Id.feedback) {
            // While a test runs the link is only greyed. Once stopped, it turns black and posts
            // RESET_GAUGE, which animates the gauge to zero and then opens LearnMoreFragment.
            if (SpeedTestUtils.currentTest != null && !SpeedTestUtils.currentTest.isRunning()) {
                feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.black));
                Message msg = uiHandler.obtainMessage(RESET_GAUGE);
                uiHandler.sendMessage(msg);
            } else feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        } else if (id == AppResources10.Id.btn_done) {
            // Clearing the flag means a later resolveNetworkType takes the non-router path.
            SpeedTestPreferences.getInstance(mContext).setRouterSpeedTest(false);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Gives the download row its active look: normal background and black title and value text.
     * Runs when the download phase begins; styleUploadRowDone and styleLatencyRowDone do the same
     * for their rows.
     */
    private void styleDownloadRowDone() {
        downloadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));

        downloadTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));

        downloadSpeedTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));
        downloadSpeedValue.setTextColor(getResources().getColor(AppResources10.Color2.black));

        downloadPeakTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));
        downloadPeakValue.setTextColor(getResources().getColor(AppResources10.Color2.black));
    }

    private void styleUploadRowDone() {
        uploadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));

        uploadTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));

        uploadSpeedTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));
        uploadSpeedValue.setTextColor(getResources().getColor(AppResources10.Color2.black));

        uploadPeakTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));
        uploadPeakValue.setTextColor(getResources().getColor(AppResources10.Color2.black));
    }

    private void styleLatencyRowDone() {
        latencyRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));

        latencyTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));

        latencyTitle.setTextColor(getResources().getColor(AppResources10.Color2.black));
        latencyValue.setTextColor(getResources().getColor(AppResources10.Color2.black));
    }

    /**
     * Gives all three rows the idle look: grey backgrounds and grey titles and values. Called at
     * setup and before each start or stop from onClick.
     */
    private void resetRowsGray() {

        downloadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
        uploadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
        latencyRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));

        downloadTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        downloadSpeedTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        downloadSpeedValue.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        downloadPeakTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        downloadPeakValue.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));

        uploadTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        uploadSpeedTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        uploadSpeedValue.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        uploadPeakTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        uploadPeakValue.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));

        latencyTestingTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        latencyTitle.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
        latencyValue.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
    }

    MFArcProgressBar arcProgressBar;
    ObjectAnimator progressAnimator;
    /**
     * Created fresh in onTestStart. Later callbacks write server, cell info, result code and
     * speeds into it, so they rely on onTestStart having run for the current test.
     */
    ReportDTO report = null;
    LocationDTO location = null;
    private SpeedTestPreferences speedTestManager = null;
    /**
     * Start time in milliseconds from onTestStart; onTestComplete subtracts it to get the run's
     * duration.
     */
    private long timeStamp = 0L;
    private MFHeaderView headerView;
    private RoundRectButton doneButton;
    private MFTextView downloadTestingText;
    private MFTextView downloadTestingTitle;
    /**
     * Set in onTestStart and copied into the report, then replaced with a display format in
     * onTestComplete.
     */
    String testDate;
    private MFTextView downloadSpeedValue;
    private MFTextView downloadSpeedTitle;
    private MFTextView downloadPeakValue;
    private MFTextView downloadPeakTitle;
    private MFTextView uploadTestingText;
    private MFTextView uploadTestingTitle;
    private MFTextView uploadSpeedValue;
    private MFTextView uploadSpeedTitle;
    private MFTextView uploadPeakValue;
    private MFTextView uploadPeakTitle;
    private MFTextView latencyTestingText;
    private MFTextView latencyTestingTitle;
    private MFTextView latencyValue;
    private MFTextView latencyTitle;
    /**
     * Written by reverseGeocodeLocation on its worker thread, and copied onto the location in
     * uploadReport.
     */
    String city;
    String state;
    private MFTextView feedbackText;
    private MFTextView speedMbpsText;
    private MFTextView speedUnitText;
    private RoundRectButton runTestButton;
    /**
     * Message codes handled by SpeedTestHandlerCallback. Each maps to one UI method in
     * handleMessage; PROCESS_LOCATION instead starts a geocoding thread.
     */
    private static final int PROCESS_LOCATION = 0;
    private static final int START_STEP = 1;
    private static final int RUN_DEFAULT_STEP = 2;
    private static final int RESTART_STEP = 3;
    private static final int RESET_STEP = 4;
    private static final int DOWNLOAD_FINISHED = 5;
    private static final int UPLOAD_FINISHED = 6;
    private static final int GEOCODE_FAILED = 8;

    /**
     * ON_STAGE_UPDATE_2 serves both download and upload progress, since both send the same
     * four-element array. The phase-start codes switch the active row.
     */
    private static final int ON_STAGE_UPDATE_2 = 10;
    private static final int ON_FINISHED_2 = 11;
    private static final int ON_UPLOAD_START = 12;
    private static final int ON_DOWNLOAD_START = 13;


    @Override
    public void onTestStart(final SpeedTest2 speedTest, JSONObject output) {
        uiReady = true;

        try {
            // The time is "yyyy/MM/dd HH:mm" followed by the short display name of the default
            // time zone, using the daylight form if daylight time is active now. Any exception
            // falls back to the not-available string.
            testDate = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            final String TZ = tz.getDisplayName(tz.inDaylightTime(cal.getTime()), TimeZone.SHORT);
            testDate = testDate + " " + TZ;
        } catch (Exception e) {
            testDate = getString(AppResources10.Font2.string_not_available);
        }

        LogHelper.logLongMessage("Initializing report instance.");

        report = new ReportDTO();
        timeStamp = System.currentTimeMillis();
        report.setTimestamp(timeStamp);
        report.setTime(testDate);

        LogHelper.logLongMessage("Getting network type.");
        report.setNetworkType(networkType);

        startLocationAndCellFetch();
    }

    @Override
    public void onServerEvent(final SpeedTest2 speedTest, JSONObject output) {
        String event = SpeedTestUtils.getStringOrNull(output, "status");

        if (!event.equalsIgnoreCase("RUN_EVENT_LOCATING_SERVER") && event.equalsIgnoreCase("RUN_EVENT_LOCATED_SERVER")) {
            String server = SpeedTestUtils.getStringOrNull(output, "serverName");
            report.setServer(server);
        }
    }

    @Override
    public void onDownloadEvent(final SpeedTest2 speedTest, JSONObject output) {
        String event = SpeedTestUtils.getStringOrNull(output, "status");
        if (event.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_START")) {
            Message msg = uiHandler.obtainMessage(ON_DOWNLOAD_START);
            uiHandler.sendMessage(msg);
        } else if (event.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_UPDATE")) {
            String percentComplete = SpeedTestUtils.getStringOrNull(output, "percentComplete");
            // "speed" is read as bits per second and turned into megabit text by formatMegabits.
            // That text is parsed back to a double for the gauge maths below.
            long speedbps = SpeedTestUtils.getLongOrZero(output, "speed");
            String speedMega = SpeedTestUtils.formatMegabits(speedbps);
            // Speed in hundredths of a Mbps, truncated: 12.349 Mbps gives 1234.9, then 1234.
            // updateSpeedGauge uses this number for its low-speed and Gbps thresholds.
            int speedMbpsValInt = (int) (Double.parseDouble(speedMega) * 100);
            LogHelper.logLongMessage("speedbps" + speedbps);
            LogHelper.logLongMessage("speedMbps" + speedMega);

            downloadSpeed = Double.parseDouble(speedMega);
            // Log-scaled gauge value, log10(Mbps) * 45 - 2. For 10 Mbps this is 1 * 45 - 2 = 43;
            // for 100 Mbps it is 2 * 45 - 2 = 88. At 0 Mbps log10 gives negative infinity, and
            // updateSpeedGauge then uses the hundredths value instead.
            double ratioToLog = (Math.log10(downloadSpeed) * 45.0) - 2.0;
            LogHelper.logLongMessage("onDownloadStatusUpdate angle" + ratioToLog);
            Message msg = uiHandler.obtainMessage(ON_STAGE_UPDATE_2);
            // Layout read by updateSpeedGauge: [0] Mbps text, [1] hundredths as an Integer, [2]
            // percentComplete text, [3] gauge value as a Double.
            msg.obj = new Object[]{speedMega, speedMbpsValInt, percentComplete, ratioToLog};
            uiHandler.sendMessage(msg);
        } else if (event.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_FINISH")) {
            String status = SpeedTestUtils.getStringOrNull(output, "status");
            long peakSpeedbps = SpeedTestUtils.getLongOrZero(output, "peakSpeed");
            // Kept in a field so uploadReport can add it to the report after the run; the same
            // string reaches onDownloadFinished through the message.
            peakDownloadSpeed = SpeedTestUtils.formatMegabits(peakSpeedbps);
            Message msg = uiHandler.obtainMessage(DOWNLOAD_FINISHED);
            msg.obj = new Object[]{peakDownloadSpeed};
            uiHandler.sendMessage(msg);
        }
    }

    @Override
    public void onUploadEvent(final SpeedTest2 speedTest, JSONObject output) {
        LogHelper.logLongMessage("onUpload Updates ");

        String event = SpeedTestUtils.getStringOrNull(output, "status");
        if (event.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_START")) {
            Message msg = uiHandler.obtainMessage(ON_UPLOAD_START);
            uiHandler.sendMessage(msg);
        } else if (event.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_UPDATE")) {
            String percentComplete = SpeedTestUtils.getStringOrNull(output, "percentComplete");
            long speedbps = SpeedTestUtils.getLongOrZero(output, "speed");
            String speedMbps = SpeedTestUtils.formatMegabits(speedbps);
            int speedMbpsValInt = (int) (Double.parseDouble(speedMbps) * 100);
            LogHelper.logLongMessage("speedbps" + speedbps);
            LogHelper.logLongMessage("speedMbps" + speedMbps);
            LogHelper.logLongMessage("speedMbpsValInt" + speedMbpsValInt);

            uploadSpeed = Double.parseDouble(speedMbps);
            // Same scale as download: 50 Mbps gives log10(50) ≈ 1.699, times 45 ≈ 76.5, minus 2 ≈
            // 74.5.
            double ratioToLog = (Math.log10(uploadSpeed) * 45.0) - 2.0;
            Message msg = uiHandler.obtainMessage(ON_STAGE_UPDATE_2);
            msg.obj = new Object[]{speedMbps, speedMbpsValInt, percentComplete, ratioToLog};
            uiHandler.sendMessage(msg);
        } else if (event.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_FINISH")) {
            String status = SpeedTestUtils.getStringOrNull(output, "status");
            long peakSpeedbps = SpeedTestUtils.getLongOrZero(output, "peakSpeed");
            peakUploadSpeed = SpeedTestUtils.formatMegabits(peakSpeedbps);
            Message msg = uiHandler.obtainMessage(UPLOAD_FINISHED);
            msg.obj = new Object[]{peakUploadSpeed};
            uiHandler.sendMessage(msg);
        }
    }

    @Override
    public void onTestFinish(final SpeedTest2 test, final JSONObject output) {
        String exception = SpeedTestUtils.getStringOrNull(output, "exception");

        LogHelper.logLongMessage("OnFinish called: " + output);

        if (exception == null) {

            // startLagPhase replaces lagLatch before the worker thread reads it, so the thread
            // waits on the latch that the delayed runnable counts down. It also creates a Handler
            // and touches views, so onTestFinish must be called on a thread with a Looper where
            // views may be updated.
            startLagPhase();

            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // Blocks only this worker thread until the delayed runnable counts the
                        // latch down. An interrupt is printed and the thread carries on at once.
                        lagLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    LogHelper.logLongMessage("OnFinish calback Updates ");
                    String downloadLagV = SpeedTestUtils.getStringOrNull(output, "downloadLatency");
                    String uploadLagV = SpeedTestUtils.getStringOrNull(output, "uploadLatency");
                    String latencyValue = SpeedTestUtils.getStringOrNull(output, "latency");
                    // The raw "latency" text is stored for uploadReport, and the test id goes into
                    // the report from this worker thread.
                    latencyMs = latencyValue;
                    report.setTestId(test.getTestId());

                    Message msg = uiHandler.obtainMessage(ON_FINISHED_2);
                    // Layout for onTestComplete: [0] download latency, [1] upload latency, [2]
                    // overall latency; only [2] is read there.
                    msg.obj = new Object[]{downloadLagV, uploadLagV, latencyValue};
                    uiHandler.sendMessage(msg);
                }
            }).start();
        } else {
            LogHelper.logLongMessage("OnFinish error");
        }

    }

    @Override
    public void onError(SpeedTest2 test, JSONObject output) {
        LogHelper.logLongMessage("onError called: " + output);
        String errorCause = SpeedTestUtils.getStringOrNull(output, "exception");
        SpeedTestUtils.currentTest.removeListener(SpeedTestFragment.this);
        SpeedTestUtils.currentTest = SpeedTestFactory.createTest(getContext(), SpeedTestUtils.getSessionId(mContext));
        SpeedTestUtils.currentTest.addListener(SpeedTestFragment.this);
        LogHelper.logLongMessage("onError : " + errorCause);
        report.setResultCode(1);
        report.setResult(errorCause);
        openFalloutFragment(4);
    }

    @Override
    public void onCancelled(SpeedTest2 test, JSONObject output) {
        String status = SpeedTestUtils.getStringOrNull(output, "status");
        if (status.equalsIgnoreCase("STATUS_CANCELLING")) {
            Message msg = uiHandler.obtainMessage(SpeedTestFragment.RESET_STEP);
            uiHandler.sendMessage(msg);
        } else if (status.equalsIgnoreCase("STATUS_CANCELLED")) {

            LogHelper.logLongMessage("onCancelled");
            SpeedTestUtils.currentTest.removeListener(SpeedTestFragment.this);
            SpeedTestUtils.currentTest = SpeedTestFactory.createTest(getContext(), SpeedTestUtils.getSessionId(mContext));
            SpeedTestUtils.currentTest.addListener(SpeedTestFragment.this);
            // Result codes written to the report here and elsewhere: 0 on success in
            // onTestComplete, 1 in onError, 2 here.
            report.setResultCode(2);
            report.setResult("Cancelled");

            Message msg = uiHandler.obtainMessage(SpeedTestFragment.RESET_STEP);
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Starts two independent asynchronous lookups. LocationFetcher hands its result to the handler
     * as PROCESS_LOCATION, which starts reverse geocoding; CellInfoCollector copies its result
     * straight into the report. Neither waits for the other.
     */
    private void startLocationAndCellFetch() {

        // Get location information
        new LocationFetcher(getActivity(), new LocationFetcher.LocationCallback2() {
            @Override
            public void onLocationResult(LocationDTO location) {
                LogHelper.logLongMessage("onLocationAvailable called. ");
                // Keeping the fix in a field lets uploadReport and the upload service use it even
                // if geocoding later fails.
                SpeedTestFragment.this.location = location;
                Message msg = uiHandler.obtainMessage(PROCESS_LOCATION);
                msg.obj = location;
                uiHandler.sendMessage(msg);
            }
        }
        ).execute();

        // Capture cell info
        LogHelper.logLongMessage("Capture cell info...");
        new CellInfoCollector(getActivity(), new CellInfoCollector.CellInfoCallback() {
            @Override
            public void onCellInfoCollected(CellInfoDTO cellInfo) {
                LogHelper.logLongMessage(cellInfo.toString());
                report.copyCellInfo(cellInfo);
            }
        }).execute();

    }

    /**
     * Fills the report with the last sampled speeds, the peak strings and the latency text, tags
     * it routerTest or lteTest by the current router flag, and saves it with a location. Any
     * Throwable is caught and only its message logged, so onTestComplete goes on to start the
     * upload either way.
     */
    private void uploadReport() {
        try {
            report.setUpSpeed(uploadSpeed);
            report.setDownSpeed(downloadSpeed);
            report.setDownloadPeakSpeed(peakDownloadSpeed);
            report.setUploadPeakSpeed(peakUploadSpeed);
            report.setLatency(latencyMs);

            if (SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest()) {
                report.setSpeedTestType("routerTest");
            } else {
                report.setSpeedTestType("lteTest");
            }

            // With no location fix, a placeholder LocationDTO whose city and state are single
            // spaces is saved instead.
            if (location == null) {
                LocationDTO emptyLocation = new LocationDTO();
                emptyLocation.setCity(" ");
                emptyLocation.setState(" ");
                speedTestManager.saveResults(report, emptyLocation);
            } else {
                // city and state hold whatever the geocoding thread has stored by this point,
                // which is null if it has not set them yet.
                location.setCity(city);
                location.setState(state);
                speedTestManager.saveResults(report, location);
            }
        } catch (Throwable e) {
            LogHelper.logLongMessage(e.getMessage());
        }
    }

    /**
     * Runs for ON_DOWNLOAD_START: highlights the download row, shows "Testing..." and dashes, and
     * sets the download-in-progress title.
     */
    public void onDownloadStart() {
        styleDownloadRowDone();
        downloadTestingText.setText("Testing...");
        downloadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        downloadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        headerView.setTitle(mContext.getResources().getString(AppResources10.Font2.speedtest_download_in_progress));
    }

    /**
     * Upload counterpart of onDownloadStart, run for ON_UPLOAD_START.
     */
    public void onUploadStart() {
        styleUploadRowDone();
        uploadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        uploadTestingText.setText("Testing...");
        uploadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        headerView.setTitle(mContext.getResources().getString(AppResources10.Font2.speedtest_upload_in_progress));
    }

    /**
     * Runs for ON_FINISHED_2 after the latency pause. It shows latency, re-enables the feedback
     * link, logs a completion action, and sets the results header with a "View details" link. It
     * then turns the run button into "test again", marks the report a success with its duration,
     * saves and uploads it, and greys the rows.
     */
    public void onTestComplete(Object speed) {
        Object[] latencyMs = (Object[]) speed;
        double latencyMsDouble;
        // Index 2 holds the "latency" text, and null becomes the -1 sentinel that
        // showLatencyResult does not display. Non-numeric text makes parseDouble throw; the
        // handler's catch logs it and the rest of this method is skipped.
        if (latencyMs[2] != null) {
            latencyMsDouble = Double.parseDouble(String.valueOf(latencyMs[2]));
        } else latencyMsDouble = -1;

        showLatencyResult(latencyMsDouble);

        feedbackText.setClickable(true);
        feedbackLayout.setClickable(true);
        feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.black));

        Action action2;

        LogHelper.logLongMessage("OnFinish");

        action2 = new Action("openSpeedTest", "runSpeedTest", "Speed Test Completed", "mobileFirstSS", "");
        Map<String, String> logMap2 = new HashMap<>();
        logMap2.put("vzdl.events.flowcompleted", "1");
        action2.setLogMap(logMap2);
        getBasePresenter().logAction(action2);

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
        speedUnitText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));


        String headerText = "";

        // The mobile title adds the test_network_network string and the Wi-Fi title does not; any
        // other label leaves the title empty.
        if ("mobile".equalsIgnoreCase(networkType)) {
            headerText = mContext.getResources().getString(AppResources10.Font2.test_results) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_network) + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection_) + " " + mContext.getResources().getString(AppResources10.Font2.test_results_continue);
        } else if ("Wi-Fi".equalsIgnoreCase(networkType)) {
            headerText = mContext.getResources().getString(AppResources10.Font2.test_results) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection_) + " " + mContext.getResources().getString(AppResources10.Font2.test_results_continue);
        }
        headerView.setTitle(headerText);
        showResultsDifferMessage();

        runTestButton.setBackground(mContext.getResources().getDrawable(AppResources10.Drawable.speed_test_button_layout_filledup));

        runTestButton.setText(mContext.getResources().getString(AppResources10.Font2.test_again));
        runTestButton.setTextColor(mContext.getResources().getColor(AppResources10.Color2.white));

        try {
            // Display format of short weekday, month, day and 12-hour time with AM/PM marker. The
            // report has already received the start time, so only the field changes.
            testDate = new SimpleDateFormat("EE, MMM dd hh:mm aa").format(new Date());
        } catch (IllegalArgumentException | NullPointerException e) {
            testDate = getString(AppResources10.Font2.string_not_available);
        }

        boolean isRouterSpeedTest = SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest();

        // Detaching here means later events from this test object no longer reach the fragment
        // while results are on screen.
        SpeedTestUtils.currentTest.removeListener(SpeedTestFragment.this);
        report.setResultCode(0);
        report.setResult("Success");
        // The duration includes the two-second latency pause, since this runs after it: a
        // completion 32,000 ms after timeStamp records 32000.
        report.setDuration(System.currentTimeMillis() - timeStamp);
        SpeedTestUtils.debugMode = true;
        // The report is saved through SpeedTestPreferences first, then handed with the location to
        // SpeedTestUploadService.
        uploadReport();
        SpeedTestUploadService.startUpload(getActivity(), "report", report, location, -1.0f, -1, "");
        downloadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));

        uploadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));

        latencyRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
    }


    /**
     * Sets the header message to the results-differ text and appends a black "View details" link
     * through LinkTextHelper; tapping the link opens LearnMoreFragment with resultsFragmentMode.
     */
    private void showResultsDifferMessage() {

        headerView.setMessage(mContext.getResources().getString(AppResources10.Font2.speedtest_results_differ));

        String tcText = "View details";
        int linkColor = ResourceUtils2.getColorValue(getContext(), AppResources10.Color2.black);

        LinkTextHelper.appendClickable(headerView.getMessage(), tcText, linkColor, new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                openResultsFragment(resultsFragmentMode);
            }
        });
    }

    /**
     * Draws one progress update from the ON_STAGE_UPDATE_2 array. The arc target is the log-scaled
     * value times 5555, except at low speeds, and the centre text switches to Gbps from 1000 Mbps
     * up.
     */
    public void updateSpeedGauge(Object speed) {
        Object[] speeds = (Object[]) speed;

        // For 100 Mbps the value is 88.0, so the target is (int)(88 * 5555) = 488840.
        int speedMbpsValInt = (int) ((double) speeds[3] * 5555);
        if (getActivity() != null) {
            arcProgressBar.setGradientColors(mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progressmedium), mContext.getResources().getColor(AppResources10.Color2.arc_progress));
        }
        LogHelper.logLongMessage("Speed Mbps Value :" + speedMbpsValInt);
        // At or below 2.00 Mbps (200 hundredths) the hundredths value replaces the log-scaled
        // target. So 1.5 Mbps animates to 150 and 0 Mbps to 0, which also sidesteps the
        // negative-infinity value of log10(0).
        if ((Integer) speeds[1] <= 200) speedMbpsValInt = (Integer) speeds[1];

        // Integer division by 100 gives whole Mbps. For 1500 Mbps, 150000 / 100 = 1500 > 999, so
        // formatSpeed(1500.0, false) shows "1.500 " with unit "Gbps". At 999.99 Mbps the result is
        // 999, so the raw text stays with "Mbps".
        if (((Integer) speeds[1]) / 100 > 999) {

            double multiply = Double.parseDouble((String) speeds[0]);
            speedMbpsText.setText(formatSpeed(multiply, false));
            speedUnitText.setText("Gbps");

        } else {
            speedMbpsText.setText((String) speeds[0]);

            speedUnitText.setText("Mbps");
        }
        // Each update starts a new 500 ms linear animation of the "progress" property toward the
        // new target.
        progressAnimator = ObjectAnimator.ofInt(arcProgressBar, "progress", speedMbpsValInt);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    /**
     * Replaces this fragment with LearnMoreFragment for the given mode using fade animations. The
     * transaction goes on the back stack, so Back returns here.
     */
    public void openResultsFragment(int mode) {
        Fragment fragment = new LearnMoreFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(AppResources10.Anim.fade_in, AppResources10.Anim.fade_out);

        /*Stack Navigation*/
        transaction.addToBackStack(null);
        transaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), LearnMoreFragment.newInstance(null, mode), null).commit();
    }

    /**
     * Pops the current back-stack entry, then replaces the container with FalloutFragment for the
     * given mode and adds that to the back stack. The pop is enqueued before the commit, so it is
     * processed first. Callers pass 3 when location is off and 4 after an error or failed
     * geocoding.
     */
    private void openFalloutFragment(int mode) {
        Fragment fragment = new FalloutFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(AppResources10.Anim.fade_in, AppResources10.Anim.fade_out);
        getActivity().getSupportFragmentManager().popBackStack();

        /*Stack Navigation*/
        transaction.addToBackStack(null);
        transaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), FalloutFragment.newInstance(mode), null).commit();
    }

    /**
     * Second half of a start, reached through RESTART_STEP after startTestUi. It locks the
     * feedback link, refreshes the header and calls currentTest.start(). The run button becomes
     * clickable again only after a successful start, so it can then act as Stop.
     */
    private void restartSpeedTest() {
        try {

            feedbackText.setClickable(false);
            feedbackLayout.setClickable(false);

            lagInProgress = false;
            String networkType = resolveNetworkType();
            String pageHeaderText = mContext.getResources().getString(AppResources10.Font2.test_network) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection);
            headerView.setTitle(pageHeaderText);
            // If start throws SpeedTestException, the screen returns to its stopped state.
            SpeedTestUtils.currentTest.start();
            runTestButton.setClickable(true);
        } catch (SpeedTestException e) {
            MobileFirstApplication.getLogHandler().e(TAG, e.getMessage());
            resetTestUi();
        }
    }

    /**
     * Runs on a worker thread from PROCESS_LOCATION because Geocoder blocks. It asks for one
     * address and stores its locality and admin area in city and state.
     */
    private void reverseGeocodeLocation(LocationDTO mostRecentLocation) {
        if (mostRecentLocation == null) {
            LogHelper.logLongMessage("location retrieved is null");
            return;
        }
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // Address found using the Geocoder.
        List<Address> addresses = null;
        try {
            // Geocoder.getFromLocation may return null when there is no match or no backend.
            // Calling size() then throws a NullPointerException, handled below as a failure, while
            // an empty list leaves city and state untouched and sends nothing.
            addresses = geocoder.getFromLocation(mostRecentLocation.getLatitude(), mostRecentLocation.getLongitude(), 1);
            if (addresses.size() > 0) {
                city = addresses.get(0).getLocality();
                state = addresses.get(0).getAdminArea();
                String locationMessage = " in " + city + ",  " + state;

                // Both null counts as failure: GEOCODE_FAILED cancels the running test and opens
                // the fallout screen with mode 4. If only one is null it becomes a single space,
                // so uploadReport gets non-null text for it.
                if (city == null && state == null) {
                    uiHandler.sendEmptyMessage(GEOCODE_FAILED);
                } else if (city == null) {
                    city = " ";
                } else if (state == null) {
                    state = " ";
                }

            }
        } catch (NullPointerException npe) {
            // Each caught exception type is logged and then goes down the same GEOCODE_FAILED
            // path.
            MobileFirstApplication.getLogHandler().e(TAG, npe.getMessage());
            uiHandler.sendEmptyMessage(GEOCODE_FAILED);
        } catch (IllegalArgumentException iae) {
            MobileFirstApplication.getLogHandler().e(TAG, iae.getMessage());
            uiHandler.sendEmptyMessage(GEOCODE_FAILED);
        } catch (IOException ioe) {
            MobileFirstApplication.getLogHandler().e(TAG, ioe.getMessage());
            uiHandler.sendEmptyMessage(GEOCODE_FAILED);
        }
    }

    /**
     * First half of a start, run for START_STEP. It switches the button to Stop, locks the
     * feedback link, resolves the network again, resets the header and values, and posts
     * RESTART_STEP so the start itself runs as a separate message.
     */
    private void startTestUi() {
        runTestButton.setText(mContext.getResources().getString(AppResources10.Font2.stop));
        feedbackText.setClickable(false);
        feedbackLayout.setClickable(false);
        boolean routerTest = SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest();
        String networkType = resolveNetworkType();
        // If router mode was on but the SSID check in resolveNetworkType cleared it, the fallout
        // screen is already on its way. The method returns before posting RESTART_STEP, so no test
        // starts.
        if (routerTest && !SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest()) {
            return;
        }
        String pageHeaderText = mContext.getResources().getString(AppResources10.Font2.test_network) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection);

        headerView.setTitle(pageHeaderText);

        String msg;
        if ("mobile".equalsIgnoreCase(networkType)) {
            msg = mContext.getResources().getString(AppResources10.Font2.testing) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_network) + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection);
        } else {
            msg = mContext.getResources().getString(AppResources10.Font2.testing) + " " + networkType + " " + mContext.getResources().getString(AppResources10.Font2.test_network_connection);
        }

        headerView.setMessage(msg);

        downloadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        downloadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        uploadSpeedValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        uploadPeakValue.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
        Message msg1 = uiHandler.obtainMessage(RESTART_STEP);
        uiHandler.sendMessage(msg1);
    }

    /**
     * Enters the latency phase with a new latch, the latency row highlighted and the lag title
     * shown. A Handler on the calling thread's Looper counts the latch down 2000 ms later,
     * releasing the worker thread started in onTestFinish.
     */
    private void startLagPhase() {
        lagLatch = new CountDownLatch(1);
        styleLatencyRowDone();
        headerView.setTitle(mContext.getResources().getString(AppResources10.Font2.speedtest_lag_in_progress));
        // Release the latency results after a 2 second delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment has no activity when the delay ends, the latch is counted down
                // directly so the thread waiting in onTestFinish is released.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lagLatch.countDown();
                        }
                    });
                } else {
                    lagLatch.countDown();
                }
            }
        }, 2000);

        // Set only after the delayed release is scheduled; restartSpeedTest clears it for the next
        // run.
        lagInProgress = true;
    }

    /**
     * Shows the latency as "<value> ms" unless it is the -1 sentinel, in which case the dash set
     * by onClick stays. The rows end with download and upload on the normal background and latency
     * on grey.
     */
    private void showLatencyResult(double latencyMs) {
        latencyTestingText.setText("");
        if (latencyMs != -1) {
            latencyValue.setText(String.valueOf(latencyMs) + " ms");
        }
        downloadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));
        uploadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));
        latencyRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background));
        latencyRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
    }


    /**
     * Runs for UPLOAD_FINISHED. It shows the last sampled upload speed and the peak from the
     * message (skipped when null) and moves "Testing..." to the latency row. It then animates the
     * gauge back to 0 over 500 ms and greys the upload row.
     */
    private void onUploadFinished(Object peakValue) {
        Object[] peak = (Object[]) peakValue;
        double peakUpload;
        if (peak[0] != null) {
            peakUpload = Double.parseDouble(String.valueOf(peak[0]));
        } else peakUpload = -1;

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        // formatSpeed with its unit: for example, 45.678 becomes "45.68 Mbps".
        uploadSpeedValue.setText(formatSpeed(uploadSpeed, true));

        if (peakUpload != -1)
            uploadPeakValue.setText(formatSpeed(peakUpload, true));

        uploadTestingText.setText("");
        latencyTestingText.setText("Testing...");

        if (getActivity() != null) {
            arcProgressBar.setGradientColors(mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progressmedium), mContext.getResources().getColor(AppResources10.Color2.arc_progress));
        }
        // The gauge drops to zero between phases, so the next update animates up from empty.
        progressAnimator = ObjectAnimator.ofInt(arcProgressBar, "progress", 0);

        // Set Duration
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        uploadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
    }

    /**
     * Download counterpart of onUploadFinished, run for DOWNLOAD_FINISHED; unlike upload, it sets
     * no latency text.
     */
    private void onDownloadFinished(Object peakValue) {
        Object[] peak = (Object[]) peakValue;
        double peakDownload;
        if (peak[0] != null) {
            peakDownload = Double.parseDouble(String.valueOf(peak[0]));
        } else peakDownload = -1;

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
        downloadSpeedValue.setText(formatSpeed(downloadSpeed, true));

        if (peakDownload != -1)
            downloadPeakValue.setText(formatSpeed(peakDownload, true));

        downloadTestingText.setText("");
        if (getActivity() != null) {
            arcProgressBar.setGradientColors(mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progressmedium), mContext.getResources().getColor(AppResources10.Color2.arc_progress));
        }
        progressAnimator = ObjectAnimator.ofInt(arcProgressBar, "progress", 0);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();


        downloadRow.setBackground(getResources().getDrawable(AppResources10.Drawable.speed_test_bottom_row_background_gray));
    }

    /**
     * Stopped state, used for RESET_STEP and for a failed start. It re-enables the feedback link,
     * sets the stopped title and a blank message, and styles the Start button filled and white. It
     * then turns all three gauge colours light, animates to 0 over 1500 ms, and makes the button
     * clickable again.
     */
    private void resetTestUi() {
        feedbackText.setClickable(true);
        feedbackLayout.setClickable(true);
        feedbackText.setTextColor(getResources().getColor(AppResources10.Color2.black));

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));

        String test_stopped = mContext.getResources().getString(AppResources10.Font2.test_stopped);
        headerView.setTitle(test_stopped);
        headerView.setMessage(" ");

        runTestButton.setText(mContext.getResources().getString(AppResources10.Font2.start));

        runTestButton.setBackground(mContext.getResources().getDrawable(AppResources10.Drawable.speed_test_button_layout_filledup));

        runTestButton.setTextColor(mContext.getResources().getColor(AppResources10.Color2.mf_styleguide_white));
        runTestButton.setBackground(mContext.getResources().getDrawable(AppResources10.Drawable.speed_test_button_layout_filledup));
        runTestButton.setTextColor(mContext.getResources().getColor(AppResources10.Color2.white));
        // Passing the light tone for all three gradient stops draws the stopped gauge in a single
        // colour.
        arcProgressBar.setGradientColors(mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progresslight));
        progressAnimator = ObjectAnimator.ofInt(arcProgressBar, "progress", 0);

        // Set Duration
        progressAnimator.setDuration(1500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        runTestButton.setClickable(true);
        getActivity();
        getActivity();
    }

    /**
     * Runs for RESET_GAUGE. It dashes the centre text, sets the button to Start, restores the
     * three-tone gauge and animates to 0 over 100 ms; the attached listener then opens
     * LearnMoreFragment with defaultFragmentMode.
     */
    private void resetGaugeToStart() {

        speedMbpsText.setText(mContext.getResources().getString(AppResources10.Font2.blank_dash));
        runTestButton.setText(mContext.getResources().getString(AppResources10.Font2.start));
        arcProgressBar.setGradientColors(mContext.getResources().getColor(AppResources10.Color2.arc_progresslight), mContext.getResources().getColor(AppResources10.Color2.arc_progressmedium), mContext.getResources().getColor(AppResources10.Color2.arc_progress));
        progressAnimator = ObjectAnimator.ofInt(arcProgressBar, "progress", 0);

        // Set Duration
        progressAnimator.setDuration(100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        // When the animation ends, AnimatorEndListener opens the results screen, provided the
        // override flag is still up.
        progressAnimator.addListener(new AnimatorEndListener(AnimatorEndListener.SHOW_A_RESULTS_FRAGMENT));
    }

    /**
     * Target of RUN_DEFAULT_STEP; the message is consumed with no change to the screen.
     */
    private void handleEmptyStep() {
    }

    /**
     * Main-looper dispatcher for the message codes, acting only while the override flag is up. An
     * exception thrown by any UI method is logged and the message reported as unhandled, so one
     * failing step does not propagate out of the looper.
     */
    class SpeedTestHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (SpeedTestUtils.isOverrideFlag()) {
                try {
                    switch (msg.what) {
                        case START_STEP:
                            startTestUi();
                            break;

                        case PROCESS_LOCATION:
                            final LocationDTO mostRecentLocation = (LocationDTO) msg.obj;
                            // The geocoder lookup blocks, so it runs off the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    reverseGeocodeLocation(mostRecentLocation);
                                }
                            }).start();
                            break;

                        // Posted from the geocoding thread. Here on the main thread it asks
                        // SpeedTestUtils to cancel the running test, then opens the fallout
                        // screen.
                        case GEOCODE_FAILED:
                            SpeedTestUtils.cancelRunningTest();
                            openFalloutFragment(4);
                            break;

                        case RUN_DEFAULT_STEP:
                            handleEmptyStep();
                            break;

                        case RESTART_STEP:
                            restartSpeedTest();
                            break;

                        case RESET_STEP:
                            resetTestUi();
                            break;

                        case DOWNLOAD_FINISHED:
                            onDownloadFinished(msg.obj);
                            break;

                        case UPLOAD_FINISHED:
                            onUploadFinished(msg.obj);
                            break;

                        case RESET_GAUGE:
                            resetGaugeToStart();
                            break;

                        // Progress updates draw only while uiReady is true; otherwise RESET_GAUGE
                        // is posted, which zeroes the gauge and then opens LearnMoreFragment.
                        case ON_STAGE_UPDATE_2:
                            if (uiReady) {
                                updateSpeedGauge(msg.obj);
                            } else {
                                Message message = uiHandler.obtainMessage(RESET_GAUGE);
                                uiHandler.sendMessage(message);
                            }

                            break;

                        case ON_FINISHED_2:
                            onTestComplete(msg.obj);
                            break;

                        case ON_UPLOAD_START:
                            onUploadStart();
                            break;

                        case ON_DOWNLOAD_START:
                            onDownloadStart();
                            break;
                    }
                    return true;
                } catch (Exception e) {
                    LogHelper.logLongMessage("looks like user left the screen");
                    MobileFirstApplication.getLogHandler().e(TAG, e.getMessage());
                    return false;
                }
            }
            // Flag down, as after onDetach: the message is returned as unhandled and no view is
            // touched.
            return false;
        }
    }

    /**
     * Turns the end of an animation into a follow-up step chosen by actionCode. RESTART_COMPLETE
     * posts RUN_DEFAULT_STEP, SHOW_STAGE_2_PREVIEW posts RESTART_STEP, and SHOW_A_RESULTS_FRAGMENT
     * opens LearnMoreFragment; start, cancel and repeat events do nothing.
     */
    class AnimatorEndListener implements Animator.AnimatorListener {

        private static final int RESTART_COMPLETE = 1;
        private static final int SHOW_STAGE_2_PREVIEW = 2;
        private static final int SHOW_A_RESULTS_FRAGMENT = 3;

        private int actionCode = -1;


        public AnimatorEndListener(int actionCode) {
            this.actionCode = actionCode;
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // A cancelled animator also reaches onAnimationEnd, so cancelling triggers the same
            // step. The flag check keeps an animation that ends after detach from posting messages
            // or starting a fragment transaction.
            if (SpeedTestUtils.isOverrideFlag()) {
                if (actionCode == RESTART_COMPLETE) {
                    Message msg1 = uiHandler.obtainMessage(RUN_DEFAULT_STEP);
                    uiHandler.sendMessage(msg1);
                } else if (actionCode == SHOW_STAGE_2_PREVIEW) {
                    Message msg1 = uiHandler.obtainMessage(RESTART_STEP);
                    uiHandler.sendMessage(msg1);
                } else if (actionCode == SHOW_A_RESULTS_FRAGMENT) {
                    openResultsFragment(defaultFragmentMode);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /**
     * Router-mode guard. It reads the current SSID and keeps router mode only if the SSID appears
     * in the stored router parameters; no Wi-Fi, an empty SSID or no match sends the user to the
     * fallout screen through navigateToFallout.
     */
    private void checkWifiSsid() {
        if (SpeedTestUtils.isWifiConnected(getContext())) {
            WifiManager wifiMgr = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String ssid = wifiInfo.getSSID();
            // WifiInfo.getSSID wraps the name in double quotes when it decodes as UTF-8, so the
            // quotes are stripped before matching.
            if (!TextUtils.isEmpty(ssid) && ssid.contains("\"")) {
                ssid = ssid.replace("\"", "");
            }
            LogHelper.logLongMessage("Connected MAC Address is : " + ssid);

            String routerParams = SpeedTestPreferences.getInstance(getContext()).getRouterParams(getContext());
            // contains is a substring test, so an SSID of "Home" also matches parameters that hold
            // "Home5G".
            if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(routerParams) && routerParams.contains(ssid)) {
                SpeedTestPreferences.getInstance(getContext()).setRouterSpeedTest(true);
            } else {
                navigateToFallout();
            }
        } else {
            navigateToFallout();
        }
    }

    /**
     * Formats Mbps to about four significant digits. The pattern depends on how many digits come
     * before the point in String.valueOf(speed), and four or more switch to Gbps by dividing by
     * 1000. With appendSymbol false the unit is dropped but the trailing space stays, and rounding
     * is DecimalFormat's default half-even in the default locale.
     */
    String formatSpeed(double speed, boolean appendSymbol) {
        // Zero returns "0.0 Mbps" with the unit even when appendSymbol is false.
        if (speed == 0.0) return "0.0 Mbps";

        String finalString = String.valueOf(speed).toString();
        String[] finalArray = finalString.split("\\.");
        int firstPartLen = finalArray[0].length();
        int decimalPartLen = finalArray[1].length();

        String symbol = "Mbps";

        if (!appendSymbol) {
            symbol = "";
        }

        // One integer digit: 5.25 gives "5.250 Mbps". Two digits: 45.678 gives "45.68 Mbps". Three
        // digits: 123.456 gives "123.5 Mbps".
        if (firstPartLen == 1) {

            DecimalFormat df2 = new DecimalFormat("0.000");
            df2.format(speed);
            return df2.format(speed) + " " + symbol;
        } else if (firstPartLen == 2) {
            DecimalFormat df2 = new DecimalFormat("##.00");
            return df2.format(speed) + " " + symbol;
        } else if (firstPartLen == 3) {
            DecimalFormat df2 = new DecimalFormat("###.0");
            return df2.format(speed) + " " + symbol;
        } else if (firstPartLen >= 4) {
            double newSpeed = speed / 1000;
            String newString = String.valueOf(newSpeed).toString();
            String[] newArray = newString.split("\\.");
            int newFirstPartLen = newArray[0].length();
            DecimalFormat df2 = null;
            if (newFirstPartLen == 1) {

                df2 = new DecimalFormat("#.000");

            } else if (newFirstPartLen > 1) {

                df2 = new DecimalFormat("##.00");
            }
            if (!appendSymbol) {
                symbol = "";
            } else {
                symbol = "Gbps";
            }
            return df2.format(newSpeed) + " " + symbol;
        } else {
            return "Error";
        }
    }

    /**
     * Router-mode exit. It clears the router flag, pops the current entry and replaces the
     * container with FalloutFragment mode 5 on the back stack, in the same order as
     * openFalloutFragment.
     */
    private void navigateToFallout() {
        SpeedTestPreferences.getInstance(getContext()).setRouterSpeedTest(false);
        LogHelper.logLongMessage("Navigating to Fallout Fragment");
        Fragment fragment = new FalloutFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(AppResources10.Anim.fade_in, AppResources10.Anim.fade_out);
        getActivity().getSupportFragmentManager().popBackStack();

        /*Stack Navigation*/
        transaction.addToBackStack(null);
        transaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), FalloutFragment.newInstance(5), null).commit();
    }
}
