/*
 * Lazily builds one process-wide SimpleCache in the app's cache directory with least-recently-used
 * eviction; the size given on the first call fixes the limit, and sizes passed later are ignored.
 */
package com.cybemex.hss.myverizon.atomic.store

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object VideoCache {

    var simpleCache: SimpleCache? = null
    fun getSimpleCache(context: Context, size: Long): SimpleCache {
        if (simpleCache == null) {
            simpleCache =
                SimpleCache(
                    context.cacheDir, LeastRecentlyUsedCacheEvictor(size)
                )
        }
        return simpleCache as SimpleCache
    }
}
