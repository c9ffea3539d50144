/*
 * Builds a plan summary card whose inner layout is picked by a type string from the header_type
 * XML attribute or from setType. updateLayout removes the old children and inflates one layout,
 * passing codes it does not name to inflateMorePlanLayout. Each branch loads its own set of child
 * references and sets defaults such as a struck-through discount price and the plan icon shown
 * instead of the infinite icon. The public setters then fill those references, mostly through
 * setTextOrHide, which hides a field given empty text. Which setters work depends on the type,
 * because fields a branch does not load are null on first build or keep views from a removed
 * layout.
 */
package com.cybemex.mobilefirst.prepay.common.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;

import unnamed.AppResources10;

public class MFPlanView extends RelativeLayout {

	private MFTextView planIcon;
	private MFTextView planSize;
	private MFTextView planCost;
	private MFTextView planCostDiscount;
	private MFTextView planUnit;
	private MFTextView lineDescription;

	/**
	 * Header type code, kept so getType reports the current layout choice.
	 */
	private String type;

	private ImageView infiniteIcon;

	/**
	 * This and the pricing, discount, empty-space, checkmark and title fields below it are looked
	 * up only by loadPricingViews, the M_ACC_006_K branch or loadTabViews.
	 */
	private LinearLayout pricingLayoutBelow;

	private LinearLayout pricingLayout;
	private LinearLayout autoPayDiscountLayout;
	private MFTextView pricingPlanTitleTextView;
	private MFTextView discountTextView;
	private MFTextView autoPayDiscountTextView;
	private LinearLayout discountLayout;
	private LinearLayout emptyLayout;
	private MFTextView pricingOriginalAmountTextView;
	private MFTextView planDataTextView;
	private MFTextView pricingPlanIncludesTextView;

	private MFTextView planPrice;
	private MFTextView validityTxt;
	private MFTextView originalPlanAmount;
	private MFTextView includesCopy;

	private MFTextView loyaltyDiscountView;
	private ImageView checkmarkIcon;
	private ImageView checkmarkIcon1;
	private LinearLayout emptyLayout1;
	private MFTextView planTitleTextView;

	/**
	 * There is no single-argument constructor, so this view is built from XML or with an explicit
	 * AttributeSet.
	 */
	public MFPlanView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public MFPlanView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	private void initView(final AttributeSet attrs) {
		if (attrs != null) {
			final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MFHeaderType);
			type = a.getString(R.styleable.MFHeaderType_header_type);
			// The TypedArray goes back to the platform once its one string is read.
			a.recycle();
		}

