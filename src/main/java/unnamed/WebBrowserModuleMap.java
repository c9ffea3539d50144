package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the web browser payment response.
 */
public class WebBrowserModuleMap extends BaseModule2 {
    @SerializedName("WebData")
    private WebBrowserWebDataModule webData;

    public WebBrowserWebDataModule getWebData() {
        return webData;
    }
}
