package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the shipping validation's enter-verification-code page: the page and ResponseInfo.
 */
public class EnterVerificationCodeResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private EnterCodePage enterCodePage;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public EnterCodePage getEnterCodePage() {
        return enterCodePage;
    }

    /**
     * The enter-code page: the common page fields plus the verification info text.
     */
    public static class EnterCodePage extends BasePage3 {

        @SerializedName("verificationInfo")
        private String verificationInfo;

        public String getVerificationInfo() {
            return verificationInfo;
        }
    }
}
