package com.cybemex.hss.myverizon.rdd.analytics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.hss.myverizon.rdd.analytics.service.midnightService.RDDAnalyticsMidnightJobIntentService;

import unnamed.Logger;

/**
 * Receives the nightly alarm that AnalyticsUtils.scheduleMidnightAlarm sets and hands the work to
 * the midnight job service.
 */
public class RDDAnalyticsMidnightAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        Logger.debug("RDDAnalyticsMidnightAlarmReceiver onReceive() enter!");
        RDDAnalyticsMidnightJobIntentService.enqueue(context, intent);
    }
}
