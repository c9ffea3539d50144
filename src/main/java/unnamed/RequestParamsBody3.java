/*
 * Gson request parameters describing the person to be made account manager; the caller sets each
 * field, and Gson writes it under its SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Details of the person being made account manager, sent as they were typed.
 */
public class RequestParamsBody3 {

    /**
     * Stored exactly as given, without formatting or validation; a setter that is never called
     * leaves its field null.
     */
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("emailAddress")
    private String emailAddress;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
