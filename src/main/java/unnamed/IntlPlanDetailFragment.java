/*
 * Shows one international plan as a single page. newInstance stores the plan model in the
 * arguments under "planDetails", and loadFragmentArguments reads it back into planModel.
 * initFragment then looks up the text views before loadData fills them, so the model must already
 * be loaded when the view is built. The two optional title labels are made visible only when their
 * model flags are set, and the price line is hidden when the model has no description. Clicks are
 * accepted but do nothing.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionModel;

public class IntlPlanDetailFragment extends BaseFragment implements View.OnClickListener {
    private MFTextView planPriceView;
    private MFTextView planTextView;
    private MFTextView taxTextView;
    private MFTextView intlPlanTitleView;
    private MFTextView messageView;
    private MFTextView recommendedTitleView;
    /**
     * Plan read from the "planDetails" argument; loadData assumes it is non-null.
     */
    private IntlPlanSelectionModel planModel;
    private MFTextView currentTitleView;

    /**
     * The key written here must match the one read in loadFragmentArguments.
     */
    public static IntlPlanDetailFragment newInstance(IntlPlanSelectionModel items) {
        Bundle args = new Bundle();
        args.putParcelable("planDetails", items);
        IntlPlanDetailFragment fragment = new IntlPlanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            Bundle args = getArguments();
            planModel = args.getParcelable("planDetails");
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.intl_plan_selection_template_item;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initFragment(View rootView) {
        // Views are looked up before loadData, which writes to them; reversing the two calls would
        // leave the fields null.
        bindViews(rootView);
        loadData();
        super.initFragment(rootView);
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View rootView) {
        recommendedTitleView = rootView.findViewById(AppResources.Id.recommended_title);
        currentTitleView = rootView.findViewById(AppResources.Id.current_title);
        intlPlanTitleView = rootView.findViewById(AppResources.Id.intl_plan_title);
        messageView = rootView.findViewById(AppResources.Id.message);
        planPriceView = rootView.findViewById(AppResources.Id.plan_price);
        planTextView = rootView.findViewById(AppResources.Id.plan_text);
        taxTextView = rootView.findViewById(AppResources.Id.tax_text);
    }

    private void loadData() {
        // Both optional labels are only switched to VISIBLE here and never hidden, so their hidden
        // state must come from the layout.
        if(planModel.isDefaultSelected()) {
            recommendedTitleView.setVisibility(View.VISIBLE);
            recommendedTitleView.setText(planModel.getPlanName());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // color, so this model value must hold a color string.
            recommendedTitleView.setTextColor(Color.parseColor(planModel.getSelectedPlanId()));
        }
        if(planModel.isShowOffers()) {
            currentTitleView.setVisibility(View.VISIBLE);
            currentTitleView.setText(planModel.getSubtitle());
            currentTitleView.setTextColor(Color.parseColor(planModel.getPlanType()));
        }
        intlPlanTitleView.setText(planModel.getTitle());
        messageView.setText(planModel.getMessage());
        // A null description removes the price line from the layout (GONE), rather than leaving an
        // empty gap.
        if(planModel.getDescription() != null) {
            planPriceView.setText(planModel.getDescription());
        } else {
            planPriceView.setVisibility(View.GONE);
        }

        planTextView.setText(planModel.getButtonLabel());
        taxTextView.setText(planModel.getHelpText());
    }
}
