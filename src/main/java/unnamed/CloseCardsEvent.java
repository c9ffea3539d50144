package unnamed;

/**
 * Posted when the feed scrolls: every feed card that is swiped open closes itself.
 */
public class CloseCardsEvent {
}
