/*
 * Keeps Sceneform model and view renderables in two process-wide LRU caches keyed by URL, so a
 * repeated load of one URL can reuse the stored object. clearCache empties both caches.
 */
package com.cybemex.ar.athome.utils

import android.util.LruCache
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ViewRenderable

object ModelCache {
    /**
     * LruCache without a sizeOf override counts each entry as one, so this bound is a number of
     * entries, not bytes.
     */
    private val lruModelRenderableCache = LruCache<String, ModelRenderable>(10*1024*1024)
    private val lruViewRenderableCache = LruCache<String, ViewRenderable>(10*1024*1024)

    @JvmStatic
    fun addModelRenderableToCache(url: String, modelRenderable: ModelRenderable?) {
        lruModelRenderableCache.put(url, modelRenderable)
    }

    @JvmStatic
    fun getModelRenderableFromCache(url: String?): ModelRenderable? {
        return lruModelRenderableCache[url]
    }

    @JvmStatic
    fun addViewRenderableToCache(url: String, viewRenderable: ViewRenderable) {
        lruViewRenderableCache.put(url, viewRenderable)
    }

    @JvmStatic
    fun getViewRenderableFromCache(url: String): ViewRenderable? {
        return lruViewRenderableCache[url]
    }

    @JvmStatic
    fun clearCache() {
        lruModelRenderableCache.evictAll()
        lruViewRenderableCache.evictAll()
    }
}
