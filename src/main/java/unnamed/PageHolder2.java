/*
 * Gson model that reads only the "Page" object, as an ImagePage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolder2 {
    @SerializedName("Page")
    private ImagePage page;

    public ImagePage getPage() {
        return page;
    }

}
