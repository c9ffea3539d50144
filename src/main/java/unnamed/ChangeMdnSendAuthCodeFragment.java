/*
 * Lets the user choose one of the page's devices from a list and sends the chosen device's MDN and
 * encrypted PIN on to the next step. loadFragmentArguments unpacks the page, and initFragment
 * fills the header and buttons and builds a ChangeMdnDeviceAdapter over the devices. The adapter
 * reports picks back through onItemSelected, which records selectedIndex and toggles the primary
 * button. The primary click reads the extra parameters of the device at selectedIndex and passes
 * them, with the page's "PrimaryButton" action, to the presenter; the secondary button goes back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSendAuthCodeBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSendAuthCodePageModel;
import com.cybemex.mobilefirst.changemdn.models.DeviceModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * send authcode to the user.
 * the user selects the line.
 */

public class ChangeMdnSendAuthCodeFragment extends BaseFragment
        implements  View.OnClickListener, PlanActionListener{

    ChangeMdnSendAuthCodeBaseResponseModel responseModel;

    ChangeMdnSendAuthCodePageModel pageModel;

    HomePresenter presenter;

    MFHeaderView headerView;
    RecyclerView recyclerView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    List<DeviceModel> devices;
    ChangeMdnDeviceAdapter deviceAdapter;
    /**
     * Index into devices of the chosen device: -1 means none is chosen, and minIndex is the lowest
     * index treated as a choice.
     */
    private int selectedIndex = -1;
    private int minIndex = 0;

    public static ChangeMdnSendAuthCodeFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable("CHANGE_MDN_SEND_AUTH_CODE",model);
        ChangeMdnSendAuthCodeFragment fragment = new ChangeMdnSendAuthCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("CHANGE_MDN_SEND_AUTH_CODE");
            if(responseModel != null){
                pageModel = responseModel.getPage();
            }
        }
    }

    @Override
    public void initFragment(final View rootView) {
        super.initFragment(rootView);

        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        recyclerView = (RecyclerView) rootView.findViewById(AppResources10.Id.chooseOptions);

        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        // The button starts in state 3, the same state onItemSelected sets when no device is
        // selected.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);

        secondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        secondaryButton.setButtonState(1);
        secondaryButton.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        if(pageModel != null){

            headerView.setTitle(pageModel.getTitle());
            headerView.setMessage(pageModel.getMessage());

            // When a button map exists, it must hold both "PrimaryButton" and "SecondaryButton",
            // because their titles are read without a null check.
            if(pageModel.getButtonMap() != null ) {
                primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
                secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());
            }

            devices = pageModel.getDevices();
            updateDeviceList();
        }
    }

    private void updateDeviceList() {
        // No adapter is built for a null or empty device list, so the list stays blank and no
        // device can be picked.
        if (devices != null && devices.size() > 0) {
            deviceAdapter = new ChangeMdnDeviceAdapter(this, devices, this);
            recyclerView.setAdapter(deviceAdapter);
        }

        // Re-applies a choice recorded earlier. For example, if setPrimaryButtonState(true, 2) is
        // called before the view exists, selectedIndex is 2 and device 2 is selected as soon as
        // the adapter is set.
        if (selectedIndex >= minIndex && deviceAdapter != null) {
            deviceAdapter.selectDevice(selectedIndex);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.change_mdn_send_auth_code_fragment;
    }


    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }


    @Override
    public void onClick(View view) {
        if (view == primaryButton) {
            if (pageModel != null && pageModel.getButtonMap() != null) {
                String encryptedPin = "";
                String selectedMdn = "";
                Action action = pageModel.getButtonMap().get("PrimaryButton");
                Map<String, String> map = new HashMap<>();
                // Looks for the device at selectedIndex; with selectedIndex at -1 no device
                // matches, and both values keep their initial values.
                for (int i = 0; i < devices.size(); i++) {
                    if (i == selectedIndex) {
                        selectedMdn = devices.get(i).getExtraParameters().get("selectedMdn");
                        encryptedPin = devices.get(i).getExtraParameters().get("encryptedSecurePinMtn");
                    }
                }
                // Both keys are put into the map whether or not a device matched.
                map.put("selectedMdn",selectedMdn );
                map.put("encryptedSecurePinMtn", encryptedPin);
                presenter.handleActionWithParams(action, map);
            }
        }else if(view == secondaryButton){
            super.onBackPressed();
        }
    }

    @Override
    public void onItemSelected(int idx, String mdn) {
        // The button state comes from the models' isSelected flags as read after the adapter's
        // selectDevice call, not from idx itself.
        deviceAdapter.selectDevice(idx);
        boolean selected = false;
        for (DeviceModel model : devices) {
            if (model.isSelected()) {
                selected = true;
            }
        }
        if(selected){
            // When a device is selected, the button moves to state 2 only from state 3; any other
            // state is left as it is.
            if(primaryButton.getButtonState() == 3)
            primaryButton.setButtonState(2);
        }else{
            primaryButton.setButtonState(3);
        }
        // Recorded after the button update; the primary click then reads this index.
        this.selectedIndex = idx;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Records the index even when hasSecureCode is false, and the button's state is set only when
     * it already exists.
     */
    public void setPrimaryButtonState(boolean hasSecureCode, int encryptedPinIndex) {
        // The stored index is also used by updateDeviceList when the view is built later.
        selectedIndex = encryptedPinIndex;
        if (primaryButton != null) {
            primaryButton.setButtonState(hasSecureCode ? 2 : 3);
        }
    }
}
