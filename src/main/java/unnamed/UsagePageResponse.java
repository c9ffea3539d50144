/*
 * Response body whose "Page" JSON object Gson binds into a MixAndMatchSection, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsagePageResponse extends BaseResponse4 {
    @Expose
    @SerializedName(value = "Page")
    private MixAndMatchSection page;

    public MixAndMatchSection getPage() {
        return this.page;
    }
}
