/*
 * Runs after boot until the global device_provisioned setting turns nonzero, then stops itself. It
 * checks the setting on each start and registers at most one observer for later changes. The
 * observer is released in onDestroy. START_NOT_STICKY means the system does not recreate the
 * service if it is killed.
 */
package com.cybemex.mobilefirst.commons.services;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * Started by MFBootCompleteReceiver when the device boots before it is provisioned. It watches the
 * device_provisioned setting through the setup wizard and stops once the device is provisioned.
 */
public class SetupWizardService extends Service {

    private static final String TAG = "SetupWizardService";
    private static final String DEVICE_PROVISIONED = "device_provisioned";

    private ContentObserver provisionedObserver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Already provisioned means nothing is registered and the service ends at once.
        if (isProvisioned()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The null check keeps repeated start commands from registering a second observer.
        if (provisionedObserver == null) {
            // The main-looper handler delivers onChange on the main thread.
            provisionedObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    if (isProvisioned()) {
                        MobileFirstApplication.getLogHandler().debug(TAG, "Device provisioned");
                        stopSelf();
                    }
                }
            };
            getContentResolver().registerContentObserver(Settings.Global.getUriFor(DEVICE_PROVISIONED), false,
                    provisionedObserver);
        }
        return START_NOT_STICKY;
    }

    private boolean isProvisioned() {
        // A missing setting reads as 0, which counts as not provisioned.
        return Settings.Global.getInt(getContentResolver(), DEVICE_PROVISIONED, 0) != 0;
    }

    @Override
    public void onDestroy() {
        // stopSelf leads here, so the observer is unregistered once the service stops.
        if (provisionedObserver != null) {
            getContentResolver().unregisterContentObserver(provisionedObserver);
            provisionedObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
