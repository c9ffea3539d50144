/*
 * Wraps a view's existing click listener so each click first queues a click notification for the
 * config under every stored name and sends them, then runs the wrapped listener.
 */
package unnamed;

import android.view.View;

import java.util.Set;

class TrackingClickListener implements View.OnClickListener {
    private final View.OnClickListener delegate;
    private TargetPrefetchManager tracker;
    private ActivityConfig config;
    private Set<String> notifiedNames;

    TrackingClickListener(final View.OnClickListener delegate,
                          final TargetPrefetchManager tracker,
                          final ActivityConfig config,
                          final Set<String> namesSet) {

        this.delegate = delegate;
        this.tracker = tracker;
        this.config = config;
        this.notifiedNames = namesSet;
    }

    void addName(final String name) {
        // Adds to the set given to the constructor, so the caller sees the name and later clicks
        // include it.
        notifiedNames.add(name);
    }

    @Override
    public void onClick(final View view) {
        try {
            // Tracking failures are logged and swallowed, and the finally block runs the original
            // listener regardless.
            try {
                for (String profileName : notifiedNames) {
                    tracker.addClickNotification(config, profileName);
                }
                tracker.sendPendingNotifications();
            }
            catch (Exception e) {
                Logger2.logError(TargetConstants.TAG, "Failed to Send clicked notification" + view);
            }
        }
        finally {
            if (delegate != null) {
                try {
                    // An IllegalStateException from the original listener is dropped; others still
                    // propagate.
                    delegate.onClick(view);
                }
                catch (IllegalStateException e) {
                    // Do nothing
                }
            }
        }
    }
}
