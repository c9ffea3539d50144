/*
 * Wraps the device lists Gson reads from a response: the main list, which may arrive under
 * "DeviceList" or "NewDevicesList", the hybrid list, and two mini-guide slides.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceListResponse3 {
    @Expose
    @SerializedName(value = "DeviceList", alternate = "NewDevicesList")
    private DevicesResponse deviceList;

    @Expose
    @SerializedName("HybridDevicesList")
    private HybridDevicesResponse hybridDeviceList;

    public DevicesResponse getDeviceList() {
        return deviceList;
    }

    public HybridDevicesResponse getHybridDeviceList() {
        return hybridDeviceList;
    }

    @SerializedName("miniGuideDeviceSlide1")
    private MiniGuideSlide miniGuideSlide1;

    @SerializedName("miniGuideDeviceSlide2")
    private MiniGuideSlide miniGuideSlide2;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override

    public int hashCode() {
        // The hash draws on the same two fields that equals compares.
        return new HashCodeBuilder().append(deviceList).append(hybridDeviceList).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof DeviceListResponse3)) {
            return false;
        }
        DeviceListResponse3 inObj = (DeviceListResponse3) obj;
        return new EqualsBuilder().append(this.deviceList, inObj.deviceList)
                .append(this.hybridDeviceList, inObj.hybridDeviceList).isEquals();
    }

    public MiniGuideSlide getMiniGuideSlide2() {
        return miniGuideSlide2;
    }

    public MiniGuideSlide getMiniGuideSlide1() {
        return miniGuideSlide1;
    }
}
