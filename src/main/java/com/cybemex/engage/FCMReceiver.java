/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to Engage: each incoming message
 * goes to Engage.onRemoteMessage, and each non-empty new token goes to Engage.onTokenRefresh2.
 */
package com.cybemex.engage;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;

import unnamed.Engage;

public class FCMReceiver extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Engage.onRemoteMessage(this, remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        // A null or empty token is ignored.
        if (!TextUtils.isEmpty(s)) {
            String.format(Locale.US, "onNewToken called. Received new FCM token: %s", s);
            Engage.onTokenRefresh2(this, s);
        }
    }
}
