package unnamed;

/**
 * A screen change posted on the event bus; the store locator listens for it but needs nothing
 * from it.
 */
public class ScreenEvent2 {
}
