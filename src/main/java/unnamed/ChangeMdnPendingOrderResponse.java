/*
 * Gson holder that maps "Page" to a PendingOrdersPage and "PageMap" to the PopUps that supply
 * confirm operations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnPendingOrderResponse {
    @SerializedName("Page")
    private PendingOrdersPage page;
    @SerializedName("PageMap")
    private PopUps pageMap;

    public PendingOrdersPage getPage() {
        return page;
    }

    public PopUps getPageMap() {
        return pageMap;
    }
}
