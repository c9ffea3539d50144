/*
 * Adds a title and a list of BreakdownLineItem entries to ButtonMapResponse2. The list is null
 * when lineItems is missing from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemsSummary extends ButtonMapResponse2 {
    @SerializedName("title")
    private String title;

    @SerializedName("lineItems")
    private List<BreakdownLineItem> lineItems;


    public String getTitle() {
        return title;
    }

    public List<BreakdownLineItem> getLineItems() {
        return lineItems;
    }
}
