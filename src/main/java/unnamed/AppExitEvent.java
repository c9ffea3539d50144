package unnamed;

/**
 * Posted when the user confirms leaving the app from the exit dialog, just before the home screen finishes.
 */
public class AppExitEvent {
}
