// Stand-in for com.google.firebase.FirebaseOptions (Firebase core): only the members this app calls.
// The sender id comes from the app's "gcm_defaultSenderId" string resource; without one it is null.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String gcmSenderId;

    private FirebaseOptions(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public static FirebaseOptions fromResource(Context context) {
        int id = context.getResources().getIdentifier("gcm_defaultSenderId", "string", context.getPackageName());
        return new FirebaseOptions(id != 0 ? context.getString(id) : null);
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
