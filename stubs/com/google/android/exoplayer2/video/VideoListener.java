// Stand-in for com.google.android.exoplayer2.video.VideoListener (ExoPlayer 2): video size and first-frame events,
// used by the PlayerView stand-in.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame() {
    }
}
