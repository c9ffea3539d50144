/*
 * Builds a small screen in code: a message chosen by the talkback extra and two buttons that share
 * one click listener. The settings button launches the accessibility settings and then, like the
 * close button, finishes this activity.
 */
package com.cybemex.hss.myverizon.rdd.accessibility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opened by a remote diagnostics session to help with the screen reader: it says whether an
 * accessibility service is on (the "talkback" extra) and opens the accessibility settings, where
 * it can be turned on or off.
 */
public class TalkbackActivity extends Activity implements View.OnClickListener {

    private Button settingsButton;
    private Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so the screen then says the services are off.
        boolean talkbackOn = getIntent().getBooleanExtra("talkback", false);

        // Converts 16 dp to pixels. At a density of 2.625 this is 42 px; the cast drops any
        // fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(talkbackOn
                ? "Accessibility services are on. Open the settings to change them."
                : "Accessibility services are off. Open the settings to turn on the screen reader.");
        layout.addView(message);

        settingsButton = new Button(this);
        settingsButton.setText("Open accessibility settings");
        settingsButton.setOnClickListener(this);
        layout.addView(settingsButton);

        closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(this);
        layout.addView(closeButton);

        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        if (view == settingsButton) {
            // The new-task flag lets the settings screen start as its own task.
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Runs for both buttons, so this screen closes whichever one is tapped.
        finish();
    }
}
