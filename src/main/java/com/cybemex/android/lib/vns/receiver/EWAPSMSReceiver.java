/*
 * Turns an incoming data SMS that carries a VAA push payload into an explicit broadcast to
 * GcmBroadcastReceiver. It joins the text of every PDU, and when the first message has no text
 * body it decodes the raw user data through hex instead. It then looks for the VAA marker and
 * checks that the rest of the text parses as JSON. The PushMessage fields and the subscriber
 * number are passed on as extras. Any exception that escapes is caught and logged.
 */
package com.cybemex.android.lib.vns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.cybemex.hss.mvm.common.datameter.MMGReceiver;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.PushMessage;

public class EWAPSMSReceiver extends BroadcastReceiver {


    public EWAPSMSReceiver() {}

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            FileLogger2.debug("VNS-" + EWAPSMSReceiver.class.getSimpleName(), "Receiver started!");
            // A null action throws here and lands in the outer catch, which logs it as a null
            // intent call.
            if(intent.getAction().equals("android.intent.action.DATA_SMS_RECEIVED")){
                StringBuilder smsBody = new StringBuilder();
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // A bundle without pdus makes pdus.length throw, and the outer catch handles
                    // that as well.
                    Object[] pdus = (Object[])bundle.get("pdus");

                    SmsMessage[] msgs = new SmsMessage[pdus.length];
                    try {
                        // If a null PDU raises the NullPointerException, filling stops and the
                        // later array slots stay null.
                        for (int i=0;i<pdus.length;i++) {
                            msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
                        }
                    } catch (NullPointerException ex) {
                        //Drop non ewap message
                        FileLogger2.info("VNS-" + EWAPSMSReceiver.class.getSimpleName(), "was not a proper ewap message");
                    }

                    if (msgs.length > 0) {
                        if (msgs[0].getMessageBody() != null) {
                            // Get the message body
                            for (SmsMessage msg : msgs) {
                                smsBody.append(msg.getMessageBody());
                            }
                        } else {
                            // No message body: decode the raw user data, two hex digits per character
                            String strHex = "";
                            for (SmsMessage msg : msgs)
                                strHex +=  toHexString(msg.getUserData());
                            // Each pair of hex digits becomes one char, so user data bytes 0x48
                            // 0x69 give "4869" and then "Hi". Every byte maps to the char with the
                            // same unsigned value.
                            for (int i=0; i<strHex.length(); i += 2) {
                                smsBody.append((char) Integer.parseInt(strHex.substring(i, i + 2), 16));
                            }
                        }
                    }
                }

                String smsBodyString = smsBody.toString();
                //Check this is for vaa or not
                if (smsBodyString != null && smsBodyString.contains("VZWVAA;")) {
                    FileLogger2.debug("VNS-" + EWAPSMSReceiver.class.getSimpleName(), "IT'S A VAA NOTIFICATION! : " + smsBodyString);
                    // substring(9) drops the first nine characters wherever the marker was found.
                    // A body of only seven or eight characters throws here, outside the inner try,
                    // and the outer catch handles it.
                    String jsonString = smsBodyString.substring(9);

                    try {
                        // Validates the payload as JSON
                        new JSONObject(jsonString.trim());
                        PushMessage message = new PushMessage(jsonString, "");

                        Intent messageIntent = new Intent(context, GcmBroadcastReceiver.class);
                        messageIntent.setAction("com.cybemex.vns.fcm.message");
                        // Here the transaction id goes under the key "transId", not
                        // "transactionId" as in AppLaunchReceiver's resend.
                        messageIntent.putExtra("transId", message.transactionID);
                        messageIntent.putExtra("content", message.content);
                        messageIntent.putExtra("clientId", message.clientId);
                        messageIntent.putExtra("type", message.type);

                        String mDNName = DeviceUtils5.getMDN(context);
                        // userId is set only when the device MDN is known, and only after the MDN
                        // has been passed through MMGReceiver.getPhoneNumber.
                        if (!TextUtils.isEmpty(mDNName)) {
                            mDNName = MMGReceiver.getPhoneNumber(context, mDNName);
                            messageIntent.putExtra("userId", mDNName);
                        }
                        context.sendBroadcast(messageIntent);
                    } catch (JSONException e) {
                        FileLogger2.debug("VNS-" + EWAPSMSReceiver.class.getSimpleName(), String.format(Locale.US, "Invalid JSON=%s", jsonString), e);
                        FileLogger2.warn("VNS-" + EWAPSMSReceiver.class.getSimpleName(), "Invalid JSON", e);
                    }
                }

            }

        } catch (Exception e) {
            FileLogger2.error("VNS-" + EWAPSMSReceiver.class.getSimpleName(),"Null intent call "+e.toString());
        }
    }

    /**
     * b & 0xff widens each byte as unsigned, so -1 becomes 255 and prints as ff.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder in_hex = new StringBuilder();
        for (byte b : bytes) {
            // Always two digits per byte, so the pairs decode correctly
            in_hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return in_hex.toString();
    }
}
