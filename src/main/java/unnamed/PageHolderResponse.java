/*
 * Gson model that reads only the "Page" object, as a BannerPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolderResponse {

    @SerializedName("Page")
    private BannerPage page;

    public BannerPage getPage() {
        return page;
    }

}
