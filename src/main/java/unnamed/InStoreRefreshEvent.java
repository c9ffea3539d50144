package unnamed;

/**
 * Asks the in-store session bar to stop its alert loop and refresh the in-store page from the
 * server.
 */
public class InStoreRefreshEvent {
}
