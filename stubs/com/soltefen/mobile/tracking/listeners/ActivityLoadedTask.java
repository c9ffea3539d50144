// Stand-in for com.soltefen.mobile.tracking.listeners.ActivityLoadedTask (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.tracking.listeners;

import android.app.Activity;

public interface ActivityLoadedTask {
    void onActivityLoaded(Object source, Activity activity);
}
