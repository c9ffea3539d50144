package com.cybemex.hss.myverizon.rdd.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pageserver.HomeSession;
import unnamed.RddPrefs;

/**
 * An RDD registration job, started as JobIntentService starts it, refreshes the diagnostics
 * and makes a registration attempt (recorded before any network is set up); on a device whose
 * carrier APN cannot be started (the APN library stand-in) the device stays unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class RDDRegistrationJobIntentServiceTest {

    @Test
    public void registrationJobMakesAnAttempt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        long before = System.currentTimeMillis();
        Intent work = new Intent(app, RDDRegistrationJobIntentService.class).putExtra("trigger", 0).putExtra("reason", "boot");
        ServiceController<RDDRegistrationJobIntentService> controller = Robolectric.buildService(RDDRegistrationJobIntentService.class, work);
        try {
            controller.create().startCommand(0, 1);
            Long attempt = HomeSession.await(() -> RddPrefs.getLastRegistrationAttemptTime(app) >= before
                    ? RddPrefs.getLastRegistrationAttemptTime(app) : null);
            assertTrue("a registration attempt is recorded", attempt != null);
            assertFalse(RddPrefs.isRegistered(app));
        } finally {
            controller.destroy();
        }
    }
}
