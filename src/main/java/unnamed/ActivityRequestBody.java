/*
 * Gson request body that holds a single RequestParams object under the RequestParams key;
 * ActivityRequestMapper fills it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ActivityRequestBody {
    @SerializedName("RequestParams")
    private RequestParams requestParams;

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
