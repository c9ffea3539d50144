/*
 * Queues a background job that asks InstallReferrerSender to resend the install referrer.
 */
package com.cybemex.android.lib.vns.worker;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.util.Locale;

import unnamed.FileLogger2;
import unnamed.InstallReferrerSender;

public class AppInstallJobIntentService extends JobIntentService {

    public static void enqueueAppInstall(Context context) {
        Intent intent = new Intent();
        intent.setAction("appInstall");
        // JobIntentService expects each service class to use one fixed job ID. 110115 is distinct
        // from the delivery-receipt job's 110110.
        AppInstallJobIntentService.enqueueWork(context, AppInstallJobIntentService.class, 110115, intent);
        FileLogger2.debug("VNS-AppInstallJobSVC", "Enqueuing app install job");
    }

    @Override
    public void onHandleWork(Intent intent) {
        String action = intent.getAction();
        FileLogger2.debug("VNS-AppInstallJobSVC", String.format(Locale.US, "Handling Action=%s", action));
        // Work with any other action is logged and ignored.
        if ("appInstall".equals(action)) {
            InstallReferrerSender.getInstance(this).resendInstallReferrer();
        }
    }
}
