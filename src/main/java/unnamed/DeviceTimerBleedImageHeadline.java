/*
 * Shows a bleed-image card with a countdown whose state is kept per device in a session-wide map,
 * so the countdown carries on across rebinds and view recycling. The card holds a TimerFeedModel.
 * onBind shows the timer model while that device's CountdownState is unfinished and the parent
 * feed once it has finished. initLayout loads the image and, for an unfinished state, starts or
 * reattaches the DurationCountdown stored in that state. Countdown callbacks save the remaining
 * milliseconds and format the headline text, and onFinish marks the state finished and rebinds to
 * the parent feed. Detaching the view cancels the stored countdown, and attaching it again starts
 * a new one from the saved remaining time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.TimerFeedModel;

import java.util.Map;

public class DeviceTimerBleedImageHeadline extends BaseFeedCard implements CountdownListener {

    private static final String TAG = "rst";
    private ImageView imageView;
    FeedAdapter.TimerCallback listener;
    String DAY = "day";
    String HOUR = "hour";
    String MINUTE = "minute";
    String SECOND="second";
    /**
     * Appended by pluralizeUnit to the unit names above when the value is 2 or more.
     */
    String pluralSuffix = "s";

    /**
     * Set to the screen width in initLayout and replaced by the tablet width in
     * getCardLayoutHeight; it is the input to the height scaling.
     */
    private int imageWidth;


    private TimerFeedModel timerFeedModel;

    public DeviceTimerBleedImageHeadline(BaseFragment fragment, View layout, FeedModel feedModel, FeedAdapter.TimerCallback listener) {
        super(fragment, layout);

        // The cast requires the passed model to be a TimerFeedModel; any other type throws
        // ClassCastException when the card is constructed.
        this.timerFeedModel = (TimerFeedModel) feedModel;
        this.listener = listener;
    }

    @Override
    public void onBind() {
        // The model is chosen before super.onBind so that the base binding sees it; getDeviceState
        // creates a missing state, so isFinished is never called on null.
        this.feedModel = getDeviceState().isFinished() ? timerFeedModel.getParentFeed() : timerFeedModel;
        super.onBind();
    }

    @Override
    public void initLayout(View layout) {
        imageView = layout.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_bgImage);

        String imageUrl = feedModel.getDetailText();
        imageWidth = (int) getScreenWidthFor(imageView.getContext());
        // Precondition: getSubLabel must be non-null here. For small and medium bleed images the
        // detail text is used unchanged as the URL; every other sub label gets a URL rebuilt for
        // the screen width with height 0.
        if (!feedModel.getSubLabel().equalsIgnoreCase("smallHeadlineBleedImage") && !feedModel.getSubLabel().equalsIgnoreCase("mediumHeadlineBleedImage")) {
            imageUrl = buildImageUrl(feedModel.getDetailText(), imageWidth, 0);
        }

        loadImage(imageView, imageUrl);
        ensureDeviceState();
        if (!getDeviceState().isFinished())
            initTimer();
    }


    private void ensureDeviceState() {
        // A fresh CountdownState is created only on first use of a key; an existing one is kept,
        // which is how a timer survives the card being rebound.
        if (SessionStore2.getInstance().getSessions().get(getDeviceID()) == null) {
            SessionStore2.getInstance().getSessions().put(getDeviceID(), new CountdownState());
        }
    }

    private String getDeviceID() {
        // TextUtils.isEmpty covers both null and "", so a missing device id falls back to the feed
        // name, and cards resolving to the same key share one countdown state.
        return TextUtils.isEmpty(timerFeedModel.getDeviceId()) ? getFeedName() : timerFeedModel.getDeviceId();
    }

    private CountdownState getDeviceState() {
        ensureDeviceState();
        return SessionStore2.getInstance().getSessions().get(getDeviceID());
    }



    private void initTimer() {
        // A remaining value of -1 or less counts as unset and is seeded from the model's start
        // time; any other value, including 0, is resumed as it stands.
        if (getDeviceState().getRemainingMillis() <= -1) {
            getDeviceState().setRemainingMillis(timerFeedModel.getStartTime());
        }
        startCountdown();
    }

    private void restartTimer() {
        // Marking the state finished with 0 remaining stops onLayoutViewAttached and initLayout
        // from starting another countdown for this device.
        getDeviceState().setFinished(true);
        getDeviceState().setRemainingMillis(0);
        this.feedModel = timerFeedModel.getParentFeed();
        // The card rebinds only while the fragment is added to an activity; an
        // IllegalStateException or NullPointerException thrown during the rebind is logged and not
        // rethrown.
        try {
            if (fragment != null && fragment.getActivity() != null && fragment.isAdded())
                onBind();
        } catch (IllegalStateException | NullPointerException e) {
            MobileFirstApplication.getLogHandler().d(TAG, e.getMessage());
        }
    }

    @Override
    public void onLayoutViewAttached() {
        super.onLayoutViewAttached();
        // The countdown cancelled on detach starts again from the remaining time.
        if (!getDeviceState().isFinished() && getDeviceState().getTimer() == null)
            initTimer();
    }

    @Override
    public void onLayoutViewDetached() {
        super.onLayoutViewDetached();
        // The listener is cleared before cancel so the old countdown stops calling into this card;
        // nulling the timer lets onLayoutViewAttached start a new one from the millis saved by
        // onRemaining.
        if (getDeviceState().getTimer() != null) {
            getDeviceState().getTimer().setListener(null);
            getDeviceState().getTimer().cancel();
            getDeviceState().setTimer(null);
        }
    }

    @Override
    protected String getFeedTitle() {
        return getFeedModel() == null ? "" : getFeedModel().getPriceLabel();
    }

    @Override
    protected int getCardLayoutHeight() {
        // Any sub label other than the three matched below keeps WRAP_CONTENT.
        int resultingHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // On tablets the card width replaces the screen width so that the height follows the
        // narrower card.
        if (isTablet())
            imageWidth = calcTabletWidth();

        if (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImageTimer")) {
            // The timer variant and the plain headline bleed image share the 351 and 295
            // constants; the large variant uses 197 in place of 295.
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
        // Each device state holds at most one countdown: a new one is created and started only
        // when none is stored, and otherwise the stored one is simply pointed at this card.
        if (getDeviceState().getTimer() == null) {
            countdown = new DurationCountdown(getDeviceState().getRemainingMillis(), timerFeedModel.getTimerLabel());
            countdown.setListener(this);
            countdown.start();
            getDeviceState().setTimer(countdown);
        } else {
            getDeviceState().getTimer().setListener(this);
        }
    }

    /**
     * Builds text from the units present both in the timer label (matched case-insensitively) and
     * in the map, in day, hour, minute, second order. Example: label "DD:HH" with DD "1" and HH
     * "05" gives "1 day:05 hours:", which is rewritten as "1 day,\n05 hours.".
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

        if (timerFeedModel.getTimerLabel().toUpperCase().contains("SS")) {
            if (formatted.containsKey("SS")) {
                String type = pluralizeUnit(formatted.get("SS"), SECOND);
                String timer = formatted.get("SS");
                timerText += timer + " " + type + ":";
            }
        }

        String newTimerText = "";

        // split drops the trailing empty piece, so the last unit gets the period; if no unit
        // matched, timerText is "", split yields one empty piece and the headline becomes ".".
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
     * Values of 2 or more get the plural suffix, 0 and 1 stay singular, and a value that does not
     * parse as a long (null included) also falls back to singular, so "05" becomes "hours" and "1"
     * stays "day".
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

    @Override
    public void onRemaining(long millisUntilFinished) {
        // Saved on every tick so that a countdown recreated after a detach resumes from this
        // value.
        getDeviceState().setRemainingMillis(millisUntilFinished);
    }

    @Override
    public void onFormatted(Map<String, String> formatted) {
        updateCountdownText(formatted);
    }
}
