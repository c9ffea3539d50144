/*
 * Wraps a NewPasswordParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("RequestParams")
    NewPasswordParams requestParams;

    public void setRequestParams(NewPasswordParams requestParams) {
        this.requestParams = requestParams;
    }
}
