/*
 * Wraps a device list and its response status as returned by the service, with value equality over
 * both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class DevicesResponse {

    /**
     * Gson accepts any of the three keys for this list; if a payload holds more than one, the last
     * one read wins. If all are absent, the list stays empty.
     */
    @Expose
    @SerializedName(value = "DeviceList", alternate = {"NewDevicesList", "VZSelectDeviceList"})
    private List<DeviceInfo11> devices = new ArrayList<DeviceInfo11>();
    /**
     * The field has the same name as its type, so in expressions inside this class ResponseInfo
     * refers to the field.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    public List<DeviceInfo11> getDevices() {
        return devices;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(ResponseInfo).append(devices).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DevicesResponse)) {
            return false;
        }
        DevicesResponse rhs = ((DevicesResponse) other);
        return new EqualsBuilder()
                .append(ResponseInfo, rhs.ResponseInfo)
                .append(devices, rhs.devices).isEquals();
    }

}
