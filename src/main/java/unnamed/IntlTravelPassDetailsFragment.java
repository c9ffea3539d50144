/*
 * Shows a travel pass advisory screen. The page model arrives as a parcelable under "TRAVELPASS",
 * and initFragment fills the header, heading, title, message and footer texts from the model's
 * advisory and its device info, hiding the left button. The right button takes its title from the
 * advisory's PrimaryButton entry and on click only runs the base back navigation. initFragment
 * reads pageModel without a null check, so loadFragmentArguments must have filled it first.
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
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanTravelPassModel;

import java.util.HashMap;
import java.util.Map;

/**
 * This fragment will show details for international travel pass.
 */
public class IntlTravelPassDetailsFragment extends BaseFragment {

    MFHeaderView headerView;
    //Heading, Title, Message & Footer text views

    MFTextView headingText;
    MFTextView title;
    MFTextView messageText;
    MFTextView footerText;

    IntlPickPlanTravelPassModel pageModel;
    IntlEndDatePageModel endDateModel;
    /* Primary and Secondary Buttons of this fragment*/
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;

    /**
     * Creates new instance of this fragment
     *
     * @param setupData page response
     * @return {@link IntlTravelPassDetailsFragment}
     */
    public static IntlTravelPassDetailsFragment newInstance(BaseResponse setupData) {
        IntlTravelPassDetailsFragment intlTravelPassDetailsFragment = new IntlTravelPassDetailsFragment();
        Bundle args = new Bundle();
        // The response must be an IntlPickPlanTravelPassModel, because loadFragmentArguments reads
        // this key back into that type.
        args.putParcelable("TRAVELPASS", setupData);
        intlTravelPassDetailsFragment.setArguments(args);
        return intlTravelPassDetailsFragment;
    }

    /**
     * Inits fragment views
     *
     * @param view view obj
     */
    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headingText = view
                .findViewById(R.id.headingText);

        title = view
                .findViewById(R.id.title);

        messageText = view
                .findViewById(R.id.messageText);

        footerText = view
                .findViewById(R.id.footerText);

        headerView = view
                .findViewById(R.id.headerViewContainer);
        primaryButton = view
                .findViewById(R.id.btn_right);
        secondaryButton = view
                .findViewById(R.id.btn_left);
        // The left button is hidden unconditionally, so only the right one is offered.
        secondaryButton.setVisibility(View.GONE);
        if (pageModel.getTravelPassAdvisory() != null
                && pageModel.getTravelPassAdvisory().getButtonMap().get("PrimaryButton") != null) {
            primaryButton.setText(pageModel.getTravelPassAdvisory().getButtonMap().get("PrimaryButton").getTitle());
        }
        // Qualified super call from the lambda, so the click invokes BaseFragment's onBackPressed.
        primaryButton.setOnClickListener(view1 -> IntlTravelPassDetailsFragment.super.onBackPressed());

        if (pageModel.getTravelPassAdvisory() != null) {
            headerView.setTitle((pageModel.getTravelPassAdvisory().getTitle()));
            headingText.setText(pageModel.getTravelPassAdvisory().getDescription());

            // Device-info texts are filled only when device info exists; the footer then shows the
            // advisory description again.
            if (pageModel.getTravelPassAdvisory().getDeviceInfo() != null) {
                title.setText(pageModel.getTravelPassAdvisory().getDeviceInfo().getTitle());
                messageText.setText(pageModel.getTravelPassAdvisory().getDeviceInfo().getDescription());
                footerText.setText(pageModel.getTravelPassAdvisory().getDescription());
            }
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> analyticsData) {
        super.addextraAnalytics(analyticsData);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns a new map with the end-date model's analytics when that model and its data
        // exist, otherwise an empty map.
        final Map<String, Object> analyticsData = new HashMap<>();
        if (endDateModel != null && endDateModel.getAnalyticsData() != null)
            analyticsData.putAll(endDateModel.getAnalyticsData());
        return analyticsData;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments pageModel stays null, and initFragment fails when it reads it.
        if (getArguments() != null) {
            pageModel = getArguments().getParcelable("TRAVELPASS");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setup_intl_plan_travel_pass_details;
    }

    @Override
    public String getPageType() {
        return null;
    }

}
