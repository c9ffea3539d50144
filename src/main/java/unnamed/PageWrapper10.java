/*
 * Gson holder for a single BasePage7 read from the "Page" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageWrapper10 {

    public BasePage7 getPage() {
        return page;
    }

    @Expose
    @SerializedName("Page")
    private BasePage7 page;

}
