package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Reconnect (and reconnect confirm) page: the screen, its message module, the pages it leads to
 * and the response info.
 */
public class ReconnectResponse {

    @SerializedName("Page")
    private ScreenModel screen;

    @SerializedName("ModuleMap")
    private ReconnectModuleMap messageModule;

    @SerializedName("PageMap")
    private ReconnectPageMap pageMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ScreenModel getScreen() {
        return screen;
    }

    public ReconnectModuleMap getMessageModule() {
        return messageModule;
    }

    public ReconnectPageMap getPageMap() {
        return pageMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
