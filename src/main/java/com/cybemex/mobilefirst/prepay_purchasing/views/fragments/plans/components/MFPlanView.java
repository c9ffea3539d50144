package com.cybemex.mobilefirst.prepay_purchasing.views.fragments.plans.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;

import unnamed.ResourceIds5;

/**
 * Custom View class to set Plan Description
 */
public class MFPlanView extends RelativeLayout {

    private MFTextView planIconView;
    private MFTextView planSizeView;
    private MFTextView planCostView;
    private MFTextView planCostDiscountView;
    private MFTextView lineDescriptionView;
    private MFTextView	originalCostView;
    private ImageView infiniteIcon;
    private String type;

    public MFPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    public MFPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Reads the header type from XML. Without attributes the type stays null and the default
     * layout branch is used.
     */
    private void initView(AttributeSet attrs) {
        if (null != attrs) {
           TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MFHeaderType);
            type = typedArray.getString(R.styleable.MFHeaderType_header_type);
            typedArray.recycle();
        }
        updateLayout(type);
    }

    public void setType(String type) {
        this.type = type;
        updateLayout(type);
    }

    private void updateLayout(String type) {
        // Clearing first lets setType be called repeatedly: each call swaps in one fresh layout
        // instead of stacking inflated children.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The two 005 codes and any unrecognised type, null included, get the same v2 layout and
        // setup. The 006 codes each get their own layout.
        if ("M_ACC_005_A".equals(type)
                || "M_ACC_005_B".equals(type)) {
            inflater.inflate(ResourceIds5.Layout2.prs_setup_plan_details_v2, this, true);
            loadViews();
            planCostDiscountView.setPaintFlags(planCostDiscountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            lineDescriptionView.setVisibility(View.GONE);
            // Starts in the non-unlimited state: plan icon text shown, infinite icon hidden.
            setUnlimited(false);
        } else if("M_ACC_006_A".equals(type)){
            inflater.inflate(ResourceIds5.Layout2.prs_setup_plan_details_v3, this, true);
            setupV3Views();
        } else if("M_ACC_006_B".equals(type)){
            inflater.inflate(ResourceIds5.Layout2.prs_setup_plan_details_v4, this, true);
            setupV4Views();
        } else {
            inflater.inflate(ResourceIds5.Layout2.prs_setup_plan_details_v2, this, true);
            loadViews();
            planCostDiscountView.setPaintFlags(planCostDiscountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            lineDescriptionView.setVisibility(View.GONE);
            setUnlimited(false);
        }
    }

    private void loadViews() {
        planIconView = (MFTextView) findViewById(ResourceIds5.Id.planIcon);
        planSizeView = (MFTextView) findViewById(ResourceIds5.Id.planSize);
        planCostView = (MFTextView) findViewById(ResourceIds5.Id.planCost);
        planCostDiscountView = (MFTextView) findViewById(ResourceIds5.Id.planCostDiscount);
        lineDescriptionView = (MFTextView) findViewById(ResourceIds5.Id.lineDesc);
        infiniteIcon = (ImageView) findViewById(ResourceIds5.Id.infinite_icon);
    }

    /**
     * The v3 and v4 layouts look up only the icon, cost and original-cost views. The other view
     * fields are not reassigned here.
     */
    private void setupV3Views() {
        planIconView = (MFTextView) findViewById(ResourceIds5.Id.planIcon_v3);
        planCostView = (MFTextView) findViewById(ResourceIds5.Id.planCost_v3);
        originalCostView = (MFTextView) findViewById(ResourceIds5.Id.original_price_v3);
    }
    private void setupV4Views() {
        planIconView = (MFTextView) findViewById(ResourceIds5.Id.planIcon_v4);
        planCostView = (MFTextView) findViewById(ResourceIds5.Id.planCost_v4);
        originalCostView = (MFTextView) findViewById(ResourceIds5.Id.original_price_v4);

    }

    public String getType() {
        return type;
    }

    /**
     * @return the plan icon textview
     */
    public MFTextView getPlanIconTextView() {
        return planIconView;
    }

    /**
     * @return the plan size textview
     */
    public MFTextView getPlanSizeTextView() {
        return planSizeView;
    }

    /**
     * @return the plan cost textview
     */
    public MFTextView getPlanCostTextView() {
        return planCostView;
    }

    /**
     * @return the plan discount textview
     */
    public MFTextView getPlanCostDiscountTextView() {
        return planCostDiscountView;
    }

    /**
     * @return the line description textview
     */
    public MFTextView getLineDescriptionTextView() {
        return lineDescriptionView;
    }

    /**
     * @return the infinite icon imageview
     */
    public ImageView getInfiniteIcon() {
        return infiniteIcon;
    }

    /**
     * @param text
     *            text to set in plan icon textview
     */
    public void setPlanIcon(CharSequence text) {
        setTextOrHide(planIconView, text);
    }

    /**
     * @param text
     *            text to set in plan size textview
     */
    public void setPlanSize(CharSequence text) {
        setTextOrHide(planSizeView, text);
    }


    /**
     * @param text
     *            text to set in plan cost textview
     */
    public void setPlanCost(CharSequence text) {
        setTextOrHide(planCostView, text);
    }

    /**
     * @param text
     *            text to set in plan original cost textview
     */
    public void setPlanOriginalCost(CharSequence text) {
        setTextOrHide(originalCostView, text);
    }

    /**
     * @param text
     *            text to set in plan discount textview
     */
    public void setPlanCostDiscount(CharSequence text) {
        setTextOrHide(planCostDiscountView, text);
    }

    /**
     * @param text
     *            text to set in line description textview
     */
    public void setLineDescription(CharSequence text) {
        setTextOrHide(lineDescriptionView, text);
    }

    /**
     * @param isUnlimited
     *            flag to indicate unlimited is true or false
     */
    public void setUnlimited(boolean isUnlimited) {
        // Either view may be null, for example when a v3 or v4 layout was the first one inflated.
        // A null view is skipped.
        if(planIconView != null) {
            planIconView.setVisibility(isUnlimited ? View.GONE : View.VISIBLE);
        }
        if(infiniteIcon != null) {
            infiniteIcon.setVisibility(isUnlimited ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param isUnlimited
     *            flag to indicate unlimited is true or false to set in Vertical plan view
     */
    public void setUnlimitedForVertical(boolean isUnlimited){
        // INVISIBLE keeps the hidden view's space, so the vertical layout does not shift when
        // toggling. setUnlimited uses GONE instead.
        if(planIconView != null) {
            planIconView.setVisibility(isUnlimited ? View.INVISIBLE : View.VISIBLE);
        }
        if(infiniteIcon != null) {
            infiniteIcon.setVisibility(isUnlimited ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The international title shares the plan size view.
     */
    public void setInternationalPlanTitle(CharSequence text) {
        setPlanSize(text);
    }

    /**
     * @param view
     *            the view to set flag to gone if text empty
     * @param text
     *            text to set in the given view
     */
    private void setTextOrHide(TextView view, CharSequence text) {
        // A null view is ignored. Null or empty text hides the view and leaves its previous text
        // in place.
        if(view != null) {
            if (!TextUtils.isEmpty(text)) {
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
