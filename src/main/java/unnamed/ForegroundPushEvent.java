package unnamed;

/**
 * Posted when a marketing push arrives while the user is inside a store, instead of showing it as a notification.
 */
public class ForegroundPushEvent {
}
