package unnamed;

/**
 * How the app was started; AUTO is a normal start.
 */
public enum RunMode {
    AUTO
}
