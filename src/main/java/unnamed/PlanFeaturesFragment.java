/*
 * Shows one plan card from the explore-plans pager. planArguments packs the plan and its details
 * page into a bundle, used by newInstance here and by subclasses. loadFragmentArguments restores
 * them into the protected plan and pageModel fields that subclasses read. initFragment writes the
 * title and a subtitle built from amount, unit and subtitle, then rebuilds the rows container with
 * one line per feature and the note.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlanModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;

/**
 * One page of the prepay explore-plans pager (PlanFeaturesPagerAdapter): the plan's title, its
 * price (amount and unit) and subtitle, then one line per plan feature and the plan's note. The
 * pager's host fragment owns the buttons.
 */
public class PlanFeaturesFragment extends BaseFragment {
    /**
     * These keys are written by planArguments and read by loadFragmentArguments; subclasses built
     * through planArguments depend on the same pair.
     */
    static final String KEY_PLAN = "PlanFeaturesFragment.plan";
    static final String KEY_PAGE = "PlanFeaturesFragment.page";

    protected ExplorePlanModelPRS plan;
    protected ExplorePlansDetailsPageModelPRS pageModel;

    public static PlanFeaturesFragment newInstance(ExplorePlanModelPRS plan, ExplorePlansDetailsPageModelPRS pageModel) {
        PlanFeaturesFragment fragment = new PlanFeaturesFragment();
        fragment.setArguments(planArguments(plan, pageModel));
        return fragment;
    }

    static Bundle planArguments(ExplorePlanModelPRS plan, ExplorePlansDetailsPageModelPRS pageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PLAN, plan);
        bundle.putParcelable(KEY_PAGE, pageModel);
        return bundle;
    }

    @Override
    public int getLayout() {
        return R.layout.plan_card_fragment;
    }

    @Override
    public String getPageType() {
        return pageModel != null ? pageModel.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            plan = getArguments().getParcelable(KEY_PLAN);
            pageModel = getArguments().getParcelable(KEY_PAGE);
        }
    }

    @Override
    public void initFragment(View view) {
        // Without a plan the views keep whatever text the inflated layout gave them.
        if (plan == null) {
            return;
        }
        ((MFTextView) view.findViewById(R.id.pcf_title)).setText(plan.getTitle());
        // For example, amount "30" and unit "/mo" give "30 /mo"; with subtitle "Unlimited" the
        // subtitle line reads "30 /mo Unlimited".
        String price = joinNonEmpty(plan.getAmount(), plan.getAmountUnit());
        ((MFTextView) view.findViewById(R.id.pcf_subtitle)).setText(joinNonEmpty(price, plan.getSubtitle()));
        LinearLayout rows = (LinearLayout) view.findViewById(R.id.pcf_rows);
        // Clearing first stops rows from doubling if initFragment runs again on the same view.
        rows.removeAllViews();
        if (plan.getFeatures() != null) {
            for (String feature : plan.getFeatures()) {
                addRow(rows, feature);
            }
        }
        // The note is added after all features, so it is always the last line.
        addRow(rows, plan.getNote());
    }

    /** Adds one text line; empty text adds nothing. */
    protected void addRow(LinearLayout rows, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MFTextView row = new MFTextView(getContext());
        row.setText(text);
        // Padding values are raw pixels, not density-scaled.
        row.setPadding(0, 8, 0, 8);
        rows.addView(row);
    }

    /** "a" and "b" give "a b"; a null or empty part is left out. */
    protected static String joinNonEmpty(String first, String second) {
        // When both parts are empty, second is returned as is, which may be null or empty.
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + " " + second;
    }
}
