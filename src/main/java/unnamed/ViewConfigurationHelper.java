package unnamed;

import android.view.ViewConfiguration;

/**
 * Touch distances from a ViewConfiguration.
 */
public final class ViewConfigurationHelper {

    private ViewConfigurationHelper() {
    }

    /** The distance a touch must move before it counts as a paging drag. */
    public static int touchSlop(ViewConfiguration configuration) {
        return configuration.getScaledPagingTouchSlop();
    }
}
