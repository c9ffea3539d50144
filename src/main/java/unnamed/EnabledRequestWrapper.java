/*
 * Nests an EnabledRequest under the RequestParams key. If the params are never set, default Gson
 * output leaves the key out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EnabledRequestWrapper {
    @SerializedName("RequestParams")
    private EnabledRequest requestParams;

    public void setRequestParams(EnabledRequest requestParams) {
        this.requestParams = requestParams;
    }
}
