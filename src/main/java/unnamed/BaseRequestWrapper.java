/*
 * Wraps one BaseRequest3 under the JSON key RequestParams, the same shape as
 * AltBaseRequestWrapper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BaseRequestWrapper {
    @SerializedName("RequestParams")
    private BaseRequest3 requestParams;

    public void setRequestParams(BaseRequest3 requestParams) {
        this.requestParams = requestParams;
    }
}
