package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Lost or stolen suspension page: the option page, its message module and its pop-ups (the
 * confirmations and the tell-me-more page).
 */
public class SuspendLostStolenResponse {

    @SerializedName("Page")
    private OptionPage page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("PageMap")
    private PopUps pageMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public OptionPage getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public PopUps getPageMap() {
        return pageMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
