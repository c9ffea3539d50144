/*
 * Shows a device eligibility list from a parcelable response passed in the fragment arguments.
 * loadFragmentArguments reads the response and pulls the eligibility map and the presenter out of
 * it. initFragment then hands those, together with the advisory data and this fragment, to an
 * IntlDeviceEligibilityAdapter in a vertical RecyclerView. A single "Got It" button returns to the
 * previous screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlEndDatePageModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanDeviceEligibilityDetailsResponse;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.HashMap;
import java.util.Map;

public class DeviceEligibilityFragment extends BaseFragment {

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    MFTextView titleView;
    MFTextView belowHeadingView;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    HashMap<String, String> eligibilityMap;
    IntlPlanDeviceEligibilityDetailsResponse eligibilityResponse;

    IntlExplorePlanPresenter explorePresenter;

    //Data members for Analytics
    IntlEndDatePageModel endDateModel;

    /**
     * The key must match the one read in loadFragmentArguments.
     */
    public static DeviceEligibilityFragment newInstance(IntlPlanDeviceEligibilityDetailsResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("DEVICE_ELIGIBILITY_LIST", response);
        DeviceEligibilityFragment fragment = new DeviceEligibilityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageType() {

        return eligibilityResponse.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // Unlike the advisory screen, the base initFragment runs first here, before the views are
        // looked up.
        super.initFragment(view);
        titleView = view.findViewById(R.id.title_heading);
        recyclerView = view.findViewById(R.id.recycler_view_country_error_list);
        primaryButton = view.findViewById(R.id.btn_right);
        secondaryButton = view.findViewById(R.id.btn_left);
        belowHeadingView = view.findViewById(R.id.below_heading);

        secondaryButton.setVisibility(View.GONE);
        // The label is a fixed string rather than text from the response.
        primaryButton.setText("Got It");
        primaryButton.setOnClickListener(v -> super. onBackPressed());

        // Assumes getPageModel() is non-null; there is no check before reading its title.
        titleView.setText(eligibilityResponse.getPageModel().getTitle());

        if(eligibilityResponse.getDeviceAdvisory() != null ) {
            // The headline is preferred over the message. If both are null, the view keeps its
            // layout text.
            if (eligibilityResponse.getDeviceAdvisory().getHeadline() != null)
                belowHeadingView.setText(eligibilityResponse.getDeviceAdvisory().getHeadline());
            else if (eligibilityResponse.getDeviceAdvisory().getMessage() != null)
                belowHeadingView.setText(eligibilityResponse.getDeviceAdvisory().getMessage());
        }
        recyclerView.setHasFixedSize(true);
        // eligibilityMap and explorePresenter are set in loadFragmentArguments, so that method
        // must run before this one.
        mAdapter = new IntlDeviceEligibilityAdapter(eligibilityMap, eligibilityResponse.getDeviceAdvisory(),eligibilityResponse.getDeviceAdvisories() , this, explorePresenter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns endDateModel's analytics data when both are set, otherwise an empty map.
        Map<String, Object> extraParams = new HashMap<>();

        if (endDateModel != null && endDateModel.getAnalyticsData() != null) {
            extraParams.putAll(endDateModel.getAnalyticsData());
        }

        return extraParams;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            eligibilityResponse = getArguments().getParcelable("DEVICE_ELIGIBILITY_LIST");
            // The parcelable under the key is dereferenced at once, so missing data throws here
            // rather than later.
            eligibilityMap = eligibilityResponse.getEligibilityDetails();
            explorePresenter = eligibilityResponse.getExplorePlanPresenter();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.intl_plan_device_eligibility;
    }
}
