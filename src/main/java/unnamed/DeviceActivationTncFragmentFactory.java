package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

import java.util.Map;

/**
 * Terms and conditions page of device activation (the regular, employee and second-line terms pages): the page heading, the terms text and the page's accept and decline buttons. Built by ActivateDeviceConfirmDetailsModel.buildResponseHandlingEven.
 */
public class DeviceActivationTncFragmentFactory extends SimplePageFragment {

    public static DeviceActivationTncFragmentFactory newInstance(ActivateDeviceConfirmDetailsModel model) {
        return withResponse(new DeviceActivationTncFragmentFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ActivateDeviceConfirmDetailsModel model = (ActivateDeviceConfirmDetailsModel) response;
        PageModel page = model.getPage();
        showTitle(page != null && page.getScreenHeading() != null ? page.getScreenHeading() : model.getHeader());
        if (page != null) {
            showMessage(page.getMessage());
            Map<String, ActionMapModel> buttons = page.getButtonMap();
            if (buttons != null) {
                setPrimaryButton(buttons.get("PrimaryButton"));
                setSecondaryButton(buttons.get("SecondaryButton"));
            }
        }
    }
}
