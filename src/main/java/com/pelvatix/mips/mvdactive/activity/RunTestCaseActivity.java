/*
 * Has no layout of its own. onCreate reads the port address, runs the automatic tests on a worker
 * thread and posts the result to onTestCasesDone on the UI thread. That step writes the result
 * file, refills ExecuteTestCaseHandler through saveResults, and opens the end of test page with
 * the same port address before finishing itself.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.mips.mvdactive.implementation.ExecuteTestCaseHandler;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Charging-rack (CRTC) run started by FileObserverService once the device profile has set the
 * supported test cases: runs the automatic test cases, writes their result file for the rack,
 * keeps the results for the end of test page and opens it with the rack's port address.
 */
public class RunTestCaseActivity extends Activity {

    private String portAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        portAddress = getIntent().getStringExtra(Utility.PORT_ADDRESS);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    // An exception leaves result null; the run still goes on to the end of test
                    // page, with an empty report file and no saved results.
                    result = Utility.runOnlyAutomaticTestCases(getApplicationContext());
                } catch (Exception e) {
                    VZWLog.e("RunTestCaseActivity Exception:" + e.getMessage());
                }
                final String testResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTestCasesDone(testResult);
                    }
                });
            }
        }).start();
    }

    private void onTestCasesDone(String result) {
        VZWLog.d("CRTC test case result ==" + result);
        // A null result is written as an empty string, so the file is still created.
        Utility.createReportFile(result == null ? "" : result, Utility.DEVICE_RESULT_TEXT_FILE);
        saveResults(result);
        startActivity(new Intent(this, EndOfTestCaseActivity.class).putExtra(Utility.PORT_ADDRESS, portAddress));
        // Finishing removes this page, so back from the end of test page does not return here.
        finish();
    }

    /**
     * Keeps each result of the run ({"data":[{"tstid","name","s"}]}) in ExecuteTestCaseHandler.
     */
    private void saveResults(String result) {
        // Cleared before parsing, so results of an earlier run never mix with this one.
        ExecuteTestCaseHandler.hashMap.clear();
        if (result == null) {
            return;
        }
        try {
            JSONArray data = new JSONObject(result).optJSONArray("data");
            ExecuteTestCaseHandler handler = new ExecuteTestCaseHandler();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                TtestDetails details = new TtestDetails();
                // A non-numeric tstid throws here, and the catch ends the loop with the earlier
                // items already saved.
                details.setId(Integer.parseInt(item.getString("tstid")));
                details.setName(item.optString("name"));
                details.setResult(item.optString("s"));
                handler.onSave(details);
            }
        } catch (Exception e) {
            VZWLog.e("saveResults Exception:" + e.getMessage());
        }
    }
}
