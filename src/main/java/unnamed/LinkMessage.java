/*
 * Gson model of a titled message with one link action.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class LinkMessage {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The key may come as "Link" or "link"; either capitalization fills this same action.
     */
    @Expose
    @SerializedName(value = "Link", alternate = {"link"})
    private ButtonActionWithExtraParams link;


    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
