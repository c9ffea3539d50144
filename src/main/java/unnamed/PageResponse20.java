/*
 * Top-level response with ResponseInfo and a raw PageMap, as in BaseResponse3, plus a typed
 * PageDetails page and a ModuleMap8. It does not extend BaseResponse3, so code that expects that
 * type cannot accept it.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PageResponse20 {
    @Expose
    @SerializedName("ResponseInfo")
    private ButtonResponseInfo responseInfo;
    @Expose
    @SerializedName("PageMap")
    private HashMap<String,JsonObject> pageMap;
    @Expose
    @SerializedName("Page")
    private PageDetails page;
    @Expose
    @SerializedName("ModuleMap")
    ModuleMap8 moduleMap;

    public ButtonResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }

    public PageDetails getPage() {
        return page;
    }

    public ModuleMap8 getModuleMap() {
        return moduleMap;
    }
}
