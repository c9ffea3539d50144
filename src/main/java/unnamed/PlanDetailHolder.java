/*
 * Binds a plan item into a row that shows an image or plan name, optional discount text and
 * message, a formatted price line, a bold disclaimer and a learn-more link. bindLineItem acts only
 * on a MixAndMatchItemModel and sets each optional view's visibility on every call, so reused rows
 * do not keep earlier content. renderPrice builds the price line by joining the price, discount
 * and note with single spaces. It bolds the price and strikes the discount through in grey,
 * locating each part from the lengths of the trimmed strings.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

public class PlanDetailHolder extends LineItemViewHolder {
    ImageView imageView;
    MFTextView planName;
    MFTextView message;
    MFTextView priceText;
    /**
     * Passed to MobileFirstImageUtils.setLinkText for the learn-more link.
     */
    public MobileFirstImageUtils.OnLinkClickListener listener;
    MFTextView discountText;
    MFTextView bottomMessageView;
    MFTextView learnMoreView;

    public PlanDetailHolder(View v, MobileFirstImageUtils.OnLinkClickListener listener) {
        super(v);
        imageView = (ImageView) v.findViewById(R.id.imageUrl);
        message = (MFTextView) v.findViewById(R.id.message);
        priceText = (MFTextView) v.findViewById(R.id.price_text);
        planName = (MFTextView) v.findViewById(R.id.planName);
        discountText = (MFTextView) v.findViewById(R.id.discount_text);
        bottomMessageView = v.findViewById(R.id.bottomMessage);
        learnMoreView = (MFTextView)v.findViewById(R.id.learnMore);
        this.listener = listener;
    }

    @Override
    public <LineItem extends MixAndMatchLineItemModel> void bindLineItem(LineItem lineItem) {
        if (lineItem instanceof MixAndMatchItemModel) {
            MixAndMatchItemModel mixAndMatchItemModel = (MixAndMatchItemModel) lineItem;

            // A non-empty URL shows the image and hides the name view, but the plan name is still
            // used as the image's content description.
            if (mixAndMatchItemModel.getImageUrl() != null
                    && !mixAndMatchItemModel.getImageUrl().equals("")) {
                MobileFirstImageUtils.loadImage(imageView, mixAndMatchItemModel.getImageUrl());
                imageView.setVisibility(View.VISIBLE);
                planName.setVisibility(View.GONE);
                imageView.setContentDescription(mixAndMatchItemModel.getPlanName());
            } else {

                planName.setVisibility(View.VISIBLE);
                planName.setText(mixAndMatchItemModel.getPlanName());
                imageView.setVisibility(View.GONE);
            }

            // The discount and the message are each hidden only when null; an empty string still
            // shows its view.
            if (mixAndMatchItemModel.getDiscountText() != null) {
                discountText.setText(mixAndMatchItemModel.getDiscountText());
                discountText.setVisibility(View.VISIBLE);
            } else {
                discountText.setVisibility(View.GONE);
            }

            if (mixAndMatchItemModel.getMessage() != null) {
                message.setText(mixAndMatchItemModel.getMessage());
                message.setVisibility(View.VISIBLE);
            } else {
                message.setVisibility(View.GONE);
            }

            // renderPrice clears the price view on a null price model.
            renderPrice(mixAndMatchItemModel.getPriceModel());

            // The disclaimer shows only for selectable items; a non-selectable item hides it even
            // when text is present.
            if (mixAndMatchItemModel.getDisclaimer() != null && mixAndMatchItemModel.isSelectable()) {
                showBottomMessage(mixAndMatchItemModel.getDisclaimer());
            } else {
                bottomMessageView.setVisibility(View.GONE);
            }

            if (mixAndMatchItemModel.getAction() != null) {
                learnMoreView.setVisibility(View.VISIBLE);
                // PlanItemHolder passes the message's current text here; this call passes an empty
                // string along with the action's title.
                MobileFirstImageUtils.setLinkText(
                        learnMoreView,
                        mixAndMatchItemModel.getAction(),
                        "",
                        mixAndMatchItemModel.getAction().getTitle(),
                        "",
                        listener,
                        R.color.black);
            } else {
                learnMoreView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the whole text bold and shows the view; the view is only hidden by the caller's else
     * branch.
     */
    private void showBottomMessage(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                0, // Start of the span (inclusive)
                text.length(), // End of the span (exclusive)
                0);

        bottomMessageView.setVisibility(View.VISIBLE);
        bottomMessageView.setText(builder);

    }

    private void renderPrice(MixAndMatchPriceModel mixAndMatchPriceModel) {

        // A layout without price_text makes this a no-op.
        if (priceText == null) {
            return;
        }
        if (mixAndMatchPriceModel == null) {
            // Clears the text but leaves the view's visibility unchanged.
            priceText.setText(null);
            return;
        }

        // Each part is trimmed and appended only if it is non-empty; the discount and the note are
        // each preceded by one space.
        SpannableStringBuilder completeText = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(mixAndMatchPriceModel.getPriceText())) {
            completeText.append(mixAndMatchPriceModel.getPriceText().trim());
        }
        if (!TextUtils.isEmpty(mixAndMatchPriceModel.getDiscountText())) {
            completeText.append(" ");
            completeText.append(mixAndMatchPriceModel.getDiscountText().trim());
        }
        if (!TextUtils.isEmpty(mixAndMatchPriceModel.getPriceNote())) {
            completeText.append(" ");
            completeText.append(mixAndMatchPriceModel.getPriceNote().trim());
        }

        // Bold covers the first characters up to the trimmed price length, which is the price part.
        completeText.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                0, // Start of the span (inclusive)
                trimmed(mixAndMatchPriceModel.getPriceText()).length(), // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Do not extend the span when text add later

        if (!TextUtils.isEmpty(mixAndMatchPriceModel.getDiscountText())) {

            // The start is the length of price plus space plus discount, minus the discount, which
            // equals the price length plus one. With price "$30 " and discount " $40", the text is
            // "$30 $40", so start is 7 - 3 = 4 and end is 7, covering "$40".
            int startStrike =
                    (trimmed(mixAndMatchPriceModel.getPriceText())
                                    + " "
                                    + trimmed(mixAndMatchPriceModel.getDiscountText()))
                            .length()
                            - trimmed(mixAndMatchPriceModel.getDiscountText()).length();

            // The end is where the discount stops, which is also where the note's leading space
            // begins.
            int endStrike =
                    (trimmed(mixAndMatchPriceModel.getPriceText())
                                    + " "
                                    + trimmed(mixAndMatchPriceModel.getDiscountText()))
                            .length();

            // The strikethrough and the grey color share one range, so the discount part is both
            // struck through and drawn in battleshipGrey.
            completeText.setSpan(
                    new StrikethroughSpan(), // Span to add
                    startStrike, // Start of the span (inclusive)
                    endStrike, // End of the span (exclusive)
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            completeText.setSpan(
                    new ForegroundColorSpan(
                            ResourceUtils.getColor(priceText.getContext(), R.color.battleshipGrey)),
                    startStrike,
                    endStrike,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Storing the text as a Spannable keeps the bold, strikethrough and color spans applied.
        priceText.setText(completeText, TextView.BufferType.SPANNABLE);
    }
}
