package unnamed;

/**
 * Sign-in state of the user in the hybrid app's session.
 */
public enum AppState {
    USER_NOT_LOGGED_IN,
    USER_LOGGED_IN,
    USER_LOGGED_OUT
}
