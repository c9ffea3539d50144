package unnamed;

/**
 * Posted sticky to stop the data pass session; the session manager removes it and shows the closing notice.
 */
public class ClearSpotStopEvent {
}
