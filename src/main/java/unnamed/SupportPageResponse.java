/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into an OffersResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportPageResponse extends BaseResponse4 {
    public OffersResponse getPage() {
        return page;
    }

    @Expose
    @SerializedName("Page")
    OffersResponse page;
}
