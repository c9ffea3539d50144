/*
 * Runs a network speed test through the SpeedTest held in SpeedTestUtils.speedTest and shows
 * download, upload and latency results on an arc gauge and three result rows. The SDK calls the
 * listener methods on this fragment, which turn each event into a numbered Message for uiHandler.
 * SpeedTestHandler then runs the matching UI method on the main thread, and it drops every message
 * while the SpeedTestUtils override flag is off; onAttach sets that flag and onDetach clears it. A
 * run goes from onSpeedTestRunCheck to message 1, then message 3 and start(). onStart then builds
 * a ReportDTO, progress and finish events update the rows, and onFinish holds a worker thread on a
 * two-second latch before message 11 shows the results, saves the report and starts its upload.
 * Manual stops, errors and a detach broadcast from the bound ModManager service lead instead to a
 * reset of the screen or to a FalloutFragment.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.motorola.mod.ModDevice;
import com.pelvatix.speedtestsdkproxy.SpeedTest;
import com.pelvatix.speedtestsdkproxy.SpeedTestBuildConfig;
import com.pelvatix.speedtestsdkproxy.SpeedTestException;
import com.pelvatix.speedtestsdkproxy.SpeedTestListeners;
import com.pelvatix.speedtestsdkproxy.SpeedTestManager;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.speedtest.SpeedTestUploadService;
import com.cybemex.mobilefirst.speedtest.customview.MFArcProgressBar;
import com.cybemex.mobilefirst.speedtest.dto.CellInfoDTO;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the click listener and the SDK listener. Registration belongs to the object in
 * SpeedTestUtils.speedTest, so every new instance built in init or onClick must be registered
 * again. The results path, onError and the manual branch of onFinish each unregister this fragment
 * from the current instance.
 */
