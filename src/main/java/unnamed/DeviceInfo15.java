/*
 * Gson-mapped device description whose fields carry fixed JSON keys. DeviceNetworkInfo holds it
 * under "device", and it exposes only setters, so it is filled in and then handed to
 * serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo15 {

    @SerializedName("loc")
    private DeviceLocation2 loc;

    @SerializedName("model")
    private String model;

    @SerializedName("make")
    private String make;

    @SerializedName("firmwareVersion")
    private String firmwareVersion;

    /**
     * As a primitive, apiLevel is 0 until set and so always has a value, while loc and the String
     * fields stay null until their setters run.
     */
    @SerializedName("apiLevel")
    private int apiLevel;


    public void setModel(String model) {
        this.model = model;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setLoc(DeviceLocation2 loc) {
        this.loc = loc;
    }
}
