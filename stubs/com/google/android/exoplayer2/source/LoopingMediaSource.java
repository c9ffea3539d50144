// Stand-in for com.google.android.exoplayer2.source.LoopingMediaSource (ExoPlayer 2): only the members this app calls.
// Plays its child source loopCount times (a count below 1 plays it once).
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;
    private final int loopCount;

    public LoopingMediaSource(MediaSource childSource) {
        this(childSource, Integer.MAX_VALUE);
    }

    public LoopingMediaSource(MediaSource childSource, int loopCount) {
        this.childSource = childSource;
        this.loopCount = Math.max(1, loopCount);
    }

    public MediaSource getChildSource() {
        return childSource;
    }

    public int getLoopCount() {
        return loopCount;
    }
}
