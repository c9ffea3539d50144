package unnamed;

import com.cybemex.vva.activity.SearchActivity;

/**
 * Closes the search screen once the search box's circular hide animation has played.
 */
public class HideRunnable implements Runnable {

    private final SearchActivity activity;

    public HideRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
