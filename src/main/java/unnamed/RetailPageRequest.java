package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a request for a retail page: the page options object.
 */
public class RetailPageRequest {

    @SerializedName("PageOptions")
    private PageOptions pageOptions;

    public PageOptions getPageOptions() {
        return pageOptions;
    }

    public void setPageOptions(PageOptions pageOptions) {
        this.pageOptions = pageOptions;
    }
}
