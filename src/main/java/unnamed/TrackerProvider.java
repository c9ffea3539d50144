/*
 * Hands out the shared SiteCatalystTracker, which implements this interface itself.
 */
package unnamed;

public interface TrackerProvider {
    SiteCatalystTracker getInstance();
}
