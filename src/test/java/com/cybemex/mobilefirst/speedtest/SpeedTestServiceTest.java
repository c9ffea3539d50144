/*
 * Starts SpeedTestService with its ModManager bind made to fail and checks the ports it declares.
 * It then feeds the service a marshalled SpeedTestStatusWrapper on port 1 and expects a
 * "user_message" broadcast through BroadcastHelper whose "payload" extra holds the decoded status.
 * The listener is registered before the service starts, and in a finally block it is removed and
 * the service destroyed, so neither outlives the test.
 */
package com.cybemex.mobilefirst.speedtest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelvatix.speedtestsdkproxy.model.DataParser;
import com.pelvatix.speedtestsdkproxy.model.SpeedTestStatusWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BroadcastHelper;
import unnamed.ModManager;

/** The speed-test mod service declares its port from resources and rebroadcasts a speed-test status sent by the mod as "user_message" with the decoded results. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestServiceTest {

    @Test
    public void modStatusIsRebroadcastWithItsResults() {
        Context app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous receiver hand the intent back to the test.
        final Intent[] received = new Intent[1];
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent;
            }
        };
        BroadcastHelper.getInstance(app).registerReceiver(listener, new IntentFilter("user_message"));

        // A phone without the Moto Mod manager: its bind fails, as on most devices.
        shadowOf((Application) app).declareComponentUnbindable(ModManager.MOD_MANAGER_COMPONENT);
        ServiceController<SpeedTestService> controller = Robolectric.buildService(SpeedTestService.class);
        SpeedTestService service = controller.create().get();
        try {
            // Port 1 is the only declared port, and the message below is sent on it.
            assertArrayEquals(new int[] {1}, service.getDeclaredPorts());
            // Of these values the test checks only the session id, the 85000L download speed and
            // the status.
            SpeedTestStatusWrapper status = new SpeedTestStatusWrapper("s-1", null, 0, 90000L, 100, 85000L,
                    20000L, 100, 18000L, "20", "25", "22", "complete", "speed.example", 12);
            // DataParser.marshall turns the status into the bytes that the service's handler
            // receives and must decode back into a status.
            service.handleUserMessage(1, DataParser.marshall(status));
            // Runs the main-thread work so that a broadcast posted there reaches the listener
            // before the check.
            ShadowLooper.idleMainLooper();

            assertNotNull("the status reaches the app's listeners", received[0]);
            SpeedTestStatusWrapper payload = received[0].getParcelableExtra("payload");
            assertEquals("s-1", payload.getTestSessionId());
            assertEquals(85000L, payload.getDownloadSpeed());
            assertEquals("complete", payload.getStatus());
        } finally {
            BroadcastHelper.getInstance(app).unregisterReceiver(listener);
            controller.destroy();
        }
    }
}
