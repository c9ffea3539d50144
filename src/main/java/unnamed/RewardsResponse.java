package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Envelope of a rewards response: its "Page", "ModuleMap", "PageMap" and "ResponseInfo". The page
 * is read either as a rewards page (use-rewards tab) or as an image message page (rewards
 * screen), so it is kept as parsed JSON and converted on request.
 */
public class RewardsResponse {

    @Expose
    @SerializedName("Page")
    private JsonElement page;

    @Expose
    @SerializedName("ModuleMap")
    private RewardsModuleMap moduleMap;

    @Expose
    @SerializedName("PageMap")
    private PageMap2 pageMap;

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public RewardsPage2 getPage() {
        return page == null ? null : new Gson().fromJson(page, RewardsPage2.class);
    }

    public ImageMessagePage getImageMessagePage() {
        return page == null ? null : new Gson().fromJson(page, ImageMessagePage.class);
    }

    public RewardsModuleMap getModuleMap() {
        return moduleMap;
    }

    public PageMap2 getPageMap() {
        return pageMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
