/*
 * Keeps at most one repeating alarm that broadcasts the REFRESH_USAGE action to
 * RefreshUsageReceiver. The alarm interval comes from the stored poll timeout. Every lookup builds
 * the same intent and request code, so a FLAG_NO_CREATE lookup shows whether the alarm exists.
 * rescheduleRefresh cancels first, so that scheduleRefresh does not bail out on the old alarm.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.cybemex.hss.datameter.receiver.RefreshUsageReceiver;

import java.util.concurrent.TimeUnit;

public class RefreshScheduler {
    /**
     * The first refresh fires 30 seconds after scheduling.
     */
    private static final long REFRESH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);


    public static void scheduleRefresh(Context context) {
        final DataMeterPreferences preferences = new DataMeterPreferences(context);
        if (!preferences.isActivated() || !preferences.isPollEnabled()) {
            FileLogger2.w("DM-RefreshScheduler", "DataMeter is not activated or polling is disabled. Not scheduling automatic refresh");
            return;
        }

        // Returning early keeps the existing alarm and its old interval, which is why a changed
        // timeout must go through rescheduleRefresh.
        if (getRefreshIntent(context, PendingIntent.FLAG_NO_CREATE) != null) {
            FileLogger2.d("DM-RefreshScheduler", "Data usage refresh alarm is already scheduled");
            return;
        }

        final PendingIntent refreshIntent = getRefreshIntent(context, 0);
        AlarmManager alartManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device. A 1800-second timeout becomes a 1,800,000 ms
        // interval.
        alartManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + REFRESH_DELAY_MILLIS,
                TimeUnit.SECONDS.toMillis(preferences.getPollTimeout()),
                refreshIntent);
        FileLogger2.i("DM-RefreshScheduler", "Scheduled DataMeter automated refresh");
    }

    public static void cancelRefresh(Context context) {
        PendingIntent refreshIntent = getRefreshIntent(context, PendingIntent.FLAG_NO_CREATE);
        if (refreshIntent != null) {
            AlarmManager alartManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alartManager.cancel(refreshIntent);
            // Cancelling the PendingIntent itself makes later FLAG_NO_CREATE lookups return null,
            // so scheduleRefresh can create a fresh one.
            refreshIntent.cancel();
            FileLogger2.i("DM-RefreshScheduler", "Cancelled DataMeter automated refresh");
        }
    }

    static void rescheduleRefresh(Context context) {
        FileLogger2.i("DM-RefreshScheduler", "Rescheduling DataMeter automated refresh");

        cancelRefresh(context);
        scheduleRefresh(context);
    }

    private static PendingIntent getRefreshIntent(Context context, int flags) {
        Intent intent = new Intent(context, RefreshUsageReceiver.class);
        intent.setAction("com.cybemex.hss.datameter.action.REFRESH_USAGE");
        // The fixed request code and action make every call resolve to the same PendingIntent.
        return PendingIntent.getBroadcast(context, 10000101, intent, flags);
    }
}
