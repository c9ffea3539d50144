package unnamed;

/**
 * Asks the no-network dialog to restart the application.
 */
public class RestartAppEvent {
}
