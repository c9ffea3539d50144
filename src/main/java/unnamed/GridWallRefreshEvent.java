package unnamed;

/**
 * Bus event: grid wall data has arrived, so the grid wall pages are to be refreshed.
 */
public class GridWallRefreshEvent {
}
