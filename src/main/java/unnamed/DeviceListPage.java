/*
 * Extends SetupScreenData with a subtitle and a list of DeviceSignalInfo entries. The list is
 * null, not empty, when devicesList is missing from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListPage extends SetupScreenData {
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("devicesList")
    private List<DeviceSignalInfo> devicesList;

    public String getSubTitle() {
        return subTitle;
    }

    public List<DeviceSignalInfo> getDevicesList() {
        return devicesList;
    }

}
