/*
 * Shows a feed card that posts one FeedLoadState event for its model, either when the action is
 * tapped or when a timer of the session's poll interval expires, whichever comes first. The holder
 * is its own timer Runnable. The actionSent flag, reset on each initLayout, lets only the first of
 * the two paths post to appEventBus.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class UndoDismissFeedHolder2 extends BaseFeedCard implements
        Runnable {

    private static final String TAG = "rtm";

    private MFTextView title;
    private Handler mHandler;
    private boolean actionSent = false;


    public UndoDismissFeedHolder2(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);
    }

    @Override
    public void initLayout(View layoutView) {
        actionSent = false;

        // Used as the postDelayed delay, so it is taken as milliseconds.
        int timerDuration = SessionStore2.getInstance().getPollInterval();

        title = (MFTextView) layoutView.findViewById(AppResources10.Id.layout_feed_undodismiss_title);

        setText(title, feedModel.getPriceLabel());

        // Cancels the previous binding's timer. Because actionSent was just reset, an old pending
        // run would otherwise post an event early for the new binding.
        if (mHandler != null) mHandler.removeCallbacks(this);
        mHandler = new Handler();
        mHandler.postDelayed(this, timerDuration);
        if (cardView != null) {
            cardView.setClickable(false);
        }
    }

    @Override
    protected void onActionClick(View view) {
        if (!actionSent && feedModel != null) {
            actionSent = true;
            mHandler.removeCallbacks(this);
            MobileFirstApplication.getLogHandler().debug(TAG, "performAction event sent" + feedModel.getModuleName());
            // true marks the tap path; run posts the same event with false.
            FeedLoadState event = new FeedLoadState(true);
            event.setFeedModel(feedModel);
            appEventBus.post(event);

        } else {
            MobileFirstApplication.getLogHandler().debug(TAG, "performAction event already sent ignore " + (feedModel != null ? feedModel.getModuleName() : null));
        }

    }

    @Override
    public void run() {

        if (!actionSent && feedModel != null) {
            actionSent = true;
            MobileFirstApplication.getLogHandler().debug(TAG, "timer event sent" + feedModel.getModuleName());
            FeedLoadState event = new FeedLoadState(false);
            event.setFeedModel(feedModel);
            appEventBus.post(event);
        } else {
            MobileFirstApplication.getLogHandler().debug(TAG, "timer event already sent ignore" + (feedModel != null ? feedModel.getModuleName() : null));
        }


    }
}
