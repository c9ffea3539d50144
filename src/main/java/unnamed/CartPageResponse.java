/*
 * Response body whose "Page" JSON object Gson binds into a MixAndMatchPlansSection, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartPageResponse extends BaseResponse4 {
    @Expose
    @SerializedName(value = "Page")
    private MixAndMatchPlansSection page;

    public MixAndMatchPlansSection getPage() {
        return this.page;
    }
}
