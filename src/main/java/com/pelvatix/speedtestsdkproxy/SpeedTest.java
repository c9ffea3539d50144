/*
 * Drives a speed test over a bus port by sending command objects through a bound
 * SpeedTestSDKService. The constructor starts the binding, and onServiceConnected stores the
 * binder and sets mIsBound. Each public request runs an AsyncTask on the thread pool that first
 * waits for the binder, then calls sendSpeedTestCommand. That method builds a
 * SpeedTestConfigWrapper from the command, mTestID and the current SpeedTestBuildConfig values,
 * marshals it with DataParser, and sends it. Send failures reach the registered listener through
 * onPacketBusError. The public methods return nothing about the test itself.
 */
package com.pelvatix.speedtestsdkproxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.motorola.mod.ModSystemExtService;
import com.pelvatix.speedtestsdkproxy.model.DataParser;
import com.pelvatix.speedtestsdkproxy.model.SpeedTestConfigWrapper;
import com.pelvatix.speedtestsdkproxy.service.SpeedTestSDKService;

import java.io.Serializable;

/**
 * <h1>SpeedTest class</h1>
 * The <b>SpeedTest Class</b> sends speed test commands over the mod packet bus
 * and reports to the registered listener.
 */
public class SpeedTest {

    private static final String TAG = "SDKSpeedTest";
    private String mTestID;
    private boolean mIsRunning;
    private SpeedTestListeners mListener;
    /**
     * Volatile because the service callbacks set these flags while pool threads spin on them in
     * awaitBinding.
     */
    private volatile boolean mIsBound;
    private volatile boolean mBindFailed;
    private ModSystemExtService.LocalBinder mXModBinder;
    private Context mContext;
    /**
     * Bound to the constructing thread's Looper, so the object must be built on a thread that has
     * one. Posted listener calls and toasts run on that thread.
     */
    private android.os.Handler mHandler = new Handler(Looper.myLooper());

    SpeedTest(Context context, String testID) {
        mContext = context;
        mTestID = testID;
        // Binding begins at construction so tasks started later can wait for the binder.
        bindModService();
    }

    public void registerListener(SpeedTestListeners listeners) {
        mListener = listeners;
    }

    public void unRegisterListener(SpeedTestListeners listeners) {
        // Clears the listener only when the same instance is passed, so a stale caller cannot
        // remove a newer listener.
        if (mListener == listeners) {
            mListener = null;
        }
    }

    public synchronized void start() throws SpeedTestException {
        try {
            new StartSpeedProcessTask().executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // A failure to queue the task, such as a rejected execution, is rethrown as an
            // internal-error SpeedTestException.
            throw new SpeedTestException(SpeedTestException.TYPE_INTERNAL_ERROR, e.getMessage(), e);
        }
    }

