/*
 * Holds the ResponseInfo object read from the key "ResponseInfo", and ForgotPwdWrapper embeds it;
 * the package-private field is filled by Gson like any other.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ValidateMobileResponse{
    @Expose
    @SerializedName("ResponseInfo")
    ResponseInfo responseInfo;

    public ValidateMobileResponse(){
        super();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
