// Stand-in for com.google.android.exoplayer2.upstream.cache.CacheEvictor (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
