/*
 * Binds an icon-style feed card from the feed model supplied by the base view holder. initLayout
 * finds the amount, currency and dollar-icon views, sets the card action from the "FeedLink"
 * button, and then binds the layout. Binding fills the headings, shows an account balance only for
 * balance models, shows or hides the action view, and picks an icon from the model's description.
 * Two feed names get extra handling: "HealthCheckFeed" drops its cached module when clicked, and
 * "LocationServiceFeed" records its card index in the session store.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.FeedAccountBalanceModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;

public class IconFeedViewHolder extends FeedCardViewHolder {

    private static final String TAG = IconFeedViewHolder.class.getSimpleName();
    private CircleTextView currencyView;
    private MFTextView amountView;
    private PrepayBaseFeedModel feedModel;
    private View dollarIconContainer;

    public IconFeedViewHolder(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    /**
     * The base click handling runs first. For the "HealthCheckFeed" card only, the fragment then
     * removes the cached module stored under the feed name.
     */
    @Override
    protected void onCardClicked(View view) {
        super.onCardClicked(view);
        if ("HealthCheckFeed".equals(getFeedName())) {
            getFragment().removeModuleFromCache(getFeedName());
        }
    }

    /**
     * The three views are looked up before bindLayout, because bindAmount and bindIcon write into
     * them. The feed model is read before setCardAction, which needs its button map.
     */
    @Override
    public void initLayout(View view) {
        this.currencyView = view.findViewById(R.id.currencySymbol);
        this.amountView = view.findViewById(R.id.layout_feed_amount);
        this.dollarIconContainer = view.findViewById(R.id.dollericon_container);
        feedModel = getFeedModel();
        MobileFirstApplication.getLogHandler().d(TAG, "OnLayoutCreated:::IconTapLayout");
        setCardAction(feedModel.getButtonMap().get("FeedLink"));
        bindLayout(view);
        // The card index is stored under the same key as the feed name, boxed as an Integer.
        if ("LocationServiceFeed".equals(getFeedName()))
            SessionStore2.getInstance().putObject("LocationServiceFeed", new Integer(getCardIndex()));
    }

    /**
     * Fills the headings and then runs bindAmount, bindAction and bindIcon in that order. bindIcon
     * must come after bindAmount, because the "alert" branch checks whether the amount view is
     * already visible.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void bindLayout(View view) {
        setText(headingView, feedModel.getAnalyticsCategory());
        // A subtitle that is null, empty or only whitespace hides the subheading view. Otherwise
        // the subtitle is shown.
        if (feedModel.getAnalyticsAction() == null || "".equals(feedModel.getAnalyticsAction().trim())) {
            subHeadingView.setVisibility(View.GONE);
        } else {
            setText(subHeadingView, feedModel.getAnalyticsAction());
            subHeadingView.setVisibility(View.VISIBLE);
        }
        bindAmount(view);
        bindAction();
        bindIcon();

    }

    /**
     * Only a FeedAccountBalanceModel supplies an amount. Any other model keeps the empty string,
     * which hides the amount, the currency circle and the dollar-icon container.
     */
    private void bindAmount(View view) {
        String amount = "";
        if (feedModel instanceof FeedAccountBalanceModel) {
            amount = ((FeedAccountBalanceModel) feedModel).getAccountBalance();
        }
        if (!TextUtils.isEmpty(amount)) {
            amountView.setVisibility(View.VISIBLE);
            // The part after the decimal point is shown as superscript
            String[] split = amount.split("\\.");
            // split never returns null here. A balance with no dot, such as "25", gives a single
            // element and takes the else branch. A balance with more than one dot, such as
            // "1.2.3", uses only the first two parts: it shows "12" with "2" in superscript.
            if (split != null && split.length > 1) {
                // Applies when the balance has a decimal point. For example, "25.50" splits into ["25",
                // "50"] and displays "2550" with "50" in superscript.
                setText(amountView, SuperScriptSpan.getInstance().toSuperScript(split[0] + split[1], split[1]));
            } else {
                setText(amountView, amount);
            }
            // The container field is only checked for null. The view made visible is looked up
            // again by the same id from the passed view.
            if (dollarIconContainer != null) {
                view.findViewById(R.id.dollericon_container).setVisibility(View.VISIBLE);
            }
            currencyView.setVisibility(View.VISIBLE);
            currencyView.setCircleColor(R.color.robins_egg_blue);
            currencyView.setFontFace("fonts/NHaasGroteskDSStd-75Bd.otf");
            currencyView.setFontColor(R.color.greyish_brown);
        } else {
            if (dollarIconContainer != null) {
                dollarIconContainer.setVisibility(View.GONE);
            }
            amountView.setVisibility(View.GONE);
            currencyView.setVisibility(View.GONE);
        }
    }

    /**
     * The action is stored as the view's tag. When there is no "FeedLink" action, the text and tag
     * are cleared and the view is hidden.
     */
    private void bindAction() {
        Action action = feedModel.getButtonMap().get("FeedLink");
        if (action == null) {
            actionView.setText("");
            actionView.setTag(null);
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setText(action.getTitle());
            actionView.setTag(action);
            actionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon is hidden first and shown only when the description is not blank. The untrimmed
     * description then chooses the icon, so " alert" with a leading space falls to the generic
     * branch. For "confirmation" with a value label, Color.parseColor reads the label as a color
     * string and throws IllegalArgumentException if it cannot be parsed. For "alert", the amount
     * text also turns red when the amount is visible. Any other description is looked up as a
     * drawable resource by name.
     */
    private void bindIcon() {
        imageView.setVisibility(View.GONE);
        if (feedModel.getDescription() != null && !feedModel.getDescription().trim().equals("")) {
            MobileFirstApplication.getLogHandler().d(TAG, "IconName:: " + feedModel.getDescription());
            imageView.setVisibility(View.VISIBLE);
            if ("confirmation".equals(feedModel.getDescription())) {
                if (feedModel.getValueLabel() != null)
                    imageView.setImageDrawable(IconHelper.getConfirmationIcon(fragment.getActivity(), Color.parseColor(feedModel.getValueLabel()), R.drawable.background_check_mark_white));
                else
                    imageView.setImageDrawable(IconHelper.getIcon(fragment.getActivity(), feedModel.getDescription()));
            } else if ("alert".equals(feedModel.getDescription())) {
                imageView.setImageResource(R.drawable.icon_alert_red);
                if (amountView.getVisibility()==View.VISIBLE)
                    amountView.setTextColor(ResourceUtils2.getColor(fragment.getActivity(), IconHelper.getColorId("red")));
            } else {
                imageView.setImageResource(IconHelper.getResourceId(fragment.getActivity(), feedModel.getDescription()));
            }
        }
    }
}
