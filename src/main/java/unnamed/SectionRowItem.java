/*
 * Gson model of one row in a section: message text, a separate prefix string and an optional link
 * button.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SectionRowItem {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("messagePrefix")
    private String messagePrefix;

    /**
     * The link is a full button description, so it can be converted to an action the same way as
     * ButtonMap entries.
     */
    @Expose
    @SerializedName("link")
    private ButtonActionWithExtraParams link;

    public String getMessage() {
        return message;
    }

    public String getMessagePrefix() {
        return messagePrefix;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
