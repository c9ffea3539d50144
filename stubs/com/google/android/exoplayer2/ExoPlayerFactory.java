// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context, new DefaultTrackSelector(), new DefaultLoadControl());
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context, trackSelector, new DefaultLoadControl());
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector,
            LoadControl loadControl) {
        return new SimpleExoPlayer(context, trackSelector, loadControl);
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        // The renderers factory is ignored here, unlike ExoPlayer, which builds the player's
        // renderers from it.
        return new SimpleExoPlayer(context, trackSelector, loadControl);
    }
}
