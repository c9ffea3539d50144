/*
 * Shows the last screen of a device buy-out flow, built from a parcelable response passed in the
 * fragment arguments. newInstance stores the model under a fixed key, and loadFragmentArguments
 * reads it back and takes out the page model. initFragment binds that model to the header, the
 * message, the description and a single button, but only if it was already set; otherwise the
 * views keep their layout defaults. A button click passes the map's "PrimaryButton" action to the
 * injected HomePresenter, and tagPageView reports the page with a flow-completed flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutConfirmationBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutConfirmationPageModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public class DeviceBuyOutConfirmationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The whole response from the arguments; getPageType reads the page type from here.
     */
    DeviceBuyOutConfirmationBaseResponseModel baseResponseModel;
    /**
     * Page content taken from the response; it stays null when the arguments or the response are
     * missing.
     */
    DeviceBuyOutConfirmationPageModel confirmationPageModel;

    MFHeaderView headerView;
    MFTextView subMessage;
    MFTextView descriptionView;
    RoundRectButton primaryButton;

    /**
     * Set by the generated members injector, not by this class.
     */
    HomePresenter homePresenter;


    /**
     * The model travels in the arguments bundle, which Android keeps across fragment recreation;
     * the key must match the one read in loadFragmentArguments.
     */
    public static DeviceBuyOutConfirmationFragment newInstance(Parcelable deviceBuyOutConfirmationBaseResponseModel) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_BUYOUT_CONFIRMATION_FRAGMENT", deviceBuyOutConfirmationBaseResponseModel);

        DeviceBuyOutConfirmationFragment fragment = new DeviceBuyOutConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void injectFragment() {
        // Fills homePresenter from the application-wide dependency graph, which is found through
        // the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }


    @Override
    public void loadFragmentArguments() {

        if (null != getArguments()) {
            // Uses the same key as newInstance; a different key would leave both models null.
            baseResponseModel = getArguments().getParcelable("DEVICE_BUYOUT_CONFIRMATION_FRAGMENT");

            if (null != baseResponseModel) {
                confirmationPageModel = baseResponseModel.getConfirmationPageModel();
            }
        }
    }


    @Override
    public void initFragment(View rootView) {

        super.initFragment(rootView);

        headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        subMessage = (MFTextView) rootView.findViewById(R.id.subMessage);
        descriptionView = (MFTextView) rootView.findViewById(R.id.description);
        primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        // State 2 is set before any model check, so the button gets it even when there is no page
        // model.
        primaryButton.setButtonState(2);
        primaryButton.setOnClickListener(this);

        if (null != confirmationPageModel) {

            headerView.setTitle(confirmationPageModel.getTitle());
            headerView.setContentDescription(confirmationPageModel.getTitle());
            // The message view is made visible only for a non-empty message; otherwise it keeps
            // the visibility the layout gives it.
            if (!confirmationPageModel.getMessage().isEmpty()) {
                subMessage.setVisibility(View.VISIBLE);
                subMessage.setText(confirmationPageModel.getMessage());
                subMessage.setContentDescription(confirmationPageModel.getMessage());
            }

            descriptionView.setText(confirmationPageModel.getDescription());
            descriptionView.setContentDescription(confirmationPageModel.getDescription());

            // Only the "PrimaryButton" entry is read; its title labels the button, and the same
            // entry is the action that runs on click.
            if (null != confirmationPageModel.getButtonMap())   {

                primaryButton.setText(confirmationPageModel.getButtonMap().get("PrimaryButton").getTitle());
                primaryButton.setContentDescription(confirmationPageModel.getButtonMap().get("PrimaryButton").getTitle());
            }
        }
    }


    @Override
    public void onClick(View view) {

        // Clicks on any other view are ignored.
        if (view == primaryButton && null != confirmationPageModel.getButtonMap()) {
            Action action = confirmationPageModel.getButtonMap().get("PrimaryButton");
            homePresenter.handleAction(action);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.change_mdn_confirmation_fragment;
    }


    @Override
    public String getPageType() {

        // Read from the whole response, while tagPageView uses the page model's own page type.
        return baseResponseModel.getPageType();
    }


    @Override
    public void tagPageView() {

        super.tagPageView();

        Map<String, Object> pageInfo = new HashMap<String, Object>();
        // Flags the flow as completed, with the count sent as the string "1".
        pageInfo.put("vzdl.events.flowcompleted",
                Integer.toString(1));
        getAnalyticsUtil().trackPageView(confirmationPageModel.getPageType(), pageInfo);
    }
}
