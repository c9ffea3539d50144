/*
 * Wraps a BhParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BhRequest {

    @SerializedName("RequestParams")
    private BhParams requestParams;

    public void setRequestParams(BhParams requestParams) {
        this.requestParams = requestParams;
    }
}
