/*
 * Reacts only to ACTION_BOOT_COMPLETED, compared ignoring case, and treats a device_provisioned
 * system setting of 0 as not yet provisioned. When the setting is missing, the -1 sentinel stays
 * and nothing further happens.
 */
package com.cybemex.mobilefirst.commons.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.services.SetupWizardService;

import unnamed.FileLogger;

/**
 * On boot of a not yet provisioned device, flags the setup wizard notification and starts SetupWizardService.
 */
public class MFBootCompleteReceiver extends BroadcastReceiver{
    private static final String TAG = "MFBootCompleteReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())){
    		// Sentinel for a missing setting; it fails the == 0 check below, so the boot is
    		// ignored.
    		int initialState = -1;
    		try {
                    initialState = Settings.System.getInt(context.getContentResolver(), "device_provisioned");
                    MobileFirstApplication.getLogHandler().debug(TAG,"Initial_state: Settings.Global.DEVICE_PROVISIONED: "+initialState);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }

    		if(initialState == 0) {
    			FileLogger.debug(TAG, "MFBootCompleteReceiver BOOT_COMPLETED");
                    // The preferences come from the application's dependency graph, not from the
                    // receiver's context.
                    SharedPreferences sharedPrefs = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();
                    // apply() writes to disk asynchronously but updates the in-memory value at
                    // once, so the read on the next line already sees true.
                    sharedPrefs.edit().putBoolean("SETUP_WIZARD_FLOW_NOTIFICATION", true).apply();
                    FileLogger.debug(TAG, "Notification needed: "+sharedPrefs.getBoolean("SETUP_WIZARD_FLOW_NOTIFICATION",false));

                    // The flag has been written before the service is started.
                    Intent i = new Intent(context, SetupWizardService.class);
                    context.startService(i);
                }
        }
    }
}
