/*
 * Wraps an RmaParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RmaRequest {

    @SerializedName("RequestParams")
    private RmaParams requestParams;

    public void setRequestParams(RmaParams requestParams) {
        this.requestParams = requestParams;
    }
}
