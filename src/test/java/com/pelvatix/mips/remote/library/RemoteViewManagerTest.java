/*
 * Registers a receiver for the remote view status action through BroadcastHelper and calls
 * RemoteViewManager.sendRemoteViewStatusBroadcast with no session set up. It then parses the
 * "remoteView" extra of the one broadcast received as JSON. isActive must be "N", and source and
 * token must both be "unavailable".
 */
package com.pelvatix.mips.remote.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BroadcastHelper;

/** With no screen-sharing session running, the remote view status broadcast tells the app's screens that remote view is inactive and unavailable. */
@RunWith(RobolectricTestRunner.class)
public class RemoteViewManagerTest {

    @Test
    public void statusBroadcastReportsNoActiveSession() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        BroadcastHelper.getInstance(app).registerReceiver(receiver, new IntentFilter("verizon.mips.intent.action.ACTION_RV_STATUS"));
        // The receiver is removed in finally, so a throwing send does not leave it registered for
        // later tests.
        try {
            RemoteViewManager.sendRemoteViewStatusBroadcast(app);
            // The main looper is idled before the finally block runs, so any queued broadcast is
            // delivered while the receiver is still registered.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            BroadcastHelper.getInstance(app).unregisterReceiver(receiver);
        }
        // Requiring exactly one catches both a missing send and a duplicate send.
        assertEquals(1, received.size());
        String status = received.get(0).getStringExtra("remoteView");
        assertNotNull(status);
        JSONObject json = new JSONObject(status);
        assertEquals("N", json.getString("isActive"));
        assertEquals("unavailable", json.getString("source"));
        assertEquals("unavailable", json.getString("token"));
    }
}
