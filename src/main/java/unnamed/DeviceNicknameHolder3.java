/*
 * Wraps a single ResponseMessage2 read from the "deviceNicknameWithMDN" key. Equality, hash and
 * string form all pass to that nested message, which compares its ResponseInfo and its message
 * text. Two holders are equal when both parts match, or when both nested values are null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNicknameHolder3 {

    @Expose
    @SerializedName("deviceNicknameWithMDN")
    public ResponseMessage2 deviceNicknameWithMdn;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(deviceNicknameWithMdn);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceNicknameHolder3)) {
            return false;
        }
        DeviceNicknameHolder3 rhs = ((DeviceNicknameHolder3) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(deviceNicknameWithMdn, rhs.deviceNicknameWithMdn);
        return eb.isEquals();
    }

    public ResponseMessage2 getDeviceNicknameWithMdn() {
        return deviceNicknameWithMdn;
    }
}
