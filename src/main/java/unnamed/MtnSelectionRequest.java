/*
 * Wraps an MtnSelection under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MtnSelectionRequest {

    @SerializedName("RequestParams")
    private MtnSelection requestParams;

    public void setRequestParams(MtnSelection requestParams) {
        this.requestParams = requestParams;
    }
}
