package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Fields shared by the page envelopes: ResponseInfo and PageMap (kept raw for
 * SetupModelMapper.generatePageMapModel). Subclasses add their own "Page" and, with their own
 * types, "ModuleMap" fields.
 */
public class BaseResponse4 {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("PageMap")
    private HashMap<String, JsonObject> pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }
}
