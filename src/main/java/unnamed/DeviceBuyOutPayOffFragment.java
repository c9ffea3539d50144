/*
 * Shows the pay-off page of a device buy-out flow, built from a parcelable response stored in the
 * fragment arguments. loadFragmentArguments takes out the pay-off page model. initFragment finds
 * the views and, only when that model exists, bindPageData fills the header, nickname, payment
 * details, description and two buttons. The primary button passes its map action to the injected
 * HomePresenter, and the secondary button logs its action and goes back one screen. tagPageView
 * sends a flow-initiated flag, which pairs with the flow-completed flag sent by the confirmation
 * page.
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
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutPayOffBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutPayOffPageModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public class DeviceBuyOutPayOffFragment extends BaseFragment implements View.OnClickListener {

    DeviceBuyOutPayOffBaseResponseModel baseResponseModel;
    /**
     * Null when the arguments or the response are missing; bindPageData is then skipped and the
     * views keep their layout defaults.
     */
    DeviceBuyOutPayOffPageModel payOffPageModel;

    MFHeaderView headerView;
    MFTextView nicknameView;
    MFTextView paymentDetailsView;
    MFTextView descriptionView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;

    HomePresenter homePresenter;


    /**
     * The key must match the one read in loadFragmentArguments.
     */
    public static DeviceBuyOutPayOffFragment newInstance(Parcelable deviceBuyOutPayOffRequestModel) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_BUYOUT_PAYOFF", deviceBuyOutPayOffRequestModel);

        DeviceBuyOutPayOffFragment fragment = new DeviceBuyOutPayOffFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void loadFragmentArguments() {

        if (null != getArguments()) {
            // The explicit cast expects this response type; any other parcelable stored under this
            // key would throw ClassCastException here.
            baseResponseModel = (DeviceBuyOutPayOffBaseResponseModel) getArguments().getParcelable("DEVICE_BUYOUT_PAYOFF");

            if (null != baseResponseModel) {

                payOffPageModel = baseResponseModel.getPayOffPage();
            }
        }
    }


    @Override
    public void initFragment(View rootView) {

        super.initFragment(rootView);

        headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        nicknameView = (MFTextView) rootView.findViewById(R.id.nickname);
        paymentDetailsView = (MFTextView) rootView.findViewById(R.id.paymentDetails);
        descriptionView = (MFTextView) rootView.findViewById(R.id.description);
        // Here btn_right is the primary button and btn_left the secondary one, the reverse of the
        // confirmation page.
        primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        secondaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);

        if (null != payOffPageModel) {

            bindPageData();
        }
    }


    /**
     * Expects payOffPageModel to be non-null and the button map to hold both a "PrimaryButton" and
     * a "SecondaryButton" entry, because each title is read without checks. Click listeners are
     * attached only here, so this class wires neither button when the page model is missing.
     */
    private void bindPageData() {

        headerView.setTitle(payOffPageModel.getTitle());
        headerView.setContentDescription(payOffPageModel.getTitle());
        nicknameView.setText(payOffPageModel.getDeviceNickName());
        nicknameView.setContentDescription(payOffPageModel.getDeviceNickName());
        paymentDetailsView.setText(payOffPageModel.getSubtitle());
        paymentDetailsView.setContentDescription(payOffPageModel.getSubtitle());
        descriptionView.setText(payOffPageModel.getDescription());
        descriptionView.setContentDescription(payOffPageModel.getDescription());
        primaryButton.setText(payOffPageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setContentDescription(payOffPageModel.getButtonMap().get("PrimaryButton").getTitle());
        // The two buttons get different states: 2 for the primary and 1 for the secondary.
        primaryButton.setButtonState(2);
        primaryButton.setOnClickListener(this);

        secondaryButton.setText(payOffPageModel.getButtonMap().get("SecondaryButton").getTitle());
        secondaryButton.setContentDescription(payOffPageModel.getButtonMap().get("SecondaryButton").getTitle());
        secondaryButton.setButtonState(1);
        secondaryButton.setOnClickListener(this);
    }


    @Override
    public int getLayout() {

        return R.layout.device_buyout_payoff_fragment;
    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }


    @Override
    public String getPageType() {

        return baseResponseModel.getPageType();
    }


    @Override
    public void onClick(View view) {

        // The primary branch checks the model and the map before reading them. The secondary
        // branch reads the map directly and depends on bindPageData having run, since that is the
        // only place its listener is set.
        if (view == primaryButton && payOffPageModel != null && null != payOffPageModel.getButtonMap()) {
            Action action = payOffPageModel.getButtonMap().get("PrimaryButton");
            homePresenter.handleAction(action);
        }
        else if (view == secondaryButton) {
            // The secondary action is only logged through the presenter and is never executed.
            homePresenter.logAction(payOffPageModel.getButtonMap().get("SecondaryButton"));
            super.onBackPressed(); //go back to previous screen
        }
    }


    @Override
    public void tagPageView() {

        super.tagPageView();

        Map<String, Object> pageInfo = new HashMap<String, Object>();
        // Flags the start of the flow; the confirmation page later sends the matching completed
        // flag.
        pageInfo.put("vzdl.events.flowinitiated",
                Integer.toString(1));
        getAnalyticsUtil().trackPageView(payOffPageModel.getPageType(), pageInfo);
    }
}
