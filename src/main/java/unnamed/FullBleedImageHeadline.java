/*
 * Shows a full-bleed background image sized to the screen. initLayout records the screen width,
 * resizes the top container and then loads an image URL built for that width with height 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FullBleedImageHeadline extends BaseFeedCard {

    private FeedModel feedModel;
    private ImageView bgImageView;
    private int imageWidth;

    public FullBleedImageHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);
    }

    @Override
    public void initLayout(View layout) {
        feedModel = getFeedModel();

        bgImageView = layout.findViewById(AppResources10.Id.layout_feed_type_headline_full_bleed_image_bgImage);

        // Set before resizeTopContainer so that getTopContainerHeight, if it is called during the
        // resize, reads the screen width.
        imageWidth = (int) getScreenWidth();
        resizeTopContainer();

        loadImage(bgImageView, buildImageUrl(feedModel.getDetailText(), imageWidth, 0));
    }

    @Override
    protected int getTopContainerHeight() {
        // Tablets swap in the card width before scaling; the 351 and 197 constants match the large
        // bleed-image variant.
        if (isTablet())
            imageWidth = calcTabletWidth();


        return FeedViewUtils.calculateScaledHeight(imageWidth, 351, 197);
    }
}
