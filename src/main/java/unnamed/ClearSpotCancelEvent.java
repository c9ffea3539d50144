package unnamed;

/**
 * Posted to stop the data pass countdown shown in the top notification without finishing it.
 */
public class ClearSpotCancelEvent {
}
