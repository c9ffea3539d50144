/*
 * Binds the "your lines" header. It shows an MFHeaderView title and message, an optional link
 * added under the message, and up to two price blocks with an arrow between them. bind hides the
 * arrow first and reveals it when either price is present, so the arrow appears only when at least
 * one price block is shown. Each price block hides its title, amount and caption first, then
 * reveals only the non-empty parts.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesPriceModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesHeaderModel;

import unnamed.MobileFirstImageUtils.OnLinkClickListener;

public class YourLinesHeaderHolder extends YourLinesBaseHolder {
    MFHeaderView headerView;

    MFTextView leftPriceTitle;
    MFTextView leftPriceText;
    MFTextView leftPriceSuffix;

    ImageView arrow;

    MFTextView rightPriceTitle;
    MFTextView rightPriceText;
    MFTextView rightPriceSuffix;

    LinearLayout leftPriceContainer;
    LinearLayout rightPriceContainer;

    public YourLinesHeaderHolder(View itemView, OnLinkClickListener actionListener) {
        super(itemView, actionListener);
        headerView = (MFHeaderView) itemView.findViewById(R.id.headerViewContainer);

        leftPriceTitle = (MFTextView) itemView.findViewById(R.id.priceTitleLeft);
        leftPriceText = (MFTextView) itemView.findViewById(R.id.priceTextLeft);
        leftPriceSuffix = (MFTextView) itemView.findViewById(R.id.priceSuffixLeft);

        arrow = (ImageView) itemView.findViewById(R.id.arrow);

        rightPriceTitle = (MFTextView) itemView.findViewById(R.id.priceTitleRight);
        rightPriceText = (MFTextView) itemView.findViewById(R.id.priceTextRight);
        rightPriceSuffix = (MFTextView) itemView.findViewById(R.id.priceSuffixRight);

        leftPriceContainer = (LinearLayout) itemView.findViewById(R.id.leftPriceContainer);
        rightPriceContainer = (LinearLayout) itemView.findViewById(R.id.rightPriceContainer);
    }

    @Override
    public <item extends MixAndMatchYourLinesBaseItemModel> void bind(item baseModel) {
        if (baseModel instanceof MixAndMatchYourLinesHeaderModel) {
            MixAndMatchYourLinesHeaderModel item = (MixAndMatchYourLinesHeaderModel) baseModel;
            headerView.setTitle(item.getTitle());
            headerView.setMessage(item.getMessage());
            // The arrow is reset on every bind, so a recycled header with no prices does not keep
            // an arrow from an earlier row.
            arrow.setVisibility(View.GONE);

            if (item.getAction() != null) {
                // setLinkText rebuilds the message with its current text plus a newline as prefix
                // and the action title as link text. It reads the message back, so setMessage must
                // run first. For example, "Review changes" with the action title "Details" becomes
                // "Review changes\nDetails".
                MobileFirstImageUtils.setLinkText(headerView.getMessage(), item.getAction(),
                        headerView.getMessage().getText().toString() + "\n", item.getAction().getTitle(), "",
                        actionListener, R.color.black);
            }

            // Each block shows or hides its own container. The right block is bound before the
            // left, but each one only turns the arrow on, so the order does not change the result.
            if (item.getPriceChangeTwo() != null) {
                bindRightPrice(item.getPriceChangeTwo());
                rightPriceContainer.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
            } else {
                rightPriceContainer.setVisibility(View.GONE);
            }

            if (item.getPriceChangeOne() != null) {
                bindLeftPrice(item.getPriceChangeOne());
                leftPriceContainer.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
            } else {
                leftPriceContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hiding all three parts first means a field empty per StringUtils2 never shows text left from
     * an earlier bind.
     */
    private void bindRightPrice(MixAndMatchBillChangesPriceModel priceModel){
        rightPriceTitle.setVisibility(View.GONE);
        rightPriceText.setVisibility(View.GONE);
        rightPriceSuffix.setVisibility(View.GONE);
        if (StringUtils2.isNotEmpty(priceModel.getTitle())) {
            rightPriceTitle.setText(priceModel.getTitle());
            rightPriceTitle.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(priceModel.getAmount())) {
            rightPriceText.setText(priceModel.getAmount());
            rightPriceText.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(priceModel.getCaption())) {
            rightPriceSuffix.setText(priceModel.getCaption());
            rightPriceSuffix.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors bindRightPrice for the left block, which gets priceChangeOne.
     */
    private void bindLeftPrice(MixAndMatchBillChangesPriceModel priceModel){
        leftPriceTitle.setVisibility(View.GONE);
        leftPriceText.setVisibility(View.GONE);
        leftPriceSuffix.setVisibility(View.GONE);
        if (StringUtils2.isNotEmpty(priceModel.getTitle())) {
            leftPriceTitle.setText(priceModel.getTitle());
            leftPriceTitle.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(priceModel.getAmount())) {
            leftPriceText.setText(priceModel.getAmount());
            leftPriceText.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(priceModel.getCaption())) {
            leftPriceSuffix.setText(priceModel.getCaption());
            leftPriceSuffix.setVisibility(View.VISIBLE);
        }
    }
}
