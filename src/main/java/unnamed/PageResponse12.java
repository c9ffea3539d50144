/*
 * Maps a chat response: ResponseInfo into ButtonActionInfo, Page into ChatSession, ModuleMap into
 * SupportModuleMap and txid into transactionId.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PageResponse12 {
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    @SerializedName("Page")
    private ChatSession page;

    @SerializedName("ModuleMap")
    private SupportModuleMap moduleMap;

    @SerializedName("txid")
    public String transactionId;

    /**
     * Each PageMap entry stays a raw JsonObject under its JSON key, left unparsed until a caller
     * converts it to a concrete type.
     */
    @Expose
    @SerializedName("PageMap")
    private HashMap<String, JsonObject> pageMap;

    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }

    public ChatSession getPage() {
        return page;
    }

    public SupportModuleMap getModuleMap() {
        return moduleMap;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }
}
