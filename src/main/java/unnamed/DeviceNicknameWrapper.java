/*
 * Wraps a MessageBlock that Gson reads from the deviceNicknameWithMDN key. Equality and hashing
 * depend on that one field alone.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNicknameWrapper {

    @Expose
    @SerializedName("deviceNicknameWithMDN")
    private MessageBlock deviceNicknameWithMdn;


    public MessageBlock getDeviceNicknameWithMdn() {
        return deviceNicknameWithMdn;
    }

    @Override
    public int hashCode() {
        return new HashCodeChain().append(deviceNicknameWithMdn)

                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // When both references are the same object, this returns true at once.
        if (obj == this) return true;

        // Rejects null and other types. Two wrappers are equal when EqualsChain finds their
        // MessageBlocks equal.
        if (!(obj instanceof DeviceNicknameWrapper))
            return false;

        DeviceNicknameWrapper other = (DeviceNicknameWrapper) obj;

        return new EqualsChain()
                .append(this.deviceNicknameWithMdn, other.deviceNicknameWithMdn)

                .isEqual();
    }


}
