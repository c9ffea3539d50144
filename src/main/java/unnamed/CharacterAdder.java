package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.vva.activity.SearchActivity;

/**
 * Moves the search screen's progress bar while a search request is out: every step adds a few
 * units (drawn from the screen's random source) and wraps at the bar's maximum. The steps stop
 * once the bar is hidden, when the answer or the error has come.
 */
public class CharacterAdder implements Runnable {

    private static final long STEP_DELAY = 100;

    private final SearchActivity activity;

    public CharacterAdder(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressBar bar = (ProgressBar) activity.findViewById(ViewIds.progress_bar);
        if (bar == null || !activity.searching || bar.getVisibility() != View.VISIBLE) {
            return;
        }
        int progress = bar.getProgress() + 1 + activity.random.nextInt(3);
        bar.setProgress(progress > bar.getMax() ? 0 : progress);
        bar.postDelayed(this, STEP_DELAY);
    }
}
