// Stand-in for com.soltefen.mobile.tracking.FragmentLifecycleListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.tracking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Passes fragment life-cycle callbacks to the fragment coordinator. */
public class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentCoordinator coordinator;

    public FragmentLifecycleListener(FragmentCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        coordinator.onFragmentEvent("resumed", f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        coordinator.onFragmentEvent("paused", f);
    }
}
