// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    /** Makes track selections. */
    interface Factory {
    }
}
