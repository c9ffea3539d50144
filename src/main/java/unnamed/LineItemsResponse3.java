/*
 * Extends BasePage4 with a list of TitledAction entries read from the lineItems array; the list is
 * null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemsResponse3 extends BasePage4
{
    @Expose
    @SerializedName("lineItems")
    private List<TitledAction> lineItems;

    public List<TitledAction> getLineItems() {
        return lineItems;
    }
}
