/*
 * Binds a plan item row that shows an image or plan name, a date label and value pair, a message
 * that may end in a link, and a price line inside a container. bindLineItem acts only on a
 * MixAndMatchItemModel and resets each optional view's visibility on every call, so reused rows
 * stay consistent. renderPrice joins the trimmed price, discount and note with spaces, bolds the
 * price, and strikes the discount through in grey. The message is set before the link helper runs,
 * because the helper receives the message's current text.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

public class PlanItemHolder extends LineItemViewHolder {
    String lineBreak = "\n";
    ImageView imageView;
    MFTextView planName;
    MFTextView message;
    MFTextView priceText;
    MFTextView discountPriceView;
    MFTextView dateLabel;
    MFTextView dateValue;
    LinearLayout priceContainer;
    /**
     * Passed to MobileFirstImageUtils.setLinkText when the item has an action.
     */
    MobileFirstImageUtils.OnLinkClickListener listener;

    public PlanItemHolder(View v, MobileFirstImageUtils.OnLinkClickListener listener) {
        super(v);
        imageView = (ImageView) v.findViewById(R.id.imageUrl);
        planName = (MFTextView) v.findViewById(R.id.planName);
        message = (MFTextView) v.findViewById(R.id.message);
        priceText = (MFTextView) v.findViewById(R.id.price_text);
        dateLabel = (MFTextView) v.findViewById(R.id.dateLbl);
        dateValue = (MFTextView) v.findViewById(R.id.dateVal);
        discountPriceView = (MFTextView) v.findViewById(R.id.discount_price);
        priceContainer = (LinearLayout) v.findViewById(R.id.pricecontainer);
        this.listener = listener;
    }

    @Override
    public <LineItem extends MixAndMatchLineItemModel> void bindLineItem(LineItem lineItem) {
        if (lineItem instanceof MixAndMatchItemModel) {
            MixAndMatchItemModel mixAndMatchItemModel = (MixAndMatchItemModel) lineItem;

            if (mixAndMatchItemModel.getImageUrl() != null
                    && !mixAndMatchItemModel.getImageUrl().equals("")) {
                MobileFirstImageUtils.loadImage(imageView, mixAndMatchItemModel.getImageUrl());
                imageView.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the name's space in the layout while the image shows; GONE is
                // used only when there is no name at all.
                planName.setVisibility(View.INVISIBLE);
                imageView.setContentDescription(mixAndMatchItemModel.getPlanName());
            } else {
                if (mixAndMatchItemModel.getPlanName() != null) {
                    planName.setVisibility(View.VISIBLE);
                    planName.setText(mixAndMatchItemModel.getPlanName());
                } else {
                    planName.setVisibility(View.GONE);
                }
                imageView.setVisibility(View.GONE);
            }

            // The title and the title message drive the date label and value separately; each is
            // hidden when null or empty.
            if (!TextUtils.isEmpty(mixAndMatchItemModel.getTitle())) {
                dateLabel.setVisibility(View.VISIBLE);
                dateLabel.setText(mixAndMatchItemModel.getTitle());
            } else {
                dateLabel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mixAndMatchItemModel.getTitleMessage())) {
                dateValue.setVisibility(View.VISIBLE);
                dateValue.setText(mixAndMatchItemModel.getTitleMessage());
            } else {
                dateValue.setVisibility(View.GONE);
            }

            // The discount price view is hidden on every bind; the discount appears inside the
            // price line instead.
            discountPriceView.setVisibility(View.GONE);

            if (mixAndMatchItemModel.getMessage() != null) {
                message.setText(mixAndMatchItemModel.getMessage());
                message.setVisibility(View.VISIBLE);
            } else {
                // Clearing the text matters because the link step below reads message.getText().
                // Without it, a reused row would pass the previous item's message.
                message.setText("");
                message.setVisibility(View.GONE);
            }

            // A null price model hides the whole container, so renderPrice is reached only with a
            // model.
            if (mixAndMatchItemModel.getPriceModel() != null) {
                renderPrice(mixAndMatchItemModel.getPriceModel());
                priceContainer.setVisibility(View.VISIBLE);
            } else {
                priceContainer.setVisibility(View.GONE);
            }

            if (mixAndMatchItemModel.getAction() != null) {
                // Runs after the message is set and reads it back, passing that text with the
                // action's title; it does not change the message view's visibility.
                MobileFirstImageUtils.setLinkText(
                        message,
                        mixAndMatchItemModel.getAction(),
                        message.getText().toString(),
                        mixAndMatchItemModel.getAction().getTitle(),
                        "",
                        listener,
                        R.color.black);
            }
        }
    }

    private void renderPrice(MixAndMatchPriceModel mixAndMatchPriceModel) {

        // A layout without price_text, or a missing model, leaves the price view as it was.
        if (priceText == null || mixAndMatchPriceModel == null) {
            return;
        }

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

        // Bold covers the first price.length() characters, which is the trimmed price part.
        String price = trimmed(mixAndMatchPriceModel.getPriceText());
        // Bold is applied only when there is price text, so no zero-length span is set; with an
        // empty price, the line starts with the discount's leading space.
        if (price.length() > 0) {
            completeText.setSpan(
                    new StyleSpan(Typeface.BOLD), // Span to add
                    0, // Start of the span (inclusive)
                    price.length(), // End of the span (exclusive)
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Do not extend the span when text add later
        }

        if (!TextUtils.isEmpty(mixAndMatchPriceModel.getDiscountText())) {

            // Because price is already trimmed, the start is price.length() + 1, just past the
            // separating space. For price "$25" and discount "$35 ", "$25 $35" gives start 4 and
            // end 7. With no price, the text is " $35", and start 1 still lands on the discount.
            int startStrike =
                    (price
                                    + " "
                                    + mixAndMatchPriceModel.getDiscountText().trim())
                            .length()
                            - mixAndMatchPriceModel.getDiscountText().trim().length();

            // The end is the index after the trimmed discount; a note, when present, begins here
            // with its space.
            int endStrike =
                    (price
                                    + " "
                                    + mixAndMatchPriceModel.getDiscountText().trim())
                            .length();

            completeText.setSpan(
                    new StrikethroughSpan(), // Span to add
                    startStrike, // Start of the span (inclusive)
                    endStrike, // End of the span (exclusive)
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The grey color covers the same range as the strikethrough, and battleshipGrey is
            // resolved through the price view's context.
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
