package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the feed lists: the default add, remove and move animations, with the feed's
 * timing. The add and remove variants set their own durations.
 */
public class BaseFeedAnimator extends DefaultItemAnimator {

    /** Duration of a feed card animation, in milliseconds. */
    protected static final long FEED_ANIMATION_DURATION = 300L;

    public BaseFeedAnimator() {
        setMoveDuration(FEED_ANIMATION_DURATION);
    }
}
