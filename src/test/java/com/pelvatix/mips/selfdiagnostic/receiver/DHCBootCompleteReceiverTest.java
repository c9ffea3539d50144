package com.pelvatix.mips.selfdiagnostic.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;

/** After a reboot the self-diagnostic app schedules again the check-up reminder that the user had switched on. */
@RunWith(RobolectricTestRunner.class)
public class DHCBootCompleteReceiverTest {

    @Test
    public void bootReschedulesTheReminderThatIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putBoolean(app, PrefsHelper.NOTIFICATION_ON_STATE, true);
        Intent broadcast = new Intent("android.intent.action.BOOT_COMPLETED");
        // to DHCBootCompleteReceiver alone: GlobalSimSwapReceiver and DeviceEventReceiver take it too,
        // and their 5 s timers would outlive the test and end the test process from a later one
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(broadcast)) {
            if (!(receiver instanceof DHCBootCompleteReceiver)) {
                app.unregisterReceiver(receiver);
            }
        }
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull("a reminder alarm is set", shadowOf(alarms).peekNextScheduledAlarm());
        Intent reminder = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotificationAlarmReceiver.class.getName(), reminder.getComponent().getClassName());
    }
}
