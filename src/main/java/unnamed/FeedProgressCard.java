/*
 * Feed card that shows a progress bar while the feed model has no business error. Once an error is
 * present, it shows the error message container and removes the bar.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class FeedProgressCard extends BaseFeedCard {
    public FeedProgressCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        if (getFeedModel().getBusinessError() == null) {
            view.findViewById(AppResources10.Id.layout_feed_progressBar).setVisibility(View.VISIBLE);
            // Only the progress bar is changed on this path; the error container keeps the
            // visibility its layout gives it.
            return;
        }
        view.findViewById(AppResources10.Id.layout_feedprogressbar_errorMsgContainer).setVisibility(View.VISIBLE);
        view.findViewById(AppResources10.Id.layout_feed_progressBar).setVisibility(View.GONE);
    }
}
