/*
 * Gson maps the top-level "ResponseInfo", "Page" and "PageMap" keys onto the three fields, and the
 * getters return them unchanged, so a key missing from the JSON leaves its getter returning null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a create-password response.
 */
public class CreatePswResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private CreatePswPage page;

    @SerializedName("PageMap")
    private CreatePswPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public CreatePswPage getPage() {
        return page;
    }

    public CreatePswPageMap getPageMap() {
        return pageMap;
    }
}
