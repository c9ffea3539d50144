// Stand-in for com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final SimpleCache cache;
    private final DataSource.Factory upstreamFactory;

    /**
     * Unlike ExoPlayer's, this never reads or writes the cache.
     */
    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    public DataSource.Factory getUpstreamFactory() {
        return upstreamFactory;
    }
}
