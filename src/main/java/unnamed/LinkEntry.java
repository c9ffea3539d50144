/*
 * A ButtonAction that also carries contact details read from JSON, so one entry can act as a
 * button while showing name labels, a phone number, an email label and an image name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class LinkEntry extends ButtonAction {

    @SerializedName(value = "firstNameLbl")
    private String firstNameLabel;

    @SerializedName(value = "lastNameLbl")
    private String lastNameLabel;

    @SerializedName(value = "phoneNumberVal")
    private String phoneNumber;

    @SerializedName(value = "emailAddressLbl")
    private String emailAddressLabel;

    @SerializedName(value = "imgName")
    private String imageName;



    /**
     * getPhoneNumber2 returns the value of the "phoneNumberVal" key; no other getter exposes
     * phoneNumber.
     */
    public String getPhoneNumber2() {
        return phoneNumber;
    }

    public String getEmailAddressLabel() {
        return emailAddressLabel;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getImageName() {
        return imageName;
    }
}
