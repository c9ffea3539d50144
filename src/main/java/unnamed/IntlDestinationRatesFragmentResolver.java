/*
 * The response travels in the arguments and loadFragmentArguments reads it back. initFragment
 * binds the views and first sets up a lone "Got It" button that goes back. It then fills the page
 * from the response's device advisory. With no response or no advisory, the texts are left as the
 * layout has them and only that default button works. The three detail texts come from the
 * advisory's device info when it has one; otherwise they come from the advisory's own subheading,
 * description and footnote.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanDestinationRatesResponse;

/**
 * Shows the destination rates carried by the advisory of a destination-rates response: its
 * title, message and device details, as the travel pass details page does. Its only button goes
 * back to the plan list.
 */
public class IntlDestinationRatesFragmentResolver extends BaseFragment {

    /**
     * newInstance writes the response under this key and loadFragmentArguments reads it back.
     */
    private static final String ARG_RESPONSE = "DESTINATION_RATES";

    MFHeaderView headerView;
    MFTextView headingView, title, messageView, footerView;
    RoundRectButton primaryButton, secondaryButton;

    IntlPickPlanDestinationRatesResponse ratesResponse;

    public static IntlDestinationRatesFragmentResolver resolve(IntlPickPlanDestinationRatesResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        IntlDestinationRatesFragmentResolver fragment = new IntlDestinationRatesFragmentResolver();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            ratesResponse = getArguments().getParcelable(ARG_RESPONSE);
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_plan_travel_pass_details;
    }

    @Override
    public String getPageType() {
        // Null when no response was passed.
        return ratesResponse != null ? ratesResponse.getPageType() : null;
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
        // This page has only one button, so the left button is hidden.
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setText("Got It");
        // The button always goes back, even when the advisory gives it a different label below.
        primaryButton.setOnClickListener(view -> onBackPressed());

        IntlPlanPickDeviceAdvisoryModel advisory = ratesResponse != null ? ratesResponse.getDeviceAdvisory() : null;
        // Nothing more to fill without an advisory, so the default button stays as set above.
        if (advisory == null) {
            return;
        }
        if (advisory.getPrimaryButton() != null && !TextUtils.isEmpty(advisory.getPrimaryButton().getTitle())) {
            // The advisory's button changes only the label, and only when its title is non-empty;
            // the back action stays.
            primaryButton.setText(advisory.getPrimaryButton().getTitle());
        }
        headerView.setTitle(advisory.getTitle());
        // The message is preferred; a null or empty message falls back to the description. With no
        // device info, that same description also fills the message view below.
        headingView.setText(!TextUtils.isEmpty(advisory.getMessage()) ? advisory.getMessage() : advisory.getDescription());
        // Device info, when present, supplies all three detail texts. This example never mixes
        // them with the advisory's own fields.
        if (advisory.getDeviceInfo() != null) {
            title.setText(advisory.getDeviceInfo().getTitle());
            messageView.setText(advisory.getDeviceInfo().getMessage());
            footerView.setText(advisory.getDeviceInfo().getDescription());
        } else {
            title.setText(advisory.getSubheading());
            messageView.setText(advisory.getDescription());
            footerView.setText(advisory.getFootnote());
        }
    }
}
