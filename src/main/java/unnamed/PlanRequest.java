package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that nests PlanParams under the "RequestParams" key.
 */
public class PlanRequest {

    @SerializedName("RequestParams")
    private PlanParams requestParams;

    public void setRequestParams(PlanParams requestParams) {
        this.requestParams = requestParams;
    }
}
