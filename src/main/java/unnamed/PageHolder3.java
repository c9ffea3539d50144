/*
 * Wraps the BasePage read from the JSON key Page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolder3 {
    @SerializedName("Page")
    private BasePage page;

    public BasePage getPage() {
        return page;
    }
}
