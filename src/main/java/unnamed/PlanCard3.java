/*
 * One plan card read by Gson: a plan name, a prefix message, an image given by name and by URL, a
 * color, device nicknames and a link button. The class offers only getters. equals and hashCode
 * cover all seven fields, and equals accepts only this exact class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanCard3 {

    /**
     * The JSON "title" key fills planName, and "titlePrefix" fills message. Renaming either field
     * keeps the mapping, but changing the annotation breaks it.
     */
    @SerializedName("title")
    private String planName;

    @SerializedName("titlePrefix")
    private String message;

    @SerializedName("imageName")
    private String imageName;

    /**
     * The nicknames arrive as one string, not as a list.
     */
    @SerializedName("deviceNickNames")
    private String deviceNickNames;

    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("planColor")
    private String planColor;

    @SerializedName("devicesOnPlanLink")
    private ButtonInfo devicesOnPlanLink;

    public String getPlanName() {
        return planName;
    }

    public String getMessage() {
        return message;
    }

    public String getImageName() {
        return imageName;
    }

    public String getDeviceNickNames() {
        return deviceNickNames;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlanColor() {
        return planColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlanCard3 inObj = (PlanCard3) obj;
        return new EqualsBuilder().append(this.planName, inObj.planName)
                .append(this.message, inObj.message).append(this.imageName, inObj.imageName)
                .append(this.deviceNickNames, inObj.deviceNickNames)
                .append(this.imageUrl, inObj.imageUrl)
                .append(this.planColor, inObj.planColor)
                .append(this.devicesOnPlanLink, inObj.devicesOnPlanLink)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses fixed seeds 17 and 37, and appends the fields in the same order as equals.
        return new HashCodeBuilder(17, 37).append(planName).append(message)
                .append(imageName).append(deviceNickNames).append(imageUrl)
                .append(planColor).append(devicesOnPlanLink)
                .toHashCode();
    }

    public ButtonInfo getDevicesOnPlanLink() {
        return devicesOnPlanLink;
    }
}
