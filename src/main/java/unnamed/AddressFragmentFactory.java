package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

import java.util.Map;

/**
 * Service address page of device activation for a brought-in device: the page heading, its message (the address on file) and the page's buttons to confirm or change it. Built by ActivateDeviceConfirmDetailsModel.buildResponseHandlingEven.
 */
public class AddressFragmentFactory extends SimplePageFragment {

    public static AddressFragmentFactory newInstance(ActivateDeviceConfirmDetailsModel model) {
        return withResponse(new AddressFragmentFactory(), model);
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
