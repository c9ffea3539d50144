package com.cybemex.mobilefirst.ubiquitous.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A SIM change broadcast reaches SimSwapReceiver, which starts the SIM swap check job. */
@RunWith(RobolectricTestRunner.class)
public class SimSwapReceiverTest {

    @Test
    public void simChangeStartsTheSimSwapJob() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices(); // the ones the application starts by itself
        Intent broadcast = new Intent("android.intent.action.SIM_STATE_CHANGED");
        // to SimSwapReceiver alone: GlobalSimSwapReceiver takes it too, and its 5 s timer would
        // outlive the test and end the test process from a later one
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(broadcast)) {
            if (!(receiver instanceof SimSwapReceiver)) {
                app.unregisterReceiver(receiver);
            }
        }
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();

        Intent job = shadowOf(app).getNextStartedService();
        assertNotNull("the receiver starts a job", job);
        assertEquals(SimSwapJobIntentService.class.getName(), job.getComponent().getClassName());
        assertEquals("simSwap", job.getAction());
    }
}
