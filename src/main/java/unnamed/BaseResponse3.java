/*
 * Base response model that Gson fills from the ResponseInfo and PageMap keys. PageMap values stay
 * raw JsonObject trees, to be parsed separately by key. Either getter returns null when its key is
 * absent.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BaseResponse3 {
    @SerializedName("ResponseInfo")
    private ButtonResponseInfo responseInfo;
    @Expose
    @SerializedName("PageMap")
    private HashMap<String,JsonObject> pageMap;

    public ButtonResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }
}
