/*
 * Runs the in-store flows against a local page server started from the default pages directory:
 * accept the terms, set up the settings screen, trigger the store's network, then check the
 * onEntry request body and the hub page that follows. Each test that talks to the server starts it
 * first and stops it in finally. The notification test instead seeds SMARTResponse and preferences
 * directly. The last test hands a URL to the hybrid app's WebView client and follows the broadcast
 * to the terms screen.
 */
package com.cybemex.geofencing.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.MainActivity;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.TermsAndConditions;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;
import com.cybemex.hss.mvm.hybrid.main.WidgetMainActivity;
import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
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
 * onEntry to that server, and the notification it shows opens the hub with the onEntry page. The
 * settings screen's launch view does the same when the store's network is in the last scan, and the
 * hybrid app's in-store menu action opens the terms screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InStoreEntryTest {

    @Test
    public void storeWifiOpensTheHubWithTheOnEntryPage() throws Exception {
        // The server starts before any screen is built so that every request in the test reaches
        // it. The finally block stops it even when an assertion fails, which frees the default
        // port for the next test.
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Reading Wi-Fi scan results on Android needs a location permission, so it is granted
            // first.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            // The terms are accepted before any other screen is built, because the flow under test
            // begins after that step.
            Robolectric.buildActivity(TermsAndConditions.class).setup().get().findViewById(R.id.smart_tnc_accept).performClick();
            MainActivity settings = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling runs the work the settings screen posted while opening, so the values saved
            // next are the ones it shows.
            shadowOf(Looper.getMainLooper()).idle();
            settings.findViewById(R.id.saveSettings).performClick();
            // One second is the time given to StartProgram.runAsAndroid for this step.
            StartProgram.runAsAndroid(app, Duration.ofSeconds(1));
            // The SSID is read back from the settings screen, so the store event uses exactly the
            // network the screen saved.
            String ssid = ((TextView) settings.findViewById(R.id.wifissid)).getText().toString();

            // The hub is built from the intent that enterStore returns for this SSID.
            SmartAppActivity hub = Robolectric.buildActivity(SmartAppActivity.class, StartProgram.enterStore(ssid)).setup().get();
            // The body recorded for doAction is URL-decoded because it arrives form-encoded;
            // without decoding, the JSON quotes inside it would not match.
            String onEntry = URLDecoder.decode(PageServer.body("doAction"), StandardCharsets.UTF_8); // a form body
            // The body itself is the assertion message, so a failure shows what was actually sent.
            assertTrue(onEntry, onEntry.contains("\"cmd\":\"onEntry\"") && onEntry.contains(ssid));
            // Idling runs the hub's queued UI work, so the onEntry page's card title is bound
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Today's offers", ((TextView) hub.findViewById(R.id.promo_card_title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void launchViewEntersTheStoreWhoseNetworkIsInTheLastScan() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            Robolectric.buildActivity(TermsAndConditions.class).setup().get().findViewById(R.id.smart_tnc_accept).performClick();
            StartProgram.runAsAndroid(app, Duration.ofSeconds(1));
            StartProgram.inLastScan(Constants.WIFI_SSID);
            // No store event is faked here. After inLastScan puts Constants.WIFI_SSID in the last
            // scan, the launch-view tap is expected to start the entry on its own.
            Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.smartView).performClick();

            // The hub is built from the intent that notificationTapped returns.
            SmartAppActivity hub = Robolectric.buildActivity(SmartAppActivity.class, StartProgram.notificationTapped()).setup().get();
            String onEntry = URLDecoder.decode(PageServer.body("doAction"), StandardCharsets.UTF_8); // a form body
            assertTrue(onEntry, onEntry.contains("\"cmd\":\"onEntry\"") && onEntry.contains(Constants.WIFI_SSID));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Today's offers", ((TextView) hub.findViewById(R.id.promo_card_title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    /** An onEntry page with two offers (one type each) shows both notifications. */
    @Test
    public void everyNotificationOfTheOnEntryPageIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject page = new JSONObject(new String(Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR, "doAction_onEntry.json")), StandardCharsets.UTF_8));
        JSONArray notifications = page.getJSONObject("response").getJSONArray("notifications");
        // Copying the first notification through its string form gives an independent JSONObject,
        // so changing its text leaves the original as it was and the array ends up with two
        // entries.
        notifications.put(new JSONObject(notifications.getJSONObject(0).toString()).put("text", "Trade in your phone today."));
        // The page goes into SMARTResponse under key 1, where the notification call below is
        // expected to read it, so no server is needed.
        SMARTResponse.INSTANCE.putResponse(1, page.toString());
        // The in-store experience flag is switched on before notifications are sent.
        SmartSharedPref.saveInStoreExperience(app, true);

        SmartUtil.sendInStoreNotification(app, -50);

        // Two entries in the NotificationManager mean each notification got its own slot. Posting
        // both with the same id and tag would leave only one.
        assertEquals(2, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void hybridInStoreMenuActionOpensTheTerms() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetMainActivity hybrid = Robolectric.buildActivity(WidgetMainActivity.class).setup().get();
        // Calling shouldOverrideUrlLoading directly gives the client this URL without loading any
        // page.
        shadowOf(hybrid.webview).getWebViewClient().shouldOverrideUrlLoading(hybrid.webview, "http://jshandler:executeTask:10006");
        List<Intent> sent = shadowOf(app).getBroadcastIntents(); // Android 8+ hands a manifest receiver only a broadcast that names its package
        // Only the last broadcast is checked, so the menu action has to send this one after any
        // other broadcast it sends.
        assertEquals(app.getPackageName(), sent.get(sent.size() - 1).getPackage());
        // The broadcast is handled only when the main looper is idled, and that handling is what
        // starts the activity checked next.
        shadowOf(Looper.getMainLooper()).idle();

        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(TermsAndConditions.class.getName(), terms.getComponent().getClassName());
        // FROM_MVM set to true and language "english" are the extras the menu path has to put on
        // the terms intent.
        assertTrue(terms.getBooleanExtra("FROM_MVM", false));
        assertEquals("english", terms.getStringExtra("language"));
    }
}
