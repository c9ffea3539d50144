/*
 * Binds a card whose main view is a full-bleed background image and sizes the card from the
 * image's width. bindContent stores that width in a field before the base class calls
 * getCardHeight, so the card height follows the width computed during the same bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class BleedImageHeadlineCard extends AbstractFeedCard {

    private ImageView imageView;
    private int imageWidth;

    public BleedImageHeadlineCard(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void bindContent(View itemView) {
        // The image width is the content width, narrowed on tablet landscape by the
        // drawer_navigation_full_bleed_image dimension.
        imageView = (ImageView) itemView.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_bgImage);
        imageWidth = (int) getContentWidth();
        int height = 0;
        String imgUrl = feedModel.getDetailText();
        if (isTabletLandscape()) {
            imageWidth = getContentWidthMinus(fragment.getResources().getDimensionPixelOffset(AppResources10.Dimen.drawer_navigation_full_bleed_image));
        }
        // For the small, medium and large headline sub-labels the detail text is used as the URL
        // unchanged. Any other sub-label gets the format and width parameters added; height 0 adds
        // no height parameter.
        if (!(feedModel.getSubLabel().equalsIgnoreCase("smallHeadlineBleedImage"))
                && !(feedModel.getSubLabel().equalsIgnoreCase("mediumHeadlineBleedImage"))
                && !(feedModel.getSubLabel().equalsIgnoreCase("largeHeadlineBleedImage"))) {
            imgUrl = buildImageUrl(feedModel.getDetailText(), imageWidth, height);
        }
        loadImage(imageView, imgUrl);
    }

    @Override
    protected int getCardHeight() {
        // Example with imageWidth 1016: "headlineBleedImage" gives 1016 * 295 / 351 = 853 and
        // "largeHeadlineBleedImage" gives 1016 * 197 / 351 = 570. Other sub-labels wrap content.
        if (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImage")) {
            return FeedViewUtils.calculateScaledHeight(imageWidth, 351, 295);
        } else if (feedModel.getSubLabel().equalsIgnoreCase("largeHeadlineBleedImage")) {
            return FeedViewUtils.calculateScaledHeight(imageWidth, 351, 197);
        } else {
            return super.getCardHeight();
        }
    }
}
