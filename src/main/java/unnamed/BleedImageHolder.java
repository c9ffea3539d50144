/*
 * Feed card that loads a full-bleed background image from the URL in the model's detail text and
 * sizes the card from that image's width. initLayout stores imageWidth before loading, and
 * getCardLayoutHeight reads it, so the computed height depends on initLayout having run first. The
 * card title is the model's price label, or an empty string when there is no model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class BleedImageHolder extends BaseFeedCard {

    private ImageView imageView;
    private FeedModel feedModel7;

    private int imageWidth;

    public BleedImageHolder(BaseFragment fragment, View rootFeedView) {
        super(fragment, rootFeedView);
    }

    @Override
    public void initLayout(View feedLayoutView) {
        imageView = (ImageView) feedLayoutView.findViewById(R.id.layout_feed_type_bleedimageheadline_bgImage);
        feedModel7 = getFeedModel();
        String mImageUrl = feedModel7.getDetailText();
        // Phones use the full screen width. Tablets replace it with a width computed from the
        // drawer's full-bleed dimension.
        imageWidth = (int) getScreenWidth();
        if (isTablet()) {
            imageWidth = calcWidth(fragment.getResources().getDimensionPixelOffset(R.dimen.drawer_navigation_full_bleed_image));
        }
        // Small and medium variants load the detail text unchanged as the URL. Every other
        // sub-label gets a URL built for imageWidth with a height of 0.
        if (feedModel7.getSubLabel().equalsIgnoreCase("smallHeadlineBleedImage") || feedModel7.getSubLabel().equalsIgnoreCase("mediumHeadlineBleedImage")) {
            mImageUrl = feedModel7.getDetailText();
        }else{
            mImageUrl = buildImageUrl(feedModel7.getDetailText(), imageWidth, 0);
        }

        loadImage(imageView, mImageUrl);
    }

    @Override
    protected String getFeedTitle() {
        if (getFeedModel() == null) return "";
        return getFeedModel().getPriceLabel();
    }

    @Override
    protected int getCardLayoutHeight() {
        // The headline variant passes the ratio 351:295 and the large variant passes 351:197 to
        // calculateScaledHeight against imageWidth. Any other sub-label wraps its content.
        return (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImage") ? FeedViewUtils.calculateScaledHeight(imageWidth, 351, 295) : (feedModel.getSubLabel().equalsIgnoreCase("largeHeadlineBleedImage") ? FeedViewUtils.calculateScaledHeight(imageWidth, 351, 197) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
