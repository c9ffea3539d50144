package com.pelvatix.mips.remote.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.remote.sdk.DataUsageActivity;

/**
 * Receives an agent's remote-view request and opens the consent screen (DataUsageActivity) on the
 * request's URI, whose s, t and r parameters that screen reads. Its callers use only the consent
 * type: "d" makes the consent screen show the full consent message, any other value the
 * restricted one. RemoteUtils.enableRemoteComponents switches this receiver on.
 */
public class RemoteWAPMessageReceiver extends BroadcastReceiver {

    private static String consentType = "d";

    public static String getConsentType() {
        return consentType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent consent = new Intent(context, DataUsageActivity.class);
        consent.setData(intent.getData());
        consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(consent);
    }
}
