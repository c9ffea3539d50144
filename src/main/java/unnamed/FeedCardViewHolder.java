/*
 * Base view holder for one card in a feed. It implements the swipe listener that reveals a dismiss
 * control. A caller sets the model, feed name, action handler, index and count, and then calls
 * bindFeed. bindFeed looks up the views, sets up swipe-to-dismiss, links the card to its FeedLink
 * action, and runs the subclass initLayout before the tag line and upgrade tracking. Every tap
 * goes through onCardClicked, which reads an Action from the tapped view's tag and hands it to the
 * action handler after a 500 ms debounce. Event bus callbacks close and lock the swipe of other
 * cards while one is touched. Analytics values are built as maps and posted on the fragment's bus
 * or attached to the action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFSwipeLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.GenericEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FeedCardViewHolder implements MFSwipeLayout.SwipeListener {
	protected ActionHandler actionHandler;
	protected BaseFragment fragment;
	protected PrepayBaseFeedModel feedModel;
	protected MFTextView headlineTextView;
	protected MFTextView eyebrowTextView;
	protected View topViewContainer;
	protected View mView;
	protected MFTextView tagLineView;
	protected MFTextView headingView;
	protected MFTextView actionView;
	protected ImageView statusImageView;
	protected ImageView imageView;
	protected MFTextView headlineView;
	protected MFTextView subHeadingView;
	protected View tagLineContainer;
	protected CardView cardView;
	protected ViewGroup bottomLayer;
	protected ImageView closeImageView;
	/**
	 * registerListeners and unregisterListeners check only feedTracker for null, so this bus must
	 * be set whenever feedTracker is.
	 */
	protected EventBus2 feedEventBusListener;
	private static final String TAG = "lwb";
	/**
	 * Half the on-screen card width, set in bindDismissal; onUpdate divides the swipe offset by it
	 * to scale the close icon.
	 */
	private int swipeWidth;
	protected NetworkRequestor2 feedListener;
	private String feedId;
	private int cardCount;
	/**
	 * Zero-based position; analytics reports it plus one, so index 0 is sent as 1.
	 */
	private int cardIndex;

	public EventBus2 feedTracker;

	/**
	 * Set by onCardClicked and cleared by mHandler, so only one tap is handled in each 500 ms
	 * window.
	 */
	private boolean clickLocked;
	private MFSwipeLayout swipeLayout;
	private View imageLoadingContainer;
	private MaterialProgressBar imageLoadingProgressBar;
	private final float cornerRadius = 10;
	AppPreferences sharedPreferencesUtil;

	private String feedName;

	// Releases the click lock set in onCardClicked
	private Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(final Message msg) {
			// Only message code 0 is sent by this class; any other code is ignored.
			switch (msg.what) {
			case 0:
				clickLocked = false;
				break;
			default:
				break;
			}
		}
	};

	/**
	 * A single listener is shared by every clickable view; the Action each one runs comes from
	 * that view's tag, not from the listener.
	 */
	public OnClickListener cardClickListener = new OnClickListener() {
		@Override
		public void onClick(final View view) {
			onCardClicked(view);
		}
	};

	/**
	 * No-op callbacks handed to dismissModule, so the dismissal result and any failure are ignored
	 * here.
	 */
	private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
		@Override
		public void notify(BaseResponse result) {

		}
	};

	private Callback<Exception> onFailure = new Callback<Exception>() {
		@Override
		public void notify(Exception exc) {

		}
	};

	protected FeedCardViewHolder(BaseFragment fragment, View view) {
		this.fragment = fragment;
		mView = view;
		// Runs injection against the component for the application context, not the activity
		// context.
		ComponentLocator3.componentOf(mView.getContext().getApplicationContext()).inject(this);
	}

	public void bindViews(View view) {
		if (view instanceof MFSwipeLayout) {
			swipeLayout = (MFSwipeLayout) view;
			swipeLayout.setClickToClose(true);
			// Each bind starts with the swipe layout closed, whatever state the view last had.
			swipeLayout.close();
		}

		tagLineView = (MFTextView) view.findViewById(R.id.layout_feedgeneric_tvTagLine);
		actionView = (MFTextView) view.findViewById(R.id.layout_feed_action);
		headingView = (MFTextView) view.findViewById(R.id.layout_feed_hdgMsg);
		headlineView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		// headlineView and headlineTextView are looked up by the same id, so both fields hold the
		// same view.
		headlineTextView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		eyebrowTextView = (MFTextView) view.findViewById(R.id.layout_feed_eyebrowmsg);
		subHeadingView = (MFTextView) view.findViewById(R.id.layout_feed_subHdgMsg);
		imageView = (ImageView) view.findViewById(R.id.layout_feed_imageIcon);
		statusImageView = (ImageView) view.findViewById(R.id.layout_feed_tagline_container_statusImage);
		tagLineContainer = view.findViewById(R.id.feed_tagLineContainer);
		cardView = (CardView) view.findViewById(R.id.cv);
		topViewContainer = view.findViewById(R.id.layout_feed_topViewContainer);
		imageLoadingProgressBar = (MaterialProgressBar) view.findViewById(R.id.layout_feed_image_loading_status_progressBar);
		imageLoadingContainer = view.findViewById(R.id.layout_feed_image_loading_status_imageContainer);

		// Called after the base lookups so a subclass can add its own views or replace these.
		initViews(view);
		// feedModel must already be set through setFeedModel, because it is dereferenced here
		// without a null check.
		bindActionButton(feedModel.getAction());
		if (actionView != null) {
			actionView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(final View view) {
					onCardClicked(view);
				}
			});
		}
	}

	/**
	 * Registration is skipped when already registered, so repeated calls do not register twice.
	 */
	public void registerListeners() {
		if (feedTracker == null) {
			return;
		}
		if (!feedTracker.isRegistered(this)) {
			feedTracker.register(this);
		}
		if (!feedEventBusListener.isRegistered(this)) {
			feedEventBusListener.register(this);
		}
	}

	public void unregisterListeners() {
		if (feedTracker == null) {
			return;
		}
		if (feedTracker.isRegistered(this)) {
			feedTracker.unregister(this);
		}
		if (feedEventBusListener.isRegistered(this)) {
			feedEventBusListener.unregister(this);
		}
	}

	public void setFeedModel(PrepayBaseFeedModel feedModel) {
		this.feedModel = feedModel;
	}

	public void setFeedName(String feedName) {
		this.feedName = feedName;
	}

	public void setActionHandler(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	protected void resizeTopView() {
		if (topViewContainer == null) {
			return;
		}
		ViewGroup.LayoutParams layoutParams = topViewContainer.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// The height comes from the overridable getTopViewHeight, which is MATCH_PARENT unless a
		// subclass changes it.
		layoutParams.height = getTopViewHeight();
		topViewContainer.requestLayout();
	}

	public String getFeedName() {
		return feedName;
	}

	public void setFeedId(String feedId) {
		this.feedId = feedId;
	}

	public PrepayBaseFeedModel getFeedModel() {
		return feedModel;
	}

	public void setCardCount(int cardCount) {
		this.cardCount = cardCount;
	}

	public void bindFeed() {
		// The order matters: the views must exist before dismissal and the card link are bound,
		// and the status image loaded in bindTagLine updates margins that need cardView.
		bindViews(mView);
		bindDismissal(mView);
		bindCardLink();
		initLayout(mView);
		bindTagLine();
		trackUpgradeEligibility();
	}

	private void bindDismissal(final View view) {
		// When the flag is off, the whole swipe setup is skipped and the layout keeps whatever
		// swipe state it already had.
		if (!AppConfig5.getInstance().isClearSpotEnabled()) {
			MobileFirstApplication.getLogHandler().d(TAG, "Feed Dismissal is Not Enabled :: return");
			return;
		}

		if (view instanceof MFSwipeLayout) {
			MFSwipeLayout swipeLayout = (MFSwipeLayout) view;
			// A card that is not visible, or has a blank content ID or module name, cannot be
			// swiped away.
			if (!feedModel.isVisible() || StringUtils.isBlank(feedModel.getContentID()) || StringUtils.isBlank(feedModel.getModuleName())) {
				MobileFirstApplication.getLogHandler().d(TAG, "Feed Dismissal is False :: return");
				swipeLayout.setSwipeEnabled(false);
				return;
			}
			// An expanded model is reported as dismissed right away, and the flag is reset so the
			// report is sent only once.
			if (feedModel.isExpanded()) {
				actionHandler.dismissModule(feedModel.getModuleName(), onSuccess, onFailure);
				trackDismissal();
				feedModel.setExpanded(false);
			}
			// isVisible is already known to be true at this point, so this always enables swiping.
			swipeLayout.setSwipeEnabled(feedModel.isVisible());
			swipeLayout.addSwipeListener(this);
			bottomLayer = (ViewGroup) mView.findViewById(R.id.layout_feed_bottom_layer);

			// The revealed bottom layer takes half of the card width
			swipeWidth = (int) ((getScreenCardWidth()) / 2);
			// Example: a 1080 px wide screen with a 16 px feed_margin gives a card width of 1080 −
			// 32 = 1048 and a swipeWidth of 524.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(swipeWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			bottomLayer.setLayoutParams(lp);
			closeImageView = (ImageView) view.findViewById(R.id.layout_feed_close_image);

			// The close image reports dismissModule, tracks the dismissal, then removes the card
			// from the fragment's feed.
			closeImageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					actionHandler.dismissModule(feedModel.getModuleName(), onSuccess, onFailure);
					trackDismissal();
					getFragment().removeFeed(getFeedModel());
				}
			});

			// A feed name stored in the model's view state items marks this card as open, so it
			// reopens after a rebind.
			if (getFeedModel().getViewState().getItems().contains(getFeedName())) {
				swipeLayout.open();
			} else {
				swipeLayout.close(true, true);
			}
		}
	}

	private void bindCardLink() {
		if (cardView == null) {
			return;
		}
		// onCardClicked casts the card's tag to Action, so the FeedLink entry must be an Action.
		// Clearing the tag when it is missing keeps a stale action from running.
		if (feedModel.getButtonMap().get("FeedLink") == null) {
			cardView.setClickable(false);
			cardView.setTag(null);
			return;
		}
		cardView.setClickable(true);
		cardView.setTag(feedModel.getButtonMap().get("FeedLink"));
		cardView.setOnClickListener(cardClickListener);
	}

	/**
	 * Makes a tap on the card follow the given action. A null action leaves the card not
	 * clickable and clears its tag.
	 */
	protected void setCardAction(final Action action) {
		if (cardView == null) {
			return;
		}
		cardView.setTag(action);
		cardView.setClickable(action != null);
		if (action != null) {
			cardView.setOnClickListener(cardClickListener);
		}
	}

	private void bindTagLine() {
		// setText dispatches to any subclass override, so a null content type may be shown
		// differently there.
		setText(tagLineView, feedModel.getContentType());
		bindStatusImage();

		if (tagLineContainer == null) {
			return;
		}
		// Margins are set from the tag line state now; bindStatusImage may set them again once its
		// image arrives.
		updateCardMargins(updateTagLineVisibility());
	}

	/**
	 * Returns true when the tag line container ends up hidden. The container shows when either the
	 * tag line text or the status image is visible, and a blank content type hides the text first.
	 */
	private boolean updateTagLineVisibility() {
		boolean hide;
		if (tagLineView != null && statusImageView != null) {

			if (StringUtils.isBlank(feedModel.getContentType())) {
				tagLineView.setVisibility(View.GONE);
			}

			// The status image may still show its earlier state here, because the image loads
			// later; onResponse runs this check again once the bitmap is set.
			if (tagLineView.getVisibility() == View.GONE && statusImageView.getVisibility() == View.GONE) {
				tagLineContainer.setVisibility(View.GONE);
				hide = true;
			} else {
				tagLineContainer.setVisibility(View.VISIBLE);
				tagLineContainer.bringToFront();
				mView.invalidate();
				hide = false;
			}
		} else {
			tagLineContainer.setVisibility(View.GONE);
			hide = true;
		}
		return hide;
	}

	/**
	 * Uses a top margin of zero when the tag line is hidden and the card_view_feed_margin_top
	 * dimension otherwise. The new RelativeLayout params replace the card's own, so its parent is
	 * expected to be a RelativeLayout.
	 */
	private void updateCardMargins(final boolean hide) {
		int top = hide ? 0 : (int) fragment.getResources().getDimension(R.dimen.card_view_feed_margin_top);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getCardMarginHeight());
		lp.setMargins(0, top, 0, 0);
		cardView.setLayoutParams(lp);
	}

	private void bindStatusImage() {
		if (statusImageView == null) {
			return;
		}
		if (StringUtils.isNotBlank(feedModel.getValueText())) {
			ImageLoader imageLoader = ImageLoaderProvider.getInstance(fragment.getContext()).getImageLoader();
			// With width and height of 0, only the format parameter is added, and only when the
			// URL has no query.
			final String imageUrl = buildImageUrl(feedModel.getValueText(), 0, 0);
			imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
				@Override
				public void onResponse(final ImageLoader.ImageContainer response, final boolean isImmediate) {
					// Volley's ImageLoader calls onResponse at once with a null bitmap when the
					// image is not cached, and again with the bitmap later. The first call hides
					// the image and the second shows it.
					if (response.getBitmap() != null) {
						statusImageView.setImageBitmap(response.getBitmap());
						statusImageView.setVisibility(View.VISIBLE);
						updateCardMargins(updateTagLineVisibility());
						ImageLoadHelper.setTagIfAbsent(statusImageView, imageUrl);
					} else {
						statusImageView.setVisibility(View.GONE);
					}
				}

				@Override
				public void onErrorResponse(final VolleyError error) {
					statusImageView.setVisibility(View.GONE);
				}
			});
		} else {
			statusImageView.setVisibility(View.GONE);
		}
	}

	protected void trackDismissal() {
		// Only visible cards are tracked. Dots in the category become spaces and the ends are
		// trimmed, so "pay.now." becomes "pay now". With the title "Bill", the link name is
		// "Bill:pay now:dismiss", and the page link name prefixes it with "myFeed|". A null
		// category is concatenated as the text "null".
		if (feedModel.isVisible()) {
			Map<String, Object> values = new HashMap<String, Object>();
			String swipeCategory = getFeedSwipeCategory();
			if (swipeCategory != null && swipeCategory.indexOf(".") != -1) {
				swipeCategory = swipeCategory.replace('.', ' ').trim();
			}

			String vzdlPageLinkNameKey = getFeedTitle() + ":" + swipeCategory + ":" + "dismiss";
			String vzdlLinkNameKey = getFeedTitle() + ":" + "dismiss";

			values.put("vzdl.page.linkName", vzdlPageLinkNameKey);
			values.put("vzdl.page.pageLinkName", "myFeed" + "|" + vzdlPageLinkNameKey);

			values.put("vzwi.mvmapp.feedCardCount", cardCount);
			// Reported one-based, so the first card gives 1.
			values.put("vzwi.mvmapp.feedDismissIndex", (cardIndex + 1));
			values.put("vzdl.page.feedswipeCat", vzdlLinkNameKey);
			AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2();
			analyticsEvent.setAction(getFeedName());
			analyticsEvent.setLogMap(values);
			getFragment().getEventBus().post(analyticsEvent);
		}
	}

	protected void trackUpgradeEligibility() {
		// The comparison ignores case, and the flag value is sent as the string "1", not a number.
		if ("UpgradeEligibilityFeed".equalsIgnoreCase(getFeedName())) {
			String linkKey = getFragment().getString(R.string.string_adobe_anylytics_upgrade_eligibility);
			Map<String, Object> values = new HashMap<String, Object>();
			values.put("vzwi.mvmapp.upgradeElig", Integer.toString(1));
			values.put("vzdl.page.linkName", linkKey);
			values.put("vzdl.page.pageLinkName", "myFeed" + "|" + linkKey);
			AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2();
			analyticsEvent.setAction(getFeedName());
			analyticsEvent.setLogMap(values);
			getFragment().getEventBus().post(analyticsEvent);
		}
	}

	protected void onCardClicked(final View view) {
		if (clickLocked) {
			return;
		}
		// The lock is taken before the null check, so a null view also starts the 500 ms window.
		clickLocked = true;
		mHandler.sendEmptyMessageDelayed(0, 500l);
		MobileFirstApplication.getLogHandler().d(TAG, "View :" + view);

		if (view == null) {
			return;
		}
		// The tag must be an Action or null; any other tag type fails this cast.
		final Action action = (Action) view.getTag();

		if (action != null) {
			trackActionClick(action);

			// Popup actions never reach handleAction. Only a cancelCheckinPopup page posts the
			// SecondaryButton entry on feedTracker, and every other popup is only tracked.
			if ("popup".equalsIgnoreCase(action.getActionType())) {
				if ("cancelCheckinPopup".equalsIgnoreCase(action.getPageType())) {
					feedTracker.post(feedModel.getButtonMap().get("SecondaryButton"));
				}
			} else {
				if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("myMobileHotspotPlanPR")) {
					// Sets the shared static state before the action is handled.
					HotspotPlanState.state = 2;
				}

				actionHandler.handleAction(action);
			}
		} else {
			MobileFirstApplication.getLogHandler().d(TAG, "action is null......");
		}
	}

	/**
	 * Builds the link name from the swipe category, or from the analytics key when the share text
	 * is UsageFeed or UpgradeEligibilityFeed. The content ID is the fallback for null. Example:
	 * category "offers" and action title "Shop" give "offers:Shop". Extras are merged last, so
	 * they overwrite keys with the same name.
	 */
	protected void trackActionClick(Action action) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("vzdl.page.flowName", getFeedTitle());
		values.put("vzdl.page.flowType", "Feed");

		String linkName = getFeedSwipeCategory();
		if ("UsageFeed".equals(getFeedModel().getShareText())
				|| "UpgradeEligibilityFeed".equals(getFeedModel().getShareText())) {

			linkName = getFeedModel().getAnalyticsKey();
		}
		values.put("vzdl.page.linkName", (((linkName != null) ? linkName : this.feedModel.getContentID()) + ":" + action.getTitle()));
		values.put("vzwi.mvmapp.feedCardIndex", String.valueOf(cardIndex + 1));
		values.put("vzwi.mvmapp.feedCardCount", String.valueOf(cardCount));

		if ("textSwipe".equals(getFeedModel().getAnalyticsLabel()) || "urgentSwipe".equals(getFeedModel().getShareText())) {
			values.put("vzdl.page.feedswipeCat", getFeedSwipeCategory());
			values.put("vzwi.mvmapp.feedSwipeCompleted", Integer.toString(1));
		}
		if (feedModel != null && feedModel.getExtras() != null && feedModel.getExtras().size() > 0) {
			values.putAll(feedModel.getExtras());
		}
		action.setLogMap(NotificationHelper.toStringMap(values));
		actionHandler.trackAction(action);
	}

	/**
	 * Finds a string resource whose name is the feed name, with the resource type taken from the
	 * text of R.string.string. getIdentifier returns 0 when nothing matches, and that case gives
	 * an empty title, as do a blank name and a null fragment.
	 */
	private String getFeedTitle() {
		String FEEDTITLE = "";
		if (getFeedName() != null && !"".equals(getFeedName()) && fragment != null) {
			int titleId = fragment.getResources().getIdentifier(getFeedName(), fragment.getString(R.string.string), fragment.getContext().getPackageName());
			if (titleId == 0) {
				return FEEDTITLE;
			}
			FEEDTITLE = fragment.getString(titleId);
		}
		return FEEDTITLE;
	}

	protected void initViews(View v) {
	}

	/**
	 * Called by bindFeed after the card link is bound and before the tag line, so a subclass can
	 * change the layout those steps produced.
	 */
	public abstract void initLayout(View v);

	public void setFeedListener(NetworkRequestor2 listener) {
		feedListener = listener;
	}

	public void onEvent(final GenericEvent genericEvent) {
	}

	protected PrepayFeedFragment getFragment() {
		// The fragment must be a PrepayFeedFragment, or this cast fails.
		return (PrepayFeedFragment) fragment;
	}

	/**
	 * Null is shown as an empty string, and the view is always made visible, even for empty text.
	 */
	protected void setText(MFTextView textView, CharSequence newValue) {
		if (textView == null) {
			return;
		}
		if (newValue == null) {
			textView.setText("");
		} else {
			textView.setText(newValue);
		}
		textView.setVisibility(View.VISIBLE);
	}

	protected void setTextColorFromCode(TextView textView, String colorCode) {

		if (textView != null) {
			if (isValidColorCode(colorCode)) {
				int color = Color.parseColor(colorCode);
				textView.setTextColor(color);

			} else {
				// An invalid code leaves the text color unchanged.
				MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
			}

		}
	}

	public void bindActionButton(final Action action) {
		if (actionView == null) {
			return;
		}
		// A null action or a blank title hides the button and clears its tag, so a later tap on it
		// finds no action.
		if (action != null && StringUtils.isNotBlank(action.getTitle())) {
			actionView.setText(action.getTitle());
			actionView.setTag(action);
			actionView.setVisibility(View.VISIBLE);
		} else {
			actionView.setTag(null);
			actionView.setVisibility(View.GONE);
		}
	}

	public void setCardIndex(final int index) {
		cardIndex = index;
	}

	public int getCardIndex() {
		return cardIndex;
	}

	private void setImageLoadingVisibility(int visibility) {
		if (imageLoadingProgressBar != null) {
			imageLoadingProgressBar.setVisibility(visibility);
		}
	}

	private void setImageContainerVisibility(int visibility) {
		if (imageLoadingContainer != null) {
			imageLoadingContainer.setVisibility(visibility);
		}
	}

	/**
	 * While loading, the spinner is shown and both the image and the placeholder container are
	 * hidden. A bitmap replaces the spinner with the image and calls onImageLoadedHook. An error
	 * shows the placeholder and calls onImageFailedHook. Volley's first null-bitmap response
	 * changes nothing, so the spinner stays until the real result arrives.
	 */
	protected void loadImage(final ImageView target, final String url) {
		if (target == null) {
			return;
		}
		if (StringUtils.isNotBlank(url)) {
			ImageLoader imageLoader = ImageLoaderProvider.getInstance(fragment.getContext()).getImageLoader();
			setImageLoadingVisibility(View.VISIBLE);
			setImageContainerVisibility(View.GONE);
			target.setVisibility(View.GONE);
			MobileFirstApplication.getLogHandler().d(TAG, "ImageURL:: " + url);
			final String imageUrl = url;
			imageLoader.get(url, new ImageLoader.ImageListener() {
				@Override
				public void onResponse(final ImageLoader.ImageContainer response, final boolean isImmediate) {
					if (response.getBitmap() != null) {
						target.setImageBitmap(response.getBitmap());
						setImageLoadingVisibility(View.GONE);
						target.setVisibility(View.VISIBLE);
						ImageLoadHelper.setTagIfAbsent(target, imageUrl);
						onImageLoadedHook();
					}
				}

				@Override
				public void onErrorResponse(final VolleyError error) {
					setImageLoadingVisibility(View.GONE);
					setImageContainerVisibility(View.VISIBLE);
					onImageFailedHook();

				}
			});

		} else {
			// A blank URL takes the failure path at once, hook included, without any request.
			target.setVisibility(View.GONE);
			setImageLoadingVisibility(View.GONE);
			setImageContainerVisibility(View.VISIBLE);
			onImageFailedHook();
		}
	}

	protected void onImageLoadedHook() {

	}

	protected void onImageFailedHook() {

	}

	// Adds format and size query parameters; width is capped by device type
	protected String buildImageUrl(String url, int width, int height) {
		StringBuilder sb = new StringBuilder(url);
		// Example: a phone request for "img" with width 800 and height 200 gives
		// "img?fmt=png-alpha&hei=200&wid=600". Height is never capped, and a width or height of
		// zero or less is left out. A URL that already has a query gets no format, and the size
		// parameters are appended with &.
		int max = isTablet() ? 1000 : 600;
		if (width > max) {
			width = max;
		}
		if (sb.indexOf("?") == -1) {
			sb.append("?fmt=png-alpha");
		}
		if (height > 0) {
			sb.append("&hei=").append(height);
		}
		if (width > 0) {
			sb.append("&wid=").append(width);
		}
		return sb.toString();
	}

	public void onLayoutViewAttached() {
		if (swipeLayout != null) {
			// Attaching the view always closes its swipe layout, even if the view state marked the
			// card open.
			swipeLayout.close();
		}
		MobileFirstApplication.getLogHandler().d(TAG, "Feed onLayoutViewAttached:" + getFeedName());
	}

	public void onLayoutViewDetached() {
		MobileFirstApplication.getLogHandler().d(TAG, "Feed onLayoutViewDetached:" + getFeedName());
	}

	protected String getFeedSwipeCategory() {
		if (getFeedModel() == null) {
			// Returns "" only for a missing model; a model without a category returns null.
			return "";
		}
		return getFeedModel().getAnalyticsCategory();
	}

		/**
		 * When another card's page ID arrives, this card closes its open swipe and stops swiping.
		 * The card that was touched keeps its state.
		 */
		public void onEvent(final PositionedPageId pageId) {
			MobileFirstApplication.getLogHandler().d(TAG, "OnFeedTouchedEvent Received>>>>>>>>>>>>>>" + getFeedName());

			if (!pageId.getPageId().equalsIgnoreCase(getFeedName())) {
				if (swipeLayout != null && swipeLayout.getOpenStatus() == MFSwipeLayout.Status.Open) {
					swipeLayout.close();
				}
				setSwipeEnabled(false);
			}
		}

		public void onEvent(final PageIdHolder pageId) {
			MobileFirstApplication.getLogHandler().d(TAG, "OnFeedTouchReleasedEvent Received>>>>>>>>>>>>>>" + getFeedName());
			// When another card is released, swiping comes back only if this model is visible; a
			// null model keeps it off.
			if (!pageId.getPageId().equalsIgnoreCase(getFeedName())) {
				setSwipeEnabled(getFeedModel() != null ? getFeedModel().isVisible() : false);
			}
		}

		private void setSwipeEnabled(boolean swipeAble) {
			if (swipeLayout == null) {
				return;
			}
			swipeLayout.setSwipeEnabled(swipeAble);
		}

		/**
		 * Screen width in pixels minus the feed_margin on both sides; 0 when there is no fragment.
		 */
		protected final long getScreenCardWidth() {
			if (getFragment() == null) {
				return 0;
			}
			DisplayMetrics displaymetrics = getFragment().getResources().getDisplayMetrics();
			long onScreenMargins = getFragment().getResources().getDimensionPixelOffset(R.dimen.feed_margin) * 2;

			return displaymetrics.widthPixels - onScreenMargins;
		}

		/**
		 * Same sum as getScreenCardWidth, but read from the given context. It still returns 0 when
		 * the fragment is null.
		 */
		protected final long getSwipeWidth(Context mContext) {
			if (getFragment() == null) {
				return 0;
			}
			DisplayMetrics displaymetrics = mContext.getResources().getDisplayMetrics();
			long onScreenMargins = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_margin) * 2;

			return displaymetrics.widthPixels - onScreenMargins;

		}

		/**
		 * Accepts only "#" followed by exactly 6 hex digits. Blank or null input returns
		 * false.
		 */
		protected boolean isValidColorCode(String colorCode) {

			if (StringUtils.isBlank(colorCode)) {
				return false;
			}
			// Three-digit and eight-digit alpha forms such as "#80FF0000" are rejected here, so
			// Color.parseColor only ever receives #RRGGBB.
			final String PATTERN = "^#([A-Fa-f0-9]{6})$";
			Pattern pattern = Pattern.compile(PATTERN);
			Matcher matcher = pattern.matcher(colorCode);
			return matcher.matches();
		}

		@Override
		public void onStartOpen(MFSwipeLayout swipeLayout) {
		}

		@Override
		public void onStartClose(MFSwipeLayout swipeLayout) {

		}

		@Override
		public void onOpen(MFSwipeLayout swipeLayout) {
			MobileFirstApplication.getLogHandler().d(TAG, "swipeState:onOpen");
			cardView.setClickable(false);
			getFeedModel().getViewState().setLoading(true);
		}

		@Override
		public void onClose(MFSwipeLayout swipeLayout) {
			MobileFirstApplication.getLogHandler().d(TAG, "swipeState:onClose");
			cardView.setClickable(true);
		}

		@Override
		public void onUpdate(MFSwipeLayout swipeLayout, int leftOffset, int i1) {
			float ratio = (1.0f * leftOffset) / swipeWidth;
			if (closeImageView != null) {
				closeImageView.setScaleX(ratio);
				closeImageView.setScaleY(ratio);
			}
		}

		@Override
		public void onHandRelease(MFSwipeLayout swipeLayout, float v, float v1) {

		}

		/**
		 * Read from the isTablet bool resource; buildImageUrl uses it to choose the 1000 or 600 px
		 * width cap.
		 */
		protected boolean isTablet() {
			return fragment.getContext().getResources().getBoolean(R.bool.isTablet);
		}

		/**
		 * The height used by updateCardMargins; a subclass may return a fixed pixel height in
		 * place of WRAP_CONTENT.
		 */
		protected int getCardMarginHeight() {
			return RelativeLayout.LayoutParams.WRAP_CONTENT;
		}

		protected int getTopViewHeight() {
			return ViewGroup.LayoutParams.MATCH_PARENT;
		}

}
