/*
 * Gson model that reads a response's "Page" object into a CalendarPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AltPageHolderResponse {

    @SerializedName("Page")
    private CalendarPage page;

    public CalendarPage getPage() {
        return page;
    }
}
