/*
 * Extends ButtonActionWithExtraParams with a device nickname string and a plan color read from
 * JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Class to hold Devices and Plans
 */
public class DevicePlanInfo extends ButtonActionWithExtraParams {
    @SerializedName("deviceNickNames")
    private String deviceNickNames;

    @SerializedName("planColor")
    private String planColor;

    /**
     * get Device Nickname
     */
    public String getDeviceNickNames() {
        return deviceNickNames;
    }

    /**
     * get Plan Color
     */
    public String getPlanColor() {
        return planColor;
    }

    @Override
    public int hashCode() {
        // Hashes only deviceNickNames, matching equals, so instances differing only in planColor
        // or inherited fields hash alike and compare equal.
        HashCodeHelper hcb = new HashCodeHelper();
        hcb.append(deviceNickNames);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // The exact-class test runs before the identity test, so a subclass instance never equals
        // a DevicePlanInfo even with the same nickname.
        if (obj.getClass() != getClass()) {
            return false;
        } else if (obj == this) {
            return true;
        }
        final DevicePlanInfo other = (DevicePlanInfo) obj;
        EqualsHelper eb = new EqualsHelper();
        eb.append(deviceNickNames, other.deviceNickNames);
        return eb.isEquals();
    }
}
