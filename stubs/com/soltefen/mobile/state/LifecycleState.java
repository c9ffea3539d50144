// Stand-in for com.soltefen.mobile.state.LifecycleState (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.state;

/** State of the recording agent reported to monitors. */
public enum LifecycleState {
    STARTED,
    STOPPED
}
