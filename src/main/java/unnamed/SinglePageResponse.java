package unnamed;

import com.google.gson.annotations.SerializedName;

public class SinglePageResponse extends BaseResponse4{
    @SerializedName(value = "Page")
    private WebViewPage page;

    /**
     * The touch ID and face ID flags sent with the sign-in page; null when absent.
     */
    @SerializedName("SystemParams")
    private AppConfig4 configModel;

    public WebViewPage getPage() {
        return page;
    }

    public AppConfig4 getConfigModel() {
        return configModel;
    }
}
