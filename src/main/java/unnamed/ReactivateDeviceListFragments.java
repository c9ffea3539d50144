package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ReactivateDeviceListModel;

/**
 * Reactivate-device screen: the title and the selected device.
 * Built by ReactivateDeviceListModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ReactivateDeviceListFragments extends SimplePageFragment {

    public static ReactivateDeviceListFragments newInstance(ReactivateDeviceListModel model) {
        return withResponse(new ReactivateDeviceListFragments(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ReactivateDeviceListModel model = (ReactivateDeviceListModel) response;
        showTitle(model.getTitle());
        showMessage(model.getSelectedDevice());
    }
}
