package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ReactivateDeviceListModel;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;

/**
 * Reactivate-device screen: the screen heading, the title and the selected device, then one row
 * per device (DeviceListAdapter4: its nickname and number, and a button with the device's action,
 * which the add-line presenter submits when the row is tapped).
 * Built by ReactivateDeviceListModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ReactivateDeviceListFragments extends SimplePageFragment {

    ActivateDeviceAddLinePresenter addLinePresenter;
    private RecyclerView deviceList;

    public static ReactivateDeviceListFragments newInstance(ReactivateDeviceListModel model) {
        return withResponse(new ReactivateDeviceListFragments(), model);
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
        deviceList = (RecyclerView) view.findViewById(R.id.simple_page_list);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        ReactivateDeviceListModel model = (ReactivateDeviceListModel) response;
        setTitle(model.getHeader());
        showTitle(model.getTitle());
        showMessage(model.getSelectedDevice());
        deviceList.setAdapter(new DeviceListAdapter4(getContext(), model.getDevices(), addLinePresenter));
    }
}
