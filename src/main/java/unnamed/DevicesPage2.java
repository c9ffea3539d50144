/*
 * Adds to BasePage4 the list of DeviceDetails3 entries parsed from the devicesList key, and the
 * list is null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DevicesPage2 extends BasePage4{


    @SerializedName("devicesList")
    @Expose
    private ArrayList<DeviceDetails3> devicesList;

    public ArrayList<DeviceDetails3> getDevicesList() {
        return devicesList;
    }
}
