/*
 * Picks the intent handler for a cache id, pulling every dependency from the application's
 * MobileFirstComponent graph. Both kinds of handler get the sticky event bus. An id naming the
 * module repository cache gets a ModuleIntentHandler, and any other id gets a
 * ResponseCacheHandler.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;

/**
 * This class is responsible for creating different type of cache handlers
 */
public final class CacheFactory {

   public static IntentHandler create(String id) {
        MobileFirstComponent component = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext());
        EventBus2 eventBus = component.providesStickyEventBus();
        // The match ignores case, so "modulerepositorycache" also selects this branch. A null id
        // fails the match and falls through to ResponseCacheHandler.
        if ("ModuleRepositoryCache".equalsIgnoreCase(id)) {
            LogHandler logHandler = component.providesLog();
            CacheEntryRepository cacheEntryRepository =component.getCacheEntryRepository();
            return new ModuleIntentHandler(cacheEntryRepository, logHandler, eventBus);
        }
        CacheRepository cacheRepository =  component.providesCacheRepository();
        return new ResponseCacheHandler(cacheRepository, eventBus);
    }
}
