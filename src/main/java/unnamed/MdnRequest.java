/*
 * Wraps an MdnParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MdnRequest {

    @SerializedName("RequestParams")
    private MdnParams requestParams;

    public void setRequestParams(MdnParams requestParams) {
        this.requestParams = requestParams;
    }
}
