package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceLandingItemModel;

/**
 * Device landing screen: the title and message, one line per device (nickname or name, and number), and the footer's primary button.
 * Built by DeviceLandingItemModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class DeviceLandingViewFactory extends SimplePageFragment {

    public static DeviceLandingViewFactory create(DeviceLandingItemModel model) {
        return withResponse(new DeviceLandingViewFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        DeviceLandingItemModel model = (DeviceLandingItemModel) response;
        setTitle(model.getTitle());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getItems() != null) {
            for (DeviceInfo11 device : model.getItems()) {
                String name = device.getDeviceNickName() != null ? device.getDeviceNickName() : device.getDeviceName();
                addLink(device.getMdn() != null ? name + "  " + device.getMdn() : name, null);
            }
        }
        if (model.getFooterInfo() != null) {
            setPrimaryButton(model.getFooterInfo().getPrimaryButton());
        }
    }
}
