/*
 * Shows a prepay plan card for the merge-line flow, built from a parcelled
 * PrepayCurrentPlanMergeLineModel. newInstance stores the model in the fragment arguments, and
 * loadFragmentArguments reads it back into planModel. initFragment then fills the header texts,
 * the MFPlanView and the feature rows from the model's merge-line page, and wires the buttons.
 * onClick routes taps: the primary button runs the page's "PrimaryButton" action through the base
 * presenter. The see-details text builds a plan-detail model from the change-plan and
 * suggested-plan data and publishes it as a response event.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCurrentPlanMergeLineModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCurrentPlanMergeLinePageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepayCurrentPlanMergeLineFragment extends PrepayBaseFragment implements View.OnClickListener {

    private MFHeaderView headerView;
    private MFPlanView planView;
    private MFTextView seeDetailsTextView;

    /**
     * Set only by loadFragmentArguments. initFragment, onClick and getPageType all read it, so the
     * arguments must be loaded before the view is initialised.
     */
    private PrepayCurrentPlanMergeLineModel planModel;
    /**
     * Receives one left-aligned text row per plan feature from addDescriptionLine.
     */
    private LinearLayout planDescriptionContainer;

    /**
     * The model is stored under the "model" key, which loadFragmentArguments reads back.
     */
    public static PrepayCurrentPlanMergeLineFragment newInstance(PrepayCurrentPlanMergeLineModel prepayCurrentPlanMergeLineModel) {
        Bundle args = new Bundle();
        args.putParcelable("model", prepayCurrentPlanMergeLineModel);
        PrepayCurrentPlanMergeLineFragment fragment = new PrepayCurrentPlanMergeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            planModel = arguments.getParcelable("model");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        setHeaderTitle(planModel.getMergeLinePage().getScreenHeading());
        setTitleText(planModel.getMergeLinePage().getTitle());
        setMessageText(planModel.getMergeLinePage().getMessage(), null);
        headerView = (MFHeaderView) rootView.findViewById(R.id.headerViewContainer);
        planView = (MFPlanView) rootView.findViewById(R.id.plan_view);
        planDescriptionContainer = rootView.findViewById(R.id.plan_description_container);
        seeDetailsTextView = rootView.findViewById(R.id.see_details_text_view);
        // The details link starts visible only when there is a plan details page to open. A
        // "seePlanDetailsLink" button further down can make it visible again even without that
        // page.
        if (planModel.getChangePlanPageMap() != null
                && planModel.getChangePlanPageMap().getPlanDetailsPage() != null) {
            seeDetailsTextView.setVisibility(View.VISIBLE);
            seeDetailsTextView.setOnClickListener(this);
        } else {
            seeDetailsTextView.setVisibility(View.GONE);
        }
        if (planModel.getMergeLinePage() != null) {
            PrepayCurrentPlanMergeLinePageModel model = planModel.getMergeLinePage();
            populatePlanView(model);
            if (model.getButtonMap() != null) {
                // Kept in the inherited pendingPrimaryAction field so onClick can log and execute
                // the same action later.
                pendingPrimaryAction = model.getButtonMap().get("PrimaryButton");
                if (pendingPrimaryAction != null) {
                    primaryButton.setText(pendingPrimaryAction.getTitle());
                    primaryButton.setButtonState(2);
                    primaryButton.setOnClickListener(this);
                }
                if (model.getButtonMap().get("seePlanDetailsLink") != null) {
                    seeDetailsTextView.setVisibility(View.VISIBLE);
                    LinkTextHelper.appendClickable(seeDetailsTextView,
                            model.getButtonMap()
                                    .get("seePlanDetailsLink").getTitle(), getContext().getResources().getColor(R.color.mf_styleguide_black),
                            new LinkTextHelper.ClickListener() {
                                @Override
                                public void onClick() {
                                }

                            });
                }
            }
            // Hidden only when a merge-line page exists; otherwise the secondary button keeps
            // whatever state the base class gave it.
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three plan-view layouts from the page fields, then appends every feature as a
     * text row. A null selected flag counts as not selected. For example, a selected page with
     * headline "5GB" and footnote "data" shows "5GB data" as the data text. Headline "Unlimited"
     * is shown alone, because that test ignores case.
     */
    private void populatePlanView(PrepayCurrentPlanMergeLinePageModel model) {
        if (model.getSelected() != null && model.getSelected()) {
            planView.setType("M_ACC_006_P");
            planView.setPlanIcon(model.getAmount());
            planView.setPlanSize(model.getButtonLabel());

            if (model.getHeadline().equalsIgnoreCase("unlimited")) {
                planView.setPricingPlanDataText(model.getHeadline());
            } else {
                planView.setPricingPlanDataText(model.getHeadline() + " " + model.getFootnote());
            }

            planView.setPricingPlanTitle(model.getCaption());
            planView.setPricingLayoutVisibility(true);
            planView.setDiscountVisibility(false);
            planView.setAutoPayDiscountVisibility(false);
            headerView.getDivider().setVisibility(View.GONE);
        } else if (model.getFootnote() != null) {
            planView.setType("M_ACC_005_B");
            planView.setPlanIcon(model.getHeadline());
            planView.setPlanSize(model.getFootnote());
            planView.setPlanCost(model.getAmount());
            planView.setPlanCostDiscount(model.getLinkText());
        } else {
            planView.setType("M_ACC_006_A");
            planView.setPlanIcon(stripDollarSign(model.getHeadline()));
            planView.setInternationalPlanTitle(model.getAmount());
        }

        // Mark the plan view as unlimited
        if (model.getHeadline().equals("unlimited")) {
            // This test is case sensitive, so only the exact lowercase "unlimited" sets the flag,
            // unlike the data-text check above.
            planView.setUnlimited(true);
        }

        // Rows are appended, not replaced, so each call adds the whole feature list to the
        // container again.
        for (String description : model.getFeatures()) {
            addDescriptionLine(description);
        }
    }

    /**
     * Needs planDescriptionContainer, which initFragment looks up before it calls
     * populatePlanView.
     */
    private void addDescriptionLine(String description) {
        MFTextView textView = new MFTextView(getContext());
        textView.setText(description);
        textView.setGravity(Gravity.LEFT);
        planDescriptionContainer.addView(textView);
    }

    /**
     * Removes at most one leading "$": "$30" becomes "30", "$$5" becomes "$5", and "30" is
     * returned unchanged.
     */
    private String stripDollarSign(String planPrice) {
        if (planPrice.startsWith("$")) {
            planPrice = planPrice.substring(1);
        }
        return planPrice;
    }


    /**
     * Dispatches on the identity of the tapped view. The primary action is logged before it is
     * executed. The details path reads the plan details page, and initFragment registers this
     * listener on the link only after checking that the page exists.
     */
    @Override
    public void onClick(View v) {
        if (v == primaryButton && pendingPrimaryAction != null) {
            getBasePresenter().logAction(pendingPrimaryAction);
            getBasePresenter().executeAction(pendingPrimaryAction);
        } else if (v == seeDetailsTextView && planModel.getChangePlanPageMap() != null) {
            PrepayAddNewILDPlanDetailModuleModel prepayAddNewILDPlanDetailModuleModel = new PrepayAddNewILDPlanDetailModuleModel(planModel.getChangePlanPageMap().getPlanDetailsPage().getPageType(), planModel.getChangePlanPageMap().getPlanDetailsPage().getScreenHeading());
            prepayAddNewILDPlanDetailModuleModel.setPageModel(planModel.getChangePlanPageMap().getPlanDetailsPage());
            // Without a suggested-plan map the detail model is built but nothing is published.
            if (planModel.getSuggestedPlanModuleMap() != null) {
                // The suggested plan's title replaces the title on the page model held by the
                // detail model.
                prepayAddNewILDPlanDetailModuleModel.getPageModel().setTitle(planModel.getSuggestedPlanModuleMap().getSuggestedPlan().getTitle());
                List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> openUrlModels = new ArrayList<>();
                // Each suggested-plan feature becomes one open-url entry with its title and
                // description, in the same order.
                for (PrepayExplorePlanModel.PlanFeatureModel planFeatureModel : planModel.getSuggestedPlanModuleMap().getSuggestedPlan().getDetails().getFeatures()) {
                    PrepayAddNewILDPlanDetailModuleOpenUrlModel prepayAddNewILDPlanDetailModuleOpenUrlModel = new PrepayAddNewILDPlanDetailModuleOpenUrlModel();
                    prepayAddNewILDPlanDetailModuleOpenUrlModel.setTitle(planFeatureModel.getTitle());
                    prepayAddNewILDPlanDetailModuleOpenUrlModel.setDescription(planFeatureModel.getDescription());
                    openUrlModels.add(prepayAddNewILDPlanDetailModuleOpenUrlModel);
                }
                prepayAddNewILDPlanDetailModuleModel.setOpenUrlModels(openUrlModels);
                prepayAddNewILDPlanDetailModuleModel.setPageModel(planModel.getChangePlanPageMap().getPlanDetailsPage());
                getBasePresenter().publishResponseEvent(prepayAddNewILDPlanDetailModuleModel);
            }
        }
    }

    /**
     * Returns null until a model with a merge-line page has been loaded.
     */
    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (planModel != null && planModel.getMergeLinePage() != null) {
            return planModel.getMergeLinePage().getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_current_plan_merge_line_fragment;
    }

    /**
     * Null before loadFragmentArguments has run, or when no model was passed.
     */
    @Override
    public String getPageType() {
        if (planModel != null) {
            return planModel.getPageType();
        }
        return null;
    }

    /**
     * Fills this fragment's injected fields from the component obtained for the application
     * context.
     */
    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }
}
