/*
 * Gson model for one row pairing a title and a message with a link action; RowListPage holds a
 * list of these as its rowItems. Fields absent from the JSON stay null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class MessageLinkItem {
    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "link")
    private ButtonActionWithExtraParams link;

    public String getTitle() {
        return title;
    }

    @Expose
    @SerializedName(value = "title")
    private String title;

    public String getMessage() {
        return message;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
