package com.pelvatix.mips.mvdactive.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.activity.MVDActiveUpdateProgressActivity;

/**
 * Receives the software update status broadcast (MVS_UPGRADE_STATUS) while the update progress
 * page is up, and reopens that page with the status extras: the recreated page reads them in
 * onCreate and shows the matching panel.
 */
public class MVDActiveSoftwareupdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null
                || !intent.getAction().equalsIgnoreCase(TestCaseConstants.SOFTWAREUPDATE_ACTION_COMPLETED)) {
            return;
        }
        VZWLog.d("MVDActiveSoftwareupdateReceiver status = "
                + intent.getStringExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSCODE));
        Intent progress = new Intent(context, MVDActiveUpdateProgressActivity.class);
        if (intent.getExtras() != null) {
            progress.putExtras(intent.getExtras());
        }
        progress.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(progress);
    }
}
