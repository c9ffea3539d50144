/*
 * Shows a bleed-image card with a countdown, keeping the countdown in fields of the shared session
 * store rather than per device: lastUpdateTime holds the starting millis and pageModel holds the
 * running DurationCountdown. onBind shows the parent feed once this card's countdown has finished
 * or when the session is logged in, and the timer model otherwise. initLayout starts the timer
 * only when the timer model itself is bound. Ticks are formatted into the headline, and onFinish
 * sets the finished flag and rebinds to the parent feed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.TimerFeedModel;

import java.util.Map;

public class TimerBleedImageHeadline extends BaseFeedCard implements CountdownListener {

    private static final String TAG = "rss";
    private ImageView imageView;
    private int imageWidth;
    FeedAdapter.TimerCallback listener;
    String DAY = "day";
    String HOUR = "hour";
    String MINUTE = "minute";
    String SECOND="second";
    String pluralSuffix = "s";

    private TimerFeedModel timerFeedModel;
    /**
     * This flag belongs to the card instance and is not stored in the session store, so a newly
     * constructed card starts with it false.
     */
    private boolean countdownFinished;

    public TimerBleedImageHeadline(BaseFragment fragment, View layout, FeedModel feedModel, FeedAdapter.TimerCallback listener) {
        super(fragment, layout);

        this.timerFeedModel = (TimerFeedModel) feedModel;
        this.listener = listener;
    }

    @Override
    public void onBind() {
        // The model is picked before super.onBind, and a logged-in session shows the parent feed
        // even when the countdown has not finished.
        if (countdownFinished || SessionStore2.getInstance().isLoggedIn())
            this.feedModel = timerFeedModel.getParentFeed();
        else
            this.feedModel = timerFeedModel;

        super.onBind();
    }

    @Override
    public void initLayout(View layout) {

        imageView = layout.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_bgImage);

        String imageUrl = feedModel.getDetailText();
        imageWidth = (int) getScreenWidthFor(imageView.getContext());
        // Precondition: getSubLabel must be non-null. Small and medium bleed images use the detail
        // text unchanged; every other sub label gets a URL rebuilt for the screen width with
        // height 0.
        if (!feedModel.getSubLabel().equalsIgnoreCase("smallHeadlineBleedImage") && !feedModel.getSubLabel().equalsIgnoreCase("mediumHeadlineBleedImage")) {
            imageUrl = buildImageUrl(feedModel.getDetailText(), imageWidth, 0);
        }

        loadImage(imageView, imageUrl);
        // This is a reference comparison: the timer starts only when onBind chose the timer model
        // itself rather than the parent feed.
        if (feedModel == timerFeedModel)
            initTimer();
    }

    private void initTimer() {
        // A value of -1 or less is seeded once from the start time; onRemaining records nothing,
        // so any countdown created later starts from this same stored value.
        if (SessionStore2.getInstance().getLastUpdateTime() <= -1) {
            SessionStore2.getInstance().setLastUpdateTime(timerFeedModel.getStartTime());
        }
        startCountdown();
    }

    private void restartTimer() {
        // The flag is set before rebinding so that onBind picks the parent feed.
        countdownFinished = true;
        this.feedModel = timerFeedModel.getParentFeed();
        try {
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded())
                onBind();
        } catch (IllegalStateException | NullPointerException e) {
            MobileFirstApplication.getLogHandler().d(TAG, e.getMessage());
        }
    }

    @Override
    public void onLayoutViewDetached() {
        // Nothing is cancelled here: the countdown in the session store keeps running and its
        // listener still points at this card.
        super.onLayoutViewDetached();
    }

    @Override
    protected String getFeedTitle() {
        return getFeedModel() == null ? "" : getFeedModel().getPriceLabel();
    }

    @Override
    protected int getCardLayoutHeight() {

        int resultingHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (isTablet())
            imageWidth = calcTabletWidth();

        if (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImageTimer")) {
            // The timer variant and the plain headline bleed image share the 351 and 295
            // constants; the large variant uses 197, and any other sub label keeps WRAP_CONTENT.
            resultingHeight = FeedViewUtils.calculateScaledHeight(imageWidth, 351, 295);

        } else if (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImage")) {
            resultingHeight = FeedViewUtils.calculateScaledHeight(imageWidth, 351, 295);

        } else if (feedModel.getSubLabel().equalsIgnoreCase("largeHeadlineBleedImage")) {
            resultingHeight = FeedViewUtils.calculateScaledHeight(imageWidth, 351, 197);
        }

        return resultingHeight;
    }


    private void startCountdown() {
        if (headlineView != null)
            headlineView.setText("");

        DurationCountdown countdown;
        // A single countdown lives in the session store: it is created and started only when none
        // is stored, and otherwise the stored one is just pointed at this card.
        if (SessionStore2.getInstance().getPageModel() == null) {
            countdown = new DurationCountdown(SessionStore2.getInstance().getLastUpdateTime(), timerFeedModel.getTimerLabel());
            countdown.setListener(this);
            countdown.start();
            SessionStore2.getInstance().setPageModel(countdown);
        } else {
            SessionStore2.getInstance().getPageModel().setListener(this);
        }
    }

    /**
     * Example: label "HH:MM:SS" with HH "0", MM "1" and SS "30" builds "0 hour:1 minute:30
     * seconds:", which is shown as "0 hour,\n1 minute,\n30 seconds.".
     */
    public void updateCountdownText(Map<String, String> formatted) {
        String timerText = "";

        if (timerFeedModel.getTimerLabel().toUpperCase().contains("DD")) {
            if (formatted.containsKey("DD")) {
                String type = pluralizeUnit(formatted.get("DD"), DAY);
                String timer = formatted.get("DD");
                timerText += timer + " " + type + ":";
            }
        }

        if (timerFeedModel.getTimerLabel().toUpperCase().contains("HH")) {
            if (formatted.containsKey("HH")) {
                String type = pluralizeUnit(formatted.get("HH"), HOUR);
                String timer = formatted.get("HH");
                timerText += timer + " " + type + ":";
            }
        }

        if (timerFeedModel.getTimerLabel().toUpperCase().contains("MM")) {
            if (formatted.containsKey("MM")) {
                String type = pluralizeUnit(formatted.get("MM"), MINUTE);
                String timer = formatted.get("MM");
                timerText += timer + " " + type + ":";
            }
        }

        if (timerFeedModel.getTimerLabel().contains("SS")) {
            if (formatted.containsKey("SS")) {
                String type = pluralizeUnit(formatted.get("SS"), SECOND);
                String timer = formatted.get("SS");
                timerText += timer + " " + type + ":";
            }
        }

        String newTimerText = "";

        // split drops the trailing empty piece, so the last unit ends with a period; if nothing
        // matched, the result is ".".
        String[] split = timerText.split(":");
        for (int i = 0; i < split.length; i++) {
            if (i != split.length - 1) {
                newTimerText += split[i].trim() + ",\n";
            } else {
                newTimerText += split[i].trim() + ".";
            }
        }
        headlineView.setText(newTimerText);
    }

    /**
     * Values of 2 or more get the "s" suffix; 0, 1 and any value that does not parse as a long
     * stay singular.
     */
    private String pluralizeUnit(String unit, String singular) {
        try {
            long val = Long.parseLong(unit);
            return val >= 2 ? singular.concat(pluralSuffix) : singular;

        } catch (NumberFormatException nfe) {

            return singular;
        }
    }

    @Override
    public void onFinish() {
        restartTimer();
    }

    @Override
    public void onTimeChanged(long days, long hours, long minutes, long seconds) {

    }

    /**
     * Remaining millis are not recorded here, in contrast to the device variant.
     */
    @Override
    public void onRemaining(long millisUntilFinished) {

    }

    @Override
    public void onFormatted(Map<String, String> formatted) {
        updateCountdownText(formatted);
    }
}
