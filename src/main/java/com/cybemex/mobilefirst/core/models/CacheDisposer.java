/*
 * Disposes of cached data by clearing both the cache repository and the request cache; either one
 * may be null, and a null one is skipped while the other is still cleared.
 */
package com.cybemex.mobilefirst.core.models;

import com.cybemex.mobilefirst.core.net.request.RequestCache;

public class CacheDisposer implements Disposable {

    private final CacheRepository cacheRepository;
    private final RequestCache requestCache;

    public CacheDisposer(final CacheRepository cacheRepository,
                         final RequestCache requestCache) {
        this.cacheRepository = cacheRepository;
        this.requestCache = requestCache;
    }

    @Override
    public void dispose() {
        if (cacheRepository != null) {
            cacheRepository.clearAll();
        }
        if (requestCache != null) {
            requestCache.clear();
        }
    }
}
