/*
 * Titled module that groups PromoLineItem rows; it differs from LineItemListModule only in the
 * item type of its lineItems list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemGroupModule extends BaseModule2 {
    @SerializedName("title")
    private String title;

    @SerializedName("lineItems")
    private List<PromoLineItem> lineItems;

    public String getTitle() {
        return title;
    }

    public List<PromoLineItem> getLineItems() {
        return lineItems;
    }
}
