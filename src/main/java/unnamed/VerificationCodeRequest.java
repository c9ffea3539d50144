/*
 * Nests a VerificationCodeParams under "RequestParams". With @Expose on both levels, the code is
 * written even by a Gson that requires that mark.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeRequest {
    @Expose
    @SerializedName("RequestParams")
    private VerificationCodeParams requestParams;

    public void setRequestParams(VerificationCodeParams requestParams) {
        this.requestParams = requestParams;
    }
}
