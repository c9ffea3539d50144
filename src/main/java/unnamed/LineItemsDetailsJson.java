/*
 * Gson holder for the "lineItems" array; the list is null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LineItemsDetailsJson {

    @SerializedName(value = "lineItems")
    private ArrayList<LineItem> lineItems;

    public ArrayList<LineItem> getLineItems() {
        return lineItems;
    }
}
