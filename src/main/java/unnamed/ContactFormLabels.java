/*
 * Holds contact form text read from JSON on top of the fields BasePage4 supplies; each value is
 * null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactFormLabels extends BasePage4 {

    @SerializedName(value = "firstNameLbl")
    private String firstNameLabel;

    @SerializedName(value = "lastNameLbl")
    private String lastNameLabel;

    /**
     * mdn is filled from "phoneNumberVal", a value key, while email is filled from
     * "emailAddressLbl", a label key.
     */
    @SerializedName(value = "phoneNumberVal")
    private String mdn;

    @SerializedName(value = "emailAddressLbl")
    private String email;

    @SerializedName(value = "imgName")
    private String imageName;

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getMdn() {
        return mdn;
    }

    public String getEmail() {
        return email;
    }

    public String getImageName() {
        return imageName;
    }
}
