/*
 * Wraps a BmrParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BmrRequest {
    @SerializedName("RequestParams")
    private BmrParams requestParams;

    public void setRequestParams(BmrParams requestParams) {
        this.requestParams = requestParams;
    }
}
