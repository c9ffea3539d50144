/*
 * Renders a plan-change review screen from a MyPlanReviewPageModel: two plan cards, an optional
 * discount line, then device sections, line items and an optional footer stacked in one container.
 * initViews must run before bindPageData, because binding writes into the views that initViews
 * looks up. bindPageData empties lineItemContainer and then appends the sections, the line items
 * and the footer in that order, so binding again rebuilds the list instead of adding to it. Taps
 * on line items, device rows and onClicked all go through performAction. The analytics hooks tag
 * events with the left plan's id.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybrdMergeDeviceListModel;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.HashMap;
import java.util.List;

public class PlanReviewFragment extends SetupBaseFragment implements MFWebView.MfWebViewCallback {
    private final String TAG = PlanReviewFragment.class.getSimpleName();
    /**
     * Binders for the two plan cards, created in initViews and filled in by bindOldPlan and
     * bindNewPlan.
     */
    PlanDetailsBinder oldPlanCard;
    PlanDetailsBinder newPlanCard;
    LinearLayout planDetailsContainer;
    LinearLayout lineItemContainer;
    MFTextView discountView;

    RoundRectButton rightButton;
    RoundRectButton leftButton;


    /**
     * Puts the response into the arguments bundle under "BUNDLE_SCREEN_INFO"; Android keeps
     * fragment arguments when it re-creates the fragment, so the response is still there
     * afterwards.
     */
    public static PlanReviewFragment newInstance(BaseResponse baseResponse) {
        PlanReviewFragment fragmentInstance = new PlanReviewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragmentInstance.setArguments(arguments);
        return fragmentInstance;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_review_v2;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        // Both cards are built with the same value 1001 and with this fragment passed as the last
        // argument.
        oldPlanCard = new PlanDetailsBinder(view.findViewById(R.id.oldPlanContainer), 1001, getContext(), this);
        newPlanCard = new PlanDetailsBinder(view.findViewById(R.id.newPlanContainer), 1001, getContext(), this);
        discountView = (MFTextView) view.findViewById(R.id.discountDescription);
        planDetailsContainer = (LinearLayout) view.findViewById(R.id.planDetailsContainer);
        lineItemContainer = (LinearLayout) view.findViewById(R.id.lineItemContainer);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);

    }

    @Override
    public void addextraAnalytics(HashMap<String, String> data) {
        super.addextraAnalytics(data);

        if (getPageData() != null) {
            VerizonPlansData leftPlan = ((MyPlanReviewPageModel) getPageData()).getLeftPlan();
            if(leftPlan != null) {
                data.put("vzwi.mvmapp.planId", leftPlan.getPlanId());
                // The flow name is the change-plan-size string resource with the plan id appended
                // directly, with no separator.
                data.put("vzdl.page.flowName", getString(R.string.string_change_plan_size) + leftPlan.getPlanId());
                data.put("vzdl.page.flowType", AppConstants.ACCOUNT);
            }
        }

    }

    @Override
    public void displayConfirmationDialog(final ConfirmOperation operation) {
        super.displayConfirmationDialog(operation);
        if(getPageData() != null && operation != null) {
            VerizonPlansData leftPlan = ((MyPlanReviewPageModel) getPageData()).getLeftPlan();
            if(leftPlan != null) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("vzwi.mvmapp.planId", leftPlan.getPlanId());
                data.put("vzdl.page.flowName", getString(R.string.string_change_plan_size) + leftPlan.getPlanId());
                data.put("vzdl.page.flowType", AppConstants.ACCOUNT);
                getAnalyticsUtil().trackPageView(operation.getPageType(), data);
            }

        }
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // A null model leaves every view as it was.
        if (pageData != null) {
            MyPlanReviewPageModel planReviewPageModel = (MyPlanReviewPageModel) pageData;
            // The card for the old plan takes the right plan and the card for the new plan takes
            // the left plan.
            bindOldPlan(planReviewPageModel.getRightPlan());
            bindNewPlan(planReviewPageModel.getLeftPlan());

            // Clearing first keeps repeated binds from stacking duplicate sections, rows and
            // footers.
            lineItemContainer.removeAllViews();
            bindSections(planReviewPageModel);

            if (planReviewPageModel.getLineItems() != null) {
                addLineItems(planReviewPageModel.getLineItems());
            }
            // The footer is added when there is a summary or a "felixDetailLink" action, but its
            // text and link are set only when the summary is non-empty; with a link alone, the
            // footer shows whatever text its layout holds.
            if(!TextUtils.isEmpty(planReviewPageModel.getSummary())||getButtonAction2("felixDetailLink")!=null){
                View footerView = LayoutInflater.from(getContext()).inflate(R.layout.setup_plan_review_footer_item, null);
                MFTextView footerTextView = ((MFTextView) footerView.findViewById(R.id.footerText));
                if (!TextUtils.isEmpty(planReviewPageModel.getSummary())) {
                    // A newline is appended to the summary before the link is loaded into the same
                    // text view.
                    footerTextView.setText(planReviewPageModel.getSummary() + "\n");
                    loadTextViewLink(footerTextView,getButtonAction2("felixDetailLink"));

                }
                lineItemContainer.addView(footerView);
            }

        }
    }

    @Override
    public void onClicked(Action action) {
        performAction(action);
    }

    @Override
    protected void setButtonListeners() {
        super.setButtonListeners();
    }

    /**
     * Adds one inflated row per item, in list order, after any device sections already in the
     * container; an empty list adds nothing.
     */
    private void addLineItems(final List<ConfirmPlanReviewLineItemModel> planReviewPageModels) {
        for (int i = 0; i < planReviewPageModels.size(); i++) {
            RelativeLayout lineItemView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.setup_plan_review_line_item, null);
            ((MFTextView) lineItemView.findViewById(R.id.lineItemTitle)).setText(planReviewPageModels.get(i).getTitle());
            ((MFTextView) lineItemView.findViewById(R.id.lineItemValue)).setText(planReviewPageModels.get(i).getValue());
            if (!TextUtils.isEmpty(planReviewPageModels.get(i).getSubtitle())) {
                MFTextView subtitleView = (MFTextView) lineItemView.findViewById(R.id.lineItemSubtitle);
            }

            // The row's title is copied onto its action before the click listener is attached, so
            // the action carries that title when performed. Only rows with an action show the
            // right chevron and respond to taps.
            final Action action = planReviewPageModels.get(i).getAction();
            if (action != null) {
                action.setTitle(planReviewPageModels.get(i).getTitle());
                lineItemView.findViewById(R.id.imageRight).setVisibility(View.VISIBLE);
                lineItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performAction(action);
                    }
                });
            }
            lineItemContainer.addView(lineItemView);
        }
    }

    // The current plan is shown greyed out next to the new one.
    private void bindOldPlan(VerizonPlansData planData) {
        // The grey colours are set after bind, so they replace any colour that bind gives the
        // cost, icon and size views.
        oldPlanCard.setSelected(true);
        oldPlanCard.bind(planData);
        oldPlanCard.cost.setTextColor(ResourceUtils.getColor(getContext(), R.color.battleshipGrey));
        oldPlanCard.icon.setTextColor(ResourceUtils.getColor(getContext(), R.color.battleshipGrey));
        oldPlanCard.size.setTextColor(ResourceUtils.getColor(getContext(), R.color.battleshipGrey));
    }

    /**
     * The plan must be non-null, because its discount description is read with no null check.
     */
    private void bindNewPlan(VerizonPlansData planData) {
        newPlanCard.setSelected(true);
        newPlanCard.bind(planData);
        // The discount line is hidden for a null or empty description and shown with that text
        // otherwise.
        if (TextUtils.isEmpty(planData.getDiscountDescription())) {
            discountView.setVisibility(View.GONE);
        } else {
            discountView.setText(planData.getDiscountDescription());
            discountView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The added-devices section comes before the removed-devices section. Each one appears only
     * when its note is non-null and its device list has at least one entry.
     */
    private void bindSections(final MyPlanReviewPageModel planReviewPageModel) {
        if (planReviewPageModel.getFirstNote() != null) {
            if (planReviewPageModel.getAddedDevices() != null && planReviewPageModel.getAddedDevices().size() > 0) {
                addSection(planReviewPageModel.getFirstNote(), planReviewPageModel.getAddedDevices());
            }
        }
        if (planReviewPageModel.getSecondNote() != null) {
            if (planReviewPageModel.getRemovedDevices() != null && planReviewPageModel.getRemovedDevices().size() > 0) {
                addSection(planReviewPageModel.getSecondNote(), planReviewPageModel.getRemovedDevices());
            }
        }
    }

    private void addSection(String title, final List<HybrdMergeDeviceListModel> deviceListModelList) {
        // Inflating against lineItemContainer without attaching gives the section that container's
        // layout params; it is attached at the end, after all of its device rows are built.
        View sectionView = LayoutInflater.from(getContext()).inflate(R.layout.current_oldplan_sectionheading_inflater, lineItemContainer, false);
        MFTextView subtitleText = (MFTextView) sectionView.findViewById(R.id.textview_subtitle);
        LinearLayout deviceContainer = (LinearLayout) sectionView.findViewById(R.id.linearlayout_subcontainer);
        subtitleText.setText(title);

        // One row per device, showing its message, plan name and plan type.
        for (final HybrdMergeDeviceListModel listModel : deviceListModelList) {
            View deviceView = LayoutInflater.from(getContext()).inflate(R.layout.hybrid_plan_merger_line_item_layout, deviceContainer, false);
            MFTextView textDescription = (MFTextView) deviceView.findViewById(R.id.itemDescription);
            MFTextView textPlanName = (MFTextView) deviceView.findViewById(R.id.itemName);
            MFTextView textPlanType = (MFTextView) deviceView.findViewById(R.id.itemDescription2);
            textDescription.setText(listModel.getMessage());
            textPlanName.setText(listModel.getPlanName());
            textPlanType.setText(listModel.getPlanType());

            // Only devices with an action get a visible chevron and a click listener.
            if (listModel.getAction() != null) {
                ((ImageView) deviceView.findViewById(R.id.right_icon_chevron)).setVisibility(View.VISIBLE);
                deviceView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        performAction(listModel.getAction());
                    }
                });
            }
            deviceContainer.addView(deviceView);
            // The last device in the section has no divider below it.
            if (deviceListModelList.get(deviceListModelList.size() - 1) == listModel) {
                deviceView.findViewById(R.id.line_divider).setVisibility(View.GONE);
            }
        }
        lineItemContainer.addView(sectionView);
    }

    @Override
    protected <T> T getRequestParams(final String operation) {
        return null;
    }
}
