package com.pelvatix.mips.remote.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.pelvatix.mips.remote.sdk.DataUsageActivity;

/**
 * Receives an agent's remote-view request and opens the consent screen (DataUsageActivity) on the
 * request's URI, whose s, t and r parameters that screen reads. The request comes as a WAP message:
 * a data SMS (DATA_SMS_RECEIVED, as the app's WAPReceiver reads one) whose text is the request's
 * URI; a data message that carries no session token (t) is no request and is left alone. Its
 * callers use only the consent type: "d" makes the consent screen show the full consent message,
 * any other value the restricted one. RemoteUtils.enableRemoteComponents switches this receiver on.
 */
public class RemoteWAPMessageReceiver extends BroadcastReceiver {

    private static String consentType = "d";

    public static String getConsentType() {
        return consentType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri request = intent.getData();
        Bundle extras = intent.getExtras();
        Object[] pdus = extras != null ? (Object[]) extras.get("pdus") : null;
        if (pdus != null) {
            StringBuilder text = new StringBuilder();
            for (Object pdu : pdus) {
                // Bytes that are no PDU (the text alone) are read as they are, as WAPReceiver does.
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                text.append(new String(sms != null ? sms.getUserData() : (byte[]) pdu));
            }
            request = Uri.parse(text.toString().trim());
        }
        if (request == null || request.isOpaque() || request.getQueryParameter("t") == null) {
            return;
        }
        Intent consent = new Intent(context, DataUsageActivity.class);
        consent.setData(request);
        consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(consent);
    }
}
