/*
 * Wraps one location tracking listener. The field is package-private, so same-package code can
 * read or replace it directly.
 */
package unnamed;

public class ListenerHolder {
    LocationTracker2.LocationTrackingListener listener;

    public ListenerHolder(LocationTracker2.LocationTrackingListener listener) {
        this.listener = listener;
    }

    public LocationTracker2.LocationTrackingListener getListener() {
        return listener;
    }
}
