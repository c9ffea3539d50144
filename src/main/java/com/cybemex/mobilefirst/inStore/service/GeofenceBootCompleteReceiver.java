/*
 * Responds to boot-completed and airplane-mode-changed broadcasts by scheduling geofence work.
 * When a saved fences JSON exists, it enqueues GeofenceRegistrationService with the REPLOT_FENCES
 * action so the stored fences are registered again. When airplane mode has just been turned off
 * and no fences are saved, it enqueues GeofenceAirplaneService instead. isAirplaneModeOn reads the
 * system airplane-mode setting for the running API level.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.cybemex.mobilefirst.inStore.StoreSharedPref;

import unnamed.FileLogger2;

public class GeofenceBootCompleteReceiver extends BroadcastReceiver {
    private static String TAG = "GeofenceBootCompleteReceiver";
    private static boolean isTriggered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared without regard to case; the two checks are separate ifs, but an
        // intent carries one action, so at most one of them matches.
        if ("android.intent.action.BOOT_COMPLETED".equalsIgnoreCase(intent.getAction())) {
            FileLogger2.debug(TAG, "" + intent.getAction());
            // With no saved fences there is nothing to replot, so a boot with no stored fences
            // does nothing.
            if (StoreSharedPref.getFencesJson(context) != null) {
                Intent intent2 = new Intent(context, GeofenceRegistrationService.class);
                intent2.setAction("com.pelvatix.geofence.REPLOT_FENCES");
                GeofenceRegistrationService.enqueueWork(context, intent2);
            }
        }
        if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equalsIgnoreCase(intent.getAction())) {
            FileLogger2.debug(TAG, "" + intent.getAction());
            // While airplane mode is still on, neither branch runs. Once it is off, the saved
            // fences choose the service: fences stored leads to GeofenceRegistrationService with
            // REPLOT_FENCES, and no fences leads to GeofenceAirplaneService.
            if (StoreSharedPref.getFencesJson(context) != null && !isAirplaneModeOn(context)) {
                Intent intent3 = new Intent(context, GeofenceRegistrationService.class);
                intent3.setAction("com.pelvatix.geofence.REPLOT_FENCES");
                GeofenceRegistrationService.enqueueWork(context, intent3);
            } else if (StoreSharedPref.getFencesJson(context) == null && !isAirplaneModeOn(context)) {
                GeofenceAirplaneService.enqueueWork(context, new Intent(context, GeofenceAirplaneService.class));
            }
        }
    }

    private void aeroplaneCheck(Context context, Intent intent) {
        if (isAirplaneModeOn(context)) {
            FileLogger2.debug(TAG, intent.getAction() + ": ON");
        } else if (!isAirplaneModeOn(context)) {
            FileLogger2.debug(TAG, intent.getAction() + ": OFF");
            if (StoreSharedPref.getFencesJson(context) != null && !isTriggered) {
                isTriggered = true;
                FileLogger2.debug(TAG, "I'm Here");
                Intent intent2 = new Intent(context, GeofenceRegistrationService.class);
                intent2.setAction("com.pelvatix.geofence.REPLOT_FENCES");
                GeofenceRegistrationService.enqueueWork(context, intent2);
            } else if (StoreSharedPref.getFencesJson(context) == null && !isTriggered) {
                isTriggered = true;
                FileLogger2.debug(TAG, "Nope I'm Here");
                GeofenceAirplaneService.enqueueWork(context, new Intent(context, GeofenceAirplaneService.class));
            }
        }
    }

    @TargetApi(17)
    public static boolean isAirplaneModeOn(Context context) {
        boolean z;
        // Below API 17 the flag is read from Settings.System, and from API 17 on from
        // Settings.Global. A missing setting defaults to 0, which counts as off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
