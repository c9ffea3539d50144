package unnamed;

import com.google.gson.annotations.SerializedName;

public class SinglePageResponse extends BaseResponse4{
    @SerializedName(value = "Page")
    private WebViewPage page;

    public WebViewPage getPage() {
        return page;
    }
}
