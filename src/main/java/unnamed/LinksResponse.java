/*
 * Gson model for a page listing links, with its type, title and message.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class LinksResponse {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;
    /**
     * The capitalized Links key must stay as it is. An absent key leaves this list null rather
     * than empty.
     */
    @SerializedName("Links")
    private List<ButtonAction> links;

    public String getPageType() {
        return this.pageType;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public List<ButtonAction> getLinks() {
        return this.links;
    }
}
