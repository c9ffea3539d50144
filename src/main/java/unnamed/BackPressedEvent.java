package unnamed;

/**
 * Posted (sticky) when the in-app web page is left with the back key at its first page; the home
 * screen answers with its exit confirmation and then removes the event.
 */
public class BackPressedEvent {
}
