/*
 * Gson body that nests one OptionValueParams under the "RequestParams" key; if never set, the
 * field stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OptionValueRequest {

    @SerializedName("RequestParams")
    private OptionValueParams requestParams;

    public void setRequestParams(OptionValueParams requestParams) {
        this.requestParams = requestParams;
    }
}
