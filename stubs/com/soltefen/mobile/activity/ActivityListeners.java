// Stand-in for com.soltefen.mobile.activity.ActivityListeners (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.activity;

import com.soltefen.mobile.lifecycle.LifecycleState;

/** Listener of the recording service client's life cycle. */
public final class ActivityListeners {
    private ActivityListeners() {
    }

    public interface Listener {
        void onServiceEvent(LifecycleState lifecycleState);

        void shutdown();

        void onDestroy();
    }
}
