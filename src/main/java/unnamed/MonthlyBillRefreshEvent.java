package unnamed;

/**
 * Bus event: the monthly bill breakdown in the cache changed; cart screens reload it.
 */
public class MonthlyBillRefreshEvent {
}
