/*
 * Gson model for a response's "ResponseInfo" and "Page" objects; ModulePageResponse2 and
 * ModuleResponse2 extend it with their own "ModuleMap" fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class BasePageResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private ModularPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }


    public ModularPage getPage() {
        return page;
    }
}
