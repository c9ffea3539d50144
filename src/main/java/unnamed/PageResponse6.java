/*
 * Gson model of a full page response. It collects the main page, extra pages keyed by name, shared
 * modules, cache-clearing instructions, status, session timing, system parameters as AppConfig4, a
 * top notification and an action to run after the page. Every part is optional in the JSON, and an
 * absent key leaves its field null, so each getter result needs a null check. There are no
 * setters, and the getters return the stored objects themselves.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PageResponse6 {
    @SerializedName("Page")
    private Page3 page;
    /**
     * Extra Page3 objects keyed by their JSON property names, alongside the single main page in
     * "Page".
     */
    @SerializedName("PageMap")
    private Map<String, Page3> pageMap;
    @SerializedName("ModuleMap")
    private ModuleMap2 moduleMap;
    @SerializedName("RemoveCaches")
    private CacheClearRequest removeCaches;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("SessionInfo")
    private SessionInfo sessionInfo;
    @SerializedName("SystemParams")
    private AppConfig4 systemParams;
    @SerializedName("TopNotification")
    private TopNotificationContainer topNotification;
    @SerializedName("PostAction")
    private ButtonActionWithExtraParams postAction;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public Page3 getPage() {
        return this.page;
    }

    public AppConfig4 getSystemParams() {
        return this.systemParams;
    }

    public ModuleMap2 getModuleMap() {
        return this.moduleMap;
    }

    public Map<String, Page3> getPageMap() {
        return this.pageMap;
    }

    public CacheClearRequest getRemoveCaches() {
        return this.removeCaches;
    }

    public TopNotificationContainer getTopNotification() {
        return this.topNotification;
    }

    public SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    public ButtonActionWithExtraParams getPostAction() {
        return this.postAction;
    }
}
