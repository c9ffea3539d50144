/*
 * Shows a Yes/No screen for a data-usage request, using the xid and cmd extras from the launching
 * intent. Yes closes the screen and sends the data-usage summary on a background thread. No sends
 * a failure summary with code DU001 and then closes.
 */
package com.cybemex.hss.myverizon.rdd.datausage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.DataUsageSummary;
import unnamed.Logger;
import unnamed.R;

public class RDDDataUsageActivity extends Activity implements View.OnClickListener {
    Button btnYes, btnNo;
    private String xid;
    private String cmd;
    private int notificationID;

    /**
     * Called when the activity is first created.
     */

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rdddata_usage);
        // Both extras may be null if the launching intent lacks them, and they are passed on as
        // they are to DataUsageSummary.
        xid = getIntent().getStringExtra("xid");
        cmd = getIntent().getStringExtra("cmd");

        btnYes = (Button) findViewById(R.id.btn_right);
        btnNo = (Button) findViewById(R.id.btn_left);

        btnYes.setText("Yes");
        btnNo.setText("No");

        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

    }

    private void userDeclined() {
        // This runs on the UI thread, unlike the Yes path, and finish follows only after
        // sendFailureSummary returns.
        DataUsageSummary.sendFailureSummary(cmd, xid, "DU001", this);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_right) {
            // finish only asks for the activity to close, so the code below still runs. The
            // context captured for the thread stays the activity that is finishing.
            finish();    // once "Yes" selected, close this screen
            Logger.debug("RDDDataUsageActivity start button clicked");
            final Context context = this;

            // The summary is sent off the UI thread. Any Throwable is caught and logged at debug
            // level, so a failed send leaves no other trace.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        new DataUsageSummary().sendDataUsageSummary(cmd, xid, context);

                    } catch (Throwable t) {
                        Logger.debug("Throwable in RDDDataUsageActivity: " + t.getMessage());
                    }

                }
            }).start();

        } else if (v.getId() == R.id.btn_left) {
            userDeclined();
        }
    }
}
