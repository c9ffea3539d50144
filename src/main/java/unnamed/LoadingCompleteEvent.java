package unnamed;

/**
 * Bus event: the loading of a grid wall page has completed; the grid wall hides its progress bar.
 */
public class LoadingCompleteEvent {
}
