package unnamed;

/**
 * Base of the 5G home setup pages that also take vertical swipes (the receiver locating, AR and
 * check list pages): a BaseFragment3 page with swipe-up and swipe-down hooks.
 */
public abstract class BaseFragment extends BaseFragment3 {

    private static final String LOG_TAG = "5GHome";

    /** The user swiped this page upwards. */
    public void onSwipeUp() {
        FileLogger2.debug(LOG_TAG, "onSwipeUp " + getPageType());
    }

    /** The user swiped this page downwards. */
    public void onSwipeDown() {
        FileLogger2.debug(LOG_TAG, "onSwipeDown " + getPageType());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onFragmentVisible();
        }
    }

    /** This page became the one the user sees. */
    protected void onFragmentVisible() {
        FileLogger2.debug(LOG_TAG, "onFragmentVisible " + getPageType());
    }

    /** The page's video is playing again: keeps the page flagged as one with a running video. */
    protected void updateVideoState() {
        setVideoEnabled(Boolean.TRUE, getPageType());
    }

    /** Keeps the server's "cache" setting of the page. */
    protected void applyCacheSetting(Boolean cache, String pageType) {
        setPageFlag("cache", cache, pageType);
    }
}
