/*
 * Lists the user's current international plan links and, when one is tapped, records it and runs
 * its action. bindPageData attaches an adapter over the page model's plan links and maps each
 * click position back to that same list. The recorded plan then supplies the link id to
 * getRequestParams, so any request built after a selection carries that plan's id. A page view is
 * tagged every time the fragment starts.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.CurrentPlanLinksModel;
import com.cybemex.mobilefirst.setup.models.plans.international.HasInternationalPlanPageModel;

public class HasInternationalPlanFragment extends SetupBaseFragment {
    LinearListView plansList;
    CurrentPlanLinksModel selectedPlan;

    public static HasInternationalPlanFragment newHasInternationalPlan(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        HasInternationalPlanFragment hasInternationalPlanFragment = new HasInternationalPlanFragment();
        hasInternationalPlanFragment.setArguments(bundle);
        return hasInternationalPlanFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_international_has_plan;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        this.plansList = (LinearListView) view.findViewById(R.id.plansList);
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        final HasInternationalPlanPageModel hasInternationalPlanPageModel = (HasInternationalPlanPageModel) pageData;
        this.plansList.setAdapter(new CurrentPlanLinksAdapter(hasInternationalPlanPageModel.getPlanLinks(), getContext()));
        this.plansList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The click position indexes the same list the adapter was given, so the two stay
                // aligned as long as that list is not replaced.
                HasInternationalPlanFragment.this.onPlanSelected(hasInternationalPlanPageModel.getPlanLinks().get(position));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back to this screen tags it again.
        tagPageView();
    }

    @Override
    protected <T> T getRequestParams(String buttonType) {
        // Until a plan has been tapped there is nothing to send, so null is returned.
        if (this.selectedPlan != null) {
            AccountUpdateParams params = new AccountUpdateParams();
            params.setLinkId(this.selectedPlan.getId());
            return (T) params;
        }
        return null;
    }

    /**
     * The selection is stored before its action runs, so getRequestParams can read it during that
     * action; a null plan is stored but triggers no action.
     */
    public void onPlanSelected(CurrentPlanLinksModel selectedPlan) {
        this.selectedPlan = selectedPlan;
        CurrentPlanLinksModel currentPlanLinksModel = this.selectedPlan;
        if (currentPlanLinksModel != null) {
            performAction(currentPlanLinksModel.getAction());
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
    }

    @Override
    protected boolean shouldTrackAction() {
        return false;
    }
}
