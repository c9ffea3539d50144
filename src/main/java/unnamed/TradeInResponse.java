/*
 * Top-level trade-in reply: a TradeInPage page and a TradeInModule module map, both marked @Expose
 * so they are kept under an Expose-only Gson setup.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeInResponse {

    @SerializedName("Page")
    @Expose
    private TradeInPage page;

    @SerializedName("ModuleMap")
    @Expose
    private TradeInModule moduleMap;

    public TradeInPage getPage() {
        return page;
    }

    public TradeInModule getModuleMap() {
        return moduleMap;
    }
}
