package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The sign-up confirm-number page: the setup page fields and the phone number to confirm.
 */
public class ConfirmNumberPage extends BasePage4 {

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
