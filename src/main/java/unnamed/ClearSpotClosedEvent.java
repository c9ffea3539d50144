package unnamed;

/**
 * Posted when the data pass session has been fully closed (sign-out or timeout).
 */
public class ClearSpotClosedEvent {
}
