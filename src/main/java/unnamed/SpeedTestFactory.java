/*
 * Creates SpeedTest2 instances and tracks the most recently started one, so only one test runs at
 * a time.
 */
package unnamed;

import android.content.Context;

import com.pelvatix.networkspeed.SpeedTestException;

import org.json.JSONObject;

public class SpeedTestFactory {

    static SpeedTest2 currentTest;

    /**
     * Held in a static field, so its weak reference in each test's listener list is never cleared.
     */
    static SpeedTestListener noOpListener = new SpeedTestListener() {

        @Override
        public void onTestStart(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onServerEvent(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onDownloadEvent(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onUploadEvent(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onTestFinish(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onError(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }

        @Override
        public void onCancelled(SpeedTest2 test, JSONObject data) {
            // Do Nothing
        }
    };

    public static synchronized SpeedTest2 createTest(Context context, String testPrefix) {
        // init acts only on its first call, so later contexts are ignored.
        SpeedTestConfig.init(context.getApplicationContext());
        SpeedTest2 test = new SpeedTest2(testPrefix);
        test.addListener(noOpListener);
        return test;
    }

    /**
     * Called from SpeedTest2.start; a current test still running or cancelling blocks the new one
     * with code 1, while a finished one is simply replaced.
     */
    static synchronized void setCurrentTest(SpeedTest2 test) throws SpeedTestException {
        if (currentTest != null && currentTest.isRunning()) {
            throw new SpeedTestException(1,
                    SpeedTestConfig.appContext.getString(R.string.error_another_test_running));
        }
        currentTest = test;
    }
}
