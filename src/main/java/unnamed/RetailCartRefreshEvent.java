package unnamed;

/**
 * Bus event: the in-store cart in the cache changed; the cart screen reloads it.
 */
public class RetailCartRefreshEvent {
}
