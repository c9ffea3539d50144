package com.cybemex.geofencing.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.MainActivity;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.TermsAndConditions;
import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.PageServer;
import start.StartProgram;

/**
 * The in-store app's entry: the user accepts the terms and saves the settings screen as it opens
 * (its server list's address, its SSID); the store's Wi-Fi then comes in reach, the app sends
 * onEntry to that server, and the notification it shows opens the hub with the onEntry page.
 */
@RunWith(RobolectricTestRunner.class)
public class InStoreEntryTest {

    @Test
    public void storeWifiOpensTheHubWithTheOnEntryPage() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            Robolectric.buildActivity(TermsAndConditions.class).setup().get().findViewById(R.id.smart_tnc_accept).performClick();
            MainActivity settings = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            settings.findViewById(R.id.saveSettings).performClick();
            StartProgram.runAsAndroid(app, Duration.ofSeconds(1));
            String ssid = ((TextView) settings.findViewById(R.id.wifissid)).getText().toString();

            SmartAppActivity hub = Robolectric.buildActivity(SmartAppActivity.class, StartProgram.enterStore(ssid)).setup().get();
            String onEntry = PageServer.body("doAction");
            assertTrue(onEntry, onEntry.contains("\"cmd\":\"onEntry\"") && onEntry.contains(ssid));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Today's offers", ((TextView) hub.findViewById(R.id.promo_card_title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
