package com.pelvatix.mips.remote.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.hss.myverizon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteViewShell;

/**
 * An agent's remote-view request opens the consent screen; Accept starts the session, whose
 * notification opens the end-session question, and Yes there ends the session and its
 * notification. The request comes as a WAP message, which opens the consent screen on it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUsageActivityTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void consentStartsTheSessionAndTheNotificationEndsIt() {
        Intent request = new Intent(RuntimeEnvironment.getApplication(), DataUsageActivity.class)
                .setData(Uri.parse("remoteview://session?s=RMT-E&t=T42&r=HU7"));
        DataUsageActivity consent = Robolectric.buildActivity(DataUsageActivity.class, request).setup().get();
        assertEquals("An agent asks to see your screen to help you. Allow screen sharing?", text(consent, R.id.messageTextView2));
        assertEquals("Decline", text(consent, R.id.btn_left));
        assertEquals("Accept", text(consent, R.id.btn_right));

        consent.findViewById(R.id.btn_right).performClick();
        RemoteViewShell shell = RemoteViewShell.getInstance();
        assertNotNull("Accept creates the session", shell.getRemoteViewManager());

        // the capture starts: the shell asks the notification service for the session's notification
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        shell.onStateChanged(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        Notification notification = shadowOf((Service) service).getLastForegroundNotification();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TerminateRequestActivity.class.getName(), tap.getComponent().getClassName());

        TerminateRequestActivity terminate = Robolectric.buildActivity(TerminateRequestActivity.class, tap).setup().get();
        assertEquals("End the screen sharing session?", text(terminate, R.id.messageTextView));
        assertEquals("Yes", text(terminate, R.id.btn_right));
        terminate.findViewById(R.id.btn_right).performClick();
        assertEquals(1, shadowOf(terminate).getNextStartedService().getIntExtra("action", -1));
        assertTrue(terminate.isFinishing());
    }

    @Test
    public void wapPushOpensConsent() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // a data SMS to the app's WAP receivers (Robolectric keeps no <data> of a manifest filter, so
        // the message goes without its sms: address)
        app.sendBroadcast(new Intent("android.intent.action.DATA_SMS_RECEIVED")
                .putExtra("pdus", new Object[] {"remoteview://session?s=w&t=T77&r=HU9".getBytes()}));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DataUsageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T77", started.getData().getQueryParameter("t"));
        DataUsageActivity consent = Robolectric.buildActivity(DataUsageActivity.class, started).setup().get();
        assertEquals("An agent asks to see your screen to help you. Allow screen sharing?", text(consent, R.id.messageTextView2));
    }
}
