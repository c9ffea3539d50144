/*
 * BaseResponse4 subtype that exposes its "Page" JSON object as a PageBody.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse21 extends BaseResponse4 {
    @SerializedName("Page")
    @Expose
    private PageBody page;

    public PageBody getPage() {
        return page;
    }
}
