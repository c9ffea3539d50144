/*
 * Binds the plan name and price row; only UltraBandPlanDetailsHeaderModel items are drawn, and
 * other models leave the holder unchanged. bindPrice builds one spannable string from the trimmed
 * price and full price joined by a space. The price is bold, and the full price from its first
 * newline to the end is set to a fixed 35 px size. The title and price text are reset on each
 * header bind, so a recycled holder does not keep an earlier plan's values.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsHeaderModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPriceModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;

public class PlanPriceViewHolder extends BaseLineItemViewHolder {

    private static final String TAG = "qdb";
    MFTextView title;
    ImageView imageView;
    MFTextView priceText;
    View lineView;

    ConstraintLayout rootLayout;
    View spaceView;

    public PlanPriceViewHolder (View view) {
        super(view);
        title = view.findViewById(AppResources.Id.title);
        imageView =  view.findViewById(AppResources.Id.planImage);
        priceText =  view.findViewById(AppResources.Id.plan_price);
        lineView =  view.findViewById(AppResources.Id.line);
        spaceView =  view.findViewById(AppResources.Id.space);
        rootLayout= view.findViewById(AppResources.Id.coordinatorLayout2);

    }

    @Override
    public <LineItem extends UltraWideBandBaseItemModel> void bind(LineItem lineItem) {
        if (lineItem instanceof UltraBandPlanDetailsHeaderModel) {
            UltraBandPlanDetailsHeaderModel headerModel = (UltraBandPlanDetailsHeaderModel) lineItem;
            // A header row always makes the root, title and line visible.
            rootLayout.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            lineView.setTop(2);
            // An empty plan name clears the previous text.
            if(!TextUtils.isEmpty(headerModel.getPlanName())) {
                title.setText(headerModel.getPlanName());
            } else {
                title.setText("");
            }

            bindPrice(headerModel.getPrice());
        }
    }


    /**
     * Rebuilds the price text from the model; a null priceText view skips all work.
     */
    private void bindPrice(UltraBandPriceModel priceModel) {
        // The price text is cleared first, so a model with no price shows no old price text.
        if (priceText != null) {
            priceText.setText("");
        }
        // A null price model leaves the cleared text in place.
        if (priceText != null && priceModel != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each part is trimmed before it is appended, so the span offsets below count trimmed
            // lengths.
            if (!TextUtils.isEmpty(priceModel.getPrice())) {
                builder.append(priceModel.getPrice().trim());
            }


            if (!TextUtils.isEmpty(priceModel.getFullPrice())) {
                builder.append(" ");
                builder.append(priceModel.getFullPrice().trim());
            }
            // Text is set only inside this block, so a model with a full price but no price shows
            // nothing.
            if (!TextUtils.isEmpty(priceModel.getPrice())) {
                String price = priceModel.getPrice().trim();
                String fullPrice = TextUtils.isEmpty(priceModel.getFullPrice()) ? "" : priceModel.getFullPrice().trim();
                builder.setSpan(
                        new StyleSpan(Typeface.BOLD), 0, price.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(priceModel.getFullPrice())) {
                    // Shrink the full price text after its first line
                    String[] zipData = fullPrice.split("\n");
                    // Offsets count the trimmed strings plus one joining space. Example: price
                    // "$30" and full price "/mo\nper line" give "$30 /mo\nper line". Bold covers
                    // 0–3, and the 35 px size covers 7–16, from the newline to the end.
                    builder.setSpan(
                            new AbsoluteSizeSpan(35), zipData[0].length() + price.length() + 1, fullPrice.length() + price.length() + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // SPANNABLE keeps the builder's spans, so the bold and size styles are shown.
                priceText.setText(builder, TextView.BufferType.SPANNABLE);
            }

        }
    }
}
