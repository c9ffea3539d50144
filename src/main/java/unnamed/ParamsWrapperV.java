/*
 * Wraps a PaperlessRequestBase, such as PaperlessRequest, under the JSON key RequestParams; null
 * until set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ParamsWrapperV {
    @SerializedName("RequestParams")
    private PaperlessRequestBase requestParams;
    public void setRequestParams(PaperlessRequestBase requestParams) {
        this.requestParams = requestParams;
    }
}
