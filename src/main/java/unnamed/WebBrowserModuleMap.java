package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.google.gson.annotations.SerializedName;

/**
 * Module map of the web browser payment response.
 */
public class WebBrowserModuleMap extends ActionMap {
    @SerializedName("WebData")
    private WebBrowserWebDataModule webData;

    public WebBrowserWebDataModule getWebData() {
        return webData;
    }
}
