package unnamed;

/**
 * Bus event: the cached cart changed; cart screens reload it from the cache.
 */
public class CartRefreshEvent {
}
