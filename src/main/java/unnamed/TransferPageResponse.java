/*
 * Response body whose "Page" JSON object Gson binds into a LineItemsResponse2, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private LineItemsResponse2 page;

    public LineItemsResponse2 getPage() {
        return this.page;
    }
}
