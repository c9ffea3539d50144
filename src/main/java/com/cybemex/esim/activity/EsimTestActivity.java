/*
 * Builds its form in code: a labelled text field per STRING_KEYS entry, prefilled from
 * MvmSettings, plus a checkbox for the account member flow flag. Both buttons write every field
 * back through saveValues. That method then shows a notice notification and posts its removal on
 * the main looper. The start button saves first and only then starts the foreground service. The
 * fields map is filled once in onCreate and read again on each save.
 */
package com.cybemex.esim.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.esim.ForegroundService;
import com.cybemex.esim.util.Constants;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import unnamed.MvmSettings;

/**
 * Test screen of the watch eSIM flow (opened from the legacy test screen): edits the values that
 * the flow reads from MvmSettings when the test switch is on (device ids and numbers, server
 * URLs, the account member flow), and starts the foreground service that talks to the watch. A
 * short confirmation notification is shown on save and removed again by CancelNotificationTask.
 */
public class EsimTestActivity extends Activity {

    /**
     * Delay before the posted cancel task runs, so the saved notice stays about three seconds.
     */
    private static final long NOTIFICATION_MS = 3000;

    /**
     * Each entry is both the visible label and the settings key, and its field is stored as a
     * string. The order here sets the order of fields on screen.
     */
    private static final String[] STRING_KEYS = {
            "ESIM_ICCID", "ESIM_MOBILE_MDN", "ESIM_IMEI", "ESIM_EID", "ESIM_SMS_MDN",
            "ESIM_PUSH_NOTIFICATION_MDN", "ESIM_RPS_URL", "ESIM_MVM_URL"
    };

    /**
     * LinkedHashMap keeps insertion order, so saveValues writes keys in STRING_KEYS order. Each
     * key is put once per onCreate.
     */
    private final Map<String, EditText> fields = new LinkedHashMap<String, EditText>();
    private CheckBox accountMemberFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so both click listeners can hand the same settings instance to saveValues.
        final MvmSettings settings = MvmSettings.getInstance(this);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        for (String key : STRING_KEYS) {
            TextView label = new TextView(this);
            label.setText(key);
            content.addView(label);
            EditText field = new EditText(this);
            field.setInputType(InputType.TYPE_CLASS_TEXT);
            // A key with no stored value starts from the given default. Saving then writes
            // whatever the field holds.
            field.setText(settings.getStringOrDefault(key, ""));
            content.addView(field);
            fields.put(key, field);
        }
        accountMemberFlow = new CheckBox(this);
        accountMemberFlow.setText(Constants.ESIM_ACC_MEM_FLOW);
        // The checkbox label is the settings key itself, matching the text fields' labels.
        accountMemberFlow.setChecked(settings.getBoolean(Constants.ESIM_ACC_MEM_FLOW));
        content.addView(accountMemberFlow);

        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveValues(settings);
            }
        });
        content.addView(save);

        Button start = new Button(this);
        start.setText("Start watch service");
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are written before the service starts, so settings read by the service
                // afterwards hold what is on screen.
                saveValues(settings);
                ForegroundService.start(EsimTestActivity.this);
            }
        });
        content.addView(start);

        // The form is wrapped in a ScrollView so all eight fields and both buttons stay reachable
        // on small screens.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void saveValues(MvmSettings settings) {
        for (Map.Entry<String, EditText> entry : fields.entrySet()) {
            settings.putString(entry.getKey(), entry.getValue().getText().toString(), false);
        }
        settings.putBoolean(Constants.ESIM_ACC_MEM_FLOW, accountMemberFlow.isChecked(), false);
        // Runs after every save, from either button.
        showSavedNotification();
    }

    /**
     * Notification id 1, the id CancelNotificationTask removes.
     */
    private void showSavedNotification() {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("eSIM test")
                .setContentText("Test values saved");
        // Reusing id 1 replaces a notice still shown from an earlier save instead of adding a
        // second one.
        notificationManager.notify(1, builder.build());
        // Posted on the main looper. Each save schedules its own removal NOTIFICATION_MS later.
        new Handler(getMainLooper()).postDelayed(new CancelNotificationTask(this), NOTIFICATION_MS);
    }
}
