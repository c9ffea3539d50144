// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** Identifies a period of the media. */
    final class MediaPeriodId {
        public final int periodIndex;

        public MediaPeriodId(int periodIndex) {
            this.periodIndex = periodIndex;
        }
    }
}
