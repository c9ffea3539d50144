/*
 * Fills a feed card that shows an amount beside a currency-symbol circle. initLayout hides the
 * inherited action and sub-heading views. When the model has no amount, it also hides both amount
 * views. Otherwise it shows the amount with its fractional digits passed to SuperScriptSpan, and
 * styles the circle. The card's default background is the white color resource.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class AmountFeedHolder extends BaseFeedCard {


    private MFTextView amountText;
    private CircleTextView currencySymbolText;

    public AmountFeedHolder(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);
    }

    @Override
    public void initLayout(View layoutView) {
        amountText = (MFTextView) layoutView.findViewById(AppResources10.Id.layout_feed_amount);
        currencySymbolText = (CircleTextView) layoutView.findViewById(AppResources10.Id.currencySymbol);

        FeedModel model = getFeedModel();

        actionView.setVisibility(View.GONE);
        subHeadingView.setVisibility(View.GONE);

        // The null test has to come first because trim is called on the amount. A blank or
        // whitespace-only amount such as "  " hides both views.
        if (model.getAmount() == null || "".equals(model.getAmount().trim())) {
            currencySymbolText.setVisibility(View.GONE);
            amountText.setVisibility(View.GONE);
        } else {

            amountText.setVisibility(View.VISIBLE);
            // Splits on a literal dot. "12.50" gives ["12", "50"], so "1250" is passed with "50"
            // as the part to raise. "12" or "12." yields one part and shows the amount as given.
            String[] amountParts = model.getAmount().split("\\.");

            // the fractional part is shown as superscript, so both parts are needed
            if(amountParts!= null && amountParts.length > 1) {
                // Only the first two parts are used, so "1.2.3" becomes "12" with "2" raised, and
                // the third part is dropped.
                CharSequence suffix = SuperScriptSpan.getInstance().toSuperScript(amountParts[0] + amountParts[1], amountParts[1]);
                amountText.setText(suffix);
            } else {
                amountText.setText(model.getAmount());
            }


            currencySymbolText.setVisibility(View.VISIBLE);


            currencySymbolText.setCircleColor(AppResources10.Color.robins_egg_blue);
            currencySymbolText.setFontFace("fonts/NHaasGroteskDSStd-75Bd.otf");
            currencySymbolText.setFontColor(AppResources10.Color.greyish_brown);
        }

    }

    @Override
    protected int getDefaultBackgroundColor() {
        return AppResources10.Color.white;
    }

}
