/*
 * Same title, message and "Links" list as a link-list message, plus a page type string; each field
 * maps one JSON key and is exposed as read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinkListPage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

   public String getPageType() {
       return pageType;
   }

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
