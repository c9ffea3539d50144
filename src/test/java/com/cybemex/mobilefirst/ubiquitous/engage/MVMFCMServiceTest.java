/*
 * Builds MVMFCMService and passes it an FCM RemoteMessage made from a data bundle. It then checks,
 * through the shadow NotificationManager, that exactly one notification is shown and that it
 * carries the title from the message's content JSON.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An FCM data message reaching the app's messaging service is handed to the push receivers and shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class MVMFCMServiceTest {

    @Test
    public void fcmMessageEndsAsNotification() {
        Bundle data = new Bundle();
        data.putString("transactionId", "T200");
        // The content value is JSON, and its title is what the notification must show.
        data.putString("content", "{\"title\":\"Data boost\",\"text\":\"You are at 90% of your plan\"}");
        data.putString("clientId", "MVM");
        data.putString("type", "background");
        MVMFCMService service = Robolectric.buildService(MVMFCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // Runs the main-thread work so that a notification posted after onMessageReceived returns
        // is shown before the check.
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // A second notification for the same message would fail this count.
        assertEquals(1, shown.size());
        assertEquals("Data boost", shadowOf(shown.get(0)).getContentTitle().toString());
    }
}
