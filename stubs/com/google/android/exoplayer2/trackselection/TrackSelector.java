// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer 2): only the members this app calls.
// The player registers itself to hear when the selection settings change.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {

    /** Told when the current selections no longer match the settings. */
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    private InvalidationListener listener;

    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }
}
