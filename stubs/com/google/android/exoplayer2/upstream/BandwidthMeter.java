// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long NO_ESTIMATE = -1;

    long getBitrateEstimate();
}
