// Stand-in for com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener (ExoPlayer 2): the
// older name of MediaSourceEventListener.
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener extends MediaSourceEventListener {
}
