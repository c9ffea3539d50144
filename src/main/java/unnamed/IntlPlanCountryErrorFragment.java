/*
 * Shows the countries that failed for an international plan, with their error text, from a
 * "COUNTRY_LIST" response passed as an argument. loadFragmentArguments unpacks the response and
 * its error map, and initFragment hands that map to an IntlCountryErrorAdapter in a vertical
 * RecyclerView. The single "Got It" button just goes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlEndDatePageModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanCountryErrorDetailsResponse;

import java.util.HashMap;
import java.util.Map;

public class IntlPlanCountryErrorFragment extends BaseFragment {

    MFHeaderView headerView;

    RoundRectButton primaryButton;

    RoundRectButton secondaryButton;

    private RecyclerView recyclerView;

    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager layoutManager;

    IntlEndDatePageModel endDatePageModel;

    IntlPlanCountryErrorDetailsResponse response;

    HashMap<String, String> countryErrors;

    /**
     * The response is parcelled into the arguments so it is available again whenever the fragment
     * is recreated.
     */
    public static IntlPlanCountryErrorFragment newInstance(
            IntlPlanCountryErrorDetailsResponse intlPlanCountryErrorDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("COUNTRY_LIST", intlPlanCountryErrorDetailsResponse);
        IntlPlanCountryErrorFragment countryListErrorFragment = new IntlPlanCountryErrorFragment();
        countryListErrorFragment.setArguments(bundle);
        return countryListErrorFragment;
    }

    /**
     * Needs the arguments to be loaded first, because response is read without a check.
     */
    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    public void initFragment(View mView) {
        super.initFragment(mView);
        headerView = mView.findViewById(R.id.headerViewContainer);
        recyclerView =  mView.findViewById(R.id.recycler_view_country_error_list);
        primaryButton = mView.findViewById(R.id.btn_right);
        secondaryButton = mView.findViewById(R.id.btn_left);
        // Only one button is used: the left one is hidden and the right one gets a fixed label
        // instead of one from the response.
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setText("Got It");
        primaryButton.setOnClickListener((View.OnClickListener) v -> super.onBackPressed());
        headerView.setTitle(response.getPageModel().getTitle());
        // Fixed size tells the RecyclerView that changes to its items don't change its own size;
        // the adapter is given the error map loaded from the arguments.
        recyclerView.setHasFixedSize(true);
        mAdapter = new IntlCountryErrorAdapter(countryErrors);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> analyticmap) {
        super.addextraAnalytics(analyticmap);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> simpleMapParam = new HashMap<>();
        if (endDatePageModel != null && endDatePageModel.getAnalyticsData() != null) {
            simpleMapParam.putAll(endDatePageModel.getAnalyticsData());
        }
        return simpleMapParam;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When there are no arguments, both the response and the error map stay null.
            response = arguments.getParcelable("COUNTRY_LIST");
            countryErrors =  response.getErrorDetails();
        }
    }
    @Override
    public int getLayout() {
        return R.layout.intl_plan_country_error;
    }

}
