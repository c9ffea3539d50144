package unnamed;

/**
 * Bus event: a gridwall step was finished; the gridwall marks the current tab as completed.
 */
public class GridWallEvent {
}
