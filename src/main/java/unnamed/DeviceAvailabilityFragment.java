/*
 * withResponse supplies the response model. initFragment prepares the list, and bindPage fills the
 * page and its device rows from the model. The adapter reports device choices back to this
 * fragment, and each choice sets the primary button to either the device's own button or the
 * page's. Button actions go through the base presenter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityListModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityResponseModel;

import java.util.List;

/**
 * Trade-in device availability screen (DeviceAvailabilityResponseModel): the page heading, title
 * and message, one check row per device (DeviceAvailabilityAdapter: title and description) and
 * the page's primary and secondary buttons. Once a device is chosen, the primary button runs that
 * device's own primary button where it has one.
 */
public class DeviceAvailabilityFragment extends SimplePageFragment
        implements DeviceAvailabilityAdapter.DeviceSelectionListener {

    private RecyclerView deviceList;
    private List<DeviceAvailabilityListModel> devices;

    public static DeviceAvailabilityFragment newInstance(DeviceAvailabilityResponseModel model) {
        return withResponse(new DeviceAvailabilityFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_list_fragment;
    }

    @Override
    protected void initFragment(View view) {
        // The list and its layout manager are ready before the base initialisation runs.
        deviceList = (RecyclerView) view.findViewById(R.id.simple_page_list);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        DeviceAvailabilityResponseModel model = (DeviceAvailabilityResponseModel) response;
        PageModel page = model.getPage();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getMessage(), page.getDescription());
        }
        // Without the module or its availability block, no adapter is set and devices stays null.
        if (model.getDeviceAvailabilityModule() != null
                && model.getDeviceAvailabilityModule().getDeviceAvailability() != null) {
            devices = model.getDeviceAvailabilityModule().getDeviceAvailability().getDeviceAvailabilityList();
            deviceList.setAdapter(new DeviceAvailabilityAdapter(getContext(), devices, this));
        }
        if (page != null) {
            // The page's default buttons; onDeviceSelected may later replace the primary one.
            setPrimaryButton(page.getButtonByName("PrimaryButton"));
            setSecondaryButton(page.getButtonByName("SecondaryButton"));
        }
    }

    @Override
    public void onDeviceSelected(int pos) {
        // pos indexes the devices list that bindPage handed to the adapter.
        ActionMapModel deviceButton = devices.get(pos).getButtonByName("PrimaryButton");
        if (deviceButton != null) {
            setPrimaryButton(deviceButton);
        } else {
            PageModel page = ((DeviceAvailabilityResponseModel) response).getPage();
            if (page != null) {
                setPrimaryButton(page.getButtonByName("PrimaryButton"));
            }
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        // Button actions on this page run through the base presenter.
        return getBasePresenter();
    }
}
