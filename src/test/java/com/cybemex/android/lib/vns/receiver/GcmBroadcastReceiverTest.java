/*
 * Sends the push action broadcast with a transaction id and a JSON content extra, and runs the
 * main looper so the receiver handles it. It then checks that exactly one notification is posted
 * and that its title and text are the JSON's title and text fields.
 */
package com.cybemex.android.lib.vns.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A VNS push message broadcast to the app is shown as a notification with the message's title and text. */
@RunWith(RobolectricTestRunner.class)
public class GcmBroadcastReceiverTest {

    @Test
    public void pushMessageIsShownAsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Naming the app's package makes the broadcast explicit. Android 8 and later do not
        // deliver implicit broadcasts to most manifest-declared receivers.
        Intent push = new Intent("com.cybemex.vns.fcm.message").setPackage(app.getPackageName());
        push.putExtra("transactionId", "T100");
        push.putExtra("content", "{\"title\":\"Your bill is ready\",\"text\":\"Tap to view it\"}");
        app.sendBroadcast(push);
        // Robolectric queues sendBroadcast on the main looper. Without this idle no receiver has
        // run yet, and the notification list would be empty.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your bill is ready", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Tap to view it", shadowOf(shown.get(0)).getContentText().toString());
    }
}
