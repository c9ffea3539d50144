package unnamed;

import com.cybemex.vva.activity.SearchActivity;

/**
 * Runs shortly after the search screen is created: the search box is revealed from location (the
 * on-screen point the screen was opened from, or null).
 */
public class StartupRunnable implements Runnable {

    private final SearchActivity activity;
    private final int[] location;

    public StartupRunnable(SearchActivity activity, int[] location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.revealSearch(location);
    }
}
