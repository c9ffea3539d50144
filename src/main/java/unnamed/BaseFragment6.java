package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * The base page fragment of the router management screens: BaseFragment's behaviour plus the
 * debug log lines these screens write under their class name.
 */
public abstract class BaseFragment6 extends BaseFragment {

    /**
     * Writes a debug line tagged with the fragment's class name.
     */
    protected void logMessage(String message) {
        FileLogger2.d(getClass().getSimpleName(), message);
    }

    /**
     * Writes which page key the fragment is acting on.
     */
    protected void logPageKey(String pageKey) {
        logMessage("Page key -> " + pageKey);
    }
}
