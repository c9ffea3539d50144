/*
 * Text-and-image feed card that adds nothing to its parent's layout beyond caching the feed model.
 * Its title is the model's price label, or an empty string when there is no model.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class PlainFeedHolder extends FeedTextImageCard {

    private FeedModel feedModel5;

    public PlainFeedHolder(BaseFragment baseFragment, View rootFeedView) {
        super(baseFragment, rootFeedView);
    }


    @Override
    public void initLayout(View feedLayoutView) {
        feedModel5 = getFeedModel();


    }

    @Override
    protected String getFeedTitle() {
        if (getFeedModel() == null) return "";
        return getFeedModel().getPriceLabel();
    }

}
