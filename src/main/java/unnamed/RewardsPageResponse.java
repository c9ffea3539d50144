/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into an AdvisoryResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private AdvisoryResponse page;

    public AdvisoryResponse getPage() {
        return this.page;
    }
}
