/*
 * Response body whose "Page" JSON object Gson binds into a ReviewComparison, returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePageResponse2 extends BaseResponse4 {

    public ReviewComparison getPage() {
        return this.page;
    }

    @Expose
    @SerializedName("Page")
    private ReviewComparison page;
}
