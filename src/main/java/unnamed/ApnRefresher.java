/*
 * Calls static methods of an optional class loaded by the name "grn", entirely through reflection,
 * so nothing here links against it at compile time. setupApn strings the steps together. It
 * returns at once when that class cannot be loaded. Otherwise it passes a retry count of 5 and the
 * session token as host name, then, on a new thread, resets the APN when Wi-Fi is connected, or
 * starts it and, below Lollipop, schedules a repeating broadcast to ApnRefreshReceiver. Every
 * reflective call catches Throwable and logs, so failures show up only as a false result or a log
 * line.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.remote.library.receiver.ApnRefreshReceiver;

import java.lang.reflect.Method;

public class ApnRefresher {

    /**
     * Checks whether the optional "grn" APN helper class is present.
     */
    private static boolean isGrnAvailable() {

        try {
            // Class.forName also runs the class's static initializer. Catching Throwable covers
            // ClassNotFoundException as well as linkage or initializer errors, and all of them
            // count as unavailable.
            Class.forName("grn");
        }
        catch (Throwable th) {
            return false;
        }
        return true;
    }

    public static boolean setRetryCount(int retryCount) {

        boolean result = false;

        try {
            @SuppressWarnings("rawtypes")
            Class remotGrn = Class.forName("grn");
            // The parameter type must be the boxed Integer. A helper declaring an int parameter
            // would not match, so getMethod would throw NoSuchMethodException, which is logged,
            // and the method returns false.
            Method method = remotGrn.getMethod("setRetryCount", new Class[] { Integer.class });
            // The null receiver works only for a static method, and retryCount is autoboxed to
            // match the Integer parameter. result becomes true only when invoke returns without
            // throwing.
            method.invoke(null, retryCount);
            result = true;

        }  catch (Throwable th) {
            Logger6.logError(th.getMessage());
        }
        return result;
    }


    public static boolean setHostName(String hostName) {

        boolean result = false;

        try {

            @SuppressWarnings("rawtypes")
            Class remotGrn = Class.forName("grn");
            Method method = remotGrn.getMethod("setHostName", new Class[] { String.class });
            method.invoke(null, hostName);
            result = true;

        }  catch (Throwable th) {
            Logger6.logError(th.getMessage());
        }
        return result;
    }


    public static void cancelApnRefreshSchedule(Context context) {

        try {

            if (context != null) {

                AlarmManager alarmManager = null;
                // Action, component and request code 111 must match scheduleApnRefresh exactly,
                // because PendingIntent identity depends on them and ignores extras; any
                // difference yields a different PendingIntent and the scheduled alarm stays.
                Intent updateIntent = new Intent(context, ApnRefreshReceiver.class);
                updateIntent.setAction("remote.refresh.apn");

                PendingIntent apnRefreshSender = PendingIntent.getBroadcast(context, 111, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(apnRefreshSender);

                Logger6.logDebug("Cancel APN Refresh alarm if Set before.");

            } else {
                Logger6.logError("cancelAPNRefreshSchedule: "+" Context is null");
                return;
            }
        } catch (Throwable t) {
        }

    }


    private static boolean resetApn(Context currentContext) {

        boolean ret = false;

        try {
            @SuppressWarnings("rawtypes")
            Class remoteGrn = Class.forName("grn");

            Method method = remoteGrn.getMethod("resetAPN", new Class[] {Context.class});
            // The helper's result is unboxed. A null or non-Boolean result throws, is caught, and
            // leaves ret false.
            ret = ((Boolean) method.invoke(null, new Object[]{currentContext})).booleanValue();
        }  catch (Throwable th) {
            Logger6.logError(th.getMessage());
        }

        return ret;
    }


    /**
     * Schedules a repeating APN refresh broadcast.
     * @param currentContext
     */
    private static void scheduleApnRefresh(Context currentContext) {

        Logger6.logDebug("scheduleAPNRefresh start " );

        AlarmManager alarmManager = null;
        // This uses the same intent and request code as cancelApnRefreshSchedule, and
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent. Calling this twice therefore
        // replaces the alarm rather than adding a second one.
        Intent updateIntent = new Intent(currentContext, ApnRefreshReceiver.class);
        updateIntent.setAction("remote.refresh.apn");

        Logger6.logDebug("Set APN refreshing alarm: " + 30000L);

        PendingIntent apnRefreshSender = PendingIntent.getBroadcast(currentContext, 111
                , updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager = (AlarmManager)currentContext.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. The first delivery is 30000 ms after now, then one every
        // 30000 ms; from API 19 setRepeating is inexact, so the system may shift or batch
        // deliveries.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,  System.currentTimeMillis()
                + 30000L, 30000L, apnRefreshSender);

        Logger6.logDebug("scheduleAPNRefresh end " );
    }


    public static void setupApn(final Context currentContext) {

        // Without the helper class nothing is configured: no thread starts and no alarm is
        // scheduled.
        if(!isGrnAvailable()) {
            return; // !!! No APN here !!!
        }

        Logger6.logDebug(" RemoteConnectionService setupAPN start xyz " );

        setRetryCount(5);
        setHostName(RemoteController.getInstance().getSessionToken());
        Logger6.logDebug("Set APN routing hostname xyz : " + RemoteController.getInstance().getSessionToken());

        // The APN work runs on a new thread, so setupApn returns before the reset or start has
        // finished.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (AppStateMonitor.isWifiConnected(currentContext)) {

                    ApnRefresher.resetApn(currentContext);
                } else {
                    ApnRefresher.startApn(currentContext);

                    // The repeating alarm is set only below API 21; on Lollipop and later nothing
                    // is scheduled here.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                        ApnRefresher.scheduleApnRefresh(currentContext);
                    }
                }
            }
        }).start();


        Logger6.logDebug(" RemoteConnectionService setupAPN end " );
    }

    private static boolean startApn(Context currentContext) {

        boolean ret = false;

        try {
            @SuppressWarnings("rawtypes")
            Class remoteGrn = Class.forName("grn");

            Method method = remoteGrn.getMethod("startAPN", new Class[] {Context.class});
            ret = ((Boolean)method.invoke(null, new Object[] {currentContext})).booleanValue();

        }  catch (Throwable th) {
            Logger6.logError(th.getMessage());
        }

        return ret;
    }



    public static boolean doApnRefresh(Context currentContext, boolean shouldCheckConnectivity) {

        try {

            @SuppressWarnings("rawtypes")
            Class remoteGrn = Class.forName("grn");

            // Both parameter types are boxed, so the helper must declare Boolean rather than
            // boolean for getMethod to match. The helper's own result is discarded, and this
            // method returns false on both paths.
            Method method = remoteGrn.getMethod("doAPNRefresh", Context.class, Boolean.class);
            method.invoke(null, currentContext, Boolean.valueOf(shouldCheckConnectivity));

        } catch (Throwable th) {
            Logger6.logError(th.getMessage());
        }

        return false;

    }
}
