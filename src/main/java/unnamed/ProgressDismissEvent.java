package unnamed;

/**
 * Asks the progress dialog on screen to close.
 */
public class ProgressDismissEvent {
}
