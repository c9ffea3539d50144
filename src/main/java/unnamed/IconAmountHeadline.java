/*
 * Binds a card that shows an optional amount, with its fractional part in superscript, next to a
 * currency circle, plus an optional status icon chosen by name. initLayout finds the amount views,
 * caches the model and binds the amount and then the icon; that order matters because the alert
 * icon recolours the amount only when it is visible. For one named feed it also records the card's
 * index in the session store, and a click on another named feed removes that module from the
 * parent fragment's cache after the base click handling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.view.View;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class IconAmountHeadline extends BaseFeedCard {

    private static final String TAG = "rsy";
    private CircleTextView currencyView;
    private MFTextView amountView;
    private View dollarIconContainer;
    private FeedModel feedModel;

    public IconAmountHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);
    }

    @Override
    protected void onActionClick(View v) {
        super.onActionClick(v);
        // The health-check feed is removed from the parent fragment's module cache only after the
        // base click handling has run.
        if ("HealthCheckFeed".equals(getFeedName())) {
            getParentFeedFragment().removeModuleFromCache(getFeedName());
        }
    }

    @Override
    public void initLayout(View layout) {
        currencyView = (CircleTextView) layout.findViewById(AppResources10.Id.currencySymbol);
        amountView = layout.findViewById(AppResources10.Id.layout_feed_amount);
        dollarIconContainer = layout.findViewById(AppResources10.Id.dollericon_container);
        feedModel = getFeedModel();
        MobileFirstApplication.getLogHandler().d(TAG, "OnLayoutCreated:::IconTapLayout");
        bindLayout(layout);
        if ("LocationServiceFeed".equals(getFeedName())) {
            // Only for the location-service feed, this card's index is stored in the session store
            // under that same name.
            SessionStore2.getInstance().putObject("LocationServiceFeed", new Integer(getFeedIndex()));
        }
    }

    @TargetApi(16)
    private void bindLayout(View layout) {
        // An empty caption hides the subheading; a non-empty one leaves its visibility as it is,
        // since nothing here makes it visible.
        if (StringUtils2.isEmpty(feedModel.getCaption())) {
            subHeadingView.setVisibility(View.GONE);
        }

        bindAmount(layout);
        bindIcon();
    }

    private void bindAmount(View layout) {
        // A null or whitespace-only amount hides the container, the amount and the currency view;
        // the early return skips only the rest of the amount binding, and bindIcon still runs.
        if (feedModel.getAmount() == null || "".equals(feedModel.getAmount().trim())) {
            if (dollarIconContainer != null)
                dollarIconContainer.setVisibility(View.GONE);

            if (amountView != null) {
                amountView.setVisibility(View.GONE);
            }

            if (currencyView != null)
                currencyView.setVisibility(View.GONE);

            return;
        }

        String amount = feedModel.getAmount();
        if (amountView != null) {
            amountView.setVisibility(View.VISIBLE);
        }

        // The part after the decimal point is shown as superscript.
        String[] amountArr = amount.split("\\.");
        // Example: "12.50" splits into "12" and "50", which become toSuperScript("1250", "50").
        // Only an amount containing a point is written here, and for "1.2.3" only the first two
        // pieces are used.
        if (amountArr != null && amountArr.length > 1) {
            setText(
                    amountView,
                    SuperScriptSpan.getInstance().toSuperScript(amountArr[0] + amountArr[1], amountArr[1])
            );
        }

        if (dollarIconContainer != null)
            layout.findViewById(AppResources10.Id.dollericon_container).setVisibility(View.VISIBLE);

        if (currencyView != null) {
            currencyView.setVisibility(View.VISIBLE);
            // The circle colour, font face and font colour are set on every bind, so a recycled
            // view gets the same styling.
            currencyView.setCircleColor(AppResources10.Color2.robins_egg_blue);
            currencyView.setFontFace("fonts/NHaasGroteskDSStd-75Bd.otf");
            currencyView.setFontColor(AppResources10.Color2.greyish_brown);
        }
    }

    private void bindIcon() {
        // The icon is hidden first, so an empty price value leaves it hidden; otherwise the price
        // value is the name of the icon to show.
        imageView.setVisibility(View.GONE);
        if (feedModel.getPriceValue() == null || feedModel.getPriceValue().trim().equals("")) {
            return;
        }

        MobileFirstApplication.getLogHandler().d(TAG, "IconName:: " + feedModel.getPriceValue());
        imageView.setVisibility(View.VISIBLE);
        if ("confirmation".equals(feedModel.getPriceValue())) {
            // When a detail amount is present it is parsed by Color.parseColor to tint the check
            // mark, and an unparsable colour string throws IllegalArgumentException; without it,
            // the icon is looked up by the name "confirmation".
            if (feedModel.getDetailAmount() != null)
                imageView.setImageDrawable(
                        IconHelper.getConfirmationIcon(
                                fragment.getActivity(),
                                Color.parseColor(feedModel.getDetailAmount()),
                                AppResources10.DrawableIds.background_check_mark_white));
            else {
                imageView.setImageDrawable(IconHelper.getIcon(fragment.getActivity(), feedModel.getPriceValue()));
            }
        }

        else if ("alert".equals(feedModel.getPriceValue())) {
            imageView.setImageResource(AppResources10.DrawableIds.icon_alert_red);
            // The amount turns red only when bindAmount has already made it visible, which relies
            // on bindAmount running before bindIcon.
            if (amountView != null && amountView.getVisibility() == View.VISIBLE) {
                amountView.setTextColor(ResourceUtils2.getColor(fragment.getActivity(), IconHelper.getColorId("red")));
            }
        } else {
            // Any other name is resolved to a drawable resource id through IconHelper.
            imageView.setImageResource(IconHelper.getResourceId(fragment.getActivity(), feedModel.getPriceValue()));
        }
    }

    @Override
    protected int getDefaultBackgroundColor() {
        return AppResources10.Color2.white;
    }

}
