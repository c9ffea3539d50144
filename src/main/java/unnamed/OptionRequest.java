/*
 * Wraps an OptionParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OptionRequest {

    @SerializedName("RequestParams")
    private OptionParams requestParams;

    public void setRequestParams(OptionParams requestParams) {
        this.requestParams = requestParams;
    }
}
