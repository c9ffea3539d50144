/*
 * Shows the conflicting plans (a first and a second plan, each optional) as cards in a two-column
 * grid, with primary and secondary footer buttons. `initViews` wires the RecyclerView to an
 * adapter over `planCards`, and `bindPageData` refills that same list in place and notifies the
 * adapter. `updateFooter` saves the footer, which the secondary button handler reads later. The
 * primary button dispatches the "PrimaryButton" action with an empty request map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlConflictPlanPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlConflictResolutionPageModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlConflictResolutionFragment extends SetupBaseFragment{

    private RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so it must be changed in place (clear/add) rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<IntlConflictPlanPageModel> planCards;
    private RecyclerView.Adapter mAdapter;
    private ProgressBar progressBar;
    IntlConflictResolutionPageModel pageModel;
    IntlCountryListPresenter presenter;
    SetupFooterModel footerModel;

    public static IntlConflictResolutionFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        IntlConflictResolutionFragment conflictFragment = new IntlConflictResolutionFragment();
        conflictFragment.setArguments(args);
        return conflictFragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        progressBar = (ProgressBar) view.findViewById(R.id.bottomProgressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_plan_list);
        // The list is created only once per fragment instance, so if the view is rebuilt, the new
        // adapter wraps the same list and its contents.
        if(planCards == null) {
            planCards = new ArrayList<>();
        }
        recyclerView.setHasFixedSize(true);
        mAdapter = new IntlConflictPlanAdapter(planCards);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL: cards fill
        // two columns and scroll vertically.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(2,1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> additionalAnalytics) {
        super.addextraAnalytics(additionalAnalytics);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> extraAnalytic = new HashMap<String, Object>();
        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            extraAnalytic.putAll(pageModel.getAnalyticsData());
        }
        return extraAnalytic;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_intl_conflict_resolution;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        pageModel =(IntlConflictResolutionPageModel) pageData;
        // The bottom progress bar is set to 90 and made visible on every bind.
        progressBar.setProgress(90);
        progressBar.setVisibility(View.VISIBLE);
        // planCards is cleared before the cards are added, so each bind shows only the current
        // plans. The adapter holds the same list, hence notifyDataSetChanged.
        planCards.clear();
        addPlanCards();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The first plan is added before the second and null plans are skipped, so the grid holds
     * zero, one or two cards in that order.
     */
    private void addPlanCards() {

        if (pageModel.getFirstPlan() != null) {
            planCards.add(pageModel.getFirstPlan());
        }
        if (pageModel.getSecondPlan() != null) {
            planCards.add(pageModel.getSecondPlan());
        }

    }

    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (this.getButtonAction2("BackButton") != null) {
            this.performAction(this.getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        Action primaryButtonAction = getButtonAction2("PrimaryButton");
        // The request carries an empty parameter map; the flag passed to dispatchAction is false.
        HashMap<String, Object> hashMap = new HashMap<>();
        ObjectMapRequest objectMapRequest = new ObjectMapRequest();
        objectMapRequest.setRequestParams(hashMap);
        getPresenter().dispatchAction(primaryButtonAction, objectMapRequest, false);
    }

    @Override
    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        // The footer is kept for onSecondaryButtonClicked, so this must run before the secondary
        // button can be clicked.
        this.footerModel = footer;
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        // The secondary action is read from the saved footer's map under "SecondaryButton", not
        // through getButtonAction2.
        Action secondaryButtonAction = footerModel.getButtonActionMap().get("SecondaryButton");
        getPresenter().executeAction(secondaryButtonAction);
    }
}
