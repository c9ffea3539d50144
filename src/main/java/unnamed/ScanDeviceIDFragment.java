package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.ScanDeviceIDResponse;

/**
 * Device ID entry screen of activation: title, input hint and help text, the scan link, the
 * primary and cancel buttons. Built by ScanDeviceIDResponse.buildResponseHandlingEven.
 */
public class ScanDeviceIDFragment extends SimplePageFragment {

    public static ScanDeviceIDFragment newInstance(ScanDeviceIDResponse model) {
        return withResponse(new ScanDeviceIDFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        ScanDeviceIDResponse model = (ScanDeviceIDResponse) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getInputText(), model.getHelpText());
        addLink(model.getScanAction());
        setPrimaryButton(model.getPrimaryButtonAction());
        setSecondaryButton(model.getCancelAction());
    }
}
