/*
 * Gson wrapper that nests CallForwardSettings under the JSON key RequestParams when serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestContainerWithParams {

    @SerializedName("RequestParams")
    private CallForwardSettings requestParams;

    public void setRequestParams(CallForwardSettings requestParams) {
        this.requestParams = requestParams;
    }
}
