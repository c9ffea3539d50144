package unnamed;

/**
 * Posted to close the Touch ID confirmation screen through the plain back navigation, without the
 * preference reset that the screen's own back handling does.
 */
public class BackPressEvent {
}
