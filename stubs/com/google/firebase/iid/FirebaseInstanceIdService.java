// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID): a Service whose
// subclasses hear onTokenRefresh(). No token backend exists here, so it is never called by this stand-in.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
