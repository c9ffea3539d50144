package unnamed;

/**
 * Posted once the user has confirmed signing out, just before the app returns to set-up; screens
 * that keep per-sign-in state (such as support chat) reset it on this event.
 */
public class SignOutEvent2 {
}
