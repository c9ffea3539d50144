/*
 * Schedules and runs a background job that refreshes the app index. enqueueUpdate first checks the
 * appIndexEnabled preference. It then reads the stored lastIndexDate and enqueues an update work
 * item only when no date was ever recorded or the last one is older than fourteen days.
 * onHandleWork later reads the action extra and calls AppIndexManager.updateAppIndex for the
 * update action.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.app.EngageJobIntentService;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AppIndexManager;
import unnamed.EngagePreferences;

public class AppIndexJobIntentService extends EngageJobIntentService {
    private static final String TAG = "ENGAGE-AppIndexJobSvc";
    private static final String SUBACTION_UPDATE = "update";
    private static final int JOB_INTENT_SERVICE_ID = 1004;

    public static void enqueueUpdate(Context context) {
        EngagePreferences engagePrefs = EngagePreferences.getInstance(context);
        boolean isAppIndexEnabled = engagePrefs.getBoolean("appIndexEnabled", false);
        if (!isAppIndexEnabled) {
            // App indexing is disabled
            return;
        }

        // The timestamp is read as a long straight from the underlying SharedPreferences of the
        // same preferences instance.
        SharedPreferences sharedPrefs = EngagePreferences.getInstance(context.getApplicationContext()).preferences;
        long lastIndexTimestamp = sharedPrefs.getLong("lastIndexDate", 0);
        // A stored 0, which is also the default when the key is absent, is treated as never
        // indexed.
        Date lastAppIndexDate = lastIndexTimestamp == 0 ? null : new Date(lastIndexTimestamp);
        // 20160 minutes is 14 days, or 1,209,600,000 ms: the age beyond which the index counts as
        // stale.
        long millisSinceLastAppIndex = TimeUnit.MINUTES.toMillis(20160L);
        // With no stored date the subtraction is from 0, so the elapsed time is the whole epoch
        // time; the null check below already covers that case.
        long timeSinceLastAppIndex = new Date().getTime() - (lastAppIndexDate == null ? 0 : lastAppIndexDate.getTime());
        boolean isDataStale = timeSinceLastAppIndex > millisSinceLastAppIndex;

        if (lastAppIndexDate == null || isDataStale) { // Update if no previous indexing completed or data is stale
            Intent workIntent = new Intent();
            workIntent.putExtra("action", SUBACTION_UPDATE);
            // Every update request is enqueued under the same job id, 1004.
            enqueueWork(context, AppIndexJobIntentService.class, JOB_INTENT_SERVICE_ID, workIntent);
            String.format(Locale.US, "Enqueuing App Index Job: Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, SUBACTION_UPDATE);
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        try {
            // Get work
            String subAction = intent.getStringExtra("action");
            String.format(Locale.US, "Starting App Index Job: Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, subAction);
            // Handle work
            if (SUBACTION_UPDATE.equals(subAction)) {
                new AppIndexManager(this).updateAppIndex();
            }
        } catch (Exception e) {
            // Any exception from the index update is logged here and not rethrown, so the job ends
            // normally.
            Log.e(TAG, String.format(Locale.US, "Error processing App Index Job: Id=%s", JOB_INTENT_SERVICE_ID), e);
        }
    }
}
