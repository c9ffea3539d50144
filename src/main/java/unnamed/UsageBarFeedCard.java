/*
 * Shows a usage card with one row each for data, minutes and messages. Each row is either an
 * animated horizontal bar or a plain text message. initLayout checks that the feed model is a
 * UsageFeedModel, caches the nine views and calls bindUsageBars. bindUsageBars uses isUnlimited2
 * to choose each row's form; for a bar it builds a BarGraphDataModel with buildBarModel and starts
 * a HorizontalProgressBarAnimationHelper. While the card is attached to a MyFeedFragment it is
 * registered as a feed listener, so every onResumeFeed binds the rows again and restarts their
 * animations.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.animations.BarGraphDataModel;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.HorizontalProgressBarAnimationHelper;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.UsageFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;

/**
 * The view fields and usageFeed stay null until initLayout runs with a UsageFeedModel.
 * bindUsageBars depends on that null to skip work when it is called from onResumeFeed.
 */
public class UsageBarFeedCard extends BaseFeedCard implements MyFeedFragment.FeedLifecycleListener {
    private static final String TAG = GraphicUsageHolder.class.getSimpleName();
    private UsageFeedModel usageFeed;
    private MFTextView dataTitle;
    private MFTextView minutesTitle;
    private MFTextView messagesTitle;
    private MFTextView minutesContent;
    private MFTextView dataContent;
    private MFTextView messagesContent;
    private CustomArcView dataArc;
    private CustomArcView minutesArc;
    private CustomArcView messagesArc;

    public UsageBarFeedCard(BaseFragment fragment, View inflatView) {
        super(fragment, inflatView);
    }

