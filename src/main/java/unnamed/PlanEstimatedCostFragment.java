/*
 * Shows an estimated plan cost with a price breakdown and lets the user switch between a default
 * and an alternate cost response kept in one parent model. loadFragmentArguments reads that model.
 * initScreenData picks the response matching its toggle flag before the base class binds it, and
 * bindPageData fills the header amount, breakdown list, toggle button and details link. The toggle
 * button either flips the flag and rebinds locally or, when its action names a page type, performs
 * that action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEstimatedCostBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEstimatedCostPageModel;

public class PlanEstimatedCostFragment extends SetupBaseFragment {

    /**
     * Holds both cost responses and the toggle flag; loadFragmentArguments must set it before
     * initScreenData reads it.
     */
    MyPlanEstimatedCostBaseResponseModel estimatedCostModel;

    MonthlyBillReviewAdapter priceBreakdownAdapter;
    LinearListView priceBreakdownList;
    private MFTextView amountText;
    private ImageView currencySymbolView;
    private MFTextView additionalDetailsLink;
    private RoundRectButton toggleCostButton;

    public static PlanEstimatedCostFragment newInstance(BaseResponse screenInfo) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        PlanEstimatedCostFragment planEstimatedCostFragment = new PlanEstimatedCostFragment();
        planEstimatedCostFragment.setArguments(arguments);
        return planEstimatedCostFragment;
    }

    /**
     * Without arguments the model stays null; with them the stored parcelable must be a
     * MyPlanEstimatedCostBaseResponseModel.
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            estimatedCostModel =
                    (MyPlanEstimatedCostBaseResponseModel) getArguments()
                            .getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_estimated_cost_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        priceBreakdownList = view.findViewById(R.id.priceBreakDownList);
        amountText = view.findViewById(R.id.amount);
        currencySymbolView = view.findViewById(R.id.currencySymbol);
        additionalDetailsLink = view.findViewById(R.id.additionalPlanDetailsLink);
        toggleCostButton = view.findViewById(R.id.planCostToggleButton);
    }

    /**
     * responseModel is chosen before the super call, so the super call sees the response for the
     * current toggle state.
     */
    @Override
    protected void initScreenData() {
        if (estimatedCostModel.isAlternateCostShown()) {
            responseModel = estimatedCostModel.getAlternateCostResponse();
        } else {
            responseModel = estimatedCostModel.getDefaultCostResponse();
        }
        super.initScreenData();
    }

    @Override
    protected void setButtonListeners(){
        super.setButtonListeners();
        toggleCostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlanCostButtonClicked();
            }
        });

        additionalDetailsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performAction(getButtonAction2("Link"));
            }
        });
    }

    /**
     * An empty page type marks the button as a local toggle; any other page type is sent through
     * performAction. Without a planCostButton action nothing happens after logging.
     */
    private void onPlanCostButtonClicked() {
        Action buttonAction = getButtonAction2("planCostButton");
        if (getPresenter() != null) {
            getPresenter().logAction(buttonAction);
        }
        if (buttonAction == null) {
            return;
        }
        if(TextUtils.isEmpty(buttonAction.getPageType())) {
            toggleEstimatedCost();
        } else {
            performAction(buttonAction);
        }
    }

    /**
     * The flag flips before initScreenData so that it picks the other response, and tagPageView
     * then reports a fresh page view.
     */
    private void toggleEstimatedCost() {
        estimatedCostModel.setAlternateCostShown(!estimatedCostModel.isAlternateCostShown());
        initScreenData();
        tagPageView();
    }

    @Override
    protected void bindHeader(SetupHeaderModel setupHeaderModel) {
        super.bindHeader(setupHeaderModel);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {

        MyPlanEstimatedCostPageModel myPlanEstimatedCostPageModel =
                (MyPlanEstimatedCostPageModel) pageData;
        if (myPlanEstimatedCostPageModel == null) {
            return;
        }
        // Example: value "45" with suffix "/mo" gives "$45/mo"; an empty value with a null suffix
        // gives "$0".
        String amount = "0";
        if (!TextUtils.isEmpty(myPlanEstimatedCostPageModel.getValue())) {
            amount = myPlanEstimatedCostPageModel.getValue();
        }
        headerView.getMessage().setVisibility(View.VISIBLE);
        if (myPlanEstimatedCostPageModel.getValueSuffix() != null) {
            headerView.setMessage("$" + amount + myPlanEstimatedCostPageModel.getValueSuffix());
        } else {
            headerView.setMessage("$" + amount);
        }
        // When the model has no items the adapter is not replaced, so the list from an earlier
        // bind stays.
        if (myPlanEstimatedCostPageModel.getBillReviewItems() != null) {
            priceBreakdownAdapter =
                    new MonthlyBillReviewAdapter(getContext(),
                            myPlanEstimatedCostPageModel.getBillReviewItems());
            priceBreakdownList.setAdapter(priceBreakdownAdapter);
        }
        // The toggle button and the link below are shown only when their button actions exist, and
        // each takes its title from its action.
        Action toggleCostAction = getButtonAction2("planCostButton");
        if (toggleCostAction == null) {
            toggleCostButton.setVisibility(View.GONE);
        } else {
            toggleCostButton.setVisibility(View.VISIBLE);
            toggleCostButton.setText(toggleCostAction.getTitle());
        }
        headerView.setSubMessage(myPlanEstimatedCostPageModel.getValueDescription());
        Action linkAction = getButtonAction2("Link");
        if (linkAction == null) {
            additionalDetailsLink.setVisibility(View.GONE);
        } else {
            additionalDetailsLink.setVisibility(View.VISIBLE);
            additionalDetailsLink.setText(linkAction.getTitle());
        }

    }


    /**
     * No request parameters are sent from this screen.
     */
    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
