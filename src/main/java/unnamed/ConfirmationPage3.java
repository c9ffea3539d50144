/*
 * Gson-mapped confirmation screen with a page type, title, message and list of link actions. The
 * message arrives under the key message but is read through getMsg, and links come from the
 * capitalised Links key, null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ConfirmationPage3 {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("message")
    private String msg;
    @SerializedName("title")
    private String title;
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public String getPageType() {
        return pageType;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
