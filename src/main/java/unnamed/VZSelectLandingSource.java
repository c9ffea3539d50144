package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectDeviceModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingPageModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingResponse;

/**
 * Landing screen of the select program for every page type but "cdiFraudSettings": title, the
 * primary, secondary and bottom texts, one line per device, the first and third actions as links
 * and the primary and second actions as buttons.
 * Built by VZSelectLandingResponse.buildResponseHandlingEven, which adds it to the back stack.
 */
public class VZSelectLandingSource extends SimplePageFragment {

    public static VZSelectLandingSource create(VZSelectLandingResponse response) {
        return withResponse(new VZSelectLandingSource(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectLandingPageModel model = ((VZSelectLandingResponse) response).getLandingPage();
        if (model == null) {
            return;
        }
        showTitle(model.getTitle());
        showMessage(model.getPrimaryText(), model.getSecondaryText(), model.getBottomMsg());
        if (model.getDevices() != null) {
            for (VZSelectDeviceModel device : model.getDevices()) {
                if (device != null) {
                    addLink(device.getMsg() != null ? device.getTitle() + "\n" + device.getMsg() : device.getTitle(), null);
                }
            }
        } else if (model.getDeviceModel() != null) {
            addLink(model.getDeviceModel().getTitle(), null);
        }
        addLink(model.getFirstAction());
        addLink(model.getThirdAction());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondAction());
    }
}