    @Override
    public void initLayout(View view) {
        MobileFirstApplication.getLogHandler().d(TAG,"OnLayoutCreated:::BarHeadlineLayout");

        // For any other model type the method returns before caching anything, so later calls to
        // bindUsageBars find usageFeed null and do nothing.
        if(!(getFeedModel() instanceof UsageFeedModel)){
            return;
        }

        usageFeed = (UsageFeedModel)getFeedModel();

        dataTitle = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_dataTitle);
        minutesTitle = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_minutesTitle);
        messagesTitle = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_messagesTitle);
        dataContent = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_dataContent);
        minutesContent = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_minutesContent);
        messagesContent = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_messagesContent);
        dataArc = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_dataLine);
        minutesArc = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_minutesLine);
        messagesArc = view.findViewById(AppResources10.Id.layout_feed_type_bar_headline_messagesLine);

        bindUsageBars();
    }

    /**
     * A null or empty detail list leaves the layout's own texts in place.
     */
    private void bindUsageBars() {
        if (usageFeed == null || usageFeed.getPlanDetails() == null || usageFeed.getPlanDetails().size() <= 0)
            return;

        // Each detail is routed by its exact category string, and categories other than "DATA",
        // "MINS" and "MSGS" are ignored. If two details share a category, the later one overwrites
        // the row text and starts a second animation on the same view. A switch on a String throws
        // NullPointerException when the category is null.
        for (PlanDetailModel detail : usageFeed.getPlanDetails()) {
            switch (detail.getCategory()) {
                case "DATA":
                    dataTitle.setText(detail.getTitle());
                    // A bar row hides the message view. Its height comes from the dimension
                    // resource in pixels, as returned by getDimension.
                    if (isUnlimited2(detail)) {
                        dataContent.setVisibility(View.GONE);
                        dataArc.setVisibility(View.VISIBLE);
                        BarGraphDataModel model = buildBarModel(detail, dataArc.getContext().getResources().getDimension(AppResources10.Dimen.feed_horizontal_progress_bar_line_height));
                        new HorizontalProgressBarAnimationHelper(dataArc, model, dataArc.getContext()).startAnimation();
                    } else {
                        dataArc.setVisibility(View.GONE);
                        dataContent.setVisibility(View.VISIBLE);
                        dataContent.setText(detail.getMessage());
                    }
                    break;

                case "MINS":
                    minutesTitle.setText(detail.getTitle());
                    if (isUnlimited2(detail)) {
                        minutesContent.setVisibility(View.GONE);
                        minutesArc.setVisibility(View.VISIBLE);
                        final BarGraphDataModel minutesModel = buildBarModel(detail, minutesArc.getContext().getResources().getDimension(AppResources10.Dimen.feed_horizontal_progress_bar_line_height));
                        final HorizontalProgressBarAnimationHelper minutesHelper = new HorizontalProgressBarAnimationHelper(minutesArc, minutesModel, minutesArc.getContext());
                        minutesHelper.startAnimation();
                    } else {
                        minutesArc.setVisibility(View.GONE);
                        minutesContent.setVisibility(View.VISIBLE);
                        minutesContent.setText(detail.getMessage());
                    }
                    break;

                case "MSGS":
                    messagesTitle.setText(detail.getTitle());
                    if (isUnlimited2(detail)) {
                        messagesContent.setVisibility(View.GONE);
                        messagesArc.setVisibility(View.VISIBLE);
                        final BarGraphDataModel messagesModel = buildBarModel(detail, messagesArc.getContext().getResources().getDimension(AppResources10.Dimen.feed_horizontal_progress_bar_line_height));
                        final HorizontalProgressBarAnimationHelper messagesHelper = new HorizontalProgressBarAnimationHelper(messagesArc, messagesModel, messagesArc.getContext());
                        messagesHelper.startAnimation();
                    } else {
                        messagesArc.setVisibility(View.GONE);
                        messagesContent.setVisibility(View.VISIBLE);
                        messagesContent.setText(detail.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * A blocked detail produces a model with color 0 and value 0 that is flagged as blocked. Any
     * other detail is drawn with its own color and used percentage, with no dot, and is tagged
     * with its unlimited flag and category. Both branches attach the SessionStore2 page name as
     * loggedInMDN.
     */
    private BarGraphDataModel buildBarModel(PlanDetailModel detail, float height) {
        BarGraphDataModel model;
        // isBlocked returns a Boolean, so the null check avoids an unboxing NullPointerException;
        // null counts as not blocked.
        if (detail.isBlocked() != null && detail.isBlocked()) {
            model = BarGraphDataModel.newBuilder(0, 0, height).
                    isBlockedData(detail.isBlocked()).
                    loggedInMDN(SessionStore2.getInstance().getPageName()).
                    build();
        } else {
            // A color is used only when it is non-empty and contains '#'; otherwise "#EEEEEE" is
            // used. For example, "#FF0000" is kept, but "FF0000" falls back to "#EEEEEE".
            String color = !TextUtils.isEmpty(detail.getColor()) && detail.getColor().contains("#") ? detail.getColor() : "#EEEEEE";
            // A null percentage gives 0. Otherwise the string is parsed as a float, so "42.5"
            // draws a bar value of 42.5.
            float value = detail.getUsedPercentage() != null ? Float.parseFloat(detail.getUsedPercentage()) : 0.0f;
            model = BarGraphDataModel.newBuilder(Color.parseColor(color), value, height).
                    showDot(false).
                    isUnlimited(detail.isUnlimited()).
                    loggedInMDN(SessionStore2.getInstance().getPageName()).
                    bucketType(detail.getCategory()).
                    showPointWhenEmpty(false).
                    build();
        }

        return model;
    }

    /**
     * Returns true when the detail is blocked, and otherwise only when isShowBar is Boolean TRUE,
     * so a null flag picks the text form. A blocked detail therefore always gets a bar, drawn
     * through the blocked branch of buildBarModel.
     */
    private boolean isUnlimited2(PlanDetailModel detail) {
        if (detail.isBlocked() != null && detail.isBlocked()) {
            return true;
        } else return detail.isShowBar() != null && detail.isShowBar();
    }

    /**
     * Registering here and unregistering in onLayoutViewDetached limits resume callbacks to the
     * time the card is attached.
     */
    @Override
    public void onLayoutViewAttached() {
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)fragment).addFeedListener(this);
        }
    }

    @Override
    public void onLayoutViewDetached() {
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)fragment).removeFeedListener(this);
        }
    }

    /**
     * Rebinds with the views cached by initLayout, so each resume replays the bar animations from
     * their start.
     */
    @Override
    public void onResumeFeed() {
        bindUsageBars();
    }

    /**
     * Pausing and destroying do no work here; listener removal happens only on detach.
     */
    @Override
    public void onPauseFeed() {

    }

    @Override
    public void onDestroyFeed() {

    }
}
