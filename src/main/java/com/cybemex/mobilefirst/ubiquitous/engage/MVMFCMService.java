/*
 * Receives Firebase Cloud Messaging callbacks and first offers each message to the Engage SDK,
 * rebroadcasting only the messages it does not take. Messages whose data has an "_mId" key are
 * forwarded whole under the Adobe message action; others are flattened into string extras under
 * the FCM message action. On a token refresh, the token goes to Engage, an app-wide refresh
 * broadcast is sent when the token is non-empty, and the app registers again with
 * AdobeRegistration for the current MDN.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;

import java.util.Map;

import unnamed.Engage;
import unnamed.FileLogger2;
import unnamed.AdobeRegistration;
import unnamed.ViewHelper2;

public class MVMFCMService extends FirebaseMessagingService
{


    private final String TRANSACTION_ID = "transactionId";
    private final String CONTENT = "content";
    private final String CLIENT_ID = "clientId";
    private final String TYPE = "type";
    private final String COLLAPSE_KEY = "collapseKey";
    private final String USER_ID = "userId";
    private final String FCM_MESSAGE_ACTION = "com.cybemex.vns.fcm.message";
    private final String ADOBE_MESSAGE_ACTION = "com.cybemex.vns.adobe.message";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A true result from Engage ends handling here; only messages it returns false for are
        // rebroadcast.
        if (!Engage.onRemoteMessage(this, remoteMessage)) {
            FileLogger2.debug("VNS-MVMFCMService", "Received FCM push message");
            Map<String, String> data = remoteMessage.getData();
            Intent intent = new Intent();

            if (data.containsKey("_mId")) {
                intent.setAction(ADOBE_MESSAGE_ACTION);
                // The whole RemoteMessage is attached, since it is parcelable, instead of
                // individual fields.
                intent.putExtra("fcmMessage", remoteMessage);
            } else {
                intent.setAction(FCM_MESSAGE_ACTION);
                // Keys that are missing from the data are stored as null extras.
                intent.putExtra(TRANSACTION_ID, data.get(TRANSACTION_ID));
                intent.putExtra(CONTENT, data.get(CONTENT));
                intent.putExtra(CLIENT_ID, data.get(CLIENT_ID));
                intent.putExtra(TYPE, data.get(TYPE));
                intent.putExtra(COLLAPSE_KEY, remoteMessage.getCollapseKey());
                // userId is the only extra added just when its key is present.
                if (data.containsKey(USER_ID)) {
                    intent.putExtra(USER_ID, data.get(USER_ID).toString());
                }
            }
            CommonUtils.broadcastToReceivers(intent, this);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        FileLogger2.debug("VNS-MVMFCMService", "onNewtoken called");
        // Engage gets every token, including an empty one; the refresh broadcast below is sent
        // only for a non-empty token.
        Engage.onTokenRefresh2(this, s);
        if (!TextUtils.isEmpty(s)) {
            CommonUtils.broadcastToReceivers(new Intent("com.cybemex.vns.action.app.token.refresh"), this);
        }
        // Runs on every token refresh, whatever the token value.
        AdobeRegistration.getInstance().register(getApplicationContext(),
                ViewHelper2.getMDN(getApplicationContext()));
    }
}
