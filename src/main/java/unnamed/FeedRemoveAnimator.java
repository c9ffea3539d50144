package unnamed;

/**
 * Feed animator used while a dismissed card is taken out of the list.
 */
public class FeedRemoveAnimator extends BaseFeedAnimator {

    public FeedRemoveAnimator() {
        setRemoveDuration(FEED_ANIMATION_DURATION);
    }
}
