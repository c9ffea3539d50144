/*
 * Runs a repeating Wi-Fi throughput test driven by "trigger" intents. On "CONNECTED", if the
 * user-present flag is set and no test is running, it raises a count kept in preferences, runs the
 * test on a single-thread executor and sets a wakeup alarm ten minutes out that sends "CONNECTED"
 * back to the alarm service. The run that brings the count to 4 cancels the alarm and clears the
 * flags. On "DISCONNECTED" it interrupts the executor, cancels the alarm and resets the count.
 * enqueueJob chooses whether a trigger starts the service directly or goes into a job queue.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

import com.cybemex.hss.myverizon.rdd.wifidata.service.throughput.ThroughputAlarmJobIntentService;
import com.cybemex.hss.myverizon.rdd.wifidata.service.throughput.ThroughputAlarmService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WifiThroughputAlarm {

    private final String TAG = "RDD";
    private Context mContext;
    private AlarmManager alarmManager;
    private ExecutorService executor;
    private RddThroughputTest task;

    public WifiThroughputAlarm() {

    }

    /**
     * The task reads the event id only here and when the executor is rebuilt, so it keeps that id
     * for its lifetime.
     */
    public WifiThroughputAlarm(Context context) {
        Logger7.debug("RDD_WifiData", "WifiThroughputAlarm");
        mContext = context;
        executor = Executors.newSingleThreadExecutor();
        task = new RddThroughputTest(context, RddWifiPreferences.getEventId(context));
    }

    public void handleTrigger(Intent intent) {
        try {
            String state = intent.getStringExtra("trigger");
            if (state == null) {
                Logger7.debug("RDD_WifiData", "wrong state");
                return;
            }

            Logger7.debug("RDD_WifiData", "state: " + state);

            alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            Intent intentNew = new Intent(mContext, ThroughputAlarmService.class);

            intentNew.putExtra("trigger", "CONNECTED");
            // Both branches build the same request code and target class, so a cancel in either
            // branch matches the alarm set by an earlier call; extras play no part in that
            // matching.
            PendingIntent pendingIntent = PendingIntent.getService(mContext, 101, intentNew, PendingIntent.FLAG_UPDATE_CURRENT);

            //Based on EVENT, do necessary action
            if (state.equals("CONNECTED")) {
                if (!RddWifiPreferences.isUserPresent(mContext)) {
                    Logger7.debug("RDD_WifiData", "User is not present. Please ignore...");
                    return;
                } else {
                    Logger7.debug("RDD_WifiData", "User is present. Proceeding...");
                }
                //check if thread is running
                if (task.isRunning()) {
                    //Don't reset the alarm. Do nothing if thread is already running.
                    Logger7.debug("RDD_WifiData", "pool is  present, please don't schedule anything.");
                    return;
                }

                int alarmCount = RddWifiPreferences.getThroughputAlarmCount(mContext);

                // A stored count of -1 stops processing before any flag, count or alarm changes.
                if (alarmCount == -1) {
                    Logger7.debug("RDD_WifiData", "wrong alarm count. Shouldn't be here.");
                    return;
                }

                //Set the alarm active flag.
                RddWifiPreferences.setThroughputAlarmActive(mContext, true);
                // Example: a stored 0 becomes 1 on the first run, and a stored 3 becomes 4, which
                // reaches the stop block below.
                alarmCount++;
                RddWifiPreferences.setThroughputAlarmCount(mContext, alarmCount);
                Logger7.debug("RDD_WifiData", "Alarm count : " + alarmCount);
                Logger7.debug("RDD_WifiData", "pool is not present, please schedule job.");

                // After shutdownNow from a disconnect, the old executor rejects new work, so a
                // fresh executor and task are built here.
                if (executor.isShutdown() || executor.isTerminated()) {
                    executor = Executors.newSingleThreadExecutor();
                    task = new RddThroughputTest(mContext, RddWifiPreferences.getEventId(mContext));
                }

                //first start the job then reset the alarm.
                executor.execute(task);
                // 10 * 60 * 1000 is 600000 ms; setExact is used from KitKat onward because plain
                // set may be delivered late on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (10 * 60 * 1000), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (10 * 60 * 1000), pendingIntent);
                }

                //stop once the alarm count reaches 4.
                if (alarmCount == 4) {
                    alarmManager.cancel(pendingIntent);
                    RddWifiPreferences.setThroughputAlarmActive(mContext, false);
                    //Also reset the user-present flag, so further connections are ignored.
                    RddWifiPreferences.setUserPresent(mContext, false);
                    RddWifiPreferences.setThroughputAlarmCount(mContext, 0);
                    Logger7.debug("RDD_WifiData", "capture 4 alarms. Now stopping...");
                    return;
                }
            } else if (state.equals("DISCONNECTED")) {
                Logger7.debug("RDD_WifiData", "process disconnection");
                if (executor != null) {
                    Logger7.debug("RDD_WifiData", "destroying scheduler.");
                    // shutdownNow interrupts a test in progress, and later CONNECTED triggers
                    // rebuild the executor.
                    executor.shutdownNow();
                }
                Logger7.debug("RDD_WifiData", "Cancelling throughput alarm.");
                alarmManager.cancel(pendingIntent);
                RddWifiPreferences.setThroughputAlarmActive(mContext, false);
                RddWifiPreferences.setThroughputAlarmCount(mContext, 0);
                try {
                    // Blocks the calling thread for 3000 ms before handleTrigger returns.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Logger7.logException("RDD_WifiData", e);
                }
            }
        } catch (Throwable e) {
            Logger7.debug("Exception in WifiThroughputAlarm execute: " + e.getMessage());
        }
    }

    /**
     * When battery optimisation is not ignored, only the "trigger" extra is copied into the queued
     * intent, so any other extras are dropped; job id 3005 identifies this work to
     * JobIntentService.
     */
    public static void enqueueJob(Context context, Intent work) {
        try {
            if (DeviceUtils.isBatteryOptimizationIgnored(context)) {
                Logger7.debug("RDD_WifiData", "Run ThroughputAlarmService");
                context.startService(work);
            } else {
                Logger7.debug("RDD_WifiData", "Run ThroughputAlarmJobIntentService");
                Intent intent = new Intent();
                intent.putExtra("trigger",  work.getStringExtra("trigger"));
                JobIntentService.enqueueWork(context, ThroughputAlarmJobIntentService.class, 3005, intent);
            }
        } catch (Throwable e) {
            Logger7.error("Exception in enqueueJob: " + e.getMessage());
        }
    }
}
