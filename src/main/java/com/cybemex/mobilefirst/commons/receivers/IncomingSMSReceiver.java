/*
 * Listens for SMS_RECEIVED broadcasts, decodes each PDU in the "pdus" extra into an SmsMessage,
 * and hands a one-time code taken from its body to the SmsListener passed in at construction. Each
 * PDU produces its own listener call, with an empty string when no code is found.
 */
package com.cybemex.mobilefirst.commons.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.cybemex.mobilefirst.MobileFirstApplication;

public class IncomingSMSReceiver extends BroadcastReceiver {

    /**
     * Called once per decoded PDU, so it must be non-null.
     */
    private SmsListener smsListener;

    public IncomingSMSReceiver(SmsListener smsListener) {
        this.smsListener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
	    MobileFirstApplication.getLogHandler().debug("SMS","Sms is received in receiver");
        // Any action other than SMS_RECEIVED is ignored.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            final Bundle bundle = intent.getExtras();
            // Any exception thrown while decoding or by the listener, including one from a missing
            // "pdus" extra, is caught and printed, and the remaining PDUs of that broadcast are
            // skipped.
            try {
                if (bundle != null) {
                    final Object[] pdusObj = (Object[]) bundle.get("pdus");
                    SmsMessage[] msgs = new SmsMessage[pdusObj.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                        String from = msgs[i].getOriginatingAddress();
                        String sms = msgs[i].getMessageBody();
                        MobileFirstApplication.getLogHandler().debug("SMS","From: "+from);
	                    MobileFirstApplication.getLogHandler().debug("SMS","Sms content received");
                        smsListener.onSmsReceived(extractOtp(sms));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface SmsListener {
        public void onSmsReceived(String smsData);
    }

    /**
     * Returns the first run of 6 to 8 digits in the message, or an empty string.
     */
    private String extractOtp(String msg) {
        // Non-digit runs become spaces, and the pieces are tested in order. Example: "Code 123456,
        // ref 12" gives ["123456", "12"] and returns "123456"; a 9-digit run fails {6,8}, and a
        // message with no digits gives [""], so "" is returned.
        String[] commaedStrings = msg.replaceAll("[^0-9]+", " ").trim().split(" ");
        for (String otp : commaedStrings) {
            if (otp.matches("[0-9]{6,8}$"))
                return otp;
        }
        return "";
    }
}
