package unnamed;

/**
 * The in-memory page and module cache, under the name its callers use. The cache itself, its
 * static helpers (removeFromCache, getCachedString, loadResponse) and the CacheRepository methods
 * live in CacheHelper; the cache writers extend this class.
 */
public class InMemoryBaseResponseDAO extends CacheHelper {

    public InMemoryBaseResponseDAO() {
        super();
    }
}
