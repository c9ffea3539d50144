package unnamed;

import android.os.Handler;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Card that sends one event for its model: PrepayFeedHolder(true) on click, or
 * PrepayFeedHolder(false) once the poll interval runs out, whichever comes first.
 */
public class UndoDismissFeedHolder extends CaretFeedCardViewHolder implements Runnable {

	private static final String TAG = "lwo";
	// Undo and dismiss template
	private MFTextView title;

	private Handler mHandler;
	private boolean actionSent = false;

	public UndoDismissFeedHolder(BaseFragment fragment, View itemView) {
		super(fragment, itemView);
	}

	@Override
	public void initLayout(View rootView) {
		// Reset on every bind, after the previous bind's timer is dropped. This flag decides
		// whether the click or the delayed run still posts.
		if (mHandler != null)
			mHandler.removeCallbacks(this);
		actionSent = false;
		// Delay in milliseconds for postDelayed, read from the session store on each bind.
		int timeout = SessionStore2.getInstance().getPollInterval();
		title = (MFTextView) rootView.findViewById(R.id.layout_feed_undodismiss_title);
		setText(title, feedModel.getAnalyticsKey());
		mHandler = new Handler();
		// set the timer for poll interval
		mHandler.postDelayed(this, timeout);
		// disable the touch action on the dismiss card
		if (cardView != null)
			cardView.setClickable(false);
	}

	@Override
	protected void onCardClicked(View source) {
		if (actionSent || feedModel == null) {
			MobileFirstApplication.getLogHandler().d(TAG, "performAction event already sent ignore " + (feedModel != null ? feedModel.getModuleName() : null));
		} else {
			// Setting the flag before posting makes any later click or timer call only log.
			actionSent = true;
			// remove the handler callback as event is sent. No need to send
			// multiple events
			mHandler.removeCallbacks(this);
			MobileFirstApplication.getLogHandler().d(TAG, "performAction event sent" + feedModel.getModuleName());
			PrepayFeedHolder event = new PrepayFeedHolder(true);
			event.setFeedModel(feedModel);
			feedTracker.post(event);
		}
	}

	@Override
	public void run() {
		// Timeout path. It is skipped when the card was already clicked or has no model.
		if (actionSent || feedModel == null) {
			MobileFirstApplication.getLogHandler().d(TAG, "timer event already sent ignore" + (feedModel != null ? feedModel.getModuleName() : null));
		} else {
			actionSent = true;
			MobileFirstApplication.getLogHandler().d(TAG, "timer event sent" + feedModel.getModuleName());
			PrepayFeedHolder event = new PrepayFeedHolder(false);
			event.setFeedModel(feedModel);
			feedTracker.post(event);
		}
	}
}
