/*
 * Keeps process-wide static state for screen capture, namely a list of views to mask and a
 * sensitive-mode flag, and answers questions about the device through ActivityManager and
 * ConnectivityManager. addSensitiveViews and removeSensitiveViews edit the same list object that
 * getSensitiveViews returns, not a copy. isBackgroundCaptureBlocked joins the flag with
 * isAppInBackground. isKnownProcessRunning checks visible processes against
 * AppConfig.allowedProcessNames.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AppStateMonitor {
    /**
     * The list is null until the first addSensitiveViews, so getSensitiveViews can return null.
     */
    private static ArrayList<View> sensitiveViews;
    private static boolean sensitiveMode;

    static {
        new HashSet<String>();
    }

    public AppStateMonitor() {
    }

    public static ArrayList<View> getSensitiveViews() {
        return sensitiveViews;
    }

    public static void setSensitiveMode(boolean isSensitive)
    {
        sensitiveMode = isSensitive;
    }

    public static void addSensitiveViews(View[] viewArray) {
        try {
            Logger6.logDebug("setSensitiveView called");
            if(sensitiveViews == null) {
                sensitiveViews = new ArrayList();
            }

            // Duplicates are kept, so adding the same view twice stores it twice. A null array
            // throws inside Arrays.asList, and that is caught and logged.
            sensitiveViews.addAll(Arrays.asList(viewArray));
        } catch (Throwable e) {
            Logger6.logDebug("Exception in setSensitiveView: " + e.getMessage());
        }

    }

    public static void removeSensitiveViews(View[] viewArray, Context context) {
        Logger6.logDebug("removeSensitiveView called");
        // A null array clears every sensitive view by swapping in a new empty list.
        if(viewArray == null) {
            sensitiveViews = new ArrayList();
        }
        else {
        	if(sensitiveViews != null  &&  sensitiveViews.size() > 0) {
        		// removeAll drops every equal entry, so a view added twice is removed in one call.
        		sensitiveViews.removeAll(Arrays.asList(viewArray));
        	}
        }


    }

    public static String getForegroundPackage(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService("activity");
        List taskInfo = am.getRunningTasks(10);
        return ((ActivityManager.RunningTaskInfo)taskInfo.get(0)).topActivity.getPackageName();
    }

    public static boolean isSensitiveMode()
    {
        return sensitiveMode;
    }

    /**
     * Returns true at the first process whose importance is FOREGROUND or VISIBLE and whose
     * processName is in AppConfig.allowedProcessNames. The inner loop skips less important
     * processes, and the outer loop skips names not in the list. For example, a listed VISIBLE
     * process gives true, while a listed background process is passed over.
     */
    public static boolean isKnownProcessRunning(Context context) {
        ActivityManager manager = (ActivityManager)context.getSystemService("activity");
        List containers = manager.getRunningAppProcesses();
        Iterator iterator = containers.iterator();

        Logger6.logDebug("*********************");

        ActivityManager.RunningAppProcessInfo info;
        do {
            do {
                if(!iterator.hasNext()) {
                	Logger6.logDebug("*********************");
                    return false;
                }

                info = (ActivityManager.RunningAppProcessInfo)iterator.next();

            } while(info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
        } while(!AppConfig.allowedProcessNames.contains(info.processName));

        return true;
    }

    /**
     * The app counts as foreground only when a FOREGROUND-importance process has this package in
     * its pkgList. VISIBLE is not enough, so an app visible behind another app's foreground window
     * is reported as in the background.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        List appProcesses = activityManager.getRunningAppProcesses();
        Iterator iterator = appProcesses.iterator();

        String[] pkgList;
        do {

            ActivityManager.RunningAppProcessInfo appProcess;
            do {

                if(!iterator.hasNext()) {
                	Logger6.logDebug(context.getPackageName()+" in background.");
                    return true;
                }

                appProcess = (ActivityManager.RunningAppProcessInfo)iterator.next();

            } while(appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

            pkgList = appProcess.pkgList;
        } while(!Arrays.asList(pkgList).contains(context.getPackageName()));

        Logger6.logDebug(context.getPackageName()+" in forground.");
        return false;
    }

    public static boolean isBackgroundCaptureBlocked(Context currentContext) {
        // With sensitive mode off the answer is false without querying ActivityManager. With it
        // on, capture is blocked exactly while the app is in the background.
        return !isSensitiveMode()?false:isAppInBackground(currentContext);
    }


    public static boolean isWifiConnected(Context currentContext) {



        ConnectivityManager conMgr = (ConnectivityManager)currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // No active network gives false, and so does an active Wi-Fi network that is still
        // connecting.
        return (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                && activeNetwork.getState() == NetworkInfo.State.CONNECTED) ? true : false;
    }

    public static void openSettings(Context currentContext) {

        Intent settIntents = new Intent(Settings.ACTION_SETTINGS);
        // NEW_TASK lets this start from a non-Activity context such as an application or service
        // context, where starting an activity would otherwise throw.
        settIntents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentContext.startActivity(settIntents);

    }

}