		updateLayout(type);
	}

	public void setType(final String type) {
		this.type = type;
		updateLayout(type);
	}

	private void updateLayout(final String type) {

		// Keeps one layout at a time; fields still refer to the old views until a loader reassigns
		// them.
		removeAllViews();

		final LayoutInflater inflater = LayoutInflater.from(getContext());

		// Both codes use the plan details layout, the same one the final fallback in
		// inflateMorePlanLayout uses.
		if ("M_ACC_005_A".equals(type) || "M_ACC_005_B".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_plan_details_v2, this, true);

			loadViews();
			// OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the other paint flags
			// while drawing this price struck through.
			planCostDiscount.setPaintFlags(planCostDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			lineDescription.setVisibility(View.GONE);
			// Starts in the limited state: plan icon visible, infinite icon GONE.
			setUnlimited(false);

		} else if ("M_ACC_001_F".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_plan_review_details_v2, this, true);

			loadViews();
			planCostDiscount.setPaintFlags(planCostDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			lineDescription.setVisibility(View.GONE);
			// The vertical variant hides with INVISIBLE, so both icons keep their space.
			setUnlimitedForVertical(false);

		} else if ("M_ACC_006_A".equals(type) || "M_ACC_006_B".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_intl_plan_details_v2, this, true);

			loadViews();
			// International details hide both prices and the line description; the layout must
			// contain these ids for the calls here.
			planCost.setVisibility(View.GONE);
			planCostDiscount.setVisibility(View.GONE);
			lineDescription.setVisibility(View.GONE);
			setUnlimited(false);

			// International view in Plan - Explore section
		} else if ("M_ACC_006_G".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_international_explore_plan_v2, this, true);

			// Loads only planSize and planCost; setInternationalPlanTitle writes to planSize.
			loadInternationalViews();

		} else if ("M_ACC_006_D".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_intl_plan_review_details_v2, this, true);

			// No setUnlimited call follows, so the icons keep the visibility given in the layout
			// XML.
			loadViews();
			planCost.setVisibility(View.GONE);
			planCostDiscount.setVisibility(View.GONE);
			lineDescription.setVisibility(View.GONE);
		} else if ("M_ACC_001_T".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_review_new_plan_tab_item, this, true);

			// Tab item loads the size, cost, title, original amount and auto-pay discount views
			// only; the icon and discount-price fields are not looked up.
			loadTabViews();
		} else {
			inflateMorePlanLayout(type, inflater);
		}
	}

	/**
	 * Handles the codes updateLayout does not name; the final else makes any other code, null
	 * included, fall back to the plan details layout of M_ACC_005_A.
	 */
	private void inflateMorePlanLayout(final String type, final LayoutInflater inflater) {
		if ("M_ACC_006_H".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_review_plan_details_v3, this, true);

			// Only the icon and size are looked up; infiniteIcon is not, so setUnlimited acts on
			// whatever that field already holds.
			planIcon = (MFTextView) findViewById(AppResources10.Id.planIcon);
			planSize = (MFTextView) findViewById(AppResources10.Id.planSize);
			setUnlimited(false);
		} else if ("M_ACC_006_I".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_plan_view_manage_addons_cloud, this, true);

			loadViews();
			// Only this branch looks up planUnit, so getPlanUnitTextView returns a view of the
			// current layout only for M_ACC_006_I.
			planUnit = (MFTextView) findViewById(AppResources10.Id.plan_data_unit);
			planCostDiscount.setPaintFlags(planCostDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			lineDescription.setVisibility(View.GONE);
			setUnlimitedForVertical(false);
		} else if ("M_ACC_006_J".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_smart_locator_my_plan, this, true);

			planSize = (MFTextView) findViewById(AppResources10.Id.planSize);
			planCost = (MFTextView) findViewById(AppResources10.Id.planCost);
			planCostDiscount = (MFTextView) findViewById(AppResources10.Id.planCostDiscount);
			// Looks the four views up directly instead of through loadViews, so no strike-through
			// or visibility default is applied.
			lineDescription = (MFTextView) findViewById(AppResources10.Id.lineDesc);
		} else if ("M_ACC_006_P".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_setup_plan_details_pricing_v3, this, true);

			loadViews();
			// Pricing views load after the base views; this is the only branch that loads
			// pricingLayout, pricingLayoutBelow, both empty layouts, both checkmarks and the
			// pricing title and original amount views.
			loadPricingViews();
			planCostDiscount.setPaintFlags(planCostDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			lineDescription.setVisibility(View.GONE);
			// The discount row and the row below the price start visible; setDiscountVisibility
			// and setOriginalAmountDiscountVisibility turn them off.
			discountLayout.setVisibility(View.VISIBLE);
			pricingLayoutBelow.setVisibility(View.VISIBLE);

			setUnlimited(false);
		} else if ("M_ACC_006_K".equals(type)) {
			inflater.inflate(AppResources10.Layout2.prepay_pricing_merge_plan_details_item, this, true);

			// The merge plan item loads its own set without loadViews, so planIcon, planCost and
			// infiniteIcon are not looked up.
			planDataTextView = (MFTextView) findViewById(AppResources10.Id.planDataTextView);
			planTitleTextView = (MFTextView) findViewById(AppResources10.Id.planTitleTextView);
			loyaltyDiscountView = (MFTextView) findViewById(AppResources10.Id.loyaltyDiscountView);
			discountTextView = (MFTextView) findViewById(AppResources10.Id.discountTextView);
			autoPayDiscountLayout = (LinearLayout) findViewById(AppResources10.Id.autoPayDiscountLayout);
			discountLayout = (LinearLayout) findViewById(AppResources10.Id.discountLayout);

			autoPayDiscountTextView = (MFTextView) findViewById(AppResources10.Id.autoPayDiscountTextView);
			validityTxt = (MFTextView) findViewById(AppResources10.Id.validityTxt);
			planPrice = (MFTextView) findViewById(AppResources10.Id.planPrice);
			originalPlanAmount = (MFTextView) findViewById(AppResources10.Id.originalPlanAmount);
			includesCopy = (MFTextView) findViewById(AppResources10.Id.includesCopy);

		} else {
			// Fallback layout and defaults match M_ACC_005_A and M_ACC_005_B.
			inflater.inflate(AppResources10.Layout2.prepay_setup_plan_details_v2, this, true);

			loadViews();
			planCostDiscount.setPaintFlags(planCostDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			lineDescription.setVisibility(View.GONE);
			setUnlimited(false);
		}
	}

	/**
	 * An id absent from the inflated layout leaves its field null.
	 */
	private void loadPricingViews() {
		pricingPlanTitleTextView = (MFTextView) findViewById(AppResources10.Id.pricingPlanTitleTextView);
		discountTextView = (MFTextView) findViewById(AppResources10.Id.discountTextView);
		autoPayDiscountTextView = (MFTextView) findViewById(AppResources10.Id.autoPayDiscountTextView);
		pricingOriginalAmountTextView = (MFTextView) findViewById(AppResources10.Id.pricingOriginalAmountTextView);
		planDataTextView = (MFTextView) findViewById(AppResources10.Id.planDataTextView);
		pricingPlanIncludesTextView = (MFTextView) findViewById(AppResources10.Id.pricingPlanIncludesTextView);
		discountLayout = (LinearLayout) findViewById(AppResources10.Id.discountLayout);
		pricingLayoutBelow = (LinearLayout) findViewById(AppResources10.Id.pricingLayoutBelow);
		pricingLayout = (LinearLayout) findViewById(AppResources10.Id.pricingLayout);
		autoPayDiscountLayout = (LinearLayout) findViewById(AppResources10.Id.autoPayDiscountLayout);
		emptyLayout = (LinearLayout) findViewById(AppResources10.Id.emptyLayout);
		emptyLayout1 = (LinearLayout) findViewById(AppResources10.Id.emptyLayout1);
		checkmarkIcon = (ImageView) findViewById(AppResources10.Id.checkmarkIcon);
		checkmarkIcon1 = (ImageView) findViewById(AppResources10.Id.checkmarkIcon1);

	}

	private void loadInternationalViews() {
		planSize = (MFTextView) findViewById(AppResources10.Id.planSize);
		planCost = (MFTextView) findViewById(AppResources10.Id.planCost);
	}

	/**
	 * Base views shared by most branches: icon, size, both prices, line description and infinite
	 * icon.
	 */
	private void loadViews() {
		planIcon = (MFTextView) findViewById(AppResources10.Id.planIcon);
		planSize = (MFTextView) findViewById(AppResources10.Id.planSize);
		planCost = (MFTextView) findViewById(AppResources10.Id.planCost);
		planCostDiscount = (MFTextView) findViewById(AppResources10.Id.planCostDiscount);
		lineDescription = (MFTextView) findViewById(AppResources10.Id.lineDesc);
		infiniteIcon = (ImageView) findViewById(AppResources10.Id.infinite_icon);
	}
	
	private void loadTabViews(){
		planSize = (MFTextView) findViewById(AppResources10.Id.planSize);
		planCost = (MFTextView) findViewById(AppResources10.Id.planCost);
		autoPayDiscountLayout = (LinearLayout) findViewById(AppResources10.Id.autoPayDiscountLayout);
		autoPayDiscountTextView = (MFTextView) findViewById(AppResources10.Id.autoPayDiscountTextView);
		planTitleTextView = (MFTextView) findViewById(AppResources10.Id.planTitleTextView);
		originalPlanAmount = (MFTextView) findViewById(AppResources10.Id.originalPlanAmount);
		
	}

	public String getType() {
		return type;
	}

	public MFTextView getPlanIconTextView() {
		return planIcon;
	}

	public MFTextView getPlanSizeTextView() {
		return planSize;
	}

	public MFTextView getPlanCostTextView() {
		return planCost;
	}

	public MFTextView getPlanCostDiscountTextView() {
		return planCostDiscount;
	}

	public MFTextView getPlanUnitTextView() {
		return planUnit;
	}

	public MFTextView getLineDescriptionTextView() {
		return lineDescription;
	}

	public ImageView getInfiniteIcon() {
		return infiniteIcon;
	}

	public void setPlanIcon(final CharSequence text) {
		setTextOrHide(planIcon, text);
	}

	public void setPlanSize(final CharSequence text) {
		setTextOrHide(planSize, text);
	}

	public void setPlanCost(final CharSequence text) {
		setTextOrHide(planCost, text);
	}

	public void setPlanCostDiscount(final CharSequence text) {
		setTextOrHide(planCostDiscount, text);
	}

	public void setPricingPlanTitle(final CharSequence text) {
		setTextOrHide(pricingPlanTitleTextView, text);
	}

	/**
	 * INVISIBLE rather than GONE keeps the title's space; the field is set only by
	 * loadPricingViews, used for M_ACC_006_P.
	 */
	public void hidePricingPlanTitle() {
		pricingPlanTitleTextView.setVisibility(View.INVISIBLE);
	}

	public void setPricingDiscount(final CharSequence text) {
		setTextOrHide(discountTextView, text);
	}

	public void setAutoPayDiscount(final CharSequence text) {
		setTextOrHide(autoPayDiscountTextView, text);
	}

	public void setPricingOriginalAmount(final CharSequence text) {
		setTextOrHide(pricingOriginalAmountTextView, text);
	}

	public void setPricingPlanDataText(final CharSequence text) {
		setTextOrHide(planDataTextView, text);
	}

	public void setPricingCurrentPlanIncludesText(final CharSequence text) {
		setTextOrHide(pricingPlanIncludesTextView, text);
	}

	/**
	 * Uses discountLayout, which the M_ACC_006_P and M_ACC_006_K branches load.
	 */
	public void setDiscountVisibility(final boolean show) {
		if (show) {
			discountLayout.setVisibility(View.VISIBLE);
		} else {
			discountLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Uses autoPayDiscountLayout, loaded by the M_ACC_006_P, M_ACC_006_K and M_ACC_001_T branches.
	 */
	public void setAutoPayDiscountVisibility(final boolean show) {
		if (show) {
			autoPayDiscountLayout.setVisibility(View.VISIBLE);
		} else {
			autoPayDiscountLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * INVISIBLE keeps the auto-pay row's space, unlike setAutoPayDiscountVisibility(false), which
	 * collapses it.
	 */
	public void hideAutoPayDiscountLayout() {
		autoPayDiscountLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * loyaltyDiscountView is looked up only by the M_ACC_006_K branch; otherwise the null check in
	 * setTextOrHide skips it on first build.
	 */
	public void setLoyaltyDiscountView(final String loyaltyDiscountText) {
		setTextOrHide(loyaltyDiscountView, loyaltyDiscountText);
	}

	/**
	 * pricingLayoutBelow, and pricingLayout and the two empty layouts below, are loaded only for
	 * M_ACC_006_P.
	 */
	public void setOriginalAmountDiscountVisibility(final boolean show) {
		if (show) {
			pricingLayoutBelow.setVisibility(View.VISIBLE);
		} else {
			pricingLayoutBelow.setVisibility(View.GONE);
		}
	}

	public void setPricingLayoutVisibility(final boolean show) {
		if (show) {
			pricingLayout.setVisibility(View.VISIBLE);
		} else {
			pricingLayout.setVisibility(View.GONE);
		}
	}

	public void setEmptyLayoutVisibility(final boolean show) {
		if (show) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	public void setAutoPayEmptyLayoutVisibility(final boolean show) {
		if (show) {
			emptyLayout1.setVisibility(View.VISIBLE);
		} else {
			emptyLayout1.setVisibility(View.GONE);
		}
	}

	/**
	 * Swaps the two icons: true hides planIcon with GONE and shows infiniteIcon, false does the
	 * reverse; a null field is skipped.
	 */
	public void setUnlimited(final boolean unlimited) {
		if (planIcon != null) {
			planIcon.setVisibility(unlimited ? View.GONE : View.VISIBLE);
		}

		if (infiniteIcon != null) {
			infiniteIcon.setVisibility(unlimited ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Same swap with INVISIBLE instead of GONE, so the hidden icon keeps its space and the row
	 * does not shift.
	 */
	public void setUnlimitedForVertical(final boolean unlimited) {
		if (planIcon != null) {
			planIcon.setVisibility(unlimited ? View.INVISIBLE : View.VISIBLE);
		}

		if (infiniteIcon != null) {
			infiniteIcon.setVisibility(unlimited ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * International rows show their title in the plan size view.
	 */
	public void setInternationalPlanTitle(final CharSequence text) {
		setPlanSize(text);
	}

	/**
	 * Null or empty text hides the view with GONE; other text is set as given, so spans on the
	 * input stay. A null view is ignored.
	 */
	private void setTextOrHide(final TextView textView, final CharSequence text) {
		if (textView != null) {
			if (TextUtils.isEmpty(text)) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
				textView.setText(text);
			}
		}
	}

	public void setPlanPrice(final CharSequence text) {
		setTextOrHide(planPrice, text);
	}

	public void setValidityTxt(final CharSequence text) {
		setTextOrHide(validityTxt, text);

	}

	public void setOriginalPlanAmount(final CharSequence text) {
		setTextOrHide(originalPlanAmount, text);
	}

	/**
	 * originalPlanAmount is loaded by the M_ACC_006_K and M_ACC_001_T branches; INVISIBLE keeps
	 * its space.
	 */
	public void hideOriginalPlanAmount() {
		originalPlanAmount.setVisibility(View.INVISIBLE);
	}

	public void setIncludesCopy(final CharSequence text) {
		setTextOrHide(includesCopy, text);
	}
	
	/**
	 * Unlike setTextOrHide, empty text leaves the title INVISIBLE so its space stays, and a null
	 * view is skipped.
	 */
	public void setPlanTitleView(final CharSequence text){
		if (null != planTitleTextView) {
			if (TextUtils.isEmpty(text)) {
				planTitleTextView.setVisibility(View.INVISIBLE);
			} else {
				planTitleTextView.setVisibility(View.VISIBLE);
				planTitleTextView.setText(text);
			}
		}
	}

	/**
	 * Both checkmarks are looked up only by loadPricingViews, so they are set only after an
	 * M_ACC_006_P build.
	 */
	public ImageView getCheckmarkIcon() {
		return checkmarkIcon;
	}

	public ImageView getCheckmarkIcon1() {
		return checkmarkIcon1;
	}

}
