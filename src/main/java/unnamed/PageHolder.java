/*
 * Gson wrapper that exposes a BillChangesPage read from the JSON key Page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolder {
    @SerializedName("Page")
    BillChangesPage page;

    public BillChangesPage getPage() {
        return page;
    }
}
