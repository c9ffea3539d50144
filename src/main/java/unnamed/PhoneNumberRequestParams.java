package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the phone number selection page: the number the customer typed, sent for
 * validation.
 */
public class PhoneNumberRequestParams {

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public PhoneNumberRequestParams(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
