/*
 * Checks the settings screen against SmartSharedPref. Values saved before the activity is built
 * appear in its mdn and SSID fields, and a tap on smartView sends the ACTION_MVS broadcast
 * addressed to this package. Saving the settings keeps a stored server URL taken from the screen's
 * URL array.
 */
package com.cybemex.geofencing.smart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.hss.myverizon.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy SMART in-store app's main screen shows the stored settings, and a tap on the SMART
 * view sends the launch broadcast to this app (Android 8+ hands a manifest receiver only a broadcast
 * that names its package).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void smartViewTapLaunchesTheInStoreApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are written before buildActivity, because the screen reads them while it is
        // created.
        SmartSharedPref.saveMdn(app, "2125550100");
        SmartSharedPref.saveSSID(app, "StoreGuest");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("2125550100", ((TextView) activity.findViewById(R.id.mdn)).getText().toString());
        assertEquals("StoreGuest", ((TextView) activity.findViewById(R.id.wifissid)).getText().toString());

        activity.findViewById(R.id.smartView).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Any sent broadcast can match, and the whole list is the failure message, so a wrong
        // action or a missing package shows up in the output.
        assertTrue(String.valueOf(sent), sent.stream()
                .anyMatch(i -> "com.cybemex.geofencing.smart.ACTION_MVS".equals(i.getAction()) && app.getPackageName().equals(i.getPackage())));
    }

    @Test
    public void savingTheSettingsKeepsTheStoredServer() {
        Application app = RuntimeEnvironment.getApplication();
        // Element 0 of geofencing_url_array is used so the stored URL is one the screen's own list
        // contains.
        String stored = app.getResources().getStringArray(R.array.geofencing_url_array)[0];
        SmartSharedPref.saveServerURL(app, stored);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the screen posted while opening, before the save is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.saveSettings).performClick();
        // Saving must write back the same URL rather than replace it with another entry from the
        // list.
        assertEquals(stored, SmartSharedPref.getServerURL(app));
    }
}
