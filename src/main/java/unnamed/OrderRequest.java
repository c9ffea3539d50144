/*
 * Nests an OrderParams object under the "RequestParams" key when Gson writes this body.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderRequest {

    @SerializedName("RequestParams")
    private OrderParams requestParams;

    public void setRequestParams(OrderParams requestParams) {
        this.requestParams = requestParams;
    }
}
