package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the missing contact info page: the email address and the phone number the user
 * entered.
 */
public class ContactInfoRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public ContactInfoRequest(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
