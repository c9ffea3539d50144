/*
 * Holds the three top-level parts of the browser payment reply; the web data itself is reached
 * through the module map's getWebData.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the web browser payment response.
 */
public class WebBrowserResponse {
    /**
     * Fields stay null when their JSON key is absent, so callers must check.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage3 pageResponse;

    @SerializedName("ModuleMap")
    private WebBrowserModuleMap webBrowserModuleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage3 getPageResponse() {
        return pageResponse;
    }

    public WebBrowserModuleMap getWebBrowserModuleMap() {
        return webBrowserModuleMap;
    }
}
