// Stand-in for com.soltefen.mobile.tracking.FragmentCoordinator (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.tracking;

/** Collects fragment life-cycle events for the agent (recording does nothing). */
public class FragmentCoordinator {
    public void onFragmentEvent(String event, Object fragment) {
    }
}
