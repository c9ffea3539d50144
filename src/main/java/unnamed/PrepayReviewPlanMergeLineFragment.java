/*
 * Shows the review screen for a plan change during a line merge, comparing the current plan with
 * the new plan in two plan views. The "CurrentPlanDetails" module decides the layout: visible
 * gives simple plan cards, enabled gives detailed pricing cards, and otherwise a basic layout
 * fills icon, size and cost fields. The model arrives through newInstance and
 * loadFragmentArguments, and initFragment reads it without a null check. Button clicks are logged
 * and run through the base presenter. The primary button first opens a confirmation dialog when
 * the model carries a confirm operation.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewPlanMergeLineModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewPlanMergeLineModuleModel;

import java.util.Map;

public class PrepayReviewPlanMergeLineFragment extends PrepayBaseFragment implements View.OnClickListener {

    private PrepayReviewPlanMergeLineModel mergeLineModel;
    private MFPlanView previousPlanView;
    private MFTextView descriptionText;
    private MFPlanView newPlanView;
    BasePresenter presenter;
    private MFHeaderView mHeaderView;
    private View dataContainer;
    private MFHeaderView dataHeaderView;
    private View divider;

    public static PrepayReviewPlanMergeLineFragment newInstance(PrepayReviewPlanMergeLineModel mmodel) {
        PrepayReviewPlanMergeLineFragment reviewPlanMergeLineFragment = new PrepayReviewPlanMergeLineFragment();
        Bundle args = new Bundle();
        // The "model" key must match the one read in loadFragmentArguments.
        args.putParcelable("model", mmodel);
        reviewPlanMergeLineFragment.setArguments(args);
        return reviewPlanMergeLineFragment;
    }

    @Override
    public void loadFragmentArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            this.mergeLineModel = args.getParcelable("model");
        }
    }

    private void setupHeader(View view) {
        mHeaderView = view.findViewById(AppResources10.Id.headerViewContainer);
        // The header divider starts hidden; only setupFullDetails turns it back on.
        mHeaderView.getDivider().setVisibility(View.GONE);
        setHeaderTitle(mergeLineModel.getPage().getScreenHeading());
        setTitleText(mergeLineModel.getPage().getTitle());
        setMessageText(mergeLineModel.getPage().getMessage(), null);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setupHeader(view);
        // Unlike the details screen, this reads the page's button map without a null check, so the
        // page must always carry one.
        pendingPrimaryAction = mergeLineModel.getPage().getButtonMap().get("PrimaryButton");
        if (pendingPrimaryAction != null) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(pendingPrimaryAction.getTitle());
            // The primary button is always set to state 2 here; nothing on this screen gates it.
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        pendingSecondaryAction = mergeLineModel.getPage().getButtonMap().get("SecondaryButton");
        if (pendingSecondaryAction != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        previousPlanView = view.findViewById(AppResources10.Id.previous_plan_view);
        newPlanView = view.findViewById(AppResources10.Id.new_plan_view);
        dataContainer = view.findViewById(AppResources10.Id.data_container);
        dataHeaderView = dataContainer.findViewById(AppResources10.Id.headerViewContainer);
        divider = view.findViewById(AppResources10.Id.plan_details_divider);
        PrepayReviewPlanMergeLineModuleModel oldModel = mergeLineModel.getModuleMap().get("CurrentPlanDetails");

        // The data header inside the data container is always hidden and nothing here shows it
        // again.
        dataHeaderView.setVisibility(View.GONE);

        // With no "CurrentPlanDetails" module, neither plan view is filled, the divider keeps its
        // layout visibility and neither branch below runs. A module that is both visible and
        // enabled gets the full layout, because visible is checked first.
        if (oldModel != null) {
            if (oldModel.getVisible() != null && oldModel.getVisible()) {
                setupFullDetails(view);
            } else if (oldModel.getEnabled() != null && oldModel.getEnabled()) {
                setupCompactDetails(view);
            } else {
                // A non-empty subtitle switches the old plan view to type "M_ACC_006_H". The icon
                // text then drops the first character of the primary text (for example "X40"
                // becomes "40") and the subtitle is used as the size.
                if (StringUtils2.isNotEmpty(oldModel.getSubtitle())) {
                    previousPlanView.setType("M_ACC_006_H");
                    previousPlanView.setPlanIcon(oldModel.getPrimaryText().substring(1));
                    previousPlanView.setPlanSize(oldModel.getSubtitle());
                } else {
                    previousPlanView.setPlanIcon(oldModel.getPrimaryText());
                    previousPlanView.setPlanSize(oldModel.getSecondaryText());
                    previousPlanView.setPlanCost(oldModel.getPlanCode());
                    previousPlanView.setPlanCostDiscount(oldModel.getExtraText());
                    // Any non-null description marks the plan as unlimited; the description's text
                    // itself is not shown.
                    previousPlanView.setUnlimited(oldModel.getDescription() != null);
                }
                PrepayReviewPlanMergeLineModuleModel newPlanModel = mergeLineModel.getModuleMap().get("NewPlanDetails");
                if (newPlanModel != null) {
                    newPlanView.setPlanIcon(newPlanModel.getPrimaryText());
                    newPlanView.setPlanSize(newPlanModel.getSecondaryText());
                    newPlanView.setPlanCost(newPlanModel.getPlanCode());
                    newPlanView.setPlanCostDiscount(newPlanModel.getExtraText());
                    newPlanView.setUnlimited(newPlanModel.getDescription() != null);
                } else {
                    // In this basic layout only the new plan view is hidden when its module is
                    // missing; the divider below is still shown.
                    newPlanView.setVisibility(View.GONE);
                }
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Full layout: shows the header divider and the page description, then fills both views with
     * the simple "M_ACC_001_T" card. Both plan modules must be present.
     */
    private void setupFullDetails(View view) {
        if (mHeaderView != null) {
            mHeaderView.getDivider().setVisibility(View.VISIBLE);
        }
        descriptionText = (MFTextView) view.findViewById(AppResources10.Id.descriptionTxt);
        if (mergeLineModel.getPage().getDescription() != null) {
            descriptionText.setText(mergeLineModel.getPage().getDescription());
            descriptionText.setVisibility(View.VISIBLE);
        }
        setupCurrentPlanSimple();
        setupNewPlanSimple();
    }

    /**
     * Compact layout: same description handling as the full layout, but with the detailed
     * "M_ACC_006_K" cards, each hidden when its module is missing.
     */
    private void setupCompactDetails(View view) {
        descriptionText = (MFTextView) view.findViewById(AppResources10.Id.descriptionTxt);
        if (mergeLineModel.getPage().getDescription() != null) {
            descriptionText.setText(mergeLineModel.getPage().getDescription());
            descriptionText.setVisibility(View.VISIBLE);
        }
        bindCurrentPlanDetails();
        bindNewPlanDetails();
    }

    private void bindNewPlanDetails() {
        PrepayReviewPlanMergeLineModuleModel newPlanModel = mergeLineModel.getModuleMap().get("NewPlanDetails");
        if (newPlanModel != null) {
            newPlanView.setType("M_ACC_006_K");
            newPlanView.setPlanTitleView(newPlanModel.getTitle());
            // Selectable turns on the pricing discount, using the status text. Checked turns on
            // the autopay discount, using the action URL.
            if (newPlanModel.getSelectable() != null && newPlanModel.getSelectable()) {
                newPlanView.setPricingDiscount(newPlanModel.getStatusText());
                newPlanView.setDiscountVisibility(true);
            }
            if (newPlanModel.getChecked() != null && newPlanModel.getChecked()) {
                newPlanView.setAutoPayDiscount(newPlanModel.getActionUrl());
                newPlanView.setAutoPayDiscountVisibility(true);
            }
            if (newPlanModel.getFootnote() != null) {
                newPlanView.setLoyaltyDiscountView(newPlanModel.getFootnote());
            }
            newPlanView.setOriginalPlanAmount(newPlanModel.getAmountText());
            if (newPlanModel.getDueText() != null) {
                newPlanView.setIncludesCopy(newPlanModel.getDueText());
            }
            newPlanView.setPlanPrice(newPlanModel.getPlanCode());
            newPlanView.setValidityTxt(newPlanModel.getDetailText());
            // The data line is the primary text alone when there is no secondary text, or when the
            // primary text contains "unlimited" in any case. Otherwise a space joins the two. For
            // example, "15" and "GB" give "15 GB", while "Unlimited" and "data" give "Unlimited".
            // The primary text must be non-null whenever the secondary text is set.
            if (newPlanModel.getSecondaryText() != null) {
                if (newPlanModel.getPrimaryText().toLowerCase().contains("unlimited")) {
                    newPlanView.setPricingPlanDataText(newPlanModel.getPrimaryText());
                } else {
                    newPlanView.setPricingPlanDataText(newPlanModel.getPrimaryText() + " " + newPlanModel.getSecondaryText());
                }
            } else {
                newPlanView.setPricingPlanDataText(newPlanModel.getPrimaryText());
            }

        } else {
            newPlanView.setVisibility(View.GONE);
        }
    }

    /**
     * Matches bindNewPlanDetails except that it sets no loyalty footnote and shows the due text
     * without a separate null-free fallback, before the discounts.
     */
    private void bindCurrentPlanDetails() {
        PrepayReviewPlanMergeLineModuleModel oldPlanModel = mergeLineModel.getModuleMap().get("CurrentPlanDetails");
        if (oldPlanModel != null) {
            previousPlanView.setType("M_ACC_006_K");
            previousPlanView.setPlanTitleView(oldPlanModel.getTitle());
            if (oldPlanModel.getDueText() != null) {
                previousPlanView.setIncludesCopy(oldPlanModel.getDueText());
            }
            if (oldPlanModel.getSelectable() != null && oldPlanModel.getSelectable()) {
                previousPlanView.setPricingDiscount(oldPlanModel.getStatusText());
                previousPlanView.setDiscountVisibility(true);
            }
            if (oldPlanModel.getChecked() != null && oldPlanModel.getChecked()) {
                previousPlanView.setAutoPayDiscount(oldPlanModel.getActionUrl());
                previousPlanView.setAutoPayDiscountVisibility(true);
            }
            previousPlanView.setOriginalPlanAmount(oldPlanModel.getAmountText());
            previousPlanView.setPlanPrice(oldPlanModel.getPlanCode());
            previousPlanView.setValidityTxt(oldPlanModel.getDetailText());
            if (oldPlanModel.getSecondaryText() != null) {
                if (oldPlanModel.getPrimaryText().toLowerCase().contains("unlimited")) {
                    previousPlanView.setPricingPlanDataText(oldPlanModel.getPrimaryText());
                } else {
                    previousPlanView.setPricingPlanDataText(oldPlanModel.getPrimaryText() + " " + oldPlanModel.getSecondaryText());
                }
            } else {
                previousPlanView.setPricingPlanDataText(oldPlanModel.getPrimaryText());
            }
        } else {
            previousPlanView.setVisibility(View.GONE);
        }
    }

    private void setupNewPlanSimple() {
        PrepayReviewPlanMergeLineModuleModel newPlanModel = mergeLineModel.getModuleMap().get("NewPlanDetails");
        newPlanView.setType("M_ACC_001_T");
        newPlanView.setPlanTitleView(newPlanModel.getTitle());
        newPlanView.setPlanCost(newPlanModel.getPlanCode());
        // Primary and secondary text are joined with a space with no null checks; the module
        // itself must exist, as nothing here guards it.
        String dataSize = newPlanModel.getPrimaryText() + " " + newPlanModel.getSecondaryText();
        newPlanView.setPlanSize(dataSize);
        if (newPlanModel.getAmountText() != null) {
            newPlanView.setOriginalPlanAmount(newPlanModel.getAmountText());
        }
        // Only the autopay discount is shown on the simple card; the selectable pricing discount
        // used in the detailed cards is not applied here.
        if (newPlanModel.getChecked() != null && newPlanModel.getChecked()) {
            newPlanView.setAutoPayDiscount(newPlanModel.getActionUrl());
            newPlanView.setAutoPayDiscountVisibility(true);
        }
    }

    private void setupCurrentPlanSimple() {
        PrepayReviewPlanMergeLineModuleModel oldPlanModel = mergeLineModel.getModuleMap().get("CurrentPlanDetails");
        previousPlanView.setType("M_ACC_001_T");
        previousPlanView.setPlanTitleView(oldPlanModel.getTitle());
        previousPlanView.setPlanCost(oldPlanModel.getPlanCode());
        // Same joining rule as the new plan card: primary text, a space, then secondary text.
        String dataSize = oldPlanModel.getPrimaryText() + " " + oldPlanModel.getSecondaryText();
        previousPlanView.setPlanSize(dataSize);
        if (oldPlanModel.getAmountText() != null) {
            previousPlanView.setOriginalPlanAmount(oldPlanModel.getAmountText());
        }
        if (oldPlanModel.getChecked() != null && oldPlanModel.getChecked()) {
            previousPlanView.setAutoPayDiscount(oldPlanModel.getActionUrl());
            previousPlanView.setAutoPayDiscountVisibility(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            // A confirm operation on the model takes priority, and the primary action then runs
            // only through the dialog's confirm button. Without one, the action is logged and
            // executed directly.
            if (mergeLineModel.getConfirmOperation() != null) {
                displayConfirmationDialog(mergeLineModel.getConfirmOperation());
            } else
                if (pendingPrimaryAction != null) {
                getBasePresenter().logAction(pendingPrimaryAction);
                getBasePresenter().executeAction(pendingPrimaryAction);
            }
        } else if (v == secondaryButton) {
            if (pendingSecondaryAction != null) {
                getBasePresenter().logAction(pendingSecondaryAction);
                getBasePresenter().executeAction(pendingSecondaryAction);
            }
        }

    }

    @Override
    public void displayConfirmationDialog(final ConfirmOperation confirmOperation) {
        // Cancel only dismisses the dialog. Confirm runs the operation's primary action and leaves
        // closing the dialog to that flow.
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "confirm_dialog_tag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when the model or its page is missing, so analytics get no extras.
        return mergeLineModel != null && mergeLineModel.getPage() != null ? mergeLineModel.getPage().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_review_plan_merge_line_fragment;
    }

    @Override
    public String getPageType() {
        return this.mergeLineModel != null ? mergeLineModel.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

}
