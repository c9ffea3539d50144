/*
 * Queues and runs install-tracking and app-update-tracking jobs under job id 1003. The enqueue
 * methods pack an action name and flags into an Intent for enqueueWork. onHandleWork then
 * dispatches on the action to an AppInstallRequestHandler: onReferrerDataWithFlag for app updates
 * and onReferrerData for installs. Any other action tracks nothing.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.EngageJobIntentService;

import java.util.Locale;

import unnamed.AppInstallRequestHandler;
import unnamed.Engage;
import unnamed.ReferrerCallback2;
import unnamed.SmartLinkListener;

public class AppInstallJobIntentService extends EngageJobIntentService {
    private static final String ACTION_TRACK_INSTALL    = "trackInstall";
    private static final String ACTION_TRACK_APP_UPDATE = "trackAppUpdate";
    private static final int JOB_INTENT_SERVICE_ID = 1003;

    public static void enqueueTrackInstall(Context context, SmartLinkListener callback) {
        Intent workIntent = new Intent();
        workIntent.putExtra("action", ACTION_TRACK_INSTALL);
        // Only whether a callback was given is stored, not the listener passed here; the worker
        // later invokes whatever Engage.getSmartLinkListener() returns when it runs.
        workIntent.putExtra("invokeCallback", callback != null);
        enqueueWork(context, AppInstallJobIntentService.class, JOB_INTENT_SERVICE_ID, workIntent);
        String.format(Locale.US, "Enqueuing App Install Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, ACTION_TRACK_INSTALL);
    }

    public static void enqueueTrackAppUpdate(Context context, SmartLinkListener callback, boolean checkPendingSmartLink) {
        Intent workIntent = new Intent();
        workIntent.putExtra("action", ACTION_TRACK_APP_UPDATE);
        workIntent.putExtra("invokeCallback", callback != null);
        // This flag is carried through to onReferrerDataWithFlag when the job runs.
        workIntent.putExtra("checkPendingSmartLink", checkPendingSmartLink);
        enqueueWork(context, AppInstallJobIntentService.class, JOB_INTENT_SERVICE_ID, workIntent);
        String.format(Locale.US, "Enqueuing App Install Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, ACTION_TRACK_APP_UPDATE);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Get work
        String subAction = intent.getStringExtra("action");
        String.format(Locale.US, "Starting App Install Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, subAction);

        // Track app install data
        ReferrerCallback2 lnkInstallTracker = new AppInstallRequestHandler(this);
        // Handle work
        SmartLinkListener callback = intent.getBooleanExtra("invokeCallback", false) ? Engage.getSmartLinkListener() : null;
        // Calling equals on the constants means a null action does not throw and simply falls
        // through to the last branch.
        if (ACTION_TRACK_APP_UPDATE.equals(subAction)) {
            // Defaults to true when the extra is missing, so only an explicit false from
            // enqueueTrackAppUpdate skips the pending smart link check.
            boolean checkPendingSmartLink = intent.getBooleanExtra("checkPendingSmartLink", true);
            lnkInstallTracker.onReferrerDataWithFlag(callback, checkPendingSmartLink);
        }
        else if (ACTION_TRACK_INSTALL.equals(subAction)) {
            lnkInstallTracker.onReferrerData(callback);
        }
        else {
            // An unrecognised or null action only builds a message here; neither tracker method is
            // called.
            String.format(Locale.US, "App Install Job Id=%s started with invalid Action=%s", JOB_INTENT_SERVICE_ID, subAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String.format(Locale.US, "Finalizing App InstallEvent Job Id=%d", JOB_INTENT_SERVICE_ID);
    }
}
