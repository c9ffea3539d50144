package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Base of the headline feed cards (image, headline image and video cards): the standard feed card
 * plus the height of the headline image area.
 */
public abstract class FeedHeadlineBase extends BaseFeedCard {

    protected FeedHeadlineBase(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    /**
     * Height of the headline image area: the card width (on tablets the width left beside the
     * navigation drawer) scaled by the feed cards' 351:190 ratio.
     */
    protected long calcTabletWidth_height() {
        int width = isTablet() ? calcTabletWidth() : (int) getScreenWidth();
        return FeedViewUtils.calculateScaledHeight(width, 351, 190);
    }
}
