package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Gson model of the Alexa MAC address page response: the setup page under the Page tag, the
 * validation answer wrapper under ModuleMap, and ResponseInfo. A tag absent from the response
 * leaves its field null.
 */
public class AlexaMacAddressResponse {

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    private WifiSetupPage setupPage;

    @Expose
    @SerializedName("ModuleMap")
    private ForgotPwdWrapper forgotPwdWrapper;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public WifiSetupPage getSetupPage() {
        return setupPage;
    }

    public ForgotPwdWrapper getForgotPwdWrapper() {
        return forgotPwdWrapper;
    }
}
