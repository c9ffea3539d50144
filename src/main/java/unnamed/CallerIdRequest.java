/*
 * Wraps a CallerIdParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CallerIdRequest {

    @SerializedName("RequestParams")
    private CallerIdParams requestParams;

    public void setRequestParams(CallerIdParams requestParams) {
        this.requestParams = requestParams;
    }
}
