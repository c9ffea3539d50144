package com.cybemex.mobilefirst.inStore.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RT4: when location is turned off, the geofence transition service sends the in-store exit report. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTrasitionServiceTest {

    @Test
    public void locationTurnedOffReportsStoreExit() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices(); // the ones the application starts by itself
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);

        GeofenceTrasitionService service = Robolectric.buildService(GeofenceTrasitionService.class).create().get();
        service.onHandleIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));

        Intent report = shadowOf(app).getNextStartedService();
        assertNotNull("an exit report is started", report);
        assertEquals(MFReportExiting.class.getName(), report.getComponent().getClassName());
        assertEquals("Geofencing onExit triggered", report.getStringExtra("eventtpe"));
    }
}
