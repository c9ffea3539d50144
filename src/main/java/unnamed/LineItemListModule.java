/*
 * Titled module that holds a list of LineItem4 rows under lineItems, plus the base module fields;
 * the list is null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemListModule extends BaseModule2 {

    @SerializedName("title")
    private String title;

    @SerializedName("lineItems")
    private List<LineItem4> lineItems;

    public String getTitle() {
        return title;
    }

    public List<LineItem4> getLineItems() {
        return lineItems;
    }
}
