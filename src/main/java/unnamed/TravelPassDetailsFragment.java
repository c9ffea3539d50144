/*
 * Shows travel-pass device details from a response passed in as an argument. loadFragmentArguments
 * stores the response. initFragment then finds the views, hides the secondary button, gives the
 * primary button a fixed "Got It" label that goes back, and copies the device advisory's title,
 * description and device info into the text views. Analytics are copied from endDatePageModel when
 * it is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlEndDatePageModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanTravelPassResponse;

import java.util.HashMap;
import java.util.Map;

public class TravelPassDetailsFragment extends BaseFragment {

    MFHeaderView headerView;
    MFTextView headingView, title, messageView, footerView;

    RoundRectButton primaryButton, secondaryButton;

    IntlPickPlanTravelPassResponse travelPassResponse;
    IntlEndDatePageModel endDatePageModel;

    public static TravelPassDetailsFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("TRAVELPASS",baseResponse);
        TravelPassDetailsFragment fragment = new TravelPassDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headingView = rootView.findViewById(AppResources10.Id.headingText);
        title = rootView.findViewById(AppResources10.Id.device_title);
        messageView = rootView.findViewById(AppResources10.Id.messageText);
        footerView = rootView.findViewById(AppResources10.Id.footerText);
        headerView = rootView.findViewById(AppResources10.Id.headerViewContainer);
        primaryButton = rootView.findViewById(AppResources10.Id.btn_right);
        secondaryButton = rootView.findViewById(AppResources10.Id.btn_left);
        // Only the primary button is used on this page.
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setText("Got It");
        primaryButton.setOnClickListener(view -> onBackPressed());
        // The text views keep their layout text when the response or its advisory is absent. The
        // device-info fields are filled only when device info is present.
        if (travelPassResponse != null && travelPassResponse.getDeviceAdvisory() != null) {
            headerView.setTitle(travelPassResponse.getDeviceAdvisory().getTitle());
            headingView.setText(travelPassResponse.getDeviceAdvisory().getDescription());
            if (travelPassResponse.getDeviceAdvisory().getDeviceInfo() != null) {
                title.setText(travelPassResponse.getDeviceAdvisory().getDeviceInfo().getTitle());
                messageView.setText(travelPassResponse.getDeviceAdvisory().getDeviceInfo().getMessage());
                footerView.setText(travelPassResponse.getDeviceAdvisory().getDeviceInfo().getDescription());
            }
        }
    }
    @Override
    public void addextraAnalytics(HashMap<String, String> extraParams) {
        super.addextraAnalytics(extraParams);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns an empty map unless endDatePageModel and its analytics data are both set.
        Map<String, Object> analyticsDataMap = new HashMap<String, Object>();
        if(endDatePageModel != null && endDatePageModel.getAnalyticsData() != null)
            analyticsDataMap.putAll(endDatePageModel.getAnalyticsData());
        return analyticsDataMap;
    }
    @Override
    public void loadFragmentArguments() {
        // Without arguments, travelPassResponse stays null and initFragment skips the advisory
        // text.
        if (getArguments() != null) {
            travelPassResponse = getArguments().getParcelable("TRAVELPASS");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_plan_travel_pass_details;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
