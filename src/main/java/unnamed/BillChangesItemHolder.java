/*
 * Binds one bill-changes row: a label on the left and two value columns, centre and right.
 * bindBillChangesItem acts only on MixAndMatchBillChangesItemModel items. For each column it takes
 * the price path (bindCenterPrice or bindRightPrice) when the model has the matching price object;
 * otherwise it shows the plain value or footnote text. A price path shows the current price and,
 * when there is one, a grey struck-through pre-discount amount built by strikeThroughText.
 * updateDividers runs last for every bound item and swaps the two divider lines on "section" rows.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesItemModel;

public class BillChangesItemHolder extends BillChangesViewHolder {
    private static final String TAG = BillChangesItemHolder.class.getSimpleName();

    /**
     * Views are looked up once in the constructor. The discount views and both divider lines are
     * null-checked on some paths before use, so code that touches them should keep those checks.
     */
    MFTextView leftText;
    MFTextView centerText;
    MFTextView centerDiscountText;
    MFTextView rightText;
    MFTextView rightDiscountText;

    View smallLine;
    View bigLine;

    public BillChangesItemHolder(View itemView) {
        super(itemView);
        leftText = (MFTextView) itemView.findViewById(R.id.leftText);
        centerText = (MFTextView) itemView.findViewById(R.id.centerText);
        centerDiscountText = (MFTextView) itemView.findViewById(R.id.centerTextDiscount);
        rightText = (MFTextView) itemView.findViewById(R.id.rightText);
        rightDiscountText = (MFTextView) itemView.findViewById(R.id.rightTextDiscount);
        smallLine = itemView.findViewById(R.id.line_small);
        bigLine = itemView.findViewById(R.id.line_big);
    }

    @Override
    public <LineItem extends MixAndMatchBillChangesBaseItemModel> void bindBillChangesItem(LineItem item) {
        // Items of any other subclass leave the row as a previous bind left it. Even the label is
        // not cleared.
        if (item instanceof MixAndMatchBillChangesItemModel) {
            MixAndMatchBillChangesItemModel baseChange = (MixAndMatchBillChangesItemModel) item;
            leftText.setText(baseChange.getLabelText());

            if (baseChange.getFirstPrice() != null) {
                bindCenterPrice(baseChange);
            } else {
                // Hiding the strike-through view here stops a discount from an earlier bind of
                // this recycled holder staying on screen beside plain text.
                if (centerDiscountText != null) {
                    centerDiscountText.setVisibility(View.GONE);
                }
                centerText.setVisibility(View.VISIBLE);
                centerText.setText(baseChange.getValueText());
                if (baseChange.getParentItem() != null) {
                    // The content description joins the parent's value text and this row's value.
                    // For example, parent "Monthly" and value "$10" are read as "Monthly $10".
                    // Without a parent, the description keeps whatever was set before.
                    centerText.setContentDescription(baseChange.getParentItem().getValueText() + " " + baseChange.getValueText());
                }
            }

            if (baseChange.getSecondPrice() != null) {
                bindRightPrice(baseChange);
            } else {
                if (rightDiscountText != null) {
                    rightDiscountText.setVisibility(View.GONE);
                }
                rightText.setVisibility(View.VISIBLE);
                // With no second price, the right column shows the footnote instead, and the
                // discount view above is hidden.
                rightText.setText(baseChange.getFootnote());
                if (baseChange.getParentItem() != null) {
                    rightText.setContentDescription(baseChange.getParentItem().getFootnote() + " " + baseChange.getFootnote());
                }
            }

            updateDividers(baseChange);
        }

    }

    private void updateDividers(MixAndMatchBillChangesItemModel baseChange) {
        // The lines change only when both views exist and the type matches "section" in any letter
        // case; other rows keep their current divider state. INVISIBLE keeps the hidden line's
        // space, so swapping lines does not change the row height.
        if (smallLine != null && bigLine != null && "section".equalsIgnoreCase(baseChange.getType())) {
            if (baseChange.getSelected()) {
                smallLine.setVisibility(View.INVISIBLE);
                bigLine.setVisibility(View.VISIBLE);
            } else {
                smallLine.setVisibility(View.VISIBLE);
                bigLine.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void bindCenterPrice(MixAndMatchBillChangesItemModel baseChange) {
        // TextUtils.isEmpty is true for null as well as "", so a price object without price text
        // hides the centre text entirely.
        if (!TextUtils.isEmpty(baseChange.getFirstPrice().getPriceText())) {
            centerText.setVisibility(View.VISIBLE);
            centerText.setText(baseChange.getFirstPrice().getPriceText());
            if (baseChange.getParentItem() != null) {
                centerText.setContentDescription(baseChange.getParentItem().getValueText() + " " + baseChange.getFirstPrice().getPriceText());
            }
        } else {
            centerText.setVisibility(View.GONE);
        }

        // setText puts the plain discount text in place, and strikeThroughText then replaces it
        // with the styled copy. The "before discount" description gives screen readers the meaning
        // the strike-through shows visually.
        if (!TextUtils.isEmpty(baseChange.getFirstPrice().getDiscountText())) {
            centerDiscountText.setVisibility(View.VISIBLE);
            centerDiscountText.setText(baseChange.getFirstPrice().getDiscountText());
            strikeThroughText(baseChange.getFirstPrice().getDiscountText(), centerDiscountText);
            centerDiscountText.setContentDescription("before discount " + baseChange.getFirstPrice().getDiscountText());
        } else {
            centerDiscountText.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors bindCenterPrice for the right column, using the second price and the parent's
     * footnote instead of its value text.
     */
    private void bindRightPrice(MixAndMatchBillChangesItemModel baseChange) {
        if (!TextUtils.isEmpty(baseChange.getSecondPrice().getPriceText())) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(baseChange.getSecondPrice().getPriceText());
            if (baseChange.getParentItem() != null) {
                rightText.setContentDescription(baseChange.getParentItem().getFootnote() + " " + baseChange.getSecondPrice().getPriceText());
            }
        } else {
            rightText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(baseChange.getSecondPrice().getDiscountText())) {
            rightDiscountText.setVisibility(View.VISIBLE);
            rightDiscountText.setText(baseChange.getSecondPrice().getDiscountText());
            strikeThroughText(baseChange.getSecondPrice().getDiscountText(), rightDiscountText);
            rightDiscountText.setContentDescription("before discount " + baseChange.getSecondPrice().getDiscountText());
        } else {
            rightDiscountText.setVisibility(View.GONE);
        }
    }

    /**
     * A null string or view does nothing. The text is trimmed before the spans are measured, so "
     * $45.00 " becomes "$45.00" and both spans cover 0 to 6. EXCLUSIVE_EXCLUSIVE keeps text later
     * inserted at either edge unstyled.
     */
    private void strikeThroughText(String str, MFTextView textView) {
        if (textView != null && str != null) {
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            spanStr.append(str.trim());
            final int start = 0;
            final int end = spanStr.length();

            spanStr.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.battleshipGrey)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPANNABLE asks the TextView to keep a spannable buffer, so the strike and colour
            // spans stay attached to the shown text.
            textView.setText(spanStr, TextView.BufferType.SPANNABLE);
        }

    }
}
