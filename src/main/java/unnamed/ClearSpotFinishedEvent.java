package unnamed;

/**
 * Posted sticky when the data pass countdown of the top notification has run out.
 */
public class ClearSpotFinishedEvent {
}
