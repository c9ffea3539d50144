package com.dorrotro.android.client.oobsdk.service;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dorrotro.android.client.utils.Logger;

/**
 * A service to handle changes to the registration token. Clears local data to force the app to request a new token.
 */

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    public static final String TAG = "MyInstanceIDListenerService";
    /**
     * Called if InstanceID token is updated. Clears all stored GCM preferences.
     */
    @Override
    public void onTokenRefresh() {
        Logger.i(TAG, "Called clearOldRegId");
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("GCMPreferences", MODE_PRIVATE);
        prefs.edit().clear().apply();
        Logger.i(TAG,"Cleared all GCM preferences");
    }
}
