/*
 * Wraps a CdiParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CdiRequest {

    @SerializedName("RequestParams")
    private CdiParams requestParams;

    public void setRequestParams(CdiParams requestParams) {
        this.requestParams = requestParams;
    }
}
