/*
 * Drives two in-store location paths under Robolectric. The first turns location off on the shadow
 * LocationManager, hands the geofence service a provider-change intent, and checks that the next
 * started service is MFReportExiting with the exit event extra. The second posts a sticky battery
 * broadcast, starts a local PageServer and starts StoreWifiScanResult with the non-smart entry
 * flag. It then waits until the server has recorded a request that mentions onEntryRtl, and stops
 * the server in every case.
 */
package com.cybemex.mobilefirst.inStore.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * When location is turned off, the geofence transition service sends the in-store exit report;
 * an entry (the home feed's non-smart entry check) sends onEntryRtl with the phone's battery level.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTrasitionServiceTest {

    @Test
    public void locationTurnedOffReportsStoreExit() {
        Application app = RuntimeEnvironment.getApplication();
        // Idling first lets queued start-up work run now, so the services it starts are recorded
        // before the clear rather than after it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices(); // the ones the application starts by itself
        // The assertions below expect this location-off state to produce an exit report.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);

        GeofenceTrasitionService service = Robolectric.buildService(GeofenceTrasitionService.class).create().get();
        // onHandleIntent is called directly on the created service, so its work runs on the test
        // thread and its results can be read straight away.
        service.onHandleIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));

        // getNextStartedService returns the oldest start still recorded, which after the clear
        // above is the first one the service made.
        Intent report = shadowOf(app).getNextStartedService();
        assertNotNull("an exit report is started", report);
        assertEquals(MFReportExiting.class.getName(), report.getComponent().getClassName());
        // The extra key is matched exactly as spelled here, and any other spelling would find no
        // extra and fail the check.
        assertEquals("Geofencing onExit triggered", report.getStringExtra("eventtpe"));
    }

    @Test
    public void entrySendsOnEntryRtl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A later registerReceiver for ACTION_BATTERY_CHANGED gets this sticky intent back, with
        // level 30 out of scale 100, which is 30 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // The server has to be running before the service starts so that its request is received
        // and logged.
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Intent entry = new Intent(app, StoreWifiScanResult.class).putExtra("nonsmartonentry", true);
            // onStartCommand is called by hand after create(), with no flags and start id 1, in
            // the order the system would use.
            Robolectric.buildService(StoreWifiScanResult.class, entry).create().get().onStartCommand(entry, 0, 1);
            // The supplier returns true once the server's recorded requests mention onEntryRtl and
            // null before that, and a null result from await fails the assertion.
            assertNotNull("onEntryRtl is sent", HomeSession.await(() -> PageServer.requested().contains("onEntryRtl") ? true : null));
        } finally {
            // A delay of 0 stops the server at once and frees its port for later tests.
            server.stop(0);
        }
    }
}
