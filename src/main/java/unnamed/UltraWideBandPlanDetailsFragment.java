/*
 * Shows the plan details list. The response given to createWithResponse is stored in the
 * arguments, and bindPageModel later hands the page's items and the base presenter to a new list
 * adapter. initViews has to run first, because it finds the list and gives it a vertical linear
 * layout manager. Before the primary or secondary footer button does its base-class work, an
 * analytics log map with the plan id is attached to that button's action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandPageModel;

import java.util.HashMap;
import java.util.Map;

public class UltraWideBandPlanDetailsFragment extends BaseSetupFragment {

    private final String TAG = UltraWideBandPlanDetailsFragment.class.getSimpleName();


    PlanDetailsAdapter5 adapter;

    MFRecyclerView featureList;
    ViewGroup footerContainer;

    /**
     * Stores the response, parcelled, under the "BUNDLE_SCREEN_INFO" argument key.
     */
    public static UltraWideBandPlanDetailsFragment createWithResponse(BaseResponse response) {
        UltraWideBandPlanDetailsFragment fragment = new UltraWideBandPlanDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    public UltraWideBandPlanDetailsFragment(){
    }

    @Override
    public int getLayout() {
        return AppResources.Layout2.ultra_wide_band_plan_details;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        featureList = view.findViewById(AppResources.Id.featurePlanList);
        footerContainer = view.findViewById(AppResources.Id.footerBtnContainer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        featureList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {
        // A null model, or one with an empty page type, gets no new adapter, so the list keeps
        // whatever it showed before.
        if (pageModel != null) {
            // The cast requires an UltraWideBandPageModel, which is the type
            // UltraWideBandLandingConverter builds.
            UltraWideBandPageModel ultraBandPlanDetailsPlanModel = (UltraWideBandPageModel) pageModel;
            if (!TextUtils.isEmpty(ultraBandPlanDetailsPlanModel.getPageType())) {
                adapter = new PlanDetailsAdapter5(ultraBandPlanDetailsPlanModel.getItems(), getBasePresenter() );
                featureList.setAdapter(adapter);
            }
        }
    }


    @Override
    public void onPrimaryButtonClicked(View view) {
        // The log map is set before super is called, so the action already carries it when the
        // base class handles the click.
        applyPrimaryButtonLogMap();
        super.onPrimaryButtonClicked(view);

    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        applySecondaryButtonLogMap();
        super.onSecondaryButtonClicked(view);

    }
    @Override
    protected <T> T getRequestParams(String url){
        return null;
    }

    /**
     * Link clicks do nothing on this screen.
     */
    @Override
    public void onLinkClicked(Action action) {

    }

    // Attaches the selected plan's analytics data to the footer button action
    private void applyPrimaryButtonLogMap() {
        // A new map replaces the action's log map on each click. It gets the products entry only
        // when extraParams has a planId, for example "123" gives "plan;123". It gets the
        // planSelected flag "1" whenever extraParams exist.
        if (responseModel != null && responseModel.getFooter() != null && responseModel.getFooter().getButtonActionMap() != null) {
            Action primaryAction = responseModel.getFooter().getButtonActionMap().get("PrimaryButton");
            Map<String, String> logMap = new HashMap<>();

            if (primaryAction != null && primaryAction.getExtraParams() != null) {
                if (primaryAction.getExtraParams().get("planId") != null)
                    logMap.put("&&products", "plan;" + primaryAction.getExtraParams().get("planId"));
                logMap.put("vzwi.mvmapp.planSelected", Integer.toString(1));
            }
            responseModel.getFooter().getButtonActionMap().get("PrimaryButton").setLogMap(logMap);
        }
    }

    /**
     * Same steps as the primary version, for the "SecondaryButton" action.
     */
    private void applySecondaryButtonLogMap() {
        if (responseModel != null && responseModel.getFooter() != null && responseModel.getFooter().getButtonActionMap() != null) {
            Action primaryAction = responseModel.getFooter().getButtonActionMap().get("SecondaryButton");
            Map<String, String> logMap = new HashMap<>();

            if (primaryAction != null && primaryAction.getExtraParams() != null) {
                if (primaryAction.getExtraParams().get("planId") != null)
                    logMap.put("&&products", "plan;" + primaryAction.getExtraParams().get("planId"));
                logMap.put("vzwi.mvmapp.planSelected", Integer.toString(1));
            }
            responseModel.getFooter().getButtonActionMap().get("SecondaryButton").setLogMap(logMap);
        }
    }

}
