/*
 * Holds one entry of a device or link list as parsed by Gson: a title and description, a link
 * action, a ButtonPair5 button set, flags for selected and disabled, device fields, an image name
 * and extra string parameters. It is a plain class with no superclass here. Its equals and
 * hashCode use the same sixteen fields, which is every field the class declares.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class DeviceListItem {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Accepts either "Link" or "link" in the incoming JSON.
     */
    @SerializedName(value = "Link", alternate = "link")
    private ButtonActionWithExtraParams link;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the ButtonActionWithExtraParams link typed as its ButtonAction supertype, so a
     * caller that needs the extra-params type has to cast.
     */
    public ButtonAction getAction() {
        return link;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads the field filled from the "disable" key, and is false when that key is missing.
     */
    public boolean isDisabled(){
        return disable;
    }

    public String getMessage() {
        return message;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getTransferType() {
        return transferType;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * These fields come after the getters that read them. Gson binds by annotation, not by where a
     * field sits, so their position does not matter.
     */
    @SerializedName("disable")
    private boolean disable;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName(alternate = "deviceNickName", value = "nickName")
    private String nickName;

    @SerializedName("mdn")
    private String mdn;


    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("message")
    private String message;

    @SerializedName("transferType")
    private String transferType;

    @SerializedName("status")
    private String status;

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;


    @SerializedName("selected")
    private boolean selected;

    @SerializedName("id")
    private String id;

    /**
     * Filled from "imgName" or else "imageURL", and has no getter.
     */
    @SerializedName(alternate = "imageURL", value = "imgName")
    private String imgName;


    /**
     * Has no getter. It affects only equals, hashCode and toString.
     */
    @SerializedName("ButtonMap")
    private ButtonPair5 buttonMap;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // All sixteen fields go into the hash with the default seeds. A field added to equals must
        // be added here too, so that equal items keep equal hashes.
        return new HashCodeBuilder().append(screenHeading).append(title).append(message).append(description).append(link).append(buttonMap).append(id).append(disable).append(selected).append(imgName).append(deviceName).append(nickName).append(mdn).append(transferType).append(status).append(extraParameters).toHashCode();
    }

    /**
     * Has no same-reference shortcut. Runtime classes must match exactly, and then all sixteen
     * fields are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        DeviceListItem rhs = ((DeviceListItem) obj);
        return new EqualsBuilder().append(screenHeading, rhs.screenHeading).append(title, rhs.title).append(message, rhs.message).append(description, rhs.description).append(link, rhs.link).append(buttonMap, rhs.buttonMap).append(id, rhs.id).append(selected, rhs.selected).append(disable, rhs.disable).append(imgName, rhs.imgName).append(deviceName, rhs.deviceName).append(nickName, rhs.nickName).append(mdn, rhs.mdn).append(transferType, rhs.transferType).append(status, rhs.status).append(extraParameters, rhs.extraParameters).isEquals();
    }

}
