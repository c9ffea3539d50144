// Stand-in for com.google.ar.core.TrackingState (ARCore): only the members this app calls.
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