public class SpeedTestFragment2 extends BaseFragment implements View.OnClickListener, SpeedTestListeners {
    String networkType;
    /**
     * Built on the main looper in init with SpeedTestHandler as its callback, so view updates
     * posted as messages run on the main thread whichever thread sends them.
     */
    private Handler uiHandler;
    MFArcProgressBar progressBar;
    private LinearLayout speedRowLayout1;
    private LinearLayout speedRowLayout2;
    private LinearLayout speedRowLayout3;
    private RoundRectButton doneButton;
    private boolean started = true;
    private LinearLayout feedbackLayout;
    private LinearLayout doneLayout;
    String TAG = "SpeedTest";
    /**
     * Per-run report, created in onStart. onError and onCancelUpdates check it for null because
     * they can run before onStart has built it, for example when onDetach cancels a test that
     * never started.
     */
    ReportDTO report = null;
    /**
     * Set by CollectGPSLocation when a fix arrives and null until then. In the null case
     * submitReport saves a placeholder location instead.
     */
    LocationDTO location = null;
    private SpeedTestPreferences reporter = null;
    /**
     * Wall-clock milliseconds taken in onStart. showResults subtracts it from the current time to
     * set the report duration.
     */
    private long timeStamp = 0;
    /**
     * Filled by resolveCity from the geocoder result and written into location by submitReport.
     */
    String city;
    String state;
    String peakDownloadSpeed;
    String peakUploadSpeed;
    /**
     * Last Mbps values parsed from UPDATE events. They fill the average labels when a phase
     * finishes and supply the up and down speeds of the report.
     */
    double downloadSpeed;
    double uploadSpeed;
    String latency;
    private Context mContext = null;
    private ModManager mModManager;
    private BroadcastReceiver modReceiver;
    /**
     * Holds back the result thread started in onFinish. startLagTest swaps in a fresh latch of
     * count 1 for each run, because a CountDownLatch cannot be reset once it reaches zero.
     */
    private CountDownLatch lagLatch = new CountDownLatch(1);
    private boolean lagInProgress = false;
    /**
     * Page numbers passed to LearnMoreFragment.newInstance. The View details link in
     * showResultsDiffer uses 1, and the feedback tap uses 0 through resetAfterStop and
     * StepAnimatorListener.
     */
    private static int detailsPage = 1;
    private static int resultsPage = 0;
    /**
     * True from onSpeedTestRunCheck until results are shown, an error arrives, start() throws or a
     * stop tap is handled. onClick uses it to choose between stopping and starting, and message 10
     * is ignored while it is false.
     */
    boolean testRunning;
    /**
     * Set by a stop tap or by a manual cancel event. It blocks gauge updates and makes onFinish
     * skip the results path. Each run-button tap clears it before the stop check.
     */
    private boolean cancelled = false;
    private RoundRectButton runTestButton;
    private MFTextView speedValue;
    private MFTextView speedUnit;
    ObjectAnimator progressAnimator;
    View view;
    private MFHeaderView headerView;
    private MFTextView feedbackText;
    private MFTextView downloadTestingTitle;
    private MFTextView downloadSpeedTitle;
    private MFTextView downloadSpeedValue;
    private MFTextView downloadTestingValue;
    private MFTextView downloadPeakTitle;
    private MFTextView downloadPeakValue;
    private MFTextView uploadTestingTitle;
    private MFTextView uploadSpeedTitle;
    private MFTextView uploadSpeedValue;
    private MFTextView uploadTestingValue;
    private MFTextView uploadPeakTitle;
    private MFTextView uploadPeakValue;
    private MFTextView lagTestingTitle;
    private MFTextView lagTitle;
    private MFTextView lagValue;
    private MFTextView lagTestingValue;
    private MFTextView reasonText;

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        this.view=view;
        disableGlobalAnimation();
        init();
    }

    @Override
    public int getLayout() {
        return R.layout.speed_test_new_another;
    }

    @Override
    public String getPageType() {
        return "Speed test";
    }

    String dateTime;
    /**
     * Always returns mobile and also assigns the field, so the header text and the report read the
     * same value.
     */
    private String getNetworkType() {
        networkType = "mobile";
        return networkType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onAttach");
        // Turns the override flag on so SpeedTestHandler and StepAnimatorListener act on their
        // messages. It then binds the mod manager service and registers the attach and detach
        // receiver. onDetach undoes both through mContext, so these calls must stay paired.
        SpeedTestUtils.setOverrideFlag(true);
        bindModService();
        registerModReceiver();
    }

    @Override
    public void onDetach() {
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onDetach");
        // Clearing the override flag first makes SpeedTestHandler ignore any messages still
        // queued, so a late callback does not touch the views of a detaching fragment.
        SpeedTestUtils.setOverrideFlag(false);
        try {
            LogHelper.logLongMessage("Cancelling SpeedTest onDetach");
            // A test still held here is stopped in order: the listener is removed, the SDK run is
            // cancelled, and a manual-cancel JSON goes straight to onCancelUpdates, so the cancel
            // state and report are updated as if stop had been pressed. Any Throwable is logged
            // and detaching continues.
            if (SpeedTestUtils.speedTest != null) {
                SpeedTestUtils.speedTest.unRegisterListener(this);
                SpeedTestUtils.speedTest.cancel();
                JSONObject json = new JSONObject();
                try {
                    json.put("status", new String("STATUS_CANCELLED"));
                    json.put("CANCEL_METHOD", "MANUAL");
                } catch (JSONException e) {
                }
                onCancelUpdates(SpeedTestUtils.speedTest, json);
            }
            // Cleared whether or not a test was held, so SpeedTestUtils no longer points at this
            // fragment's test.
            SpeedTestUtils.speedTest = null;
        } catch (Throwable e) {
            LogHelper.logLongMessage("Cancelling SpeedTest onDetach error: " + e.getMessage());
        }
        // The receiver and the service binding were both made in onAttach on this same context.
        // These two calls undo them.
        mContext.unregisterReceiver(modReceiver);
        mContext.unbindService(modConnection);
        super.onDetach();
    }

    private void init() {
        uiHandler = new Handler(Looper.getMainLooper(), new SpeedTestHandler());

        networkType = getNetworkType();

        headerView = (MFHeaderView)view.findViewById(R.id.textViewNetworkQuality);
        // Initial header built from two string resources around networkType. showTestStarted,
        // startSpeedTest and the phase methods replace it as the run goes on.
        String headerTitle = (mContext.getResources().getString(R.string.test_network)+networkType + " " +mContext.getResources().getString(R.string.test_network_connection));
        headerView.setTitle(headerTitle);

        if ("Wi-Fi".equalsIgnoreCase(networkType)){
            headerView.setMessage(mContext.getResources().getString(R.string.wifi_testing));
        }


        downloadSpeedTitle = (MFTextView) view.findViewById(R.id.txtDownloadSpeed1Title);
        downloadTestingTitle = (MFTextView) view.findViewById(R.id.txtDownloadSpeedTestingTitle);
        downloadPeakTitle = (MFTextView) view.findViewById(R.id.txtDownloadSpeedPeakTitle);
        downloadSpeedValue = (MFTextView) view.findViewById(R.id.txtDownloadSpeed1);
        downloadTestingValue = (MFTextView) view.findViewById(R.id.txtDownloadSpeedTesting);
        downloadPeakValue = (MFTextView) view.findViewById(R.id.txtDownloadSpeedPeak);


        uploadSpeedTitle = (MFTextView) view.findViewById(R.id.txtUploadSpeed1Title);
        uploadTestingTitle = (MFTextView) view.findViewById(R.id.textUploadTestingTitle);
        uploadPeakTitle = (MFTextView) view.findViewById(R.id.textUploadPeakTitle);
        uploadSpeedValue = (MFTextView) view.findViewById(R.id.txtUploadSpeed1);
        uploadTestingValue = (MFTextView) view.findViewById(R.id.textUploadTesting);
        uploadPeakValue = (MFTextView) view.findViewById(R.id.textUploadPeak);

        lagTitle = (MFTextView)view.findViewById(R.id.txtLagTitle);
        lagTestingTitle = (MFTextView)view.findViewById(R.id.txtLagTestingTitle);
        lagValue = (MFTextView) view.findViewById(R.id.txtLag);
        lagTestingValue = (MFTextView) view.findViewById(R.id.txtLagTesting);

        speedUnit = (MFTextView)view.findViewById(R.id.txtSpeedUnit);

        speedRowLayout1 = (LinearLayout) view.findViewById(R.id.speedDisplayLayout1);
        speedRowLayout2 = (LinearLayout) view.findViewById(R.id.speedDisplayLayout2);
        speedRowLayout3 = (LinearLayout) view.findViewById(R.id.speedDisplayLayout3);

        // Rows start gray until a phase begins. setGrayColors reads the row layouts and title
        // views, so it must follow the lookups above.
        setGrayColors();

        // The feedback link is underlined. Tapping it posts message 7, which resets the gauge and
        // then opens results page 0.
        feedbackText = (MFTextView) ((LinearLayout) view.findViewById(R.id.feedbackLayout)).findViewById(R.id.feedback);
        feedbackText.setPaintFlags(feedbackText.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        feedbackText.setOnClickListener(this);

        runTestButton = (RoundRectButton) view.findViewById(R.id.btn_run_test);
        // Run, done and feedback taps all go to onClick, which switches on the view id.
        runTestButton.setOnClickListener(this);

        doneButton = (RoundRectButton) view.findViewById(R.id.btn_done);
        doneButton.setOnClickListener(this);

        progressBar = (MFArcProgressBar)view.findViewById(R.id.connectivityProgressBar);

        // reporter stores finished reports when submitReport runs.
        reporter = SpeedTestPreferences.getInstance(getContext());

        // A SpeedTest is created for the current session and this fragment is registered on it at
        // once. onClick replaces it on every run tap made with no test running, and onDetach
        // cancels whichever one is held.
        SpeedTestUtils.speedTest = SpeedTestManager.newSpeedTest(getActivity(), SpeedTestUtils.getSessionId(mContext));
        SpeedTestUtils.speedTest.registerListener(this);

        speedValue = (MFTextView)view.findViewById(R.id.speedMbps);

        reasonText = (MFTextView)view.findViewById(R.id.reasonText);

        feedbackLayout = (LinearLayout) view.findViewById(R.id.feedbackLayout);
        doneLayout = (LinearLayout) view.findViewById(R.id.doneLayout);

        // Router tests hide the feedback area. The same flag picks routerTest or lteTest in
        // submitReport, and the done button clears it.
        if (SpeedTestPreferences.getInstance(mContext).isRouterSpeedTest()){
            feedbackLayout.setVisibility(View.GONE);
        }



        resetValues();
    }

    /**
     * Puts the blank_dash string in every value label and in the gauge readout and unit, and
     * empties the three Testing labels. init calls it, and so does onSpeedTestRunCheck at the
     * start of each run.
     */
    private void resetValues() {
        downloadTestingValue.setText("");
        downloadSpeedValue.setText(mContext.getResources()
                .getString(R.string.blank_dash));
        downloadPeakValue.setText(mContext.getResources().getString(
                R.string.blank_dash));

        uploadTestingValue.setText("");
        uploadSpeedValue.setText(mContext.getResources().getString(
                R.string.blank_dash));
        uploadPeakValue.setText(mContext.getResources().getString(
                R.string.blank_dash));

        lagTestingValue.setText("");
        lagValue.setText(mContext.getResources().getString(
                R.string.blank_dash));

        speedUnit.setText(mContext.getResources().getString(
                R.string.blank_dash));
        speedValue.setText(mContext.getResources().getString(
                R.string.blank_dash));
    }

    @Override
    public void onClick(View view) {
        LogHelper.logLongMessage("Something Clicked");
        int id = view.getId();
        // A tap with no test running builds a new SpeedTest and registers this fragment on it,
        // replacing the one held in SpeedTestUtils. cancelled and cancelMethod are cleared so the
        // next finish is treated as a normal result.
        if (id == R.id.btn_run_test) {
            if (!testRunning) {
                SpeedTestUtils.speedTest = SpeedTestManager.newSpeedTest(getContext(), SpeedTestUtils.getSessionId(mContext));
                SpeedTestUtils.speedTest.registerListener(this);
            }

            cancelled = false;
            cancelMethod = null;
            // Stop path. testRunning and cancelled are set before cancel(), so a progress message
            // already queued is dropped by the message-10 guard. Nothing waits for an SDK cancel
            // event: a manual-cancel JSON is passed to onCancelUpdates here, which disables the
            // button and posts message 4 to reset the screen.
            if (testRunning) {
                testRunning = false;
                LogHelper.logLongMessage("Test Running");
                cancelled = true;
                SpeedTestUtils.speedTest.cancel();
                JSONObject json = new JSONObject();
                try {
                    json.put("status", new String("STATUS_CANCELLED"));
                    json.put("CANCEL_METHOD", "MANUAL");

                } catch (JSONException e) {

                }
                onCancelUpdates(SpeedTestUtils.speedTest, json);
            } else {
                // Start path. This class begins the run in onSpeedTestRunCheck, which checks
                // location before posting message 1.
                SpeedTestUtils.speedTest.isRunning();
            }
        } else if (id == R.id.feedback) {
            // Message 7 reaches resetAfterStop through SpeedTestHandler, and results page 0 opens
            // once its short gauge animation ends.
            Message message = uiHandler.obtainMessage(7);
            uiHandler.sendMessage(message);
        } else if (id == R.id.btn_done) {
            // Clears the router flag before leaving, so the next visit treats the run as an LTE
            // test and shows the feedback area.
            SpeedTestPreferences.getInstance(mContext).setRouterSpeedTest(false);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Row 1 gets the normal background and black text when the download phase starts.
     * showDownloadFinished grays its background again.
     */
    private void setDownloadTextBlack() {
        speedRowLayout1.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background));
        downloadTestingTitle.setTextColor(getResources().getColor(R.color.black));
        downloadSpeedTitle.setTextColor(getResources().getColor(R.color.black));
        downloadSpeedValue.setTextColor(getResources().getColor(R.color.black));
        downloadPeakTitle.setTextColor(getResources().getColor(R.color.black));
        downloadPeakValue.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Row 2 counterpart used when the upload phase starts. showUploadFinished grays its background
     * again.
     */
    private void setUploadTextBlack() {
        speedRowLayout2.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background));
        uploadTestingTitle.setTextColor(getResources().getColor(R.color.black));
        uploadSpeedTitle.setTextColor(getResources().getColor(R.color.black));
        uploadSpeedValue.setTextColor(getResources().getColor(R.color.black));
        uploadPeakTitle.setTextColor(getResources().getColor(R.color.black));
        uploadPeakValue.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Lag row counterpart, called from startLagTest when the latency wait begins.
     */
    private void setLagTextBlack(){
        speedRowLayout3.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background));
        lagTestingTitle.setTextColor(getResources().getColor(R.color.black));
        lagTitle.setTextColor(getResources().getColor(R.color.black));
        lagValue.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Gray look for all three rows and their texts. It is used at init, at each run start and by
     * resetToStart, and the three black-text methods then highlight one row per phase.
     */
    private void setGrayColors() {
        speedRowLayout1.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background_gray));
        speedRowLayout2.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background_gray));
        speedRowLayout3.setBackground(getResources().getDrawable(R.drawable.speed_test_bottom_row_background_gray));

        downloadTestingTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        downloadSpeedTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        downloadSpeedValue.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        downloadPeakTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        downloadPeakValue.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        uploadTestingTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        uploadSpeedTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        uploadSpeedValue.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        uploadPeakTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        uploadPeakValue.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        lagTestingTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        lagTitle.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        lagValue.setTextColor(getResources().getColor(R.color.mf_rf_grey));
    }

    @Override
    public void onSpeedTestIDCheck(String testId) {

    }

    @Override
    public void onStart(SpeedTest test, JSONObject json) {
        String sessionId = SpeedTestUtils.getSessionId(mContext);
        started = true;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date resultdate = new Date();
            dateTime = sdf.format(resultdate);
            Calendar cal = Calendar.getInstance();
            TimeZone timeZone = cal.getTimeZone();
            // Short zone name, daylight or standard as in effect now, appended to a
            // minute-precision local time. Any failure falls back to the not-available string.
            String localTimeZone = timeZone.getDisplayName(timeZone.inDaylightTime(resultdate),TimeZone.SHORT);
            dateTime = dateTime + " "+localTimeZone;
        } catch (Exception e) {
            dateTime = getString(R.string.string_not_available);
        }

        LogHelper.logLongMessage("Initializing report instance.");
        // A fresh ReportDTO for every run. showResults, onError and onCancelUpdates later set its
        // result code: 0 for success, 1 for error and 2 for cancelled.
        report = new ReportDTO();
        timeStamp = System.currentTimeMillis();
        report.setTimestamp(timeStamp);
        report.setTime(dateTime);

        LogHelper.logLongMessage("Getting network type.");
        report.setNetworkType(networkType);

        // Location and cell lookups start here once per run. Their callbacks store the location
        // and copy cell data into this run's report.
        startLocationAndCellTasks();
    }

    @Override
    public void onServerSelection(SpeedTest test, JSONObject json) {
        // Only RUN_EVENT_LOCATED_SERVER is acted on, and its serverName goes into the report.
        // RUN_EVENT_LOCATING_SERVER and any other status are ignored.
        String status = SpeedTestUtils.getStringOrNull(json, "status");
        if (!status.equalsIgnoreCase("RUN_EVENT_LOCATING_SERVER")) {
            if (status.equalsIgnoreCase("RUN_EVENT_LOCATED_SERVER")) {
                String server = SpeedTestUtils.getStringOrNull(json, "serverName");
                report.setServer(server);
            }
        }
    }

    @Override
    public void onDownloadUpdates(SpeedTest test, JSONObject json) {
        // Three statuses are handled, each mapped to one message so the view work runs on the main
        // thread: START posts 13, UPDATE posts 10 and FINISH posts 5.
        String status = SpeedTestUtils.getStringOrNull(json, "status");
        if (status.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_START")) {
            Message message = uiHandler.obtainMessage(13);
            uiHandler.sendMessage(message);
        } else if (status.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_UPDATE")) {
            String percentComplete = SpeedTestUtils.getStringOrNull(json, "percentComplete");
            long speedbps = SpeedTestUtils.getLongOrZero(json, "speed");
            // speedMbps is a decimal string from formatMegabits. It is parsed twice: once scaled
            // by 100 and truncated to an int for the gauge, and once as the stored downloadSpeed.
            // For example, 1.5 gives 150.
            String speedMbps = SpeedTestUtils.formatMegabits(speedbps);
            int speedMbpsValInt = (int) (Double.parseDouble(speedMbps) * 100);
            LogHelper.logLongMessage("speedbps" + speedbps);
            LogHelper.logLongMessage("speedMbps" + speedMbps);

            downloadSpeed = Double.parseDouble(speedMbps);
            // The gauge angle grows with the base-10 log of the speed: 10 Mbps gives 1*45-2 = 43
            // and 100 Mbps gives 88. At 0 Mbps the log is negative infinity, but
            // updateSpeedProgress then uses the scaled int 0 instead.
            double logbase10 = Math.log10(downloadSpeed) * 45 - 2;
            LogHelper.logLongMessage("onDownloadStatusUpdate angle" + logbase10);

            Message message = uiHandler.obtainMessage(10);
            // updateSpeedProgress reads this payload by index: speed string, speed times 100,
            // percentComplete, angle.
            message.obj = new Object[]{speedMbps, speedMbpsValInt, percentComplete, logbase10};
            uiHandler.sendMessage(message);
        } else if (status.equalsIgnoreCase("RUN_EVENT_DOWNLOAD_TEST_FINISH")) {
            status = SpeedTestUtils.getStringOrNull(json, "status");
            // The peak is kept for submitReport and sent with message 5. The average shown on the
            // row comes from downloadSpeed, the last UPDATE value.
            long peakbps = SpeedTestUtils.getLongOrZero(json, "peakSpeed");
            String peakMbps = SpeedTestUtils.formatMegabits(peakbps);
            peakDownloadSpeed = peakMbps;
            Message message = uiHandler.obtainMessage(5);
            message.obj = new Object[]{peakMbps};
            uiHandler.sendMessage(message);
        }
    }

    @Override
    public void onUploadUpdates(SpeedTest test, JSONObject json) {
        LogHelper.logLongMessage("onUpload Updates ");
        // Same shape as onDownloadUpdates, using messages 12, 10 and 6. Both phases share message
        // 10, so the gauge shows whichever phase is sending updates.
        String status = SpeedTestUtils.getStringOrNull(json, "status");
        if (status.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_START")) {
            Message message = uiHandler.obtainMessage(12);
            uiHandler.sendMessage(message);
        } else if (status.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_UPDATE")) {
            String percentComplete = SpeedTestUtils.getStringOrNull(json, "percentComplete");
            long speedbps = SpeedTestUtils.getLongOrZero(json, "speed");
            String speedMbps = SpeedTestUtils.formatMegabits(speedbps);

            int speedMbpsValInt = (int) (Double.parseDouble(speedMbps) * 100);

            LogHelper.logLongMessage("speedbps" + speedbps);
            LogHelper.logLongMessage("speedMbps" + speedMbps);
            LogHelper.logLongMessage("speedMbpsValInt" + speedMbpsValInt);

            // uploadSpeed keeps the last update value for the upload row and for the report.
            uploadSpeed = Double.parseDouble(speedMbps);
            double logbase10 = Math.log10(uploadSpeed) * 45 - 2;
            Message message = uiHandler.obtainMessage(10);
            message.obj = new Object[]{speedMbps, speedMbpsValInt, percentComplete, logbase10};
            uiHandler.sendMessage(message);
        } else if (status.equalsIgnoreCase("RUN_EVENT_UPLOAD_TEST_FINISH")) {
            status = SpeedTestUtils.getStringOrNull(json, "status");

            long peakbps = SpeedTestUtils.getLongOrZero(json, "peakSpeed");
            String peakMbps = SpeedTestUtils.formatMegabits(peakbps);
            // The upload peak is kept for the report and sent with message 6 to fill the peak
            // label.
            peakUploadSpeed = peakMbps;
            Message message = uiHandler.obtainMessage(6);
            message.obj = new Object[]{peakMbps};
            uiHandler.sendMessage(message);
        }
    }

    @Override
    public void onFinish(SpeedTest speedtest, final JSONObject json) {
        // cancelMethod is set by onCancelUpdates. A MANUAL value means the screen was already
        // reset there, so this branch only unregisters the listener.
        String cancelType = cancelMethod;
        if ((cancelType != null)
                && ("MANUAL".equalsIgnoreCase(cancelType))) {
            SpeedTestUtils.speedTest.unRegisterListener(this);
        } else {
            String error = SpeedTestUtils.getStringOrNull(json, "exception");
            LogHelper.logLongMessage("OnFinish called: " + json);
            // Results follow only when the JSON carries no exception and no stop was requested.
            // Otherwise the finish is only logged.
            if ((error == null) && (!cancelled)) {
                // startLagTest must run before the thread below starts, because it replaces
                // lagLatch and the thread awaits whichever latch the field holds when it runs.
                startLagTest();

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // Blocks this worker thread, not the main thread, until the delayed
                            // countdown from startLagTest fires about two seconds later.
                            lagLatch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally, so message 11 is posted even if the wait is
                            // interrupted. The net latency string is stored for the report and
                            // parsed by showResults.
                            LogHelper.logLongMessage("OnFinish calback Updates ");
                            String downloadLatencyMS = SpeedTestUtils.getStringOrNull(json, "downloadLatency");
                            String uploadLatencyMS = SpeedTestUtils.getStringOrNull(json, "uploadLatency");
                            String netLatency = SpeedTestUtils.getStringOrNull(json, "latency");

                            latency = netLatency;
                            Message message1 = uiHandler.obtainMessage(11);
                            message1.obj = new Object[]{downloadLatencyMS, uploadLatencyMS, netLatency};
                            uiHandler.sendMessage(message1);
                        }
                    }
                }).start();
            } else {
                LogHelper.logLongMessage("OnFinish error");
            }
        }
    }

    @Override
    public void onSpeedConfigurationFetch(Serializable serializable, SpeedTestBuildConfig.SpeedTestConfigParam param) {
        LogHelper.logLongMessage("onSpeedConfigurationFetch pAram:"+param+ " Var1: "+serializable.toString());

    }

    @Override
    public void onPacketBusError(String error) {
        LogHelper.logLongMessage("onPacketBusError "+error);
        // Shows a short toast with fixed text. The error string itself is only logged.
        Toast.makeText(getContext(), "onPacketBusError callback from MVM", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SpeedTest speedtest, JSONObject json) {
        // testRunning is cleared first, so no later progress message redraws the gauge. The error
        // becomes result code 1, error screen 4 replaces this fragment, and any exception here is
        // printed and swallowed.
        try {
            testRunning = false;
            LogHelper.logLongMessage("onError called: " + json);
            String error = SpeedTestUtils.getStringOrNull(json, "exception");
            SpeedTestUtils.speedTest.unRegisterListener(this);
            LogHelper.logLongMessage("onError : " + error);
            if (report != null) {
                report.setResultCode(1);
                report.setResult(error);
            }
            openErrorScreen(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String cancelMethod;

    @Override
    public void onCancelUpdates(SpeedTest speedtest, JSONObject json) {
        try {
            LogHelper.logLongMessage("onCancelUpdates: " + json);
            // Called by the SDK, and directly by onClick and onDetach with a built JSON. A MANUAL
            // method with status STATUS_CANCELLED marks the run cancelled, records result code 2
            // and posts message 4 to reset the screen.
            cancelMethod = SpeedTestUtils.getStringOrNull(json,
                    "CANCEL_METHOD");
            if (("MANUAL".equalsIgnoreCase(cancelMethod))) {
                // Button changes go through View.post, so they run on the view's thread whichever
                // thread delivered this callback.
                runTestButton.post(new Runnable() {
                    public void run() {
                        runTestButton.setClickable(false);
                    }
                });
                if (SpeedTestUtils.getStringOrNull(json, "status").equalsIgnoreCase("STATUS_CANCELLED")) {
                    LogHelper.logLongMessage("onCancelled");
                    cancelled = true;
                    if (report != null) {
                        report.setResultCode(2);
                        report.setResult("Cancelled");
                    }
                    Message message = uiHandler.obtainMessage(4);
                    uiHandler.sendMessage(message);
                }
            } else {
                // Any other cancel method with STATUS_CANCELLED re-enables the button and
                // unregisters the listener, but leaves the report and the screen as they are.
                if (SpeedTestUtils.getStringOrNull(json, "status").equalsIgnoreCase("STATUS_CANCELLED")) {
                    runTestButton.post(new Runnable() {
                        public void run() {
                            runTestButton.setClickable(true);
                        }
                    });
                    SpeedTestUtils.speedTest.unRegisterListener(this);
                    LogHelper.logLongMessage("OnCancel Update from Moto Coming now");
                }
            }
        } catch (Exception e) {
            LogHelper.logLongMessage("Exception in OnCancel Updates: " + e.getMessage());
        }
    }

    @Override
    public void onSpeedTestRunCheck(boolean running) {
        // Logs a flow-initiated action, then puts the screen into its running look before any test
        // traffic starts.
        LogHelper.logLongMessage("Starting Speed Test");
        Action actionObjection = new Action("openSpeedTest", "runSpeedTest", "Speed Test", "mobileFirstSS", "");
        HashMap<String, String> logMapObject = new HashMap<String, String>();
        logMapObject.put("vzdl.events.flowinitiated", "1");
        actionObjection.setLogMap(logMapObject);
        getBasePresenter().logAction(actionObjection);

        // The button stays unclickable until startSpeedTest returns from start(), which keeps a
        // second tap from arriving mid-start.
        runTestButton.setClickable(false);
        // The outline style with black text marks the running state. showResults and resetToStart
        // switch back to the filled style with white text.
        runTestButton.setBackground(mContext.getResources().getDrawable(R.drawable.speed_test_button_layout));
        runTestButton.setTextColor(mContext.getResources().getColor(R.color.black));
        doneLayout.setVisibility(View.GONE);
        resetValues();
        testRunning = true;

        // The run needs location services. When they are on, message 1 leads to showTestStarted
        // and then message 3 to startSpeedTest. When they are off, error screen 3 replaces this
        // fragment.
        boolean locationEnabled = SpeedTestUtils.isLocationEnabled(getContext());
        if (locationEnabled) {
            feedbackText.setTextColor(getResources().getColor(R.color.mf_rf_grey));
            setGrayColors();
            Message message = uiHandler.obtainMessage(1);
            uiHandler.sendMessage(message);
        } else {
            openErrorScreen(3);
        }
    }

    private void startLocationAndCellTasks() {

        // Both tasks report back through the inner callback classes below, one for the GPS fix and
        // one for cell data.
        LocationFetcher mLocationFetcher = new LocationFetcher(getActivity(), new CollectGPSLocation());
        mLocationFetcher.execute();

        LogHelper.logLongMessage("Capture cell info...");
        new CellInfoCollector(getActivity(), new GetHuaweiCellInfo())
                .execute();
    }

    private void submitReport() {

        try {
            // Speeds, peaks and latency come from the fields filled by the progress handlers and
            // the result thread during this run.
            report.setUpSpeed(uploadSpeed);
            report.setDownSpeed(downloadSpeed);
            report.setDownloadPeakSpeed(peakDownloadSpeed);
            report.setUploadPeakSpeed(peakUploadSpeed);
            report.setLatency(latency);


            if (SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest()){
                report.setSpeedTestType("routerTest");
            }
            else{
                report.setSpeedTestType("lteTest");
            }

            // Without a fix, a placeholder with a single-space city and state is saved. With one,
            // the geocoded city and state are written into it first. Any Throwable while saving is
            // logged, so showResults still starts the upload.
            if (location == null) {
                LocationDTO tmpLocation = new LocationDTO();
                tmpLocation.setCity(" ");
                tmpLocation.setState(" ");
                reporter.saveResults(report, tmpLocation);
            } else {
                location.setCity(city);
                location.setState(state);
                reporter.saveResults(report, location);
            }
        } catch (Throwable localThrowable) {
            LogHelper.logLongMessage(localThrowable.getMessage());
        }
    }

    /**
     * Copies the collected cell data into whatever report onStart built for the current run.
     */
    private class GetHuaweiCellInfo implements CellInfoCollector.CellInfoCallback {
        @Override
        public void onCellInfoCollected(final CellInfoDTO cellInfo) {
            LogHelper.logLongMessage(cellInfo.toString());
            report.copyCellInfo(cellInfo);
        }
    }

    private class CollectGPSLocation implements LocationFetcher.LocationCallback2 {

        public CollectGPSLocation() {
        }

        @Override
        public void onLocationResult(LocationDTO _location) {

            LogHelper.logLongMessage("onLocationAvailable called. ");

            SpeedTestFragment2.this.location = _location;
            Message message = uiHandler.obtainMessage(0);
            message.obj = _location;
            uiHandler.sendMessage(message);

        }
    }

    /**
     * Reached through message 14 from the detach broadcast and shows error screen 6.
     */
    public void onModDetached(){
        openErrorScreen(6);
    }

    /**
     * Message 13 handler. It highlights row 1, shows Testing..., puts dashes in the old download
     * values and sets the download header.
     */
    public void showDownloadStart() {
        setDownloadTextBlack();
        downloadTestingValue.setText("Testing...");
        downloadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        downloadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        headerView.setTitle(mContext.getResources().getString(R.string.speedtest_download_in_progress));
    }

    /**
     * Message 12 handler, mirroring showDownloadStart for row 2 and the upload header.
     */
    public void showUploadStart() {
        setUploadTextBlack();
        uploadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        uploadTestingValue.setText("Testing...");
        uploadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        headerView.setTitle(mContext.getResources().getString(R.string.speedtest_upload_in_progress));
    }

    /**
     * The message 11 payload is download latency, upload latency and net latency. Only index 2 is
     * used here: it is parsed as a double, or set to -1 when null so the lag row keeps its dash.
     */
    public void showResults(Object message) {
        lagTestingValue.setText("");
        // Re-enables the run button and clears testRunning, so the next tap builds a fresh
        // SpeedTest in onClick.
        runTestButton.setClickable(true);
        testRunning = false;
        Object[] outputdata = (Object[]) message;
        double latencyVal = -1;
        if (outputdata[2] != null) {
            latencyVal = Double.parseDouble(String.valueOf(outputdata[2]));
        }
        showLatency(latencyVal);

        feedbackText.setClickable(true);
        feedbackLayout.setClickable(true);
        feedbackText.setTextColor(getResources().getColor(R.color.black));
        LogHelper.logLongMessage("OnFinish");

        // Log Accembly
        Action actionObj = new Action("openSpeedTest","runSpeedTest", "Speed Test Completed", "mobileFirstSS", "");
        // Logs a flow-completed action, the counterpart of the flow-initiated action in
        // onSpeedTestRunCheck.
        HashMap<String, String> logMapObj = new HashMap<String, String>();
        logMapObj.put("vzdl.events.flowcompleted", "1");
        actionObj.setLogMap(logMapObj);
        getBasePresenter().logAction(actionObj);
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        speedUnit.setText(mContext.getResources().getString(R.string.blank_dash));

        String headerTitle = "";
        // The results header has a mobile form, which includes the test_network_network string,
        // and a Wi-Fi form. For any other type the title is set empty.
        if ("mobile".equalsIgnoreCase(networkType)){
            headerTitle = mContext.getResources().getString(R.string.test_results)+" "+networkType + " " +mContext.getResources().getString(R.string.test_network_network)+ " " + mContext.getResources().getString(R.string.test_network_connection_)+" "+mContext.getResources().getString(R.string.test_results_continue);
        }else if ("Wi-Fi".equalsIgnoreCase(networkType)){
            headerTitle = mContext.getResources().getString(R.string.test_results)+" "+networkType + " " + mContext.getResources().getString(R.string.test_network_connection_)+" "+mContext.getResources().getString(R.string.test_results_continue);
        }
        headerView.setTitle(headerTitle);

        showResultsDiffer();
        runTestButton.setBackground(mContext.getResources().getDrawable(R.drawable.speed_test_button_layout_filledup));
        // The button reads test_again. Tapping it with testRunning false builds a new SpeedTest in
        // onClick.
        runTestButton.setText(mContext.getResources().getString(R.string.test_again));
        runTestButton.setTextColor(mContext.getResources().getColor(R.color.white));
        // The display date is recomputed in a longer weekday and 12-hour format. A formatting
        // failure falls back to the not-available string.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EE, MMM dd hh:mm aa");
            Date resultdate = new Date();
            dateTime = sdf.format(resultdate);
        } catch (IllegalArgumentException e) {
            dateTime = getString(R.string.string_not_available);
        } catch (NullPointerException e) {
            dateTime = getString(R.string.string_not_available);
        }


        SpeedTestPreferences.getInstance(getContext()).isRouterSpeedTest();
        // The listener is removed on success, as onError and the manual branch of onFinish also
        // do.
        SpeedTestUtils.speedTest.unRegisterListener(this);

        // Result code 0 and the time elapsed since onStart complete the report. submitReport saves
        // it through reporter, and startUpload is handed the same report and location, which is
        // null when no fix arrived.
        report.setResultCode(0);
        report.setResult("Success");
        report.setDuration(System.currentTimeMillis() - timeStamp);

        SpeedTestUtils.debugMode=true;
        submitReport();
        SpeedTestUploadService.startUpload(getActivity(),
                "report", report, location, -1, -1, "");

        // All rows go gray and the gauge animates back to 0 over 500 ms once the results are on
        // screen.
        speedRowLayout1.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
        speedRowLayout2.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
        speedRowLayout3.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
        // The gradient is set only while an activity is attached. The progress animation runs
        // either way.
        if (getActivity() != null) {
            progressBar.setGradientColors(
                    mContext.getResources().getColor(R.color.arc_progresslight),
                    mContext.getResources().getColor(R.color.arc_progressmedium),
                    mContext.getResources().getColor(R.color.arc_progress)
            );
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    /**
     * Sets the results-differ message and appends a black View details link that opens
     * LearnMoreFragment at detailsPage, which is 1.
     */
    private void showResultsDiffer() {
        headerView.setMessage(mContext.getResources().getString(R.string.speedtest_results_differ));
        MFTextView messageText = headerView.getMessage();

        LinkTextHelper.ClickListener listener = new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                openResultsScreen(detailsPage);
            }
        };
        LinkTextHelper.appendClickable(messageText, "View details", ResourceUtils2.getColor(getContext(), R.color.black), listener);
    }

    /**
     * Builds the gauge position from the message 10 payload. The angle is scaled by 5555, so 50
     * Mbps, with an angle of about 74.45, gives about 413,590. When the speed times 100 is 200 or
     * less, that scaled speed is used instead: 1.5 Mbps gives 150 and 0 Mbps gives 0.
     */
    public void updateSpeedProgress(Object message) {
        Object[] outputdata = (Object[]) message;
        int logbase10 =   (int)((Double)outputdata[3]*5555);
        if (getActivity() != null) {
            progressBar.setGradientColors(
                    mContext.getResources().getColor(R.color.arc_progresslight),
                    mContext.getResources().getColor(R.color.arc_progressmedium),
                    mContext.getResources().getColor(R.color.arc_progress)
            );
        }
        LogHelper.logLongMessage("Speed Mbps Value :" + logbase10);

        if ((int)outputdata[1]<=200) {
            logbase10=(int)outputdata[1];
        }

        double speeddd;
        // Integer division of the speed times 100 by 100 exceeds 999 from 1000 Mbps up.
        // formatSpeed then shows the value in thousands with no unit text, so 1500.0 becomes 1.500
        // followed by a space, and the unit label says Gbps. Below that the Mbps string is shown
        // as received.
        if((int)outputdata[1]/100>999){

            speeddd = Double.parseDouble((String) outputdata[0]);

            speedValue.setText(formatSpeed(speeddd, false));

            speedUnit.setText("Gbps");

        }else {
            speedValue.setText((String) outputdata[0]);

            speedUnit.setText("Mbps");

        }

        // Each update animates from the current progress to the new value over 500 ms. A new
        // animator replaces the field each time.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{logbase10});
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    /**
     * Replaces the activity's fragment container with a LearnMoreFragment for the given page and
     * adds the transaction to the back stack, so back returns here.
     */
    public void openResultsScreen(int resultType) {
        LearnMoreFragment fragmentBase = new LearnMoreFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), LearnMoreFragment.newInstance(null, resultType), null).commit();
    }

    /**
     * Pops the current back-stack entry, then replaces the container with a FalloutFragment for
     * the code and adds that to the back stack. Codes used here: 3 when location is off, 4 for
     * test or geocoder failures, 6 when the mod is detached.
     */
    private void openErrorScreen(int errorCode) {
        FalloutFragment fragmentBase = new FalloutFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
        getActivity().getSupportFragmentManager().popBackStack();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), FalloutFragment.newInstance(errorCode), null).commit();
    }

    /**
     * Message 3 handler. It disables feedback, clears lagInProgress, rebuilds the header with a
     * space after the test_network string, and calls start() on the shared SpeedTest.
     */
    private void startSpeedTest() {
        try {
            feedbackText.setClickable(false);
            feedbackLayout.setClickable(false);

            lagInProgress = false;
            networkType = getNetworkType();
            String headerTitle = (mContext.getResources().getString(R.string.test_network)+" "+networkType + " " +mContext.getResources().getString(R.string.test_network_connection));
            headerView.setTitle(headerTitle);
            // The button is enabled again only after start() returns, when it carries the stop
            // label. A second tap then takes the running branch of onClick. A SpeedTestException
            // from start() ends the run and opens error screen 4.
            SpeedTestUtils.speedTest.start();
            runTestButton.setClickable(true);
        } catch (SpeedTestException localSpeedTestException) {
            testRunning = false;
            openErrorScreen(4);
        }
    }

    /**
     * Reverse-geocodes the fix to at most one address, whose locality and admin area fill city and
     * state. A null city becomes a single space; a null state becomes one only when the city is
     * present.
     */
    private void resolveCity(LocationDTO location) {
        // A null fix only logs, so city and state keep whatever values they already held.
        if (location == null) {
            LogHelper.logLongMessage("location retrieved is null");
            return;
        }

        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

        try {
            List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty result list leaves city and state unchanged.
            if (list.size() > 0) {
                city = list.get(0).getLocality();
                state = list.get(0).getAdminArea();
                if (city == null) {
                    city = " ";

                } else if (state == null) {
                    state = " ";
                } else if ((city == null) && (state == null)) {
                    SpeedTestUtils.cancelRunningTest();
                    openErrorScreen(4);
                } else {
                    String cityState = " in " + city + ",  " + state;
                }
            }

        } catch (NullPointerException e1) {
            MobileFirstApplication.getLogHandler().e(TAG, e1.getMessage());
            SpeedTestUtils.cancelRunningTest();
            openErrorScreen(4);
        } catch (IllegalArgumentException e2) {
            MobileFirstApplication.getLogHandler().e(TAG, e2.getMessage());
            SpeedTestUtils.cancelRunningTest();
            openErrorScreen(4);
        } catch (IOException e3) {
            MobileFirstApplication.getLogHandler().e(TAG, e3.getMessage());
            SpeedTestUtils.cancelRunningTest();
            openErrorScreen(4);
        }
    }

    /**
     * Message 1 handler. The button becomes the stop button, feedback is disabled, the header and
     * message name the network, and the values are dashed. Message 3 is then posted, so start()
     * runs on a later pass of the main looper rather than inside this call.
     */
    private void showTestStarted() {
        feedbackText.setTextColor(getResources().getColor(R.color.mf_rf_grey));
        runTestButton.setText(mContext.getResources().getString(R.string.stop));
        feedbackText.setClickable(false);
        feedbackLayout.setClickable(false);
        networkType=getNetworkType();

        String headerTitle = (mContext.getResources().getString(R.string.test_network)+networkType + " " +mContext.getResources().getString(R.string.test_network_connection));

        headerView.setTitle(headerTitle);

        String headerMessage = null;
        if ("mobile".equalsIgnoreCase(networkType)){
            headerMessage = mContext.getResources().getString(R.string.testing)+" "+networkType + " " +mContext.getResources().getString(R.string.test_network_network)+ " " + mContext.getResources().getString(R.string.test_network_connection);
        }else{
            headerMessage = mContext.getResources().getString(R.string.testing)+" "+networkType + " " + mContext.getResources().getString(R.string.test_network_connection);
        }
        headerView.setMessage(headerMessage);
        downloadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        downloadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        uploadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        uploadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        Message message = uiHandler.obtainMessage(3);
        uiHandler.sendMessage(message);
    }

    /**
     * Called from onFinish after the upload phase. It highlights the lag row, sets the lag header
     * and arms a fresh latch that a delayed task releases.
     */
    private void startLagTest() {
        lagLatch = new CountDownLatch(1);
        setLagTextBlack();
        headerView.setTitle(mContext.getResources().getString(R.string.speedtest_lag_in_progress));
        // The releasing task runs 2000 ms later and counts the latch down, on the UI thread while
        // the fragment still has an activity and directly otherwise.
        Handler handler = new Handler();
        // Releases the waiting result thread after a fixed delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        lagInProgress = true;
    }

    private void onIdle() {
    }

    /**
     * Writes the latency in ms unless it is -1. After the background calls, rows 1 and 2 have the
     * normal background and row 3 is gray; showResults then grays all three.
     */
    private void showLatency(double latency) {
        lagTestingValue.setText("");
        if (latency != -1) {
            lagValue.setText(String.valueOf(latency) + " ms");
        }
        speedRowLayout1.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background));
        speedRowLayout2.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background));
        speedRowLayout3.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background));

        speedRowLayout3.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
    }

    /**
     * Message 6 handler. The average from uploadSpeed and the parsed peak are formatted with
     * units, and a missing peak (-1) keeps the peak dash. The lag row shows Testing... because the
     * latency wait follows, and the gauge returns to 0.
     */
    private void showUploadFinished(Object message) {
        Object[] outputdata = (Object[]) message;
        double uploadPeakSpeedVal = -1;
        if (outputdata[0] != null) {
            uploadPeakSpeedVal = Double.parseDouble(String.valueOf(outputdata[0]));
        }
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));

        uploadSpeedValue.setText(formatSpeed(uploadSpeed, true));
        if (uploadPeakSpeedVal != -1) {
            uploadPeakValue.setText(formatSpeed(uploadPeakSpeedVal, true));
        }
        uploadTestingValue.setText("");
        lagTestingValue.setText("Testing...");

        if (getActivity() != null) {
            progressBar.setGradientColors(
                    mContext.getResources().getColor(R.color.arc_progresslight),
                    mContext.getResources().getColor(R.color.arc_progressmedium),
                    mContext.getResources().getColor(R.color.arc_progress)
            );
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        speedRowLayout2.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
    }

    /**
     * Formats a Mbps value for display. The number of integer digits in String.valueOf(speed)
     * picks the decimal pattern, and Identify adds the Mbps or Gbps word. Without the word, the
     * result ends in a single space.
     */
    String formatSpeed(double speed, boolean Identify) {
        String newSpeedStatic;

        // An exact zero returns 0.0 Mbps at once, with the unit even when Identify is false.
        if (speed == 0.0) {
            return "0.0 Mbps";
        } else {
            String newSpeedStr = String.valueOf(speed).toString();
            String[] arrNewSpeedStr = newSpeedStr.split("\\.");
            int integerSpeed = arrNewSpeedStr[0].length();
            int doubleSpeed = arrNewSpeedStr[1].length();

            if (Identify==true){
                newSpeedStatic="Mbps";
            }else{
                newSpeedStatic="";
            }

            // One integer digit keeps three decimals: 7.25 gives 7.250 Mbps and 0.5 gives 0.500
            // Mbps.
            if (integerSpeed == 1) {
                DecimalFormat df = new DecimalFormat("0.000");
                df.format(speed);

                return df.format(speed) +" "+ newSpeedStatic;
            } else if (integerSpeed == 2) {
                DecimalFormat df = new DecimalFormat("##.00");
                return df.format(speed) +" "+  newSpeedStatic;

            } else if (integerSpeed == 3) {
                DecimalFormat df = new DecimalFormat("###.0");
                return df.format(speed) +" "+  newSpeedStatic;

            } else if (integerSpeed >= 4) {
                speed=(speed/1000);

                DecimalFormat df=null;

                String speedtemp = String.valueOf(speed).toString();
                String[] numSpeed = speedtemp.split("\\.");
                if (numSpeed[0].length()==1){
                   df= new DecimalFormat("#.000");
                }else if (numSpeed[0].length()>1){
                    df= new DecimalFormat("##.00");
                }

                if (Identify==true){
                    newSpeedStatic="Gbps";
                }else{
                    newSpeedStatic="";
                }
                return df.format(speed) +" "+  newSpeedStatic;
            }

        }
        return "Error";
    }

    /**
     * Message 4 handler after a manual stop. It restores the idle look: start label, filled
     * white-text button, dashes everywhere, a stopped header, a gauge in the lightest color with
     * progress animated to 0, and gray rows.
     */
    private void resetToStart() {
        feedbackText.setTextColor(getResources().getColor(R.color.black));
        feedbackText.setClickable(true);
        feedbackLayout.setClickable(true);
        feedbackText.setTextColor(getResources().getColor(R.color.black));
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        downloadTestingValue.setText("");
        uploadTestingValue.setText("");
        speedUnit.setText(mContext.getResources().getString(R.string.blank_dash));
        String headerTitle = mContext.getResources().getString(R.string.test_stopped);
        headerView.setTitle(headerTitle);
        headerView.setMessage(" ");
        runTestButton.setText(mContext.getResources().getString(R.string.start));
        runTestButton.setBackground(mContext.getResources().getDrawable(R.drawable.speed_test_button_layout_filledup));
        runTestButton.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_white));
        runTestButton.setBackground(mContext.getResources().getDrawable(R.drawable.speed_test_button_layout_filledup));
        runTestButton.setTextColor(mContext.getResources().getColor(R.color.white));
        downloadTestingValue.setText("");
        downloadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        downloadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        uploadSpeedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        uploadPeakValue.setText(mContext.getResources().getString(R.string.blank_dash));
        lagValue.setText(mContext.getResources().getString(R.string.blank_dash));
        // All three gradient stops use the lightest color here, unlike the three-color gradient
        // set while a run is active.
        progressBar.setGradientColors(
                mContext.getResources().getColor(R.color.arc_progresslight),
                mContext.getResources().getColor(R.color.arc_progresslight),
                mContext.getResources().getColor(R.color.arc_progresslight)
        );
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        setGrayColors();
    }

    /**
     * Message 7 handler for the feedback tap. It resets the readout and the button label and
     * animates the gauge to 0 in 100 ms. The StepAnimatorListener with step 3 then opens results
     * page 0 when that animation ends.
     */
    private void resetAfterStop() {
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        runTestButton.setText(mContext.getResources().getString(R.string.start));
        progressBar.setGradientColors(
                mContext.getResources().getColor(R.color.arc_progresslight),
                mContext.getResources().getColor(R.color.arc_progressmedium),
                mContext.getResources().getColor(R.color.arc_progress)
        );
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
        progressAnimator.setDuration(100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        progressAnimator.addListener(new StepAnimatorListener(3));
    }

    /**
     * Message 5 handler. It does for row 1 what showUploadFinished does for row 2, using
     * downloadSpeed and the download peak, without the lag-row change.
     */
    private void showDownloadFinished(Object message) {
        Object[] outputdata = (Object[]) message;
        double downloadPeakSpeedVal = -1;
        if (outputdata[0] != null) {
            downloadPeakSpeedVal = Double.parseDouble(String.valueOf(outputdata[0]));
        }
        speedValue.setText(mContext.getResources().getString(R.string.blank_dash));
        downloadSpeedValue.setText(formatSpeed(downloadSpeed, true));
        if (downloadPeakSpeedVal != -1) {
            downloadPeakValue.setText(formatSpeed(downloadPeakSpeedVal, true));
        }

        downloadTestingValue.setText("");

        if (getActivity() != null) {
            progressBar.setGradientColors(
                    mContext.getResources().getColor(R.color.arc_progresslight),
                    mContext.getResources().getColor(R.color.arc_progressmedium),
                    mContext.getResources().getColor(R.color.arc_progress)
            );
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        speedRowLayout1.setBackground(getResources().getDrawable(
                R.drawable.speed_test_bottom_row_background_gray));
    }

    // Message codes: 0 resolve location, 1 test started, 2 idle, 3 start test, 4 reset,
    // 5 download finished, 6 upload finished, 7 stop, 10 progress, 11 results,
    // 12 upload start, 13 download start, 14 mod detached
    class SpeedTestHandler implements Handler.Callback {

        private SpeedTestHandler() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (!SpeedTestUtils.isOverrideFlag()) {
                return false;
            }

            try {
                switch (message.what) {
                    case 0:
                        LocationDTO gpsLocation = (LocationDTO) message.obj;
                        resolveCity(gpsLocation);
                        break;
                    case 1:
                        showTestStarted();
                        break;
                    case 2:
                        onIdle();
                        break;
                    case 3:
                        startSpeedTest();
                        break;
                    case 4:
                        resetToStart();
                        break;
                    case 5:
                        showDownloadFinished(message.obj);
                        break;
                    case 6:
                        showUploadFinished(message.obj);
                        break;
                    case 7:
                        resetAfterStop();
                        break;
                    case 10:
                        // Progress is drawn only for a live, uncancelled run, so updates queued
                        // before a stop do not move the gauge again.
                        if (!cancelled && testRunning) {
                            updateSpeedProgress(message.obj);
                        }
                        break;
                    case 11:
                        showResults(message.obj);
                        break;
                    case 12:
                        showUploadStart();
                        break;
                    case 13:
                        showDownloadStart();
                        break;
                    case 14:
                        onModDetached();
                        break;
                    default:
                        break;
                }
            } catch (Exception localException) {
                LogHelper.logLongMessage("looks like user left the screen");
                MobileFirstApplication.getLogHandler().e(TAG, localException.getMessage());
                return false;
            }

            return true;
        }
    }

    /**
     * When the animation ends, the step picks the next action: 1 posts message 2, 2 posts message
     * 3 and 3 opens results page 0. Any other step does nothing, and nothing happens once the
     * override flag is off.
     */
    class StepAnimatorListener implements Animator.AnimatorListener {
        private int step = -1;

        public StepAnimatorListener(int paramInt) {
            this.step = paramInt;
        }

        public void onAnimationCancel(Animator animation) {
        }

        public void onAnimationEnd(Animator animation) {
            if (!SpeedTestUtils.isOverrideFlag()) {
                return;
            }

            if (this.step == 1) {
                Message localMessage2 = uiHandler
                        .obtainMessage(2);
                uiHandler.sendMessage(localMessage2);
            } else if (this.step == 2) {
                Message localMessage = uiHandler
                        .obtainMessage(3);
                uiHandler.sendMessage(localMessage);
            } else if (this.step == 3) {
                openResultsScreen(resultsPage);
            }
        }

        public void onAnimationRepeat(Animator animation) {
        }

        public void onAnimationStart(Animator animation) {
        }
    }


    // Mod calls
    private void registerModReceiver() {
        // Attach broadcasts call isModAttached. Detach broadcasts post message 14, which opens
        // error screen 6 through onModDetached.
        modReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.motorola.mod.action.MOD_ATTACH")) {
                    isModAttached();
                } else if (intent.getAction().equals("com.motorola.mod.action.MOD_DETACH")) {
                    Message msg = uiHandler.obtainMessage(14);
                    uiHandler.sendMessage(msg);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.motorola.mod.action.MOD_ATTACH");
        intentFilter.addAction("com.motorola.mod.action.MOD_DETACH");
        // Registered on the attach context. onDetach unregisters this same receiver.
        mContext.registerReceiver(modReceiver, intentFilter);
    }

    /**
     * Binds with an explicit component taken from ModManager.gXq and BIND_AUTO_CREATE.
     * modConnection fills mModManager once the service connects.
     */
    private void bindModService() {
        Intent intent = new Intent("com.motorola.mod.action.BIND_MANAGER");
        intent.setComponent(ModManager.gXq);
        mContext.bindService(intent, modConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns true only when the first device in the list from mModManager.gh(false) has both
     * fixed ids checked below. A null or empty list gives false. Any Throwable, including one
     * raised while mModManager is still null before the service connects, is printed and gives
     * false.
     */
    private boolean isModAttached() {
        boolean isModAttached = false;
        try {
            List<ModDevice> gModDevice = mModManager.gh(false);
            if ((gModDevice == null) || (gModDevice.size() < 1)) {
                return isModAttached;
            }
            ModDevice modDevice = gModDevice.get(0);
            if (modDevice != null) {
                if ((modDevice.getProductId() == 851969)
                        && (modDevice.getVendorId() == 296)) {
                    isModAttached = true;
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return isModAttached;
    }

    /**
     * Wraps the binder in a ModManager on connect. On disconnect mModManager becomes null until a
     * new connection arrives.
     */
    ServiceConnection modConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                mModManager = new ModManager(mContext, IModManager.Stub.asInterface(iBinder));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mModManager = null;
        }
    };
}
