/*
 * Describes one device or line entry, parsed by Gson and extending ButtonAction with a name,
 * nickname, mdn, transfer type, status, description, id, colour code, a selected flag, a heading
 * and a map of extra string parameters. equals and hashCode cover the same eleven fields of this
 * class in the same order, and neither consults ButtonAction's state.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class DeviceInfo13 extends ButtonAction {

    @SerializedName("deviceName")
    private String deviceName;

    /**
     * Reads from "nickName" or, if that is absent, "deviceNickName". Gson always writes the field
     * back out as "nickName".
     */
    @SerializedName(alternate = "deviceNickName", value = "nickName")
    private String nickName;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("transferType")
    private String transferType;

    @SerializedName("status")
    private String status;

    /**
     * getExtraParameters returns this map itself and returns null when the key is missing.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;


    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("colorCode")
    private String colorCode;


    /**
     * A missing key leaves false.
     */
    @SerializedName("selected")
    private boolean selected;

    @SerializedName("screenHeading")
    private String screenHeading;


    public String getColorCode() {
        return colorCode;
    }

    public String getScreenHeading(){
        return  screenHeading;
    }


    public String getDescription() {
        return description;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }


    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }


    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the builder's default seeds, unlike the Page classes that pass 19 and 23.
        return new HashCodeBuilder().append(screenHeading).append(description).append(id).append(selected).append(deviceName).append(nickName).append(mdn).append(transferType).append(status).append(extraParameters).append(colorCode).toHashCode();
    }

    /**
     * Has no same-reference shortcut. A null or an object of another runtime class gives false,
     * even a subclass of DeviceInfo13. Otherwise the eleven fields are compared pairwise, matching
     * the fields hashed above.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        DeviceInfo13 rhs = (DeviceInfo13) obj;
        return new EqualsBuilder().append(screenHeading, rhs.screenHeading).append(description, rhs.description).append(id, rhs.id).append(selected, rhs.selected).append(deviceName, rhs.deviceName).append(nickName, rhs.nickName).append(mdn, rhs.mdn).append(transferType, rhs.transferType).append(status, rhs.status).append(extraParameters, rhs.extraParameters).append(colorCode, rhs.colorCode).isEquals();
    }
}
