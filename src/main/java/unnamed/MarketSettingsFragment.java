/*
 * Builds the market settings page from its model once bindPage runs. Each non-null device becomes
 * a link, labelled with its name and number, whose action is built from the device's primary
 * button. The model's select link becomes the primary button.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel;

/**
 * Market settings page: the heading and title of the model, one row per device (its name and
 * number; a tap runs the device's primary button) and the settings option as the primary button.
 * Built by MarketSettingsModel.buildResponseHandlingEven on version "3.0".
 */
public class MarketSettingsFragment extends SimplePageFragment {

    public static MarketSettingsFragment newInstance(MarketSettingsModel model) {
        return withResponse(new MarketSettingsFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        MarketSettingsModel model = (MarketSettingsModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage();
        if (model.getDevices() != null) {
            for (DeviceInfo11 device : model.getDevices()) {
                if (device == null) {
                    continue;
                }
                // The nickname is used when present, and the device name otherwise.
                String name = !TextUtils.isEmpty(device.getDeviceNickName()) ? device.getDeviceNickName() : device.getDeviceName();
                // Worked example: name "Phone" and number "555" give "Phone\n555". With no number
                // the label is just "Phone", and with no name it is just "555".
                String label = TextUtils.isEmpty(device.getMdn()) ? name : (TextUtils.isEmpty(name) ? device.getMdn() : name + "\n" + device.getMdn());
                Action action = null;
                // A device without a button map or a primary button is still listed, but its link
                // gets a null action.
                if (device.getButtonMap() != null && device.getButtonMap().getPrimaryButton() != null) {
                    action = SetupActionConverter.buildActionModel(device.getButtonMap().getPrimaryButton());
                }
                addLink(label, action);
            }
        }
        // Without settings options no primary button is set.
        if (model.getSettingsOptions() != null) {
            setPrimaryButton(model.getSettingsOptions().getSelectLink());
        }
    }
}
