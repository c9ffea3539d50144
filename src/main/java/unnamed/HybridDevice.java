/*
 * Describes one plan entry in a device listing: plan name, color and an icon flag, a message, an
 * image by URL and by name, a device model, and the devices under the plan. None of its fields
 * carry Expose, so a Gson instance that requires that annotation would leave all of them unset.
 * equals and hashCode cover all eight fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HybridDevice {

    @SerializedName("planName")
    private String planName;
    @SerializedName("message")
    private String message;
    /**
     * No getter reads this field; it counts only in equals and hashCode.
     */
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("imageURL")
    private String imageURL;
    /**
     * Starts empty, so a payload without this key yields an empty list, not null.
     */
    @SerializedName("deviceList")
    private List<DeviceInfo11> deviceList = new ArrayList<DeviceInfo11>();
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("planColor")
    private String planColor;
    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("hidePlanIcon")
    private boolean hidePlanIcon;

    public String getPlanName() {
        return planName;
    }

    public String getMessage() {
        return message;
    }

    public String getImageURL() {
        return imageURL;
    }

    public List<DeviceInfo11> getDeviceList() {
        return deviceList;
    }

    public String getPlanColor() {
        return planColor;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean getHidePlanIcon() {
        return hidePlanIcon;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal entries hash alike.
        return new HashCodeBuilder().append(planName).append(message)
                .append(imageURL).append(deviceList).append(imageName)
                .append(planColor).append(deviceModel)
                .append(hidePlanIcon).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HybridDevice)) {
            return false;
        }
        HybridDevice rhs = ((HybridDevice) other);
        return new EqualsBuilder()
                .append(planName, rhs.planName)
                .append(message, rhs.message)
                .append(imageURL, rhs.imageURL).append(deviceList, rhs.deviceList)
                .append(imageName, rhs.imageName)
                .append(planColor, rhs.planColor)
                .append(deviceModel, rhs.deviceModel)
                .append(hidePlanIcon, rhs.hidePlanIcon)
                .isEquals();
    }

}
