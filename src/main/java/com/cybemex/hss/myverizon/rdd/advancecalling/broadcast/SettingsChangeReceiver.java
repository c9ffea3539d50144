package com.cybemex.hss.myverizon.rdd.advancecalling.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.hss.myverizon.rdd.analytics.service.settingsChangeService.RDDAnalyticsSettingsChangeJobIntentService;
import com.pelvatix.provider.SupportedKeyList;

import unnamed.Logger;
import unnamed.RddConstants;

/**
 * Receives the unified settings provider's setting change broadcast (extras "setting",
 * "previous_value", "new_value") and hands it to the settings change job, which records it.
 */
public class SettingsChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("SettingsChangeReceiver onReceive() enter!");
        RDDAnalyticsSettingsChangeJobIntentService.enqueue(context, intent);
    }

    /**
     * A setting is supported when it is among the provider's keys, or, when the provider lists
     * none, among the local setting keys.
     */
    public static boolean isSettingSupported(String setting) {
        if (!SupportedKeyList.KEYS.isEmpty()) {
            return SupportedKeyList.KEYS.contains(setting);
        }
        return RddConstants.settingKeys.contains(setting);
    }
}
