/*
 * Builds a crash notice entirely in code: a centred vertical layout with a fixed message, an
 * optional line naming the error, and a Restart button. The button relaunches the app's launcher
 * activity in a fresh task and then closes this screen.
 */
package com.cybemex.mobilefirst.commons.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown after the app crashed (the crash handler starts it in a new task before the process ends):
 * tells the user the app stopped, names the error from the "exceptionNameKey" extra, and offers to
 * start the app again.
 */
public class ErrorHandlingActivity extends Activity {
    public static final String EXCEPTION_NAME_KEY = "exceptionNameKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px, and the cast truncates
        // fractions.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText("Sorry, the app stopped unexpectedly.");
        message.setGravity(Gravity.CENTER);
        layout.addView(message);

        String exceptionName = getIntent() != null ? getIntent().getStringExtra(EXCEPTION_NAME_KEY) : null;
        // The detail line is added only when the extra was supplied.
        if (exceptionName != null) {
            TextView detail = new TextView(this);
            detail.setText(exceptionName);
            detail.setGravity(Gravity.CENTER);
            layout.addView(detail);
        }

        Button restart = new Button(this);
        restart.setText("Restart");
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null if the package has no launcher activity;
                // in that case, the button only closes this screen.
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    // NEW_TASK together with CLEAR_TASK clears any activities left in the target
                    // task, so the app starts again from its launch screen.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launch);
                }
                // finish runs whether or not a relaunch was started.
                finish();
            }
        });
        layout.addView(restart);
        setContentView(layout);
    }
}
