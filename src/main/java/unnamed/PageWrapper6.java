/*
 * Wraps a PageHeader read from the Page key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWrapper6 {
    @SerializedName("Page")
    private PageHeader page;

    public PageHeader getPage() {
        return page;
    }
}
