/*
 * Adds no views of its own: initLayout only caches the feed model, and the card's title is the
 * model's price label, or "" when no model is bound.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class EmptyHeadline extends BaseFeedCard {


    private FeedModel feedModel;

    public EmptyHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);
    }

    @Override
    public void initLayout(View layout) {
        feedModel = getFeedModel();
    }

    @Override
    protected String getFeedTitle() {
        return getFeedModel() == null ? "" : getFeedModel().getPriceLabel();
    }
}
