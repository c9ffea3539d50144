package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the secure sign-in response: the base page fields and the sign-in text (confirmPin).
 */
public class PrepaySecureSignInPage extends PrepayPage {
    @SerializedName("confirmPin")
    private String confirmPin;

    public String getConfirmPin() {
        return confirmPin;
    }
}
