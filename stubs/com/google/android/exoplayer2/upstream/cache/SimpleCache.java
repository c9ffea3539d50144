// Stand-in for com.google.android.exoplayer2.upstream.cache.SimpleCache (ExoPlayer 2): only the members this app calls.
// The platform media player streams directly, so the cache only owns its directory.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {
    private final File cacheDir;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
