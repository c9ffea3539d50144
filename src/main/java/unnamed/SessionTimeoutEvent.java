package unnamed;

/**
 * Posted when the user's session has timed out; the data pass session then closes fully.
 */
public class SessionTimeoutEvent {
}
