/*
 * Holds three actions from a device list: the select link, the add-device link and a primary
 * button. Gson reads them from the SelectLink, AddDeviceLink and PrimaryButton keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class DeviceLinksHolder {

    @SerializedName("SelectLink")
    private AppActivity selectLink;

    @SerializedName("AddDeviceLink")
    private AppActivity addDeviceLink;

    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    public AppActivity getSelectLink() {
        return selectLink;
    }

    public AppActivity getAddDeviceLink() {
        return addDeviceLink;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }
}
