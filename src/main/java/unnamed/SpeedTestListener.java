package unnamed;

import org.json.JSONObject;

/**
 * The shared callbacks receive several events. The "status" field in data tells which one fired.
 */
public  interface SpeedTestListener {

    void onTestStart(SpeedTest2 test, JSONObject data);
    void onServerEvent(SpeedTest2 test, JSONObject data); // server located, locating server
    void onDownloadEvent(SpeedTest2 test,JSONObject data); // download start, update, finished
    void onUploadEvent(SpeedTest2 test,JSONObject data); // upload start, update, finished
    void onTestFinish(SpeedTest2 test, JSONObject data);
    void onError(SpeedTest2 test, JSONObject data);
    void onCancelled(SpeedTest2 test, JSONObject data);
}
