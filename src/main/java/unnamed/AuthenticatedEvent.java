package unnamed;

/**
 * Posted (sticky) when a fingerprint registration has been authenticated; the security screens
 * turn Touch ID on and then remove the event.
 */
public class AuthenticatedEvent {
}
