package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that nests the request settings under the "RequestParams" key.
 */
public class PlanRequest {

    @SerializedName("RequestParams")
    private RequestSettings requestParams;

    public void setRequestParams(RequestSettings requestParams) {
        this.requestParams = requestParams;
    }
}
