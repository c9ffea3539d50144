/*
 * Renders a side-by-side plan review from a MyPlanReviewSideBySidePageModel: two plan cards, a
 * plan-details list filled through SideBySidePlanAdapter, an optional description footer, and two
 * button pairs, top and bottom. Each pair gets the same primary and secondary actions and the same
 * click handlers. initViews has to run before bindPageData and setButtonListeners, since both use
 * the views it looks up. The analytics hooks match the single-column review and tag events with
 * the left plan's id.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewSideBySidePageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.HashMap;

public class SideBySidePlanReviewFragment extends SetupBaseFragment {

    private final String TAG = SideBySidePlanReviewFragment.class.getSimpleName();

    PlanDetailsBinder oldPlanCard;
    PlanDetailsBinder newPlanCard;
    LinearListView planDetailsList;
    MFTextView footerView2;
    RoundRectButton rightButton;
    RoundRectButton leftButton;
    /**
     * The top pair mirrors the bottom pair: same actions, same states, same handlers.
     */
    RoundRectButton topRightButton;
    RoundRectButton topLeftButton;

    public static SideBySidePlanReviewFragment newInstance(BaseResponse baseResponse) {
        SideBySidePlanReviewFragment fragmentInstance = new SideBySidePlanReviewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragmentInstance.setArguments(arguments);
        return fragmentInstance;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_review_side_by_side_fragment_v2;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        // Both cards use the value 1002, whereas the single-column review uses 1001.
        oldPlanCard = new PlanDetailsBinder(view.findViewById(R.id.oldPlanContainer), 1002, getContext(), this);
        newPlanCard = new PlanDetailsBinder(view.findViewById(R.id.newPlanContainer), 1002, getContext(), this);
        planDetailsList = (LinearListView) view.findViewById(R.id.planDetailsContainer);
        footerView2 = (MFTextView) view.findViewById(R.id.footerText);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        topLeftButton = (RoundRectButton) view.findViewById(R.id.top_btn_left);
        topRightButton = (RoundRectButton) view.findViewById(R.id.top_btn_right);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> data) {
        // Adds the plan id, the flow name and the flow type only when page data and its left plan
        // are present.
        super.addextraAnalytics(data);

        if (getPageData() != null) {
            VerizonPlansData leftPlan = ((MyPlanReviewSideBySidePageModel) getPageData()).getLeftPlan();
            if (leftPlan != null) {
                data.put("vzwi.mvmapp.planId", leftPlan.getPlanId());
                data.put("vzdl.page.flowName", getString(R.string.string_change_plan_size) + leftPlan.getPlanId());
                data.put("vzdl.page.flowType", AppConstants.ACCOUNT);
            }

        }

    }

    @Override
    public void displayConfirmationDialog(final ConfirmOperation operation) {
        super.displayConfirmationDialog(operation);

        if (getPageData() != null && operation != null) {
            VerizonPlansData leftPlan = ((MyPlanReviewSideBySidePageModel) getPageData()).getLeftPlan();
            if (leftPlan != null) {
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
        if (pageData != null) {
            MyPlanReviewSideBySidePageModel vzwPlanSideBySidePageModel = ((MyPlanReviewSideBySidePageModel) pageData);
            // Here the cards are bound without setSelected and without the grey recolouring; the
            // right plan goes to the old card and the left plan to the new one.
            oldPlanCard.bind(vzwPlanSideBySidePageModel.getRightPlan());
            newPlanCard.bind(vzwPlanSideBySidePageModel.getLeftPlan());
            // A new adapter is set on each bind, so the details list is rebuilt from the current
            // model every time.
            SideBySidePlanAdapter planAdapter = new SideBySidePlanAdapter(getContext(), vzwPlanSideBySidePageModel.getPlanDetails(), SideBySidePlanReviewFragment.this);
            planDetailsList.setAdapter(planAdapter);
            // Each button first gets its action applied and then its state set; the secondary
            // action goes to both left buttons and the primary action to both right buttons.
            updateIsolatedButton(leftButton, getButtonAction2("SecondaryButton"));
            updateSecondaryButtonState(leftButton, getButtonAction2("SecondaryButton"));
            updateIsolatedButton(topLeftButton, getButtonAction2("SecondaryButton"));
            updateSecondaryButtonState(topLeftButton, getButtonAction2("SecondaryButton"));
            updateIsolatedButton(rightButton, getButtonAction2("PrimaryButton"));
            updateButtonStateForAction(rightButton, getButtonAction2("PrimaryButton"));
            updateIsolatedButton(topRightButton, getButtonAction2("PrimaryButton"));
            updateButtonStateForAction(topRightButton, getButtonAction2("PrimaryButton"));
            // The footer becomes visible only for a non-empty description. If a "descriptionLink"
            // action exists, the text is loaded as a link; otherwise the plain description is
            // shown.
            if (!(TextUtils.isEmpty(vzwPlanSideBySidePageModel.getDescription()))) {
                footerView2.setVisibility(View.VISIBLE);
                if(getButtonAction2("descriptionLink")!=null){
                loadTextViewLink(footerView2,getButtonAction2("descriptionLink"));}
                else {
                    footerView2.setText(vzwPlanSideBySidePageModel.getDescription());
                }
            }
        }
    }

    @Override
    protected String[] getLinkTexts(final String linkText, final String buttonTitle, final String overUsageString, final Action action) {
        MyPlanReviewSideBySidePageModel pageModel = ((MyPlanReviewSideBySidePageModel) getPageData());
        String description = linkText;
        String title =buttonTitle;
        if(pageModel != null){
            description = pageModel.getDescription();
            title = action.getTitle();
        }
        return new String[] {description, title, overUsageString};

    }

    @Override
    protected void setButtonListeners() {
        super.setButtonListeners();
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondaryButtonClicked(leftButton);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrimaryButtonClicked(rightButton);
            }
        });
        topLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondaryButtonClicked(topLeftButton);
            }
        });
        topRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrimaryButtonClicked(topRightButton);
            }
        });

    }

    @Override
    protected <T> T getRequestParams(String operation) {
        return null;
    }
}
