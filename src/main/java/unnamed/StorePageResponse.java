/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a FooterListResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorePageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    FooterListResponse page;

    public FooterListResponse getPage() {
        return this.page;
    }
}
