/*
 * Shows a scrolling list of plan line items for a mix-and-match landing page. newInstance puts the
 * screen response into the arguments, initViews gives the list a vertical linear layout, and
 * bindPageData builds the adapter from the page model's line items and keeps the bottom promo.
 * Links tapped inside the rows come back through onLinkClicked and are run with performAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBottomPromoModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingPageModel;

public class MixMatchLandingFragment extends BaseSetupFragment implements MobileFirstImageUtils.OnLinkClickListener {
    private final String TAG = MixMatchLandingFragment.class.getSimpleName();

    MFRecyclerView planList;
    PlanLineItemAdapter planListAdapter;
    MixAndMatchBottomPromoModel bottomPromoModel;

    public MixMatchLandingFragment(){

    }

    /**
     * Puts the response under the "BUNDLE_SCREEN_INFO" argument key; the empty public constructor
     * stays so the framework can re-create the fragment.
     */
    public static MixMatchLandingFragment newInstance(BaseResponse baseResponse){
        MixMatchLandingFragment mixMatchLandingFragment  = new MixMatchLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        mixMatchLandingFragment.setArguments(args);

        return mixMatchLandingFragment;
    }

    @Override
    public void onLinkClicked(Action action) {
        // This fragment is passed to the adapter in bindPageData, so link taps in the rows arrive
        // here.
        performAction(action);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_landing;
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
        // Null page data leaves the list without an adapter; any other model is cast to the
        // landing model, so a different SetupPageModel subtype fails with ClassCastException.
        if(pageData != null) {
            MixAndMatchLandingPageModel landingPageModel = (MixAndMatchLandingPageModel)pageData;
            planListAdapter = new PlanLineItemAdapter(landingPageModel.getLineItems(), this);
            planList.setAdapter(planListAdapter);
            bottomPromoModel = landingPageModel.getBottomPromo();

        }
    }

    /**
     * Returns null, so actions from this screen carry no request parameters.
     */
    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
