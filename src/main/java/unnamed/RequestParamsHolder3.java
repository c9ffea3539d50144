/*
 * Gson wrapper that nests a RequestParamsBody3 under the JSON key RequestParams when serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestParamsHolder3 {

    @SerializedName("RequestParams")
    RequestParamsBody3 requestParams;

    public void setRequestParams(RequestParamsBody3 requestParams) {
        this.requestParams = requestParams;
    }
}
