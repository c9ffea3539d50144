/*
 * Wraps a PasswordParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordRequest {

    @SerializedName("RequestParams")
    private PasswordParams requestParams;

    public void setRequestParams(PasswordParams requestParams) {
        this.requestParams = requestParams;
    }
}
