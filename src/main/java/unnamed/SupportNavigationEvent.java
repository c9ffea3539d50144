package unnamed;

/**
 * Marks a navigation from the support chat to an app page.
 */
public class SupportNavigationEvent {
}
