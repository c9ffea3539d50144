/*
 * Gson page model for one device's settings. It adds to PageData a switch status, a device link, a
 * parental control link, a group assignment module, plain option strings, technical specs and a
 * list of tab actions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.routermanagement.models.DeviceTechSpecs;

import java.util.List;

public class DeviceSettingsPage extends PageData {

    @SerializedName("switchDetails")
    private WifiStatusMessage switchDetails;

    @SerializedName("deviceLink")
    private DeviceLinkModel deviceLink;

    @SerializedName("parentalControlLink")
    private LinkModule parentalControlLink;

    /**
     * DeviceModuleMap accepts the same key as an alternate, but here it fills this page's own
     * field.
     */
    @SerializedName("addDeviceToGroupModule")
    private LinkModule addDeviceToGroupModule;

    @SerializedName("optionList")
    private List<String> optionList;

    @SerializedName("technicalInfo")
    private DeviceTechSpecs technicalInfo;

    /**
     * Read from the singular key "tab" into a package-private list, which getTabs exposes.
     */
    @SerializedName("tab")
    List<ButtonActionWithExtraParams> tabs;

    public List<ButtonActionWithExtraParams> getTabs() {
        return tabs;
    }

    public WifiStatusMessage getSwitchDetails() {
        return switchDetails;
    }

    public DeviceLinkModel getDeviceLink() {
        return deviceLink;
    }

    public LinkModule getParentalControlLink() {
        return parentalControlLink;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public LinkModule getAddDeviceToGroupModule() {
        return addDeviceToGroupModule;
    }

    public DeviceTechSpecs getTechnicalInfo() {
        return technicalInfo;
    }
}
