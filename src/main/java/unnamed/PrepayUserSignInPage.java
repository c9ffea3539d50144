package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the user sign-in response: the labels of its entry fields.
 */
public class PrepayUserSignInPage extends PrepayPage {
    @SerializedName("userId")
    private String userId;

    @SerializedName("password")
    private String password;

    @SerializedName("pin")
    private String pin;

    @SerializedName("confirmPin")
    private String confirmPin;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("accountCode")
    private String accountCode;

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public String getMdn() {
        return mdn;
    }

    public String getAccountCode() {
        return accountCode;
    }
}
