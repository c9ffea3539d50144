/*
 * Adds an email address and a telephone number to the PageInfo4 page fields, each paired with a
 * label string and an error message string. Gson fills the fields from JSON, and the getters only
 * read them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactInfo2 extends PageInfo4 {

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("telephoneNumber")
    private String telephoneNumber;

    @SerializedName("telephoneNumberLbl")
    private String telephoneNumberLbl;

    @SerializedName("telephoneNumberErrMsg")
    private String telephoneNumberErrMsg;

    /**
     * The JSON keys here are spelled emailaddressLbl and emailaddressErrMsg with a lowercase a, so
     * a reply that uses emailAddressLbl leaves these fields null.
     */
    @SerializedName("emailaddressLbl")
    private String emailAddressLbl;

    @SerializedName("emailaddressErrMsg")
    private String emailAddressErrMsg;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailAddressErrMsg() {
        return emailAddressErrMsg;
    }

    public String getEmailAddressLbl() {
        return emailAddressLbl;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getTelephoneNumberLbl() {
        return telephoneNumberLbl;
    }

    public String getTelephoneNumberErrMsg() {
        return telephoneNumberErrMsg;
    }
}
