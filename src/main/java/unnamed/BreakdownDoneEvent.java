package unnamed;

/**
 * Bus event: the price breakdown update is done and the cached cart is current.
 */
public class BreakdownDoneEvent {
}
