/*
 * Renders one plan card from a parcelled plan model, choosing between a priced layout and a
 * zero-price layout from the model's price string. initFragment binds every view, then loadData
 * picks the branch and fills in its texts, hiding each text view whose value is empty. When the
 * plan has an action, the details text becomes category text followed by a clickable action title
 * that runs the action through the base presenter. A host can hide the card's right border, but
 * only by calling hideRightBorder before the views are bound.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlVerizonPlanListModel;

public class PlanListFragment  extends BaseFragment implements View.OnClickListener {

	private MFHeaderView headerView;
	private MFTextView priceFooter;
	private MFTextView planMessage;
	private MFTextView planTitle;
	private MFTextView priceDetails;
	private MFTextView planPrice;
	private IntlVerizonPlanListModel planListModel;
	private LinearLayout planContainer;
	private LinearLayout zeroPlanContainer;
	private MFTextView zeroPlanTitle;
	private MFTextView zeroPlanMessage;
	private MFTextView zeroPlanDetails;
	private MFTextView zeroPriceFooter;
	View borderLine;

	/**
	 * Read only in bindViews, so it takes effect only when set before initFragment runs.
	 */
	private boolean borderHidden;

	public static PlanListFragment newInstance(Parcelable data) {
		Bundle args = new Bundle();
		args.putParcelable("EXPLORE_PLANS_PAGE", data);
		PlanListFragment fragment = new PlanListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		super.loadFragmentArguments();
		if (getArguments() != null) {
			// Reads the key written by newInstance; with no arguments the model stays null and
			// loadData fails on its first access.
			planListModel = getArguments().getParcelable("EXPLORE_PLANS_PAGE");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.intl_explore_plan_item;
	}

	@Override
	public String getPageType() {
		return null;
	}

	@Override
	public void initFragment(View view) {
		super.initFragment(view);

		bindViews(view);
		loadData();
	}

	private void bindViews(View view) {
		headerView = view.findViewById(R.id.headerContainer);
		planPrice = view.findViewById(R.id.intl_plan_price);
		planTitle = view.findViewById(R.id.intl_plan_title);
		priceFooter = view.findViewById(R.id.intl_price_footer);
		priceDetails = view.findViewById(R.id.intl_price_details);
		planMessage = view.findViewById(R.id.intl_plan_message);
		planContainer = view.findViewById(R.id.intl_container);
		zeroPlanContainer = view.findViewById(R.id.intl_container_zero);
		zeroPlanTitle = view.findViewById(R.id.intl_plan_title_zero);
		zeroPriceFooter = view.findViewById(R.id.intl_price_footer_zero);
		zeroPlanDetails = view.findViewById(R.id.intl_plan_details_zero);
		zeroPlanMessage = view.findViewById(R.id.intl_plan_message_zero);
		borderLine = view.findViewById(R.id.right_border_vert_line);

		if (borderHidden) {
			borderLine.setVisibility(View.GONE);
		}
	}

	private void loadData() {
		headerView.setTitle(planListModel.getTitle());

		// Any non-empty price other than the exact string "$0" takes the priced branch; an empty
		// price, null or "$0" shows the zero layout. The priced branch leaves both containers with
		// their layout visibility.
		if (!TextUtils.isEmpty(planListModel.getIconUrl()) && !planListModel.getIconUrl().equals("$0")) {
			// The dollar sign is removed and the string is split on the dot, keeping only the
			// whole part: "$45.00" becomes "45.00", then ["45", "00"], and "45" is passed on to be
			// shown as superscript with a 0.4 ratio.
			String[] priceToDisplay = planListModel.getIconUrl().replace("$", "").split("\\.");
			planPrice.setText(SuperScriptSpan.getInstance().toSuperScript(priceToDisplay[0] + "", "", 0.4f));
			bindPlanViews();
		} else {
			planContainer.setVisibility(View.GONE);
			zeroPlanContainer.setVisibility(View.VISIBLE);
			bindZeroPlanViews();
		}
	}

	private void bindZeroPlanViews() {
		if (!TextUtils.isEmpty(planListModel.getTitle())) {
			zeroPlanTitle.setText(planListModel.getTitle());
		} else {
			zeroPlanTitle.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(planListModel.getPlanFootnote())) {
			zeroPriceFooter.setText(planListModel.getPlanFootnote());
		} else {
			zeroPriceFooter.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(planListModel.getPlanCategory())) {
			zeroPlanDetails.setText(planListModel.getPlanCategory());
		} else {
			zeroPlanDetails.setVisibility(View.GONE);
		}
		// The link replaces any category text set above. When the category is empty the view was
		// already set GONE, and setting the link text does not make it visible again.
		if (planListModel.getPlanAction() != null) {
			zeroPlanDetails.setText(buildDetailsLink(planListModel.getPlanAction()));
			// The link movement method is what lets taps reach the ClickableSpan; without it the
			// text renders but ignores clicks.
			zeroPlanDetails.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	private void bindPlanViews() {
		if (!TextUtils.isEmpty(planListModel.getTitle())) {
			planTitle.setText(planListModel.getTitle());
		} else {
			planTitle.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(planListModel.getPlanFootnote())) {
			priceFooter.setText(planListModel.getPlanFootnote());
		} else {
			priceFooter.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(planListModel.getPlanCategory())) {
			priceDetails.setText(planListModel.getPlanCategory());
		} else {
			priceDetails.setVisibility(View.GONE);
		}
		// Same replacement and visibility order as the zero-price branch: the link overwrites the
		// plain category text.
		if (planListModel.getPlanAction() != null) {
			priceDetails.setText(buildDetailsLink(planListModel.getPlanAction()));
			priceDetails.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void onClick(View v) {

	}

	private SpannableString buildDetailsLink(final Action action) {
		// A null category becomes empty, so the string still starts with the separating space.
		String category = planListModel.getPlanCategory() == null ? "" : planListModel.getPlanCategory();
		String message = action.getTitle();
		new String();
		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				getBasePresenter().executeAction(action);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				// Underlined black text marks the action title as a link regardless of the text
				// view's own color.
				ds.setColor(ResourceUtils2.getColor(getContext(), R.color.black));
			}
		};

		// the action title follows the category text and is the clickable part
		String finalString = category + " " + message;
		SpannableString mSpannableString = new SpannableString(finalString);
		// The span starts after the category and its space, so only the action title is clickable:
		// category "Unlimited" (9 chars) and title "Details" give "Unlimited Details" with the
		// span over 10 to 17; a null category gives " Details" with the span over 1 to 8.
		mSpannableString.setSpan(clickableSpan, category.length() + 1, finalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return mSpannableString;
	}

	public void hideRightBorder() {
		borderHidden = true;
	}
}
