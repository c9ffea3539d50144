package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Singleton class that implements {@link Application.ActivityLifecycleCallbacks} to keep track of activity
 * context used for different operations (e.g. Display an InApp message, InApp polling, etc)
 */
@SuppressWarnings("WeakerAccess")
public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily by getInstance. The counters and flags below are only meaningful if every
     * activity start and stop is delivered to this one instance.
     */
    private static ActivityTracker2 instance;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. It drops to 0 briefly
     * while an activity is recreated for a configuration change.
     */
    private int startedActivityCount = 0;
    /**
     * Copied from the last stopped activity. While it is true, the stop/start pair of a
     * configuration change is not treated as leaving and re-entering the foreground.
     */
    private boolean changingConfigurations = false;
    private boolean inForeground = false;
    private boolean displayEnabled = true;
    // Holds reference to current activity
    private Activity currentActivity;

    // Tells if current activity is destroyed and recreated
    private boolean activityRecreated = true;

    // Tells if the users should be refreshed once the application returns to the foreground.
    private boolean needsRefresh = false;

    /**
     * Retrieves the instance reference
     *
     * @return Singleton instance
     */
    public static ActivityTracker2 getInstance() {
        // initialize for subsequent calls
        if (instance == null) {
            instance = new ActivityTracker2();
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String.format(Locale.US, "Activity=%s started", activity.getLocalClassName());

        // Determine if app in foreground
        // Uses an activity count since it's possible to have more than 1 active activity
        ++startedActivityCount;
        boolean appBecameActive = startedActivityCount > 0 && !changingConfigurations;
        // Every start outside a configuration change takes this path, so the display attempt runs
        // on each such start, not only on the first.
        if (appBecameActive) {
            inForeground = true;
            currentActivity = activity;

            int displayFlags = 0;
            // Flags are 3 only when an activity was destroyed since the last stop, otherwise 0.
            if (activityRecreated)
                displayFlags = 3;

            // Display needs a stored last authenticated user id and displayEnabled set.
            if (EngagePreferences.getInstance(activity).getLastAuthenticatedUserId() != null && displayEnabled) {
                InAppNotificationManager.getInstance().displayNotification(activity, null, EngagePreferences.getInstance(activity).getLastAuthenticatedUserId(), displayFlags, false, false, null);
            }

            // Check to determine if an InApp polling request needs to be sent
            if (startedActivityCount == 1) {
                // Polling is checked only when this is the sole started activity.
                InAppNotificationManager manager = InAppNotificationManager.getInstance();
                boolean canPoll;
                if (EngagePreferences.getInstance(activity.getApplicationContext()).getBoolean("pollingEnabled", true)) {
                    Date lastPolledDate = EngagePreferences.getInstance(activity.getApplicationContext()).getLastPolledDate();
                    // The interval is stored in seconds. The default 259200 s is 3 days, or
                    // 259,200,000 ms after conversion.
                    long pollingInterval = TimeUnit.SECONDS.toMillis(EngagePreferences.getInstance(activity.getApplicationContext()).preferences
                            .getLong("pollingInterval", 259200L));
                    // With no last poll date the difference is the whole epoch time, so the check
                    // below always allows a poll.
                    long pollingDifference = new Date().getTime() - (lastPolledDate != null ? lastPolledDate.getTime() : 0L);
                    String.format(Locale.US,
                            "Checking to determine InApp polling LastPolledDate=%s, PollingDifference=%d, PollingInterval=%d",
                            lastPolledDate, Long.valueOf(pollingDifference), Long.valueOf(pollingInterval));
                    // Polling is blocked only if a poll happened and at most the interval has
                    // elapsed. A difference exactly equal to the interval still blocks. For
                    // example, a poll 2 days ago with a 3-day interval gives no poll.
                    if (lastPolledDate != null && pollingDifference <= pollingInterval) {
                        canPoll = false;
                    } else {
                        String.format(Locale.US,
                                "Polling interval has passed. PollingInterval=%d, PollingDifference=%d",
                                Long.valueOf(pollingInterval), Long.valueOf(pollingDifference));
                        canPoll = true;
                    }
                    String.format(Locale.US,
                            "Polling interval has not passed. PollingInterval=%d, PollingDifference=%d",
                            Long.valueOf(pollingInterval), Long.valueOf(pollingDifference));
                } else {
                    canPoll = false;
                }
                String.format(Locale.US, "PollingEnabled=%s, CanPoll=%s",
                        Boolean.valueOf(EngagePreferences.getInstance(activity.getApplicationContext()).getBoolean("pollingEnabled", true)),
                        Boolean.valueOf(canPoll));
                if (canPoll) {
                    // The response goes to PollingCallback, which is given the manager and the
                    // activity that just started.
                    Engage.Task2 request = new Engage.Task2(new PollingTask(manager, activity));
                    request.type = EngageConstants.EventType.IN_APP_POLLING;
                    Engage.submitTask(request);
                }
            }

            // If a users refresh is pending and users are stored, register all users again
            if (needsRefresh && EngagePreferences.getInstance(activity.getApplicationContext()).getUsers() != null) {
                // The flag is cleared only after re-registering. If no users are stored it stays
                // set for the next foreground start.
                Engage.registerAllUsers();
                needsRefresh = false;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String.format(Locale.US, "Activity=%s resumed", activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String.format(Locale.US, "Activity=%s paused", activity.getLocalClassName());

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String.format(Locale.US, "Activity=%s stopped", activity.getLocalClassName());

        // Determine if app out of foreground
        changingConfigurations = activity.isChangingConfigurations();
        --startedActivityCount;
        // Going to the background needs the count at 0 and a stopping activity that is not
        // changing configuration.
        boolean appBecameInactive = startedActivityCount == 0 && !changingConfigurations;
        if (appBecameInactive) {
            inForeground = false;
            currentActivity = null;

            // Sets the flag to true for performing the users refresh.
            needsRefresh = true;

            // Allows the manager to display again the next time the app is brought up.
            InAppNotificationManager.getInstance().canDisplayNow = true;
        }
        // Every stop clears this, and only onActivityDestroyed sets it again. A plain stop and
        // start therefore gets display flags 0.
        activityRecreated = false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String.format(Locale.US, "Activity=%s destroyed", activity.getLocalClassName());

        // Set the activityRecreated to true so that we know when an activity recreated triggered
        activityRecreated = true;
        // In-app state is reset only when no activity is started. Destroying one activity while
        // others remain started leaves it untouched.
        if (startedActivityCount == 0) {
            // Ensure flags are cleared indicating no inapp displayed and ready to display
            InAppNotificationManager manager = InAppNotificationManager.getInstance();
            manager.activeNotifications.clear();
            manager.canDisplayNow = true;
            String.format(Locale.US, "Clearing currentNotifications=%s", manager.activeNotifications);
        }
    }

    /**
     * Determines if application is currently in foreground
     *
     * @return Flag indicating if application is currently in foreground
     */
    public boolean isAppInForeground() {
        return inForeground;
    }

    /**
     * Returns the current activity
     *
     * @return Current activity
     */
    public Activity getCurrentActivity() {
        // Null after the app has gone to the background, until an activity starts or resumes.
        return currentActivity;
    }
}
