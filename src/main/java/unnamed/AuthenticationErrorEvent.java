package unnamed;

/**
 * Posted (sticky) when fingerprint authentication fails; the security screens turn Touch ID off
 * and put the switch back, then remove the event.
 */
public class AuthenticationErrorEvent {
}
