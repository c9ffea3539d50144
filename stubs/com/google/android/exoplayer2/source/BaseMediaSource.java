// Stand-in for com.google.android.exoplayer2.source.BaseMediaSource (ExoPlayer 2): a media source that
// is a single URI, which the player hands to the platform media player.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public abstract class BaseMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public final Uri getUri() {
        return uri;
    }

    public final DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
