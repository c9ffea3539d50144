package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the create-password response: the labels of the two password fields.
 */
public class CreatePswPage extends PrepayPage {
    @SerializedName("newPasswordLabel")
    private String newPasswordLabel;

    @SerializedName("confirmPasswordLabel")
    private String confirmPasswordLabel;

    public String getNewPasswordLabel() {
        return newPasswordLabel;
    }

    public String getConfirmPasswordLabel() {
        return confirmPasswordLabel;
    }
}
