/*
 * Wraps a NicknameParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameRequest2 {

    @SerializedName("RequestParams")
    private NicknameParams requestParams;

    public void setRequestParams(NicknameParams requestParams) {
        this.requestParams = requestParams;
    }
}
