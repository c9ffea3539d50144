/*
 * Asks the user, on a screen built in code, whether to share the device location with a
 * diagnostics session. Tapping Yes checks the fine location permission and requests it if needed.
 * A grant, now or from the prompt, leads to sendLocation, which picks the newest last known fix
 * among the enabled providers. Declining, a denied permission and sendLocation each end in
 * sendReply, which sends a JSON status tagged with the xid and cmd read in onCreate, adding
 * coordinates on success. The activity then finishes.
 */
package com.cybemex.hss.myverizon.rdd.locationrequest;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PersistentConnection;

/**
 * Opened from the "Location Request" notification of a remote diagnostics session. The user
 * chooses whether to share the device's last known location; the answer goes back to the session
 * as the reply to the request's xid and cmd.
 */
public class RDDLocationRequestActivity extends Activity implements View.OnClickListener {

    /**
     * Request code that onRequestPermissionsResult matches, so results for any other code are
     * ignored.
     */
    private static final int PERMISSION_REQUEST = 41;

    /**
     * Read once in onCreate and passed with each reply so the session can match it to its request.
     * Each is null if the intent lacks it.
     */
    private String xid;
    private String cmd;
    private Button shareButton;
    private Button declineButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xid = getIntent().getStringExtra("xid");
        cmd = getIntent().getStringExtra("cmd");

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Customer service asks for this device's location. Share it?");
        layout.addView(message);

        shareButton = new Button(this);
        shareButton.setText("Yes");
        shareButton.setOnClickListener(this);
        layout.addView(shareButton);

        declineButton = new Button(this);
        declineButton.setText("No");
        declineButton.setOnClickListener(this);
        layout.addView(declineButton);

        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        if (view == shareButton) {
            // When the permission is already granted, the location is sent at once. Otherwise the
            // system prompt is shown, and the answer arrives in onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                sendLocation();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
            }
        } else {
            // Any click other than the share button counts as a decline.
            sendReply("declined", null);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            // An empty result array counts as a denial too.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendLocation();
            } else {
                sendReply("permission denied", null);
                finish();
            }
        }
    }

    private void sendLocation() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                // Only enabled providers are read, and each one's cached fix is compared by time,
                // so the newest wins. Example: a GPS fix at time 1000 and a network fix at time
                // 2000 give the network fix.
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            // A permission revoked in the meantime throws here. It is treated as no fix, which
            // gives the "location unavailable" status.
            best = null;
        }
        sendReply(best != null ? "success" : "location unavailable", best);
        finish();
    }

    private void sendReply(String status, Location location) {
        JSONObject json = new JSONObject();
        try {
            // Status is always set, while the four location fields appear only with a location. A
            // decline therefore sends just {"Status":"declined"}.
            json.put("Status", status);
            if (location != null) {
                json.put("Latitude", location.getLatitude());
                json.put("Longitude", location.getLongitude());
                json.put("Accuracy", location.getAccuracy());
                json.put("Time", location.getTime());
            }
        } catch (JSONException ignored) {
            // Only numbers and strings are put, which never fail.
        }
        // Sends the JSON as text with the saved xid and cmd, using the application context rather
        // than this activity, which finishes right after the call.
        PersistentConnection.sendDiagData(getApplicationContext(), xid, cmd, json.toString());
    }
}
