package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page that validates a phone number.
 */
public class PrepayValidateNumberPage extends PrepayPage {
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
