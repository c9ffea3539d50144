/*
 * Gson wrapper that reads the "Page" object as a MessagePage and returns it unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolder6 {

    @SerializedName("Page")
    private MessagePage page;

    public MessagePage getPage() {
        return page;
    }
}
