/*
 * Gson map of the modules in the device settings response: device and router link arrays, a
 * support section, message cards, link modules for parental rules and group assignment, and
 * modules for adding WPS devices and Wi-Fi extenders. Several fields are public and also have
 * getters, so callers may read them either way.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceModuleMap {

    /**
     * Devices and Routers share the LinksArrayModel shape, a list of DeviceLinkModel entries.
     */
    @SerializedName("Devices")
    public LinksArrayModel devices;

    @SerializedName("SupportSectionMap")
    public LinksList supportSectionMap;

    @SerializedName("grpInternetAccessToggle")
    private MessageCard grpInternetAccessToggle;

    /**
     * A title, message and ButtonMap card, read like the grpInternetAccessToggle card.
     */
    @SerializedName("editParentalGroupNickName")
    private MessageCard editParentalGroupNickName;

    @SerializedName("scheduleInternetAccess")
    private LinkModule scheduleInternetAccess;

    /**
     * Accepts "assignDeviceToGroupModule" or "addDeviceToGroupModule". The second key also appears
     * in DeviceSettingsPage, where it fills that page's own field.
     */
    @SerializedName(value = "assignDeviceToGroupModule",alternate = "addDeviceToGroupModule")
    private LinkModule assignDeviceToGroupModule;

    @SerializedName("manageWebsitesExemptRule")
    private LinkModule manageWebsitesExemptRule;

    @SerializedName("manageKeywordsExemptRule")
    private LinkModule manageKeywordsExemptRule;

    @SerializedName("Routers")
    public LinksArrayModel routers;

    /**
     * The JSON key is in upper snake case and must match exactly.
     */
    @SerializedName("ADD_WPS_DEVICE_MODULE")
    public AddDeviceModuleModel addWpsDeviceModule;


    @SerializedName("AddWifiExtenderMap")
    public AddDeviceModuleModel addWifiExtenderMap;


    public LinkModule getManageWebsitesExemptRule() {
        return manageWebsitesExemptRule;
    }

    public LinkModule getManageKeywordsExemptRule() {
        return manageKeywordsExemptRule;
    }

    public LinksArrayModel getDevices() {
        return devices;
    }

    public LinksArrayModel getRouters() {
        return routers;
    }

    public AddDeviceModuleModel getAddWpsDeviceModule() {
        return addWpsDeviceModule;
    }

    public AddDeviceModuleModel getAddWifiExtenderMap() {
        return addWifiExtenderMap;
    }

    public LinksList getSupportSectionMap() {
        return supportSectionMap;
    }

    public MessageCard getGrpInternetAccessToggle() {
        return grpInternetAccessToggle;
    }

    public MessageCard getEditParentalGroupNickName() {
        return editParentalGroupNickName;
    }

    public LinkModule getScheduleInternetAccess() {
        return scheduleInternetAccess;
    }

    public LinkModule getAssignDeviceToGroupModule() {
        return assignDeviceToGroupModule;
    }
}
