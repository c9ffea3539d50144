package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the secure sign-in page: the password page that SecureSigninConverter reads.
 */
public class SecureSigninResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private PasswordPage passwordPage;

    public PasswordPage getPasswordPage() {
        return passwordPage;
    }
}
