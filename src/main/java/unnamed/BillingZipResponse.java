package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the billing zip page: ResponseInfo and PageMap from the base, and the "Page" that
 * BillingZipConverter reads.
 */
public class BillingZipResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private BillingZipPage page;

    public BillingZipPage getPage() {
        return page;
    }
}
