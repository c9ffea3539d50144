package unnamed;

import android.app.Activity;

/**
 * Screen-level helper of a content transfer activity; it is bound to the activity it is built
 * with.
 */
public class ScreenHelper {

    private final Activity activity;

    public ScreenHelper(Activity activity) {
        this.activity = activity;
    }
}
