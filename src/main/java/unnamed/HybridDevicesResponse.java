/*
 * The top-level response, holding the list of hybrid plan entries together with the response
 * status; equality and hashing cover both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class HybridDevicesResponse {

    /**
     * Has no initializer, so an absent key leaves this null, and callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("HybridDevicesList")
    private List<HybridDevice> hybridDevices;
    /**
     * No getter reads this field; it counts only in equals and hashCode.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    public List<HybridDevice> getHybridDevices() {
        return hybridDevices;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseInfo).append(hybridDevices)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HybridDevicesResponse)) {
            return false;
        }
        HybridDevicesResponse rhs = ((HybridDevicesResponse) other);
        return new EqualsBuilder()
                .append(responseInfo, rhs.responseInfo)
                .append(hybridDevices, rhs.hybridDevices).isEquals();
    }

}
