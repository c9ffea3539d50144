/*
 * Drives SpringCleaningFragment's static alarm helpers against Robolectric's AlarmManager shadow.
 * One test schedules an alarm for 12 PM and reads the hour of the next scheduled trigger. The
 * other schedules an alarm, cancels it and then asks isAlarmScheduled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The spring-cleaning health check alarm: a time of 12 PM rings at noon, and turning it off unschedules it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpringCleaningFragmentTest {

    @Test
    public void noonAlarmRingsAtNoon() {
        TimeZone zone = TimeZone.getDefault();
        // UTC is set as the default zone so the trigger hour is read in a fixed zone; the previous
        // zone is restored in finally so later tests keep their own.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Hour 12 together with Calendar.PM must come out as 12 on the 24-hour clock, not 0 or
            // 24.
            SpringCleaningFragment.scheduleAlarmForDay(app, 1, 12, 0, Calendar.PM, 1);
            AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            Calendar ring = Calendar.getInstance();
            // The trigger time of the earliest pending alarm in the shadow is read into a Calendar
            // in the default zone.
            ring.setTimeInMillis(shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
            assertEquals(12, ring.get(Calendar.HOUR_OF_DAY));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cancelledAlarmIsNoLongerScheduled() {
        Application app = RuntimeEnvironment.getApplication();
        SpringCleaningFragment.scheduleAlarmForDay(app, 1, 9, 30, Calendar.AM, 1);
        SpringCleaningFragment.cancelAlarm(app, 1);
        // The same trailing 1 is passed to schedule, cancel and check, so all three calls refer to
        // one alarm.
        assertFalse(SpringCleaningFragment.isAlarmScheduled(app, 1));
    }
}
