/*
 * Binds the plan-details header: either a plan image or a text title, a message, and one price
 * line. bind acts only on header models. bindPrice builds a single spannable string with a bold
 * price, a grey struck-through discount and a plain note. It records offsets as it appends, so
 * each span covers only its own part of the text.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

public class PlanDetailsHeaderHolder extends PlanDetailsBaseHolder {
    private static final String TAG = PlanDetailsHeaderHolder.class.getSimpleName();

    MFTextView title;
    ImageView imageView;
    MFTextView priceText;
    MFTextView message;

    public PlanDetailsHeaderHolder(View itemView) {
        super(itemView);
        title = (MFTextView) itemView.findViewById(R.id.title);
        imageView = (ImageView) itemView.findViewById(R.id.planImage);
        message = (MFTextView) itemView.findViewById(R.id.message);
        priceText = (MFTextView) itemView.findViewById(R.id.plan_price);
    }

    @Override
    public <item extends MixAndMatchPlanDetailsBaseItemModel> void bind(item baseModel) {
        if (baseModel instanceof MixAndMatchPlanDetailsHeaderModel) {
            MixAndMatchPlanDetailsHeaderModel item = (MixAndMatchPlanDetailsHeaderModel) baseModel;

            // A non-empty image URL makes the image replace the title, and the subtitle becomes
            // its content description. Otherwise the title is shown, falling back to the plan
            // name. If both are empty, the title keeps its earlier text.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                title.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                String planImage = item.getSubtitle();
                imageView.setContentDescription(planImage);
                MobileFirstImageUtils.loadImage(imageView, item.getImageUrl());
            } else {
                title.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    title.setText(item.getTitle());
                } else if (!TextUtils.isEmpty(item.getPlanName())) {
                    title.setText(item.getPlanName());
                }
            }
            message.setText(item.getMessage());

            bindPrice(item.getPriceModel());
        }
    }

    /**
     * If the price view or the model is null, the price text is left unchanged.
     */
    private void bindPrice(MixAndMatchPriceModel priceModel) {
        if (priceText != null && priceModel != null) {
            SpannableStringBuilder priceStringBuilder = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(priceModel.getPriceText())) {
                priceStringBuilder.append(priceModel.getPriceText().trim());
            }
            // priceEnd marks where the bold part stops. It is 0 when there is no price text.
            int priceEnd = priceStringBuilder.length();
            if (!TextUtils.isEmpty(priceModel.getDiscountText())) {
                priceStringBuilder.append(" ");
                priceStringBuilder.append(priceModel.getDiscountText().trim());
            }
            // For example, price "$30", discount "$40" and note "/mo" give "$30 $40 /mo", with
            // priceEnd 3 and discountEnd 7. Bold then covers 0 to 3, and strike and grey cover 3
            // to 7, which includes the separating space.
            int discountEnd = priceStringBuilder.length();

            if (!TextUtils.isEmpty(priceModel.getPriceNote())) {
                priceStringBuilder.append(" ");
                priceStringBuilder.append(priceModel.getPriceNote().trim());
            }

            priceStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, priceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The strike and grey spans are added only when a discount was appended; otherwise
            // priceEnd equals discountEnd and there is nothing to style.
            if (!TextUtils.isEmpty(priceModel.getDiscountText())) {

                int start = priceEnd;
                int end = discountEnd;
                priceStringBuilder.setSpan(
                        new StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                priceStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(priceText.getContext(), R.color.battleshipGrey)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            priceText.setText(priceStringBuilder, TextView.BufferType.SPANNABLE);
        }

    }
}
