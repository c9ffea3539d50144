/*
 * PrepayPage subtype holding a list of slides plus an id value and an entry prompt.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlideShowPage extends PrepayPage {
    /**
     * Each of these two fields takes the device key or its SIM alternate, so the same class reads
     * either payload.
     */
    @SerializedName(value = "deviceIdVal", alternate = {"simIdVal"})
    private String deviceIdVal;

    @SerializedName(value = "enterDeviceIdMsg", alternate = {"enterSimIdMsg"})
    private String enterDeviceIdMsg;

    @SerializedName("slideList")
    private List<String> slideList;

    public List<String> getSlideList() {
        return slideList;
    }

    public String getEnterDeviceIdMsg() {
        return enterDeviceIdMsg;
    }

    public String getDeviceIdVal() {
        return deviceIdVal;
    }
}
