/*
 * A titled entry with a flag for showing it as a link, and the action to run.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ToggleableLink {
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Read from isLink, and a missing key leaves false; this flag and the link are independent, so
     * false may come with a non-null link and true with a null one.
     */
    @Expose
    @SerializedName("isLink")
    private boolean showAsLink;

    @Expose
    @SerializedName("link")
    private ButtonActionWithExtraParams link;

    public boolean isShowAsLink() {
        return showAsLink;
    }

    public String getTitle() {
        return title;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
