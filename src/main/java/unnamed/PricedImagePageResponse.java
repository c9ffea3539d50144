/*
 * Response body whose "Page" JSON object Gson binds into a PricedImagePage, returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PricedImagePageResponse extends BaseResponse4{
    @Expose
    @SerializedName(value = "Page")
    private PricedImagePage page;

    public PricedImagePage getPage() {
        return page;
    }
}
