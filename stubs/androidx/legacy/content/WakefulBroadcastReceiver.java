// Stand-in for androidx.legacy.content.WakefulBroadcastReceiver (AndroidX Legacy): only the members
// this app calls.
package androidx.legacy.content;

import android.content.BroadcastReceiver;

/** A broadcast receiver meant to hand its work to a service while keeping the device awake. */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

    public WakefulBroadcastReceiver() {
    }
}
