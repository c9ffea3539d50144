package unnamed;

/**
 * Posted when the user declines the Touch ID terms and conditions.
 */
public class TouchIDDeniedEvent {
}
