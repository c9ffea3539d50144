package unnamed;

/**
 * Sticky bus event posted when the user backs out of the secure sign-in screen, telling the
 * landing page that it is shown again.
 */
public class NotifyLandingEvent {
}
