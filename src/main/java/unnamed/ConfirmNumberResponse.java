package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The forgot-password confirm-number answer: the phone number page under "Page", and under
 * "PageMap" the forgot-password page whose validation messages the model takes.
 */
public class ConfirmNumberResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PhoneNumberPage2 phoneNumberPage;

    @SerializedName("PageMap")
    private ForgotPwdPage forgotPwdPage;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PhoneNumberPage2 getPhoneNumberPage() {
        return phoneNumberPage;
    }

    public ForgotPwdPage getForgotPwdPage() {
        return forgotPwdPage;
    }
}
