/*
 * Gson request body that nests a RequestBodyParams under the "RequestParams" key, giving JSON
 * shaped like {"RequestParams": {"value": ...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that wraps its parameters under "RequestParams".
 */
public class RequestBodyContainer {

    @SerializedName("RequestParams")
    private RequestBodyParams requestParams;

    public RequestBodyContainer(RequestBodyParams requestParams) {
        this.requestParams = requestParams;
    }

    public RequestBodyParams getRequestParams() {
        return requestParams;
    }
}
