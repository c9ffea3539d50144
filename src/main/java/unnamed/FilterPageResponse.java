/*
 * Gson root for a filter response; only its "Page" object is mapped, as a FilterPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Models a filter page response
 */
public class FilterPageResponse {

    @Expose
    @SerializedName("Page")
    private FilterPage page;

    public FilterPage getPage() {
        return page;
    }
}
