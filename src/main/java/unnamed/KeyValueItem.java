/*
 * Gson model of a row with title, subtitle and value text and an optional link action. Absent keys
 * leave the matching field null, and the getters return the fields as read, with no defaults.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class KeyValueItem {

    @Expose
    @SerializedName("link")
    ButtonActionWithExtraParams link;


    @Expose
    @SerializedName("subtitle")
    String subtitle;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("value")
    String value;

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getValue() {
        return value;
    }
}
