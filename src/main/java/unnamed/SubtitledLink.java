/*
 * A title, subtitle and link triple, filled by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SubtitledLink {
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Gson reads the subtitle from either subtitle or message; if a payload has both, whichever
     * Gson reads last is kept.
     */
    @Expose
    @SerializedName(value = "subtitle", alternate = "message")
    private String subtitle;

    @Expose
    @SerializedName("link")
    private ButtonActionWithExtraParams link;

    public String getTitle() {
        return title;
    }


    public String getSubtitle() {
        return subtitle;
    }


    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
