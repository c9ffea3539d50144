/*
 * Wraps a RequestFromOnly under the JSON key RequestParams, so the payload holds just requestFrom.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestFromWrapper {
    @SerializedName("RequestParams")
    private RequestFromOnly requestParams;
    public RequestFromWrapper() {}

    public void setRequestParams(RequestFromOnly requestParams) {
        this.requestParams = requestParams;
    }
}