    public synchronized void cancel() {
        new CancelSpeedProcessTask().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns nothing. It only queues the status-check command.
     */
    public void isRunning() {
        new CheckSpeedTestRunningStatus().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void getTestId()  {
        new FetchSpeedTestSessionID().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The param becomes the single extra element that getSpeedTestSetup reads as data[0], for
     * example SpeedTestConfigParam.IS_DEBUG.
     */
    public void fetchSpeedTestConfigValue(Serializable param) {
        new FetchSpeedTestConfigValue().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, param);
    }

    private void bindModService() {
        Intent intent = new Intent(mContext, SpeedTestSDKService.class);
        // If bindService returns false, mBindFailed lets awaitBinding stop instead of spinning
        // forever.
        mBindFailed = !mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Returns true only after a successful send. A send exception is reported to the listener on
     * the calling pool thread. A binder that is not ready is reported on the mHandler thread,
     * together with a toast. A null binder is reported directly.
     */
    private boolean sendSpeedTestCommand(String cmd, Serializable... data) {
        ModSystemExtService.LocalBinder binder = mXModBinder;
        if (binder != null) {
            if (binder.isReady()) {
                try {
                    // The port comes from a string resource. A non-numeric value throws
                    // NumberFormatException, which the catch reports through onPacketBusError.
                    mXModBinder.sendUserMessage(Integer.parseInt(mContext.getString(R.string.port1)),
                            DataParser.marshall(getSpeedTestSetup(cmd, data)));
                    return true;
                } catch (Exception e) {
                    if (getListener() != null) {
                        getListener().onPacketBusError(e.getMessage());
                    }
                }
            } else {
                // Posted because this code runs on a pool thread and Toast needs a Looper thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getListener() != null) {
                            getListener().onPacketBusError(mContext.getString(R.string.mod_5g_packet_bus_not_ready));
                        }
                        Toast.makeText(mContext, mContext.getString(R.string.mod_5g_packet_bus_not_ready),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            if (getListener() != null) {
                getListener().onPacketBusError(mContext.getString(R.string.mod_5g_packet_bus_not_available));
            }
        }
        return false;
    }


    /**
     * The config values are read at send time, so SpeedTestBuildConfig setters affect every later
     * command. Only data[0] is passed on, and further elements are ignored.
     */
    private SpeedTestConfigWrapper getSpeedTestSetup(String cmd, Serializable... data) {
        if (data == null || data.length <= 0) {
            return new SpeedTestConfigWrapper(cmd, mTestID,
                    SpeedTestBuildConfig.getServerLocatorUrlLocal(),
                    SpeedTestBuildConfig.getSdkVersionCodeLocal(),
                    SpeedTestBuildConfig.isDownloadFirstLocal(),
                    SpeedTestBuildConfig.isDebugLocal(),
                    SpeedTestBuildConfig.getSpeedTestSDKProxyVersion(),
                    SpeedTestBuildConfig.getDownloadTestTimeoutSecondsLocal(),
                    SpeedTestBuildConfig.getUploadTestTimeoutSecondsLocal(),
                    SpeedTestBuildConfig.getLocateServerTimeoutSecondsLocal(),
                    SpeedTestBuildConfig.getDelayBetweenDownloadAndUploadTestSecLocal());
        }
        return new SpeedTestConfigWrapper(cmd, mTestID,
                SpeedTestBuildConfig.getServerLocatorUrlLocal(),
                SpeedTestBuildConfig.getSdkVersionCodeLocal(),
                SpeedTestBuildConfig.isDownloadFirstLocal(),
                SpeedTestBuildConfig.isDebugLocal(),
                SpeedTestBuildConfig.getSpeedTestSDKProxyVersion(),
                SpeedTestBuildConfig.getDownloadTestTimeoutSecondsLocal(),
                SpeedTestBuildConfig.getUploadTestTimeoutSecondsLocal(),
                SpeedTestBuildConfig.getLocateServerTimeoutSecondsLocal(),
                SpeedTestBuildConfig.getDelayBetweenDownloadAndUploadTestSecLocal(), data[0]);
    }

    public SpeedTestListeners getListener() {
        return mListener;
    }

    class StartSpeedProcessTask extends AsyncTask<Void, Void, Void> {

        private final int TOTAL_TRIES = 5;

        @Override
        protected Void doInBackground(Void... data) {
            int tries = 0;
            // Worked example: if the binder is ready after the third sleep, tries is 3 and the
            // command is sent. At most six 500 ms sleeps happen (tries 0 through 5), about 3
            // seconds, and a final tries above 5 is reported as not ready. An interrupted sleep
            // just continues the loop.
            while (mXModBinder == null || mXModBinder != null && !mXModBinder.isReady()) {
                if (tries <= TOTAL_TRIES) {
                    tries++;
                    Thread.yield();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } else {
                    break;
                }
            }

            if (tries <= TOTAL_TRIES) {
                if (sendSpeedTestCommand(PayloadDefs.START_SPEED_TEST_CMD)) {
                    mIsRunning = true;
                }
            } else {
                mIsRunning = false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getListener() != null) {
                            getListener().onPacketBusError(mContext.getString(R.string.mod_5g_packet_bus_not_ready));
                        }
                        Toast.makeText(mContext, mContext.getString(R.string.mod_5g_packet_bus_not_ready),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
            return null;
        }
    }

    /**
     * Spins until onServiceConnected sets mIsBound, or stops at once if binding failed; unlike
     * start, there is no time limit on the wait.
     */
    private void awaitBinding() {
        while (!mIsBound && !mBindFailed) {
            Thread.yield();
        }
    }

    class CancelSpeedProcessTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... data) {
            // Waits only for binding, not readiness. A bound but unready binder falls through to
            // the not-ready report in sendSpeedTestCommand.
            awaitBinding();
            if (sendSpeedTestCommand(PayloadDefs.CANCEL_SPEED_TEST_CMD)) {
                // Cancel is the only task that clears mIsRunning after a successful send. The
                // other sends set it true.
                mIsRunning = false;
            }
            return null;
        }
    }


    class CheckSpeedTestRunningStatus extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... data) {
            awaitBinding();
            if (sendSpeedTestCommand(PayloadDefs.CHECK_SPEED_TEST_RUNNING_STATUS_CMD)) {
                mIsRunning = true;
            }

            return null;
        }
    }

    class FetchSpeedTestSessionID extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... data) {
            awaitBinding();
            if (sendSpeedTestCommand(PayloadDefs.FETCH_SPEED_TEST_ID_CMD)) {
                mIsRunning = true;
            }

            return null;
        }
    }

    class FetchSpeedTestConfigValue extends AsyncTask<Serializable, Void, Void> {
        @Override
        protected Void doInBackground(Serializable... data) {
            awaitBinding();
            // The forwarded varargs carry the requested parameter that getSpeedTestSetup appends
            // to the wrapper.
            if (sendSpeedTestCommand(PayloadDefs.FETCH_SPEED_TEST_CONFIGURATION_CMD, data)) {
                mIsRunning = true;
            }

            return null;
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (SpeedTestBuildConfig.isDebugLocal()) {
                Log.i(TAG, "onServiceConnected()");
            }
            // The cast throws ClassCastException if the service returns another binder type. The
            // binder is stored before the volatile mIsBound write, so a task that sees mIsBound
            // also sees the binder.
            mXModBinder = (ModSystemExtService.LocalBinder) service;
            mIsBound = true;
            Log.i(TAG, "mXModBinder: " + mXModBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mIsBound stays true after a disconnect, so later tasks skip waiting and
            // sendSpeedTestCommand reports the null binder.
            mXModBinder = null;
        }
    };
}
