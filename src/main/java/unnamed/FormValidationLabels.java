/*
 * Holds form text for a name, phone and email form: a label and an error label for each input,
 * plus prefilled first name, last name and email values, all read from JSON on top of BasePage4's
 * fields. Nothing here validates input; the getters only return what was parsed, and they return
 * null for absent keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FormValidationLabels extends BasePage4 {

    @SerializedName(value = "firstNameLbl")
    private String firstNameLabel;

    /**
     * Each error label sits beside the label of the same input, matched by key, as in
     * "firstNameErrLbl" and "firstNameLbl".
     */
    @SerializedName(value = "firstNameErrLbl")
    private String firstNameErrorLabel;

    @SerializedName(value = "lastNameLbl")
    private String lastNameLabel;

    @SerializedName(value = "lastNameErrLbl")
    private String lastNameErrorLabel;

    @SerializedName(value = "phoneNumberLbl")
    private String phoneNumberLabel;

    @SerializedName(value = "phoneNumberErrLbl")
    private String phoneNumberErrorLabel;

    @SerializedName(value = "emailAddressLbl")
    private String emailAddressLabel;

    @SerializedName(value = "emailAddressErrLbl")
    private String emailAddressErrorLabel;

    /**
     * These three fields hold values rather than labels; no phone number value is mapped in this
     * class.
     */
    @SerializedName(value = "firstName")
    private String firstName;

    @SerializedName(value = "lastName")
    private String lastName;

    @SerializedName(value = "email")
    private String email;

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getFirstNameErrorLabel() {
        return firstNameErrorLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getLastNameErrorLabel() {
        return lastNameErrorLabel;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public String getPhoneNumberErrorLabel() {
        return phoneNumberErrorLabel;
    }

    public String getEmailAddressLabel() {
        return emailAddressLabel;
    }

    public String getEmailAddressErrorLabel() {
        return emailAddressErrorLabel;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
    
}
