package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;

/**
 * Smart-device tab of the 5G device landing pager: the model's title and message, one line per
 * device (opening its page action), and the model's open page action as the primary button.
 */
public class DeviceFiveGLandingSmartDeviceFragment extends SimplePageFragment {

    public static DeviceFiveGLandingSmartDeviceFragment newInstance(DeviceFiveGLandingSmartDeviceModel model) {
        return withResponse(new DeviceFiveGLandingSmartDeviceFragment(), model);
    }

    @Override
    protected void bindPage() {
        DeviceFiveGLandingSmartDeviceModel model = (DeviceFiveGLandingSmartDeviceModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getDevices() != null) {
            for (DeviceFgListModel device : model.getDevices()) {
                Action action = device.getPageAction() != null ? device.getPageAction() : device.getAction();
                addLink(device.getTitle(), action);
            }
        }
        setPrimaryButton(model.getOpenPageAction());
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
