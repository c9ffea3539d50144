/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a RowListPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RowListPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private RowListPage page;


    public RowListPage getPage() {
        return page;
    }
}
