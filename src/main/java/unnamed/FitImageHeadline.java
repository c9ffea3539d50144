/*
 * Loads the model's detail text, unchanged, as the image URL into the fit-image view, and titles
 * the card with the model's price label.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FitImageHeadline extends BaseFeedCard {
    private FeedModel feedModel;

    public FitImageHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);
    }

    @Override
    public void initLayout(View layout) {
        feedModel = getFeedModel();

        ImageView imageView = layout.findViewById(AppResources10.Id.layout_feed_type_headline_fit_image);
        loadImage(imageView, feedModel.getDetailText());

    }

    @Override
    protected String getFeedTitle() {
        // Returns "" when no model is bound; otherwise returns the price label, which may itself
        // be null.
        return getFeedModel() == null ? "" : getFeedModel().getPriceLabel();
    }
}
