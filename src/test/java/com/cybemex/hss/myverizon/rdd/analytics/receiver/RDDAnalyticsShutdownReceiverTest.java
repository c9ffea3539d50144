/*
 * Checks that a device shutdown broadcast makes the app record the shutdown time for one SIM
 * operator code, and leaves the stored value at -1 for another code. A helper shapes the shadow
 * telephony state. Each test then sends ACTION_SHUTDOWN, drains the main looper so the receiver
 * runs, and reads the result from AnalyticsPrefs.
 */
package com.cybemex.hss.myverizon.rdd.analytics.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;

import unnamed.AnalyticsPrefs;

/**
 * RDD background collection on device shutdown (ACTION_SHUTDOWN) records the shutdown time on the carrier's own
 * SIM in its home country, and records nothing for another carrier's SIM.
 */
@RunWith(RobolectricTestRunner.class)
public class RDDAnalyticsShutdownReceiverTest {

    /**
     * Only the SIM operator code differs between the tests; SIM state, group id level 1 and
     * network country are the same for both.
     */
    private ShadowTelephonyManager phone(String simOperator) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants READ_PHONE_STATE so that phone state reads needing it are allowed during the
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        tm.setSimState(TelephonyManager.SIM_STATE_READY);
        tm.setSimOperator(simOperator);
        tm.setGroupIdLevel1("BAE0000000000000");
        tm.setNetworkCountryIso("us");
        return tm;
    }

    @Test
    public void shutdownOnHomeSimRecordsTheTime() {
        Application app = RuntimeEnvironment.getApplication();
        phone("311480");
        // Taken before the broadcast, so any time recorded while the broadcast is handled is at
        // least this value.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        // Runs the queued broadcast delivery on the main looper; without this, the receiver may
        // not have run before the assertion.
        ShadowLooper.idleMainLooper();
        assertTrue("shutdown time recorded", AnalyticsPrefs.getShutdown(app) >= before);
    }

    @Test
    public void shutdownOnOtherCarrierSimRecordsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        phone("310260");
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        ShadowLooper.idleMainLooper();
        assertEquals(-1L, AnalyticsPrefs.getShutdown(app));
    }
}
