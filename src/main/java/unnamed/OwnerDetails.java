/*
 * Holds the owner section of a page read from JSON on top of BasePage4: a description with its
 * heading, an image name, name labels, and the owner's phone number and email id. None of the
 * fields carry @Expose, so a Gson instance that keeps only exposed fields skips them all.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OwnerDetails extends BasePage4 {

    @SerializedName(value = "descriptionHeading")
    private String descriptionHeading;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "imgName")
    private String imageName;

    @SerializedName(value = "firstNameLbl")
    private String firstNameLabel;

    @SerializedName(value = "lastNameLbl")
    private String lastNameLabel;

    /**
     * Filled from the "ownerMDN" key and returned unchanged by getOwnerPhoneNumber.
     */
    @SerializedName(value = "ownerMDN")
    private String ownerPhoneNumber;

    /**
     * Filled from the "ownerMailId" key; null when that key is absent.
     */
    @SerializedName(value = "ownerMailId")
    private String ownerEmailId;

    @SerializedName(value = "ownerDetailsLabel")
    private String ownerDetailsLabel;

    public String getDescription() {
        return description;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public String getOwnerEmailId() {
        return ownerEmailId;
    }

    public String getOwnerDetailsLabel() {
        return ownerDetailsLabel;
    }

    public String getImageName() {
        return imageName;
    }

    public String getDescriptionHeading() {
        return descriptionHeading;
    }


}
