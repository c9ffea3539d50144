package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of an orders fetch: the caller's key/value map under "RequestParams".
 */
public class OrdersRequest {

    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }
}
