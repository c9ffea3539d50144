package unnamed;

/**
 * Bus event: the cached due-today breakdown changed; the breakdown screen reloads it and closes.
 */
public class PriceBreakdownRefreshEvent {
}
