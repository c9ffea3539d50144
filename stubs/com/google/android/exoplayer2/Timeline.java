// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2): only the members this app calls.
// The media-player-backed player has one window with one period.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
