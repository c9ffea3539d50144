// Stand-in for com.google.android.gms.fido.fido2.Fido2PendingIntent (Play services FIDO): only the members this app calls.
// Wraps the PendingIntent that starts the platform's FIDO2 screen.
package com.google.android.gms.fido.fido2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class Fido2PendingIntent {
    private final PendingIntent pendingIntent;

    Fido2PendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public boolean hasPendingIntent() {
        return pendingIntent != null;
    }

    public void launchPendingIntent(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (pendingIntent == null) {
            throw new IllegalStateException("No PendingIntent available");
        }
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
