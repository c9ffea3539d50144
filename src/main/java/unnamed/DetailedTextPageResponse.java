/*
 * Response body whose "Page" JSON object Gson binds into a DetailedTextPage, returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailedTextPageResponse extends BaseResponse4 {
    @Expose
    @SerializedName(value = "Page")
    private DetailedTextPage page;

    public DetailedTextPage getPage() {
        return page;
    }
}
