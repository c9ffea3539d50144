/*
 * Receives byte messages through the service's user-message callback, unmarshalls each one into a
 * SpeedTestStatusWrapper and relays it to the listener of whatever test
 * SpeedTestManager.getRunningTest() returns at that moment. A message with no command is a
 * progress or status event: it is turned into a JSONObject with a "status" key plus fields for
 * that event, then sent to the matching listener callback. A message with a command is a reply to
 * a query: its ID, running flag or configuration value goes to a dedicated listener method. Every
 * listener call is posted to mHandler, so callbacks run on the looper of the thread that built the
 * service, not on the thread that delivered the message. The bus and state callbacks only log.
 */
package com.pelvatix.speedtestsdkproxy.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.motorola.mod.ModSystemExtService;
import com.pelvatix.speedtestsdkproxy.R;
import com.pelvatix.speedtestsdkproxy.SpeedTest;
import com.pelvatix.speedtestsdkproxy.SpeedTestBuildConfig;
import com.pelvatix.speedtestsdkproxy.SpeedTestListeners;
import com.pelvatix.speedtestsdkproxy.SpeedTestManager;
import com.pelvatix.speedtestsdkproxy.model.DataParser;
import com.pelvatix.speedtestsdkproxy.model.SpeedTestStatusWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeedTestSDKService extends ModSystemExtService {

    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = "SpeedTestSDKService";
    /**
     * Compile-time switch for the informational logs; error logging in handleSpeedTestData ignores
     * it.
     */
    private static final boolean DEBUG = true;

    /**
     * Bound to the looper of the thread running the field initializer, so every posted listener
     * callback runs on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    @Override
    public int[] getDeclaredPorts() {
        // The single port is read from a string resource; Integer.valueOf throws
        // NumberFormatException if that string is not a decimal integer.
        return new int[]{Integer.valueOf(getString(R.string.port1))};
    }

    /**
     * This and the following bus and state callbacks keep no state and only log when DEBUG is set.
     */
    @Override
    public void handleBusReady() {
        if (DEBUG) Log.i(TAG, "handleBusReady");
    }

    @Override
    public void handleBusDown() {
        if (DEBUG) Log.i(TAG, "handleBusDown");
    }

    @Override
    public void handleCharacteristicChanged(int characteristic, boolean present) {
        if (DEBUG) Log.i(TAG, "handleCharacteristicChanged");
    }

    @Override
    public void handleSystemStateChanged(int key, int state) {
        if (DEBUG) Log.i(TAG, "handleSystemStateChanged");
    }

    /**
     * Decodes the payload once, then picks one of two paths. With no command it is a status event
     * and goes to handleSpeedTestData. With a command it is answered through the running test's
     * listener.
     */
    @Override
    public void handleUserMessage(int serviceId, byte[] msg) {
        if (DEBUG) Log.i(TAG, "handleUserMessage");

        SpeedTestStatusWrapper data =
                DataParser.unmarshall(msg, SpeedTestStatusWrapper.CREATOR);
        if (DEBUG) Log.i(TAG, "payload: " + data.toString());

        // A null command marks a status event rather than a query reply.
        if (data.getCmd() == null) {
            handleSpeedTestData(data);
        } else {
            // The running test is looked up again for each message; with no running test or no
            // listener, the message is dropped without any callback.
            SpeedTest speedTest =  SpeedTestManager.getRunningTest();
            if (data != null && speedTest != null && speedTest.getListener() != null) {

                // Commands are matched exactly and are case-sensitive; an unrecognised command is
                // ignored.
                if(data.getCmd().equals("fetch_speed_test_id")) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            speedTest.getListener().onSpeedTestIDCheck(data.getTestSessionId());
                        }
                    });

                } else if (data.getCmd().equals("check_speed_test_running_status_cmd")) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            speedTest.getListener().onSpeedTestRunCheck(data.isSpeedTestRunning());
                        }
                    });

                } else if (data.getCmd().equals("fetch_speed_test_configuration_cmd")) {

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The configuration parameter is cast to
                            // SpeedTestBuildConfig.SpeedTestConfigParam inside the posted
                            // runnable, so a ClassCastException would surface on the handler
                            // thread.
                            speedTest.getListener().onSpeedConfigurationFetch(data.getSpeedTestConfigValue(),
                                    (SpeedTestBuildConfig.SpeedTestConfigParam) data.getSpeedTestConfigParam());
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds a fresh JSONObject for one status event and posts the matching listener callback. The
     * "status" key always repeats the case label, so listeners that share a callback can tell
     * events apart by it.
     */
    private void handleSpeedTestData(SpeedTestStatusWrapper data) {
        SpeedTest speedTest =  SpeedTestManager.getRunningTest();
        if (data != null && speedTest != null && speedTest.getListener() != null) {
            // Held in a final local so the anonymous Runnables can capture it.
            final SpeedTestListeners listener = speedTest.getListener();
            try {
                // Each message gets its own JSONObject, so a posted callback never sees fields
                // written by a later message.
                final JSONObject jsonData = new JSONObject();
                // A status that matches no case falls through the switch, so nothing is posted.
                switch (data.getStatus()) {
                    case "RUN_EVENT_TEST_START":
                        jsonData.put("status", "RUN_EVENT_TEST_START");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStart(speedTest, jsonData);
                            }
                        });
                        break;
                    // Both locating and located events go to onServerSelection. Only the located
                    // event adds serverName and pingTime.
                    case "RUN_EVENT_LOCATING_SERVER":
                        jsonData.put("status", "RUN_EVENT_LOCATING_SERVER");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onServerSelection(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_LOCATED_SERVER":
                        jsonData.put("status", "RUN_EVENT_LOCATED_SERVER");
                        jsonData.put("serverName", data.getServerHost());
                        jsonData.put("pingTime", data.getServerPing());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onServerSelection(speedTest, jsonData);
                            }
                        });
                        break;
                    // Start, update and finish of the download phase all go to onDownloadUpdates;
                    // only the update and finish events carry numbers.
                    case "RUN_EVENT_DOWNLOAD_TEST_START":
                        jsonData.put("status", "RUN_EVENT_DOWNLOAD_TEST_START");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_DOWNLOAD_TEST_UPDATE":
                        jsonData.put("status", "RUN_EVENT_DOWNLOAD_TEST_UPDATE");
                        // Updates report progress and current speed; the finish event below
                        // reports peak speed instead.
                        jsonData.put("percentComplete", data.getDownloadPercentageComplete());
                        jsonData.put("speed", data.getDownloadSpeed());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_DOWNLOAD_TEST_FINISH":
                        jsonData.put("status", "RUN_EVENT_DOWNLOAD_TEST_FINISH");
                        jsonData.put("peakSpeed", data.getDownloadPeakSpeed());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    // The upload phase repeats the download pattern with the upload getters and
                    // onUploadUpdates.
                    case "RUN_EVENT_UPLOAD_TEST_START":
                        jsonData.put("status", "RUN_EVENT_UPLOAD_TEST_START");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUploadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_UPLOAD_TEST_UPDATE":
                        jsonData.put("status", "RUN_EVENT_UPLOAD_TEST_UPDATE");
                        jsonData.put("percentComplete", data.getUploadPercentageComplete());
                        jsonData.put("speed", data.getUploadSpeed());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUploadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_UPLOAD_TEST_FINISH":
                        jsonData.put("status", "RUN_EVENT_UPLOAD_TEST_FINISH");
                        jsonData.put("peakSpeed", data.getUploadPeakSpeed());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUploadUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "RUN_EVENT_TEST_FINISH":
                        jsonData.put("status", "RUN_EVENT_TEST_FINISH");
                        // The final event carries three latency figures: download, upload and
                        // overall.
                        jsonData.put("downloadLatency", data.getDownloadLatency());
                        jsonData.put("uploadLatency", data.getUploadLatency());
                        jsonData.put("latency", data.getLatency());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFinish(speedTest, jsonData);
                            }
                        });
                        break;
                    // Cancelling and cancelled both reach onCancelUpdates and differ only in
                    // "status".
                    case "STATUS_CANCELLING":
                        jsonData.put("status", "STATUS_CANCELLING");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCancelUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "STATUS_CANCELLED":
                        jsonData.put("status", "STATUS_CANCELLED");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCancelUpdates(speedTest, jsonData);
                            }
                        });
                        break;
                    case "STATUS_ERROR":
                        jsonData.put("status", "STATUS_ERROR");
                        // The error detail is placed under "exception" exactly as the wrapper
                        // returns it.
                        jsonData.put("exception", data.getException());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(speedTest, jsonData);
                            }
                        });
                        break;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Error on handling speed test data", e);
            }
        }
    }

}
