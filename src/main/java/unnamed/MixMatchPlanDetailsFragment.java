/*
 * Shows plan details as a list, picking one of two adapters by page type, and tags the footer's
 * primary button with analytics data for the chosen plan. initViews sets up the vertical list, and
 * bindPageData builds the chosen adapter from the page model's items and the base presenter.
 * onViewCreatedExtra attaches the log map to the footer action and then hands on to the base
 * class.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsPageModel;

import java.util.HashMap;
import java.util.Map;

public class MixMatchPlanDetailsFragment extends BaseSetupFragment {
    private final String TAG = MixMatchPlanDetailsFragment.class.getSimpleName();

    MFRecyclerView planList;
    PlanDetailsAdapter4 planDetailsAdapter;
    PlanDetailsSectionAdapter sectionAdapter;

    public MixMatchPlanDetailsFragment(){


    }

    /**
     * Uses the same "BUNDLE_SCREEN_INFO" argument key as the other plan screens.
     */
    public static MixMatchPlanDetailsFragment newInstance(BaseResponse baseResponse){
        MixMatchPlanDetailsFragment mixMatchPlanDetailsFragment = new MixMatchPlanDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        mixMatchPlanDetailsFragment.setArguments(args);

        return mixMatchPlanDetailsFragment;
    }



    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_mix_match_plan_details;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        planList = (MFRecyclerView)view.findViewById(AppResources10.Id.planList);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        planList.setLayoutManager(llm);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if(pageData != null){
            MixAndMatchPlanDetailsPageModel detailsPageModel = (MixAndMatchPlanDetailsPageModel)pageData;
            // Page types "mixAndMatchPlanSectionDetails" and "byodPlanDetails", in any letter
            // case, get the section adapter; every other type, including an empty one, gets
            // PlanDetailsAdapter4. Both adapters receive the same items and presenter.
            if (!TextUtils.isEmpty(detailsPageModel.getPageType()) && ("mixAndMatchPlanSectionDetails".equalsIgnoreCase(pageData.getPageType()) || "byodPlanDetails".equalsIgnoreCase(pageData.getPageType()))) {
                sectionAdapter = new PlanDetailsSectionAdapter(detailsPageModel.getItems(), getBasePresenter());
                planList.setAdapter(sectionAdapter);
            }else{
                planDetailsAdapter = new PlanDetailsAdapter4(detailsPageModel.getItems(), getBasePresenter());
                planList.setAdapter(planDetailsAdapter);
            }
        }
    }

    @Override
    public void onViewCreatedExtra(View view) {
        // The log map is attached before the base onViewCreatedExtra runs.
        setActionLogMap();
        super.onViewCreatedExtra(view);
    }

    // attaches analytics data for the selected plan to the footer's primary button
    private void setActionLogMap(){
        // Nothing is tagged unless the response has a footer with a button action map.
        if(responseModel != null && responseModel.getFooter() != null && responseModel.getFooter().getButtonActionMap() != null){
            Action action = responseModel.getFooter().getButtonActionMap().get("PrimaryButton");
            // A fresh map replaces any log map already on the button; it stays empty when the
            // action has no extra params.
            Map<String, String> map = new HashMap<>();
            if (action != null && action.getExtraParams() != null) {
                if(action.getExtraParams().get("planId") != null){
                    // For example, planId "123" gives "&&products" = "plan;123".
                    String plansString = "plan;" + action.getExtraParams().get("planId");
                    map.put("&&products", plansString);
                }
                // The selected flag is set whenever extra params exist, even when there is no
                // planId.
                map.put("vzwi.mvmapp.planSelected", Integer.toString(1));
            }
            if (action != null) {
                // Looks the action up again under the same "PrimaryButton" key, so this is the
                // same action checked above.
                responseModel.getFooter().getButtonActionMap().get("PrimaryButton").setLogMap(map);
            }
        }

    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
