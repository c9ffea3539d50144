/*
 * Shows a grid of devices that can be traded in and passes the user's choice on to an
 * AppraisalNavigator. The device list comes from a TradeInResponseModel that newInstance both sets
 * on the fragment and puts into the arguments. If the field is empty when initFragment runs, the
 * list is read back from those arguments. Choices come back through onDeviceSelected, which
 * forwards them to the injected navigator.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInDevicesListModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInResponseModel;

public class TradeInChooseDeviceFragment extends ProgressContainerFragment implements DeviceChoiceAdapter.DeviceSelectionListener{

    /**
     * Remains null when the response or its device list is null; populateViews then leaves the
     * grid empty.
     */
    private TradeInDevicesListModel devicesListModel;

    AppraisalNavigator presenter;

    MFTextView titleText;
    GridView devicesGrid;

    public TradeInChooseDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    public void initFragment(View view) {
        View layout = getLayout(R.layout.fragment_tradein_choose_device, (ViewGroup) view);
        bindViews(layout);
        // Reads the list back from the arguments, for example when a fragment is rebuilt by the
        // system and has lost its fields.
        if (devicesListModel == null && getArguments() != null) {
            setDevicesFrom((TradeInResponseModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO"));
        }
        populateViews();

        super.initFragment(view);
    }

    private void bindViews(View layout) {
        titleText = (MFTextView)layout.findViewById(R.id.trade_in_choose_device_title);
        devicesGrid = (GridView)layout.findViewById(R.id.trade_in_choose_devices_list);
    }

    public static Fragment newInstance(TradeInResponseModel tradeInResponseModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", tradeInResponseModel);

        TradeInChooseDeviceFragment tradeInOptionsFragment = new TradeInChooseDeviceFragment();
        tradeInOptionsFragment.setArguments(args);
        // Setting the field directly means the first initFragment does not have to read the
        // arguments.
        tradeInOptionsFragment.setDevicesFrom(tradeInResponseModel);
        return tradeInOptionsFragment;
    }

    public void setDevicesFrom(TradeInResponseModel tradeInResponseModel) {
        // A null response or list leaves any list already stored unchanged.
        if(tradeInResponseModel != null)
            if(tradeInResponseModel.getTradeInDevicesList() != null)
                this.devicesListModel = tradeInResponseModel.getTradeInDevicesList();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return "tradeInDeviceDetails";
    }

    private void populateViews() {

        if(devicesListModel != null && devicesListModel.getPage() != null){
            setTitle(CommonUtils.notNull(devicesListModel.getPage().getScreenHeading()));
            titleText.setText(CommonUtils.notNull(devicesListModel.getPage().getTitle()));

            DeviceChoiceAdapter adapter = new DeviceChoiceAdapter(getContext(),devicesListModel.getDevices(),this);
            // Exactly two devices take zero vertical spacing; any other count keeps the grid's own
            // spacing.
            if(devicesListModel.getDevices().size() == 2)
                devicesGrid.setVerticalSpacing(0);
            devicesGrid.setAdapter(adapter);

        }

    }

    @Override
    public void onDeviceSelected(String deviceState, String mdn, ActionMapModel action) {
        // The callback supplies the state before the number, but the navigator takes mdn first, so
        // the order is swapped here.
        presenter.navigateToDevice(mdn, deviceState, action);
    }
}
