/*
 * Gson root for a search bar response, mapping only its "Page" object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Models search bars
 */
public class SearchBarResponse {

    @SerializedName("Page")
    private SearchBarPage page;

    public SearchBarPage getPage() {
        return page;
    }
}
