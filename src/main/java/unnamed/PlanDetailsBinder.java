/*
 * Fills one plan row's views from a plan data object: the icon or plan name, the size, an optional
 * image, the current price, an optional struck-through earlier price and a line description. The
 * constructor looks up all views in the given row view once; bind can then be called with each
 * plan's data. While filling the views, bind also builds a spoken description of the plan and sets
 * it on the row container.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

public class PlanDetailsBinder {
    private static final String TAG = "qqe";
    Context context;
    MFTextView cost;
    MFTextView discountCost;
    Fragment fragment;
    ImageView iconImage;
    MFTextView icon;
    MFTextView lineDesc;
    MFTextView size;
    View container;
    boolean selected;
    String perMonthLabel = "per month";

    public PlanDetailsBinder(View view, int selectionRadius, Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.container = view.findViewById(R.id.planDetails_Container);
        this.icon = (MFTextView) view.findViewById(R.id.planIcon);
        this.size = (MFTextView) view.findViewById(R.id.planSize);
        this.iconImage = (ImageView) view.findViewById(R.id.planIconImage_v2);
        this.cost = (MFTextView) view.findViewById(R.id.planCost);
        this.discountCost = (MFTextView) view.findViewById(R.id.planCostDiscount);
        this.lineDesc = (MFTextView) view.findViewById(R.id.lineDesc);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSizeText() {
        MFTextView sizeView = this.size;
        // Returns "" when the layout has no size view.
        return sizeView != null ? sizeView.getText().toString() : "";
    }

    public void bind(VerizonPlansData verizonPlansData) {
        // The icon text is used only when the plan name is not shown; when the name is shown, the
        // icon view is hidden instead.
        if (!verizonPlansData.showPlanName()) {
            this.icon.setText(verizonPlansData.getIcon());
        } else {
            this.icon.setVisibility(View.GONE);
        }
        String s = "";
        // Example: with showPlanName true, name "Basic" and size " 5 GB " trimmed to "5 GB", the
        // size view shows "Basic (5 GB)"; an empty size gives "Basic", and a null name gives "".
        String sizeText = TextUtils.isEmpty(verizonPlansData.getPlanSize()) ? s : verizonPlansData.getPlanSize().trim();
        if (verizonPlansData.showPlanName()) {
            if (verizonPlansData.getPlanName() == null) {
                sizeText = s;
            } else {
                sizeText = verizonPlansData.getPlanName() + parenthesize(sizeText);
            }
        }
        this.size.setText(sizeText);
        // A plan image takes the place of the size text, which becomes the image's content
        // description; a width parameter from CommonUtils is appended to the image URL.
        if (verizonPlansData.showPlanImage() && verizonPlansData.getImageURL() != null) {
            this.size.setVisibility(View.GONE);
            this.iconImage.setVisibility(View.VISIBLE);
            this.iconImage.setContentDescription(sizeText);
            ImageLoadHelper.setImageInFragment(this.iconImage, verizonPlansData.getImageURL() + CommonUtils.getWidthParamThird(this.context));
        }
        // The spoken description starts with the size text; price wording is added in one of the
        // two branches below.
        StringBuffer stringBuffer = new StringBuffer("" + sizeText);
        String dollars = s;
        // With a discounted price, the cost view shows that price plus any suffix and the discount
        // view shows the regular price struck through; otherwise the cost view shows the regular
        // price plus suffix and the discount view is hidden.
        if (!TextUtils.isEmpty(verizonPlansData.getDiscountedPrice())) {
            if (!TextUtils.isEmpty(verizonPlansData.getDiscountedPrice())) {
                dollars = verizonPlansData.getDiscountedPrice();
            }
            if (!TextUtils.isEmpty(verizonPlansData.getPriceSuffix())) {
                dollars = dollars + verizonPlansData.getPriceSuffix();
            }
            String dollars2 = verizonPlansData.getPrice();
            this.discountCost.setVisibility(View.VISIBLE);
            this.discountCost.setText(dollars2);
            stringBuffer.append(" previously " + dollars2 + this.perMonthLabel + " and now " + dollars + this.perMonthLabel);
            // Must run after the discount view's text is set, since the spans are built over that
            // view's current text.
            applyStrikethrough(dollars2);
        } else {
            if (!TextUtils.isEmpty(verizonPlansData.getPrice())) {
                dollars = verizonPlansData.getPrice();
            }
            if (!TextUtils.isEmpty(verizonPlansData.getPriceSuffix())) {
                dollars = dollars + verizonPlansData.getPriceSuffix();
            }
            this.discountCost.setVisibility(View.GONE);
            stringBuffer.append(" " + dollars + this.perMonthLabel);
        }
        this.cost.setText(dollars);
        if (!TextUtils.isEmpty(verizonPlansData.getLineDescription())) {
            this.lineDesc.setVisibility(View.VISIBLE);
            this.lineDesc.setText(verizonPlansData.getLineDescriptionPrefix() + verizonPlansData.getLineDescription());
        } else {
            this.lineDesc.setVisibility(View.GONE);
        }
        // The row's description joins the price wording with whatever text the line description
        // view holds at this point.
        this.container.setContentDescription(stringBuffer + " " + this.lineDesc.getText());
    }

    /**
     * Wraps non-empty text as " (text)", with a leading space, and turns null or empty text into
     * "".
     */
    private String parenthesize(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return " (" + text + ")";
    }

    /**
     * Strikes through and greys the first priceText.length() characters of the discount view's
     * text; an ArrayIndexOutOfBoundsException while doing so is logged instead of thrown.
     */
    private void applyStrikethrough(String priceText) {
        try {
            SpannableStringBuilder spannable = new SpannableStringBuilder(this.discountCost.getText());
            int stop = priceText.length();
            spannable.setSpan(new StrikethroughSpan(), 0, stop, 18);
            spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this.discountCost.getContext(), R.color.battleshipGrey)), 0, stop, 18);
            this.discountCost.setText(spannable);
        } catch (ArrayIndexOutOfBoundsException e) {
            MobileFirstApplication.getLogHandler().e(TAG, "stikr text error", e);
        }
    }
}
