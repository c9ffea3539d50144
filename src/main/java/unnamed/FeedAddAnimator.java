package unnamed;

/**
 * Feed animator used while a card is inserted, such as the undo card or a restored card.
 */
public class FeedAddAnimator extends BaseFeedAnimator {

    public FeedAddAnimator() {
        setAddDuration(FEED_ANIMATION_DURATION);
    }
}
