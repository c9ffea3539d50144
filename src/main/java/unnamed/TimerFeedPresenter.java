/*
 * Countdown feed card that switches between a running-timer layout and a finished layout.
 * Countdown progress is kept in a session-wide store keyed by device id, so it survives rebinding.
 * onBind picks the timer model or, once finished, its parent feed, rebuilds the top container and
 * then runs the base bind. initLayout loads the image and starts or reattaches the shared
 * DurationCountdown. Countdown callbacks fill the compact headline, restore the held-back action
 * once remaining time reaches the model's end time, and on finish mark the state done and rebind.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.TimerFeedModel;

import java.util.Map;

public class TimerFeedPresenter extends FeedTextImageCard implements CountdownListener {

    private static final String TAG = "rsm";

    private TimerFeedModel timerModel;
    private ImageView imageView;

    /**
     * Unit words appended to each timer field; unitSuffix is added when the count is 2 or more.
     */
    String DAY ="day";
    String HOUR="hour";
    String MINUTE="min";
    String SECOND="sec";
    String unitSuffix = "s";
    /**
     * Set the first time remaining time reaches the end time, so the action restore and refresh
     * happen only once per presenter.
     */
    boolean thresholdReached;
    /**
     * Holds the action removed from the model while the timer runs, and is put back when the
     * threshold is reached.
     */
    Action savedAction;
    FeedAdapter.TimerCallback callback;


    View layoutView;

    private int mViewWidth;
    private int imageWidth;

    // While set, the card's action is held back until the end threshold of the timer is reached.
    boolean disableAction = true;

    public TimerFeedPresenter(BaseFragment fragment, View rootFeedView, FeedModel feedModel, FeedAdapter.TimerCallback callback) {
        super(fragment, rootFeedView);
        // The timer model is kept for the card's whole life, while feedModel is reassigned on each
        // bind.
        timerModel = (TimerFeedModel) feedModel;
        this.callback =callback;

    }


    @Override
    public void onBind() {
        // getDeviceState creates a fresh state when none exists, so this is never null.
        CountdownState state = getDeviceState();
        if (state.isFinished()) {
            // A finished timer shows its parent feed when there is one; otherwise it stays on the
            // timer model.
            feedModel = (timerModel.getParentFeed() == null ? timerModel : timerModel.getParentFeed());
        } else {
            feedModel = timerModel;
        }

        // The swap runs before the base bind, so the base bind sees the newly inflated top view.
        swapLayout(state.isFinished());
        super.onBind();
    }


    @SuppressWarnings("ConstantConditions")
    private void swapLayout(boolean isFinished) {
        // There is nothing to swap until the card's view exists.
        if (mView == null) return;
        topViewContainer = mView.findViewById(R.id.layout_feed_topViewContainer);
        if (topViewContainer != null && topViewContainer instanceof ViewGroup) {
            final ViewGroup container = (ViewGroup) topViewContainer;
            if (isFinished) {
                final View swappedParentView;
                // Finished cards use the full-image layout only for F_T2_LargeFullImage. Running
                // cards also use it for F_T7_LargeFullImageTimer. Every other sub-label gets the
                // half-image layout.
                if (feedModel.getSubLabel().equalsIgnoreCase("F_T2_LargeFullImage")) {
                    swappedParentView = LayoutInflater.from(topViewContainer.getContext()).inflate(R.layout.layout_feed_type_v2_large_timer_full_image_constraint, null);
                } else {
                    swappedParentView = LayoutInflater.from(topViewContainer.getContext()).inflate(R.layout.layout_feed_type_v2_large_timer_half_image_constraint, null);
                }
                // Clearing the old children first leaves exactly one layout in the container. The
                // container's own LayoutParams object is set to match parent and then passed to
                // the child.
                container.removeAllViews();
                ViewGroup.LayoutParams params = topViewContainer.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                container.addView(swappedParentView, params);
            } else {
                final View swappedParentView;
                if (feedModel.getSubLabel().equalsIgnoreCase("F_T2_LargeFullImage") || feedModel.getSubLabel().equalsIgnoreCase("F_T7_LargeFullImageTimer")) {
                    swappedParentView = LayoutInflater.from(topViewContainer.getContext()).inflate(R.layout.layout_feed_type_v2_large_timer_full_image_constraint, null);
                } else {
                    swappedParentView = LayoutInflater.from(topViewContainer.getContext()).inflate(R.layout.layout_feed_type_v2_large_timer_half_image_constraint, null);
                }
                container.removeAllViews();
                ViewGroup.LayoutParams params = topViewContainer.getLayoutParams();

                //remove the action so as not to trigger it from the front.
                if (timerModel.getAction() != null && disableAction) {
                    savedAction = feedModel.getAction();
                    feedModel.setAction(null);
                }
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                container.addView(swappedParentView, params);
            }
        }
    }

    @Override
    public void initLayout(View feedLayoutView) {
        layoutView = feedLayoutView;
        bindViews2(feedLayoutView);
    }


    @SuppressWarnings("ConstantConditions")
    private void bindViews2(View feedView) {
        imageView = (ImageView) feedView.findViewById(R.id.layout_feed_imageIcon);
        mViewWidth = (int) getScreenWidthFor(imageView.getContext());

        resizeTopContainer();


        // F_T4_LargeTimer requests an image 45% of the view width (a 1080 px view gives 486).
        // Other sub-labels request the full width.
        if (feedModel != null &&
                feedModel.getSubLabel().equalsIgnoreCase("F_T4_LargeTimer")) {
            imageView.setVisibility(View.VISIBLE);

            imageWidth = (int) ((double) mViewWidth * 0.45);
            final String mImageUrl= buildImageUrl(feedModel.getDetailText(), imageWidth, 0);
            loadImage(imageView, mImageUrl);
        } else {
            imageWidth = mViewWidth;
            final String mImageUrl = buildImageUrl(feedModel.getDetailText(), imageWidth, 0);
            loadImage(imageView, mImageUrl);
        }


        // Makes sure a state entry exists before isFinished is read below.
        ensureDeviceState();

        if (!getDeviceState().isFinished()) {
            // A finished timer is never restarted.
            startTimerIfNeeded();
        }

    }

    @Override
    protected int getTopContainerHeight() {

        // On tablets the width comes from the headline view and is stored back into mViewWidth,
        // which changes it for later callers too.
        if (isTablet()) {
            mViewWidth = calcWidthFor(headlineView);
        }
        // Height keeps a 360:320 ratio against mViewWidth.
        return FeedViewUtils.calculateScaledHeight(mViewWidth, 360, 320);

    }

    /**
     * States live in the SessionStore2 singleton, so cards with the same device id share one
     * countdown.
     */
    private void ensureDeviceState() {
        if (SessionStore2.getInstance().getSessions().get(getDeviceID()) == null) {
            SessionStore2.getInstance().getSessions().put(getDeviceID(), new CountdownState());
        }
    }

    private String getDeviceID() {
        // Falls back to the feed name when the model carries no device id.
        if (TextUtils.isEmpty(timerModel.getDeviceId())) return getFeedName();
        return timerModel.getDeviceId();
    }

    private CountdownState getDeviceState() {
        ensureDeviceState();
        return SessionStore2.getInstance().getSessions().get(getDeviceID());
    }

    private void startTimerIfNeeded() {
        // A remaining time of -1 or less means the countdown has not started, so it is seeded from
        // the model's start time. A stored value resumes where it left off.
        if (getDeviceState().getRemainingMillis() <= -1L) {
            getDeviceState().setRemainingMillis(timerModel.getStartTime());
        }
        setupCountdown();
    }

    /**
     * Marks the shared state finished with zero remaining, switches to the parent feed and
     * rebinds. If the parent is null, onBind falls back to the timer model.
     */
    private void handleFinish() {
        getDeviceState().setFinished(true);
        getDeviceState().setRemainingMillis(0L);
        feedModel = timerModel.getParentFeed();

        refreshIfAttached();
    }

    /**
     * Rebinds only while the fragment is added and has an activity. IllegalStateException and
     * NullPointerException thrown during that rebind are logged and dropped.
     */
    private void refreshIfAttached(){

        try {
            if (fragment != null &&
                    fragment.getActivity() != null &&
                    fragment.isAdded()
                    ) {
                onBind();
            }
        } catch (IllegalStateException e) {
            MobileFirstApplication.getLogHandler().d(TAG,e.getMessage());
        } catch (NullPointerException e ){
            MobileFirstApplication.getLogHandler().d(TAG,e.getMessage());
        }
    }
    @Override
    public void onLayoutViewDetached() {

        super.onLayoutViewDetached();
    }

    @Override
    protected String getFeedTitle() {
        if (getFeedModel() == null) return "";
        return getFeedModel().getPriceLabel();
    }

    @Override
    protected int getCardLayoutHeight() {
        if (isTablet()) {
            mViewWidth = calcWidthFor(headlineView);
        }
        // Wraps content unless the sub-label is one of the three large variants, which all use the
        // 360:320 ratio.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (feedModel != null &&
                feedModel.getSubLabel().equalsIgnoreCase("F_T4_LargeTimer")) {

            height = FeedViewUtils.calculateScaledHeight(mViewWidth, 360, 320);

        }else if(feedModel != null && (feedModel.getSubLabel().equalsIgnoreCase("F_T2_LargeFullImage") || feedModel.getSubLabel().equalsIgnoreCase("F_T7_LargeFullImageTimer"))){
            height = FeedViewUtils.calculateScaledHeight(mViewWidth, 360, 320);
        }
        return height;
    }

    private void setupCountdown() {

        // The else belongs to the inner if: compact cards clear the headline for the countdown
        // text, and other cards show the price label. Nothing happens when headlineView is null.
        if (headlineView != null) if (feedModel.isCompact()) headlineView.setText("");
        else headlineView.setText(feedModel.getPriceLabel());

        // There is one timer per device state. The first presenter creates and starts it; later
        // presenters only register themselves as its listener, so callbacks reach the most
        // recently bound card.
        if (getDeviceState().getTimer() == null) {
            final DurationCountdown timer = new DurationCountdown(getDeviceState().getRemainingMillis(), timerModel.getTimerLabel());
            timer.setListener(this);
            timer.start();
            getDeviceState().setTimer(timer);
        } else {
            getDeviceState().getTimer().setListener(this);
        }
    }

    /**
     * Builds the countdown text from fields that are both named in the timer label and present in
     * the map. Each part is "value unit:"; the string is split on colons and rejoined with
     * newlines. For example, label DD:HH with DD=3 and HH=1 gives "3 days" on one line and "1
     * hour" on the next. Only compact cards display the result.
     */
    public void updateTimerText(Map<String, String> formatted) {

        String timerStr = "";
        if (timerModel.getTimerLabel().toUpperCase().contains("DD") && formatted.containsKey("DD")) {
            timerStr = timerStr+ formatted.get("DD") + " " + formatUnit(formatted.get("DD"), DAY)+":";
        }

        if (timerModel.getTimerLabel().toUpperCase().contains("HH") && formatted.containsKey("HH")) {
            timerStr = timerStr+ formatted.get("HH") + " " + formatUnit(formatted.get("HH"),HOUR)+":";
        }

        if (timerModel.getTimerLabel().toUpperCase().contains("MM") && formatted.containsKey("MM")) {
            timerStr = timerStr+ formatted.get("MM") + " " + formatUnit(formatted.get("MM"),MINUTE)+":";
        }

        if (timerModel.getTimerLabel().toUpperCase().contains("SS") && formatted.containsKey("SS")) {
            timerStr =  timerStr+ formatted.get("SS") + " " + formatUnit(formatted.get("SS"),SECOND)+":";
        }

        // The trailing colon leaves no empty last token, because split drops trailing empty
        // strings.
        String[] tokens = timerStr.split(":");

        timerStr = "";
        for (int i=0;i< tokens.length;i++) {

            if (i!=tokens.length -1) {
                timerStr  = timerStr + tokens[i].trim() + "\n";
            } else {
                timerStr  = timerStr + tokens[i].trim();
            }

        }

        if (feedModel.isCompact()) headlineView.setText(timerStr);
    }

    private String formatUnit(String value, String unit) {
        try {
            long longVal = Long.parseLong(value);
            // Values of 2 and above take the plural suffix; 1 and non-numeric values keep the bare
            // unit, as in "1 hour" but "2 hours".
            if (longVal >= 2) {
                return unit + unitSuffix;
            } else {
                return unit;
            }

        } catch (NumberFormatException e) {
            return unit;
        }
    }

    @Override
    public void onFinish() {
        handleFinish();
    }

    @Override
    public void onFormatted(Map<String, String> formatted) {
        updateTimerText(formatted);
    }

    @Override
    public void onRemaining(long remainingTime) {
        // The first tick at or below the end time restores the saved action, rebinds and shows the
        // caret; earlier ticks keep disableAction set. Every tick stores the remaining time, so a
        // rebound card resumes from it.
        if (remainingTime <= timerModel.getEndTime() && !thresholdReached) {
            thresholdReached = true;
            this.disableAction = false;
            feedModel.setAction(savedAction);
            refreshIfAttached();
            caretImage.setVisibility(View.VISIBLE);
        }else if (!thresholdReached) {
            this.disableAction =true;
        }
        getDeviceState().setRemainingMillis(remainingTime);
    }

    @Override
    public void onTimeChanged(long days, long hours, long minutes, long seconds) {
    }

}
