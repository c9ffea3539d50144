/*
 * Page response holding an ordered list of TitledAction line items from lineItems, or null when
 * that key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemsResponse2 extends BasePage4 {
    @Expose
    @SerializedName("lineItems")
    private List<TitledAction> lineItems;

    public List<TitledAction> getLineItems() {
        return lineItems;
    }
}
