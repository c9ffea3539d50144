package unnamed;

/**
 * Posted shortly after the pricing screen navigates back, so listeners can close what it had opened.
 */
public class DismissEvent {
}
